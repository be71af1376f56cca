/*
 * Binds the entries of a finished report to rows that take one of two forms: a detailed card when
 * reportDataType is 1, or a compact one-line label otherwise. In both forms, temperatureType picks
 * the styling: 1 or 2 gives high, 4 gives low and 3 gives normal, and the label prefixes the value
 * with a high or low marker word only for high and low. Whether values show in Celsius or are
 * converted to Fahrenheit depends on the flag set through setTempUnit. After the views are set by
 * hand, the item is also passed to the row's data binding.
 */
package com.seltevik.tempvision.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.FinishedReportEntity;
import com.seltevik.tempvision.databinding.ItemReportDetailBinding;
import com.seltevik.tempvision.util.SwitchTempUtil;
import com.seltevik.tempvision.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class ReportDetailAdapter extends BaseQuickAdapter<FinishedReportEntity.DataBean, BaseViewHolder> {
    /**
     * Defaults to false, so values are shown converted to ℉ until setTempUnit(true) is called;
     * rows already on screen keep their old text until they are bound again.
     */
    private boolean isCTemp;

    public ReportDetailAdapter(List<FinishedReportEntity.DataBean> data) {
        super(R.layout.item_report_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinishedReportEntity.DataBean item) {
        // Both branches set the visibility of the card and of the compact label on every bind,
        // because a recycled holder may still show the other form.
        if (item.getReportDataType() == 1) {
            helper.setVisible(R.id.layout_two, true);
            helper.setVisible(R.id.temp_tv0, false);
            //高烧
            if (item.getTemperatureType() == 1 || item.getTemperatureType() == 2) {
                // A temperatureType outside 1–4 matches none of these branches, so the icon,
                // background and text keep whatever a recycled holder last showed.
                Glide.with(mContext).load(R.mipmap.note_high).into((ImageView) helper.getView(R.id.temp_icon));
                helper.setBackgroundRes(R.id.layout_two, R.drawable.dialog_high);
                Glide.with(mContext).load(R.mipmap.bg_high0).into((ImageView) helper.getView(R.id.bg0));
                if (isCTemp){
                    // Text is time, two spaces, the high marker, then the raw value; for example,
                    // a reading of 38.6 taken at 14:05 shows as "14:05  高温38.6℃".
                    helper.setText(R.id.temp, TimeUtils.millis2String(item.getReportTime(), new SimpleDateFormat("HH:mm")) + "  " + "高温" + item.getTemperatureData() + "℃");
                }else {
                    // The value goes through its string form before Float.parseFloat, so anything
                    // whose text is not a number throws NumberFormatException here.
                    helper.setText(R.id.temp, TimeUtils.millis2String(item.getReportTime(), new SimpleDateFormat("HH:mm")) + "  " + "高温" + SwitchTempUtil.CToF(Float.parseFloat("" + item.getTemperatureData())) + "℉");
                }
                // The text colour is set in each branch, since a reused row may carry another
                // type's colour.
                helper.setTextColor(R.id.temp, ContextCompat.getColor(mContext, R.color.high));
                // Each note field follows the same rule: its section is shown with the text only
                // when the value is non-null and non-empty, and null or "" hides it. getNoteMark()
                // itself must not be null.
                if (item.getNoteMark().getNoteStatus() != null) {
                    if (item.getNoteMark().getNoteStatus().equals("")) {
                        helper.setVisible(R.id.symptom_ly, false);
                    } else {
                        helper.setVisible(R.id.symptom_ly, true);
                        helper.setText(R.id.symptom, item.getNoteMark().getNoteStatus());
                    }
                } else {
                    helper.setVisible(R.id.symptom_ly, false);
                }
                // The medicine section follows the same null/empty rule as the symptom section
                // above.
                if (item.getNoteMark().getNoteMedicine() != null) {
                    if (item.getNoteMark().getNoteMedicine().equals("")) {
                        helper.setVisible(R.id.drug_ly, false);
                    } else {
                        helper.setVisible(R.id.drug_ly, true);
                        helper.setText(R.id.drug_tv, item.getNoteMark().getNoteMedicine());
                    }
                } else {
                    helper.setVisible(R.id.drug_ly, false);
                }
                // The methods field drives the action section under the same rule.
                if (item.getNoteMark().getNoteMethods() != null) {
                    if (item.getNoteMark().getNoteMethods().equals("")) {
                        helper.setVisible(R.id.action_ly, false);
                    } else {
                        helper.setVisible(R.id.action_ly, true);
                        helper.setText(R.id.action_tv, item.getNoteMark().getNoteMethods());
                    }
                } else {
                    helper.setVisible(R.id.action_ly, false);
                }
                // The free-text note controls the notes section last, using the same show/hide
                // rule.
                if (item.getNoteMark().getNoteMark() != null) {
                    if (item.getNoteMark().getNoteMark().equals("")) {
                        helper.setVisible(R.id.notes_ly, false);
                    } else {
                        helper.setVisible(R.id.notes_ly, true);
                        helper.setText(R.id.notes_tv, item.getNoteMark().getNoteMark());
                    }
                } else {
                    helper.setVisible(R.id.notes_ly, false);
                }
            } else if (item.getTemperatureType() == 4) {
                Glide.with(mContext).load(R.mipmap.note_low).into((ImageView) helper.getView(R.id.temp_icon));
                helper.setBackgroundRes(R.id.layout_two, R.drawable.dialog_low);
                Glide.with(mContext).load(R.mipmap.bg_low0).into((ImageView) helper.getView(R.id.bg0));
                if (isCTemp){
                    // With the same numbers as the high case, a low reading of 35.2 at 14:05 reads
                    // "14:05  低温35.2℃".
                    helper.setText(R.id.temp, TimeUtils.millis2String(item.getReportTime(), new SimpleDateFormat("HH:mm")) + "  " + "低温" + item.getTemperatureData() + "℃");
                }else {
                    // This is the same string-then-parse conversion as the high branch, so the
                    // same NumberFormatException applies.
                    helper.setText(R.id.temp, TimeUtils.millis2String(item.getReportTime(), new SimpleDateFormat("HH:mm")) + "  " + "低温" + SwitchTempUtil.CToF(Float.parseFloat("" + item.getTemperatureData())) + "℉");
                }
                helper.setTextColor(R.id.temp, ContextCompat.getColor(mContext, R.color.low));
                // The four note sections are handled exactly as in the high branch, so each of
                // them is refreshed on every bind of a detailed row.
                if (item.getNoteMark().getNoteStatus() != null) {
                    if (item.getNoteMark().getNoteStatus().equals("")) {
                        helper.setVisible(R.id.symptom_ly, false);
                    } else {
                        helper.setVisible(R.id.symptom_ly, true);
                        helper.setText(R.id.symptom, item.getNoteMark().getNoteStatus());
                    }
                } else {
                    helper.setVisible(R.id.symptom_ly, false);
                }
                if (item.getNoteMark().getNoteMedicine() != null) {
                    if (item.getNoteMark().getNoteMedicine().equals("")) {
                        helper.setVisible(R.id.drug_ly, false);
                    } else {
                        helper.setVisible(R.id.drug_ly, true);
                        helper.setText(R.id.drug_tv, item.getNoteMark().getNoteMedicine());
                    }
                } else {
                    helper.setVisible(R.id.drug_ly, false);
                }
                if (item.getNoteMark().getNoteMethods() != null) {
                    if (item.getNoteMark().getNoteMethods().equals("")) {
                        helper.setVisible(R.id.action_ly, false);
                    } else {
                        helper.setVisible(R.id.action_ly, true);
                        helper.setText(R.id.action_tv, item.getNoteMark().getNoteMethods());
                    }
                } else {
                    helper.setVisible(R.id.action_ly, false);
                }
                if (item.getNoteMark().getNoteMark() != null) {
                    if (item.getNoteMark().getNoteMark().equals("")) {
                        helper.setVisible(R.id.notes_ly, false);
                    } else {
                        helper.setVisible(R.id.notes_ly, true);
                        helper.setText(R.id.notes_tv, item.getNoteMark().getNoteMark());
                    }
                } else {
                    helper.setVisible(R.id.notes_ly, false);
                }
            } else if (item.getTemperatureType() == 3) {
                Glide.with(mContext).load(R.mipmap.note_normal).into((ImageView) helper.getView(R.id.temp_icon));
                helper.setBackgroundRes(R.id.layout_two, R.drawable.dialog_normal);
                Glide.with(mContext).load(R.mipmap.bg_normal).into((ImageView) helper.getView(R.id.bg0));
                if (isCTemp){
                    // For example, 36.8 at 14:05 shows as "14:05  36.8℃".
                    helper.setText(R.id.temp, TimeUtils.millis2String(item.getReportTime(), new SimpleDateFormat("HH:mm")) + "  " + item.getTemperatureData() + "℃");
                }else {
                    // The Fahrenheit path parses the value the same way before CToF, with the same
                    // ℉ suffix.
                    helper.setText(R.id.temp, TimeUtils.millis2String(item.getReportTime(), new SimpleDateFormat("HH:mm")) + "  " + SwitchTempUtil.CToF(Float.parseFloat("" + item.getTemperatureData()))+"℉");
                }
                helper.setTextColor(R.id.temp, ContextCompat.getColor(mContext, R.color.normal));
                // The note sections are updated here too, so a normal reading shows its notes
                // under the same null/empty rule.
                if (item.getNoteMark().getNoteStatus() != null) {
                    if (item.getNoteMark().getNoteStatus().equals("")) {
                        helper.setVisible(R.id.symptom_ly, false);
                    } else {
                        helper.setVisible(R.id.symptom_ly, true);
                        helper.setText(R.id.symptom, item.getNoteMark().getNoteStatus());
                    }
                } else {
                    helper.setVisible(R.id.symptom_ly, false);
                }
                if (item.getNoteMark().getNoteMedicine() != null) {
                    if (item.getNoteMark().getNoteMedicine().equals("")) {
                        helper.setVisible(R.id.drug_ly, false);
                    } else {
                        helper.setVisible(R.id.drug_ly, true);
                        helper.setText(R.id.drug_tv, item.getNoteMark().getNoteMedicine());
                    }
                } else {
                    helper.setVisible(R.id.drug_ly, false);
                }
                if (item.getNoteMark().getNoteMethods() != null) {
                    if (item.getNoteMark().getNoteMethods().equals("")) {
                        helper.setVisible(R.id.action_ly, false);
                    } else {
                        helper.setVisible(R.id.action_ly, true);
                        helper.setText(R.id.action_tv, item.getNoteMark().getNoteMethods());
                    }
                } else {
                    helper.setVisible(R.id.action_ly, false);
                }
                if (item.getNoteMark().getNoteMark() != null) {
                    if (item.getNoteMark().getNoteMark().equals("")) {
                        helper.setVisible(R.id.notes_ly, false);
                    } else {
                        helper.setVisible(R.id.notes_ly, true);
                        helper.setText(R.id.notes_tv, item.getNoteMark().getNoteMark());
                    }
                } else {
                    helper.setVisible(R.id.notes_ly, false);
                }
            }
        } else {
            // The compact form leaves the note sections untouched; they sit inside layout_two,
            // which is hidden here.
            helper.setVisible(R.id.layout_two, false);
            helper.setVisible(R.id.temp_tv0, true);
            if (item.getTemperatureType() == 1 || item.getTemperatureType() == 2) {
                // The compact rows use their own icon set and "0"-suffixed background drawables,
                // which are separate from the card resources above.
                Glide.with(mContext).load(R.mipmap.high_temp).into((ImageView) helper.getView(R.id.temp_icon));
                helper.setBackgroundRes(R.id.temp_tv0, R.drawable.dialog_high0);
                if (isCTemp){
                    // Compact text starts with two spaces before the time, for example "  14:05
                    // 高温38.6℃".
                    helper.setText(R.id.temp_tv0, "  " + TimeUtils.millis2String(item.getReportTime(), new SimpleDateFormat("HH:mm")) + "  " + "高温" + item.getTemperatureData() + "℃");
                }else {
                    helper.setText(R.id.temp_tv0, "  " + TimeUtils.millis2String(item.getReportTime(), new SimpleDateFormat("HH:mm")) + "  " + "高温" + SwitchTempUtil.CToF(Float.parseFloat("" + item.getTemperatureData())) + "℉");
                }
            } else if (item.getTemperatureType() == 4) {
                // The low compact label uses the low marker word with its own icon and background.
                Glide.with(mContext).load(R.mipmap.low_temp).into((ImageView) helper.getView(R.id.temp_icon));
                helper.setBackgroundRes(R.id.temp_tv0, R.drawable.dialog_low0);
                if (isCTemp){
                    helper.setText(R.id.temp_tv0, "  " + TimeUtils.millis2String(item.getReportTime(), new SimpleDateFormat("HH:mm")) + "  " + "低温" + item.getTemperatureData() + "℃");
                }else {
                    helper.setText(R.id.temp_tv0, "  " + TimeUtils.millis2String(item.getReportTime(), new SimpleDateFormat("HH:mm")) + "  " + "低温" + SwitchTempUtil.CToF(Float.parseFloat("" + item.getTemperatureData())) + "℉");
                }
            } else if (item.getTemperatureType() == 3) {
                // The normal compact label again has no marker word.
                Glide.with(mContext).load(R.mipmap.normal_temp).into((ImageView) helper.getView(R.id.temp_icon));
                helper.setBackgroundRes(R.id.temp_tv0, R.drawable.dialog_normal0);
                if (isCTemp){
                    helper.setText(R.id.temp_tv0, "  " + TimeUtils.millis2String(item.getReportTime(), new SimpleDateFormat("HH:mm")) + "  " + item.getTemperatureData() + "℃");
                }else {
                    helper.setText(R.id.temp_tv0, "  " + TimeUtils.millis2String(item.getReportTime(), new SimpleDateFormat("HH:mm")) + "  " + SwitchTempUtil.CToF(Float.parseFloat("" + item.getTemperatureData())) + "℉");
                }
            }
        }
        // Runs after all the manual setters, so anything the layout's binding expressions write to
        // these views overrides them; executePendingBindings applies the values immediately rather
        // than on the next frame.
        final ItemReportDetailBinding binding = DataBindingUtil.bind(helper.getConvertView());
        binding.setFinishedreport(item);
        binding.executePendingBindings();
    }

    /**
     * Passing true shows values in Celsius as stored, and false converts them to Fahrenheit; this
     * affects only rows bound after the call.
     */
    public void setTempUnit(boolean temp){
        isCTemp = temp;
    }
}
