/*
 * A report's start time and its notes, kept in the order the response lists them.
 */
package com.seltevik.tempvision.data.entity;

import java.util.List;

/**
 * 一个报告的开始时间和它的全部随手记。
 */
public class NoteEntity {

    private long startTime;
    private List<NoteListEntity> reportNoteVos;

    public long getStartTime() {
        return startTime;
    }

    public List<NoteListEntity> getReportNoteVos() {
        return reportNoteVos;
    }
}
