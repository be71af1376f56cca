/*
 * Lists FamilyShareEntity.ArchivesShareVOS entries in item_family_management rows, showing the
 * remark text and the user head image, and binds each entry to the row's layout. The cancel-share
 * and edit views forward taps to the adapter's item-child click listener along with the row's
 * layout position, so the owner of the adapter performs the action.
 */
package com.seltevik.tempvision.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.FamilyShareEntity;
import com.seltevik.tempvision.databinding.ItemFamilyManagementBinding;

import java.util.List;

public class FmailyManageAdapter extends BaseQuickAdapter<FamilyShareEntity.ArchivesShareVOS, BaseViewHolder> {
    public FmailyManageAdapter(List<FamilyShareEntity.ArchivesShareVOS> data) {
        super(R.layout.item_family_management,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, FamilyShareEntity.ArchivesShareVOS item) {
        final TextView mCancel = helper.getView(R.id.tv_itme_family_cancel_share);
        final TextView mEdit = helper.getView(R.id.tv_item_family_edit);


        // The view with the phone id receives the remark field; no other field is read for it
        // here.
        helper.setText(R.id.tv_item_family_phone, item.getRemark());

        Glide.with(mContext)
                .load(item.getUserHead())
                .into((ImageView) helper.getView(R.id.tv_item_family_pic));

        // Both handlers are replaced on every bind and look up the layout position when clicked,
        // so they report the row as it is now. They call the item-child listener directly, so it
        // must be set before any tap.
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnItemChildClickListener().onItemChildClick(FmailyManageAdapter.this,mCancel,helper.getLayoutPosition());
            }
        });
        mEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnItemChildClickListener().onItemChildClick(FmailyManageAdapter.this,mEdit,helper.getLayoutPosition());
            }
        });
        ItemFamilyManagementBinding picView = DataBindingUtil.bind(helper.getConvertView());
        picView.setShare(item);
        picView.executePendingBindings();
    }
}
