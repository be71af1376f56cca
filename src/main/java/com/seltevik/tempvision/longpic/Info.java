/*
 * Input for DrawLongPictureUtil: content is drawn as the text block and each path in imageList is
 * decoded as one image below it; both must be set before drawing.
 */
package com.seltevik.tempvision.longpic;

import java.util.List;

/**
 * 长图的内容：一段文字和若干图片（本地路径）。
 */
public class Info {

    private String content;
    private List<String> imageList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
