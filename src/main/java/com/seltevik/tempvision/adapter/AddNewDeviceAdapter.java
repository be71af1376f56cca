/*
 * Binds DeviceListEntity items into item_add_new_device rows for a BaseQuickAdapter list. Each row
 * gets the title text, the mini image loaded by Glide, and the entity set on the row's data
 * binding.
 */
package com.seltevik.tempvision.adapter;

import android.databinding.DataBindingUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.DeviceListEntity;
import com.seltevik.tempvision.databinding.ItemAddNewDeviceBinding;

import java.util.List;

public class AddNewDeviceAdapter extends BaseQuickAdapter<DeviceListEntity,BaseViewHolder> {
    public AddNewDeviceAdapter(List<DeviceListEntity> data) {
        super(R.layout.item_add_new_device,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, DeviceListEntity item) {
        helper.setText(R.id.tv_item_new_device_name, item.getTitle());

        Glide.with(mContext)
                .load(item.getImgMini())
                .into((ImageView) helper.getView(R.id.iv_item_new_device_pic));

        // The binding is attached to the row view on every convert, and executePendingBindings
        // applies it at once rather than on the next frame.
        ItemAddNewDeviceBinding picView = DataBindingUtil.bind(helper.getConvertView());
        picView.setDevice(item);
        picView.executePendingBindings();
    }
}
