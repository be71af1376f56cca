/*
 * Fills item_conscience rows from ArticleListEntity.ListBean items: an image through Glide, the
 * title, a formatted creation time, and the item bound to the row's layout as conscience.
 */
package com.seltevik.tempvision.adapter;

import android.databinding.DataBindingUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.databinding.ItemConscienceBinding;
import com.seltevik.tempvision.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class ConscienceAdapter extends BaseQuickAdapter<ArticleListEntity.ListBean, BaseViewHolder> {
    public ConscienceAdapter(List<ArticleListEntity.ListBean> data) {
        super(R.layout.item_conscience,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleListEntity.ListBean item) {
        Glide.with(mContext)
                .load(item.getImg())
                .into((ImageView) helper.getView(R.id.imageView14));
        helper.setText(R.id.title_tv, item.getTitle());
        // TimeUtils.millis2String takes createTime as milliseconds; the new SimpleDateFormat built
        // here uses the default time zone, so the same value can print differently on devices set
        // to other zones.
        helper.setText(R.id.time_tv,TimeUtils.millis2String(item.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        ItemConscienceBinding picView = DataBindingUtil.bind(helper.getConvertView());
        picView.setConscience(item);
        picView.executePendingBindings();
    }
}
