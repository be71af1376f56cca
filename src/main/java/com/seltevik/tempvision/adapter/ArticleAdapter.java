/*
 * Fills item_article rows from ArticleListEntity.ListBean items: a cover image through Glide, the
 * title, the creation time as yyyy-MM-dd HH:mm, and the item passed to the row's data binding.
 */
package com.seltevik.tempvision.adapter;

import android.databinding.DataBindingUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.databinding.ItemArticleBinding;
import com.seltevik.tempvision.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<ArticleListEntity.ListBean, BaseViewHolder> {
    public ArticleAdapter(List<ArticleListEntity.ListBean> data) {
        super(R.layout.item_article,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleListEntity.ListBean item) {
        Glide.with(mContext)
                .load(item.getImg())
                .into((ImageView) helper.getView(R.id.imageView14));
        helper.setText(R.id.title_tv, item.getTitle());
        // createTime is handed to TimeUtils.millis2String as milliseconds. A fresh
        // SimpleDateFormat is built for each row, so no formatter is shared, and it uses the
        // default locale and time zone.
        helper.setText(R.id.time_tv,TimeUtils.millis2String(item.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        ItemArticleBinding picView = DataBindingUtil.bind(helper.getConvertView());
        picView.setArticle(item);
        picView.executePendingBindings();
    }
}
