/*
 * Fills item_child rows from ArticleListEntity.ListBean items with the same steps as
 * ArticleAdapter: a Glide-loaded image, the title, a formatted creation time and the item set on
 * the data binding as child.
 */
package com.seltevik.tempvision.adapter;

import android.databinding.DataBindingUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.databinding.ItemChildBinding;
import com.seltevik.tempvision.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class ChildAdapter extends BaseQuickAdapter<ArticleListEntity.ListBean, BaseViewHolder> {
    public ChildAdapter(List<ArticleListEntity.ListBean> data) {
        super(R.layout.item_child,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleListEntity.ListBean item) {
        Glide.with(mContext)
                .load(item.getImg())
                .into((ImageView) helper.getView(R.id.imageView14));
        helper.setText(R.id.title_tv, item.getTitle());
        // The pattern gives year-month-day and then a 24-hour clock to the minute, in the device's
        // default time zone; each row builds its own formatter.
        helper.setText(R.id.time_tv,TimeUtils.millis2String(item.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm")));

        // The binding is re-bound to the row view for each item, and executePendingBindings
        // applies it immediately.
        ItemChildBinding picView = DataBindingUtil.bind(helper.getConvertView());
        picView.setChild(item);
        picView.executePendingBindings();
    }
}
