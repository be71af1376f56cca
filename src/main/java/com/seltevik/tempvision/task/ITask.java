/*
 * Declares one no-argument run step that each task implementation supplies.
 */
package com.seltevik.tempvision.task;

/**
 * 任务执行接口
 */
public interface ITask {
    void run();
}
