/*
 * Fills item_doc rows from DocListEntity records: the baby name, the baby head image through
 * Glide, a shared marker shown only when isShare is 1, and the record set on the row's data
 * binding.
 */
package com.seltevik.tempvision.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.DocListEntity;
import com.seltevik.tempvision.databinding.ItemDocBinding;

import java.util.List;

public class DocListAdapter extends BaseQuickAdapter<DocListEntity, BaseViewHolder> {
    public DocListAdapter(List<DocListEntity> data) {
        super(R.layout.item_doc, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DocListEntity item) {
        ImageView mIsshared = helper.getView(R.id.isShared);
        // Both branches set visibility, so a recycled row never keeps its previous item's marker;
        // isShare 1 shows it, and any other value hides it with GONE, which frees its space.
        if (item.getIsShare() == 1) {
            mIsshared.setVisibility(View.VISIBLE);
        } else {
            mIsshared.setVisibility(View.GONE);
        }
        helper.setText(R.id.user_name, item.getBabyName());

        Glide.with(mContext)
                .load(item.getBabyHeadImg())
                .into((ImageView) helper.getView(R.id.user_pic));
        ItemDocBinding mDoc = DataBindingUtil.bind(helper.getConvertView());
        mDoc.setDoc(item);
        mDoc.executePendingBindings();
    }
}
