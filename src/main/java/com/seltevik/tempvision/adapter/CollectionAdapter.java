/*
 * Fills item_collection rows from CollectionEntity.ListBean items: a cover image loaded by Glide
 * into the cover view, the title, the creation time, and the item set on the row's data binding as
 * mycollection.
 */
package com.seltevik.tempvision.adapter;

import android.databinding.DataBindingUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.CollectionEntity;
import com.seltevik.tempvision.databinding.ItemCollectionBinding;
import com.seltevik.tempvision.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectionEntity.ListBean,BaseViewHolder> {
    public CollectionAdapter(List<CollectionEntity.ListBean> data) {
        super(R.layout.item_collection,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CollectionEntity.ListBean item) {
        Glide.with(mContext)
                .load(item.getImg())
                .into((ImageView) helper.getView(R.id.cover));
        helper.setText(R.id.title_tv, item.getTitle());
        // createTime is read as epoch milliseconds and printed as yyyy-MM-dd HH:mm using a new
        // SimpleDateFormat per row with the default locale and time zone.
        helper.setText(R.id.time_tv,TimeUtils.millis2String(item.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        ItemCollectionBinding picView = DataBindingUtil.bind(helper.getConvertView());
        picView.setMycollection(item);
        picView.executePendingBindings();
    }
}
