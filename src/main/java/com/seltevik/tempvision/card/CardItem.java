/*
 * Holds a card's title and text as int resource values, set only by the constructor, which takes
 * title first, then text.
 */
package com.seltevik.tempvision.card;

/**
 * 描述:卡片标题和文字的实体类
 */

public class CardItem {

    private int mTextResource;
    private int mTitleResource;

    public CardItem(int title, int text) {
        mTitleResource = title;
        mTextResource = text;
    }

    public int getText() {
        return mTextResource;
    }

    public int getTitle() {
        return mTitleResource;
    }
}
