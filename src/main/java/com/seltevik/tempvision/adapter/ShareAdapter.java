/*
 * Binds each shared-with user to a row showing the account name and avatar, plus a cancel button.
 * A tap on the cancel button is passed to the adapter's item-child click listener with the row's
 * current position, and the item is also handed to the row's data binding.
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
import com.seltevik.tempvision.data.entity.ShareListEntity;
import com.seltevik.tempvision.databinding.ItemUserBinding;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<ShareListEntity, BaseViewHolder> {
    public ShareAdapter(List<ShareListEntity> data) {
        super(R.layout.item_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareListEntity item) {
        final TextView mCancel = helper.getView(R.id.cancel_share);
        helper.setText(R.id.user_account, item.getUsername());
        ImageView imageView = helper.getView(R.id.imageView13);
        Glide.with(mContext).load(item.getUserHead()).into(imageView);
        // A new listener is set on each bind; it reads getLayoutPosition() at tap time, so the
        // position reported matches where the row currently sits. An item-child click listener
        // must be set before any tap.
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnItemChildClickListener().onItemChildClick(ShareAdapter.this,mCancel,helper.getLayoutPosition());
            }
        });
        // The binding receives the same item after the manual setters, so the layout's expressions
        // can fill any further fields.
        final ItemUserBinding binding = DataBindingUtil.bind(helper.getConvertView());
        binding.setShare(item);
        binding.executePendingBindings();
    }
}
