/*
 * Renders DocListEntity records in item_doc_management rows with an avatar, a name and action
 * views. Clicks on the top, exit-share, delete and edit views go to the adapter's item-child click
 * listener with the row's layout position. Which actions appear depends on isShare: a shared
 * record shows the shared marker and the exit-share view, and any other record shows edit and
 * delete. The record is also set on the row's data binding.
 */
package com.seltevik.tempvision.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.DocListEntity;
import com.seltevik.tempvision.databinding.ItemDocManagementBinding;
import com.seltevik.tempvision.widget.RoundImageView;

import java.util.List;

public class DocManagementAdapter extends BaseQuickAdapter<DocListEntity, BaseViewHolder> {
    public DocManagementAdapter(List<DocListEntity> data) {
        super(R.layout.item_doc_management, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, DocListEntity item) {
        final TextView mTop = helper.getView(R.id.top_tv);
        final TextView mShareExit = helper.getView(R.id.delete_tv_share);
        final TextView mDelete = helper.getView(R.id.delete_tv);
        final TextView mEdit = helper.getView(R.id.edit_tv);

        final RoundImageView userPic = helper.getView(R.id.user_pic);
        // With an empty head image URL, a default avatar is picked by sex: 10 gets the boy image
        // and any other value the girl image. Otherwise Glide loads the URL. isEmpty is called
        // directly, so getBabyHeadImg must not return null.
        if (item.getBabyHeadImg().isEmpty()) {
            if (item.getSex() == 10) {
                userPic.setImageResource(R.mipmap.iv_default_doc_boy);
            } else {
                userPic.setImageResource(R.mipmap.iv_default_doc_girl);
            }
        } else {
            Glide.with(mContext)
                    .load(item.getBabyHeadImg())
                    .into(userPic);
        }

        helper.setText(R.id.user_name, item.getBabyName());
        // isShare 1 hides edit and delete and shows isShared and delete_tv_share; any other value
        // flips all four, and every visibility is set on each bind so a recycled row carries
        // nothing over.
        if (item.getIsShare() == 1) {
            helper.setVisible(R.id.edit_tv, false);
            helper.setVisible(R.id.isShared, true);
            helper.setVisible(R.id.delete_tv_share, true);
            helper.setVisible(R.id.delete_tv, false);
        } else {
            helper.setVisible(R.id.edit_tv, true);
            helper.setVisible(R.id.isShared, false);
            helper.setVisible(R.id.delete_tv_share, false);
            helper.setVisible(R.id.delete_tv, true);
        }
        // Each listener reports its own view, so the handler tells the four actions apart by the
        // clicked view's id; the position is read when the tap happens.
        mTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnItemChildClickListener().onItemChildClick(DocManagementAdapter.this, mTop, helper.getLayoutPosition());
            }
        });
        mShareExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnItemChildClickListener().onItemChildClick(DocManagementAdapter.this, mShareExit, helper.getLayoutPosition());
            }
        });
        mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnItemChildClickListener().onItemChildClick(DocManagementAdapter.this, mDelete, helper.getLayoutPosition());
            }
        });
        mEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnItemChildClickListener().onItemChildClick(DocManagementAdapter.this, mEdit, helper.getLayoutPosition());
            }
        });
        ItemDocManagementBinding mDocmanage = DataBindingUtil.bind(helper.getConvertView());
        mDocmanage.setDocmanage(item);
        mDocmanage.executePendingBindings();

    }
}
