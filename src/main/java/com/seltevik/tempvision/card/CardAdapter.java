/*
 * Declares what a card source must provide: a base elevation, the CardView at each position, and
 * the card count.
 */
package com.seltevik.tempvision.card;

import android.support.v7.widget.CardView;

/**
 * 描述:卡片的适配器
 */

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);
   //获取card的数量
    int getCount();
}
