/*
 * Binds message notifications to rows of the item_news layout. For each row, convert fills in the
 * time, content and title, picks one of two backgrounds by color type, forwards a long press on
 * news_layout to the adapter's child long-click listener, and ends by handing the item to the
 * row's data binding.
 */
package com.seltevik.tempvision.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.MsgEntity;
import com.seltevik.tempvision.databinding.ItemNewsBinding;
import com.seltevik.tempvision.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * @for:消息通知
 */
public class MsgAdapter extends BaseQuickAdapter<MsgEntity.ListBean, BaseViewHolder> {
    public MsgAdapter(List<MsgEntity.ListBean> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgEntity.ListBean item) {
        LinearLayout mLayout =helper.getView(R.id.news_layout);
        // The creation time in milliseconds is written with the pattern yyyy-MM-dd HH:mm, a
        // 24-hour clock.
        helper.setText(R.id.time_tv, TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        helper.setText(R.id.detail_tv, item.getContent());
        helper.setText(R.id.share_tv, item.getTitle());
        // Only a color type of 1 selects news2; every other value, including 0, falls to news1.
        if (item.getColorType() == 1)
            helper.setBackgroundRes(R.id.news_layout, R.mipmap.news2);
        else
            helper.setBackgroundRes(R.id.news_layout, R.mipmap.news1);
        //添加长按事件
        mLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The position is read when the press happens, not when the row was bound, so it
                // still matches after the list shifts; returning false leaves the long press
                // unconsumed.
                getOnItemChildLongClickListener().onItemChildLongClick(MsgAdapter.this,mLayout,helper.getLayoutPosition());
                return false;
            }
        });
        ItemNewsBinding mViewBinding = DataBindingUtil.bind(helper.getConvertView());
        mViewBinding.setMsg(item);
        // Runs the pending binding now, so a recycled row shows this item before it is drawn.
        mViewBinding.executePendingBindings();
    }

}
