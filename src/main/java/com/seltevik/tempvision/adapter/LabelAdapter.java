/*
 * Shows each status label as a checkbox in a list, with padded name text, data binding of the
 * item, a text colour that follows the checked state, and click forwarding. Checked text turns
 * white and unchecked text uses the unSelected colour. Clicks go to the adapter's item-child click
 * listener with the checkbox and the row's layout position.
 */
package com.seltevik.tempvision.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.LabelEntity;
import com.seltevik.tempvision.databinding.ItemLabelBinding;

import java.util.List;

public class LabelAdapter extends BaseQuickAdapter<LabelEntity.StatusBean, BaseViewHolder> {

    public LabelAdapter(List<LabelEntity.StatusBean> data) {
        super(R.layout.item_label, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, LabelEntity.StatusBean item) {
        final CheckBox cb = helper.getView(R.id.label);
        // The spaces on both sides pad the name so the checkbox background extends around the
        // text.
        helper.setText(R.id.label, "     " + item.getName() + "     ");
        ItemLabelBinding mLabelBinding = DataBindingUtil.bind(helper.getConvertView());
        // executePendingBindings applies the item immediately, so a recycled row does not keep the
        // previous label's state for a frame.
        mLabelBinding.setLabel(item);
        mLabelBinding.executePendingBindings();

        // Only check changes recolour the text; white is for checked and the unSelected colour is
        // for unchecked.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    cb.setTextColor(ContextCompat.getColor(mContext, R.color.unSelected));
                }
            }
        });

        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the checkbox as the clicked view and the layout position read at click
                // time.
                getOnItemChildClickListener().onItemChildClick(LabelAdapter.this, cb, helper.getLayoutPosition());
            }
        });
    }
}
