/*
 * Fills item_coolling rows from ArticleListEntity.ListBean items: an image via Glide, the title,
 * the creation time as yyyy-MM-dd HH:mm, and the item set on the row's data binding as cooling.
 */
package com.seltevik.tempvision.adapter;

import android.databinding.DataBindingUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.databinding.ItemCoollingBinding;
import com.seltevik.tempvision.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class CoollingAdapter extends BaseQuickAdapter<ArticleListEntity.ListBean, BaseViewHolder> {
    public CoollingAdapter(List<ArticleListEntity.ListBean> data) {
        super(R.layout.item_coolling,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleListEntity.ListBean item) {
        Glide.with(mContext)
                .load(item.getImg())
                .into((ImageView) helper.getView(R.id.imageView14));
        helper.setText(R.id.title_tv, item.getTitle());
        // The creation time is read as milliseconds and formatted per row with a fresh formatter
        // that uses the default locale and time zone, down to the minute.
        helper.setText(R.id.time_tv,TimeUtils.millis2String(item.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        ItemCoollingBinding picView = DataBindingUtil.bind(helper.getConvertView());
        picView.setCooling(item);
        picView.executePendingBindings();
    }
}
