/*
 * Renders UserDeviceListEntity items into item_device_manage rows, showing the device name and
 * image and binding the entity to the row's layout. Each row has two text views, the
 * update-version and relieve views, and their click handlers forward the tap to the adapter's
 * item-child click listener with the row's current layout position. The screen that owns the
 * adapter decides what each tap does.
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
import com.seltevik.tempvision.data.entity.UserDeviceListEntity;
import com.seltevik.tempvision.databinding.ItemDeviceManageBinding;

import java.util.List;

public class DeviceManageAdapter extends BaseQuickAdapter<UserDeviceListEntity, BaseViewHolder> {
    public DeviceManageAdapter(List<UserDeviceListEntity> data) {
        super(R.layout.item_device_manage,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, UserDeviceListEntity item) {
        final TextView mUpdateVesion = helper.getView(R.id.tv_item_device_manage_update_vision);
        final TextView mRelieveDevice = helper.getView(R.id.tv_item_device_manage_relieve);
        // When the name or image is null, that view is cleared, so a recycled row does not keep
        // whatever it showed before.
        if (item.getDeviceName() != null) {
            helper.setText(R.id.tv_item_device_manage_name, item.getDeviceName());
        } else {
            helper.setText(R.id.tv_item_device_manage_name, "");
        }
        if (item.getImg() != null) {
            Glide.with(mContext)
                    .load(item.getImg())
                    .into((ImageView) helper.getView(R.id.iv_item_device_manage_pic));
        } else {
            Glide.with(mContext)
                    .load((String) null)
                    .into((ImageView) helper.getView(R.id.iv_item_device_manage_pic));
        }
        // Listeners are set again on each convert, replacing those left from the row's previous
        // item. getLayoutPosition is read at click time, so the position stays current even if
        // rows moved after binding.
        mUpdateVesion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set with setOnItemChildClickListener before any tap, since
                // this calls whatever getOnItemChildClickListener returns directly.
                getOnItemChildClickListener().onItemChildClick(DeviceManageAdapter.this,mUpdateVesion, helper.getLayoutPosition());
            }
        });
        mRelieveDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnItemChildClickListener().onItemChildClick(DeviceManageAdapter.this,mRelieveDevice,helper.getLayoutPosition());
            }
        });

        // The entity is also pushed into the row's data binding, and executePendingBindings
        // applies it right away.
        ItemDeviceManageBinding picView = DataBindingUtil.bind(helper.getConvertView());
        picView.setUserDevice(item);
        picView.executePendingBindings();
    }
}
