/*
 * Binds article items to rows of the item_pregnancy layout: convert loads the image with Glide,
 * sets the title and creation time, then passes the item to the row's data binding and runs it at
 * once.
 */
package com.seltevik.tempvision.adapter;

import android.databinding.DataBindingUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.databinding.ItemPregnancyBinding;
import com.seltevik.tempvision.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * @for:优孕百科
 */
public class PregnancyAdapter extends BaseQuickAdapter<ArticleListEntity.ListBean, BaseViewHolder> {
    public PregnancyAdapter(List<ArticleListEntity.ListBean> data) {
        super(R.layout.item_pregnancy, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleListEntity.ListBean item) {
        // Whatever getImg returns is handed to Glide as the source, and Glide loads it
        // asynchronously into imageView14.
        Glide.with(mContext).load(item.getImg()).into((ImageView) holder.getView(R.id.imageView14));//图片
        holder.setText(R.id.title_tv, item.getTitle());//标题文字
        // The creation time in milliseconds uses the pattern yyyy-MM-dd HH:mm.
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));//时间
        //将Adapter和View进行绑定
        ItemPregnancyBinding mViewBinding = DataBindingUtil.bind(holder.getConvertView());
        mViewBinding.setPregnancy(item);
        // Running pending bindings now keeps a recycled row from showing the previous article for
        // a frame.
        mViewBinding.executePendingBindings();
    }
}
