package com.seltevik.tempvision.data.entity;

/**
 * api/user/archives/getFirst 的返回；没有调用方读取其中的字段。
 */
public class FirstDocEntity {
}
