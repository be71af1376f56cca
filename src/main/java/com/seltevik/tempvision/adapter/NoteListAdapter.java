/*
 * Binds temperature notes to rows of the item_note layout. convert writes the temperature with a
 * Celsius suffix and the creation time, and colors the temperature by its type. It then shows or
 * hides four optional sections (remark, handling method, symptom, medicine) according to whether
 * each has text. Last, it passes the entry to the row's data binding.
 */
package com.seltevik.tempvision.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.NoteListEntity;
import com.seltevik.tempvision.databinding.ItemNoteBinding;
import com.seltevik.tempvision.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * @for:笔记页面
 */
public class NoteListAdapter extends BaseQuickAdapter<NoteListEntity, BaseViewHolder> {
    public NoteListAdapter(List<NoteListEntity> data) {
        super(R.layout.item_note, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteListEntity item) {
        // The stored value is concatenated as it is with °C; no unit switch is applied in this
        // adapter.
        holder.setText(R.id.temp, item.getTemperatureData() + "°C");
        // This pattern puts two spaces between the date and the time.
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd  HH:mm")));
        // Types 1 and 2 share the high color, 3 gets normal and 4 blue; a type outside 1 to 4
        // matches no branch and leaves the text color the view already has.
        if (item.getTemperatureType() == 1) {//超高温
            holder.setTextColor(R.id.temp, ContextCompat.getColor(mContext, R.color.high));
        } else if (item.getTemperatureType() == 2) {//高温
            holder.setTextColor(R.id.temp, ContextCompat.getColor(mContext, R.color.high));
        } else if (item.getTemperatureType() == 3) {//正常
            holder.setTextColor(R.id.temp, ContextCompat.getColor(mContext, R.color.normal));
        } else if (item.getTemperatureType() == 4) {//低温
            holder.setTextColor(R.id.temp, ContextCompat.getColor(mContext, R.color.blue));
        }
        // A section is shown only when its text is neither null nor empty; the null check comes
        // first, so equals never runs on null. Both branches set visibility because rows are
        // reused, and a state left by an earlier item would otherwise stay.
        if ((item.getNoteMark().getNoteMark() != null) && (!item.getNoteMark().getNoteMark().equals(""))) {
            holder.setVisible(R.id.tip_layout, true);
            holder.setText(R.id.tip_tv, item.getNoteMark().getNoteMark());
        } else {
            holder.setVisible(R.id.tip_layout, false);
        }
        if ((item.getNoteMark().getNoteMethods() != null) && (!item.getNoteMark().getNoteMethods().equals(""))) {
            holder.setVisible(R.id.action_layout, true);
            holder.setText(R.id.action_tv, item.getNoteMark().getNoteMethods());
            // Divider view2 follows the method section, view0 the symptom section and view1 the
            // medicine section, so each divider appears only together with its section.
            holder.setVisible(R.id.view2, true);
        } else {
            holder.setVisible(R.id.action_layout, false);
            holder.setVisible(R.id.view2,false);
        }
        if ((item.getNoteMark().getNoteStatus() != null) && (!item.getNoteMark().getNoteStatus().equals(""))) {
            holder.setVisible(R.id.syptom_layout, true);
            holder.setText(R.id.symptom_tv, item.getNoteMark().getNoteStatus());
            holder.setVisible(R.id.view0, true);
        } else {
            holder.setVisible(R.id.syptom_layout, false);
            holder.setVisible(R.id.view0,false);
        }
        if ((item.getNoteMark().getNoteMedicine() != null) && (!item.getNoteMark().getNoteMedicine().equals(""))) {
            holder.setVisible(R.id.drug_layout, true);
            holder.setText(R.id.drug_tv, item.getNoteMark().getNoteMedicine());
            holder.setVisible(R.id.view1, true);
        } else {
            holder.setVisible(R.id.drug_layout, false);
            holder.setVisible(R.id.view1,false);
        }
        //将Adapter和View进行绑定
        ItemNoteBinding mViewBinding = DataBindingUtil.bind(holder.getConvertView());
        mViewBinding.setNote(item);
        // Pending bindings run at once, so the reused row reflects this entry before it is drawn.
        mViewBinding.executePendingBindings();


    }
}
