package com.seltevik.tempvision.data.entity;

/**
 * 上传文件的结果。
 */
public class FileEntity {

    /**
     * URL of the stored file.
     */
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
