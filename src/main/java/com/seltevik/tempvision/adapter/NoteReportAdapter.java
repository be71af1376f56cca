/*
 * Renders temperature notes as report rows of the item_note_report layout, in one of three shapes
 * chosen by note type. Type 10 shows a single horizontal line, temp_tv0, with time and
 * temperature. Type 20 shows the vertical card, layout_two, in fixed normal styling with a label
 * for before measurement. Any other type shows the vertical card styled and colored by temperature
 * type. Celsius or Fahrenheit text follows isCTemp, set through setTempUnit, and every row finally
 * gets a click listener on layout_two that reports to the adapter's child click listener.
 */
package com.seltevik.tempvision.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.data.entity.NoteListEntity;
import com.seltevik.tempvision.util.SwitchTempUtil;
import com.seltevik.tempvision.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * @for:笔记列表
 */
public class NoteReportAdapter extends BaseQuickAdapter<NoteListEntity, BaseViewHolder> {
    /**
     * Starts false, so temperatures are written in Fahrenheit until setTempUnit(true) is called;
     * it is read only inside convert, so rows already drawn keep their text until they are bound
     * again.
     */
    private boolean isCTemp;

    public NoteReportAdapter(List<NoteListEntity> data) {
        super(R.layout.item_note_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteListEntity item) {
        // Type 10 is tested first, then 20; every other value, including 0, falls to the last
        // branch.
        if ((item.getNoteType() == 10)) {//测量中温度的横向布局
            helper.setVisible(R.id.layout_two, false);//隐藏
            helper.setVisible(R.id.temp_tv0, true);  //显示横向的布局
            // Types 1 and 2 share the high icon and background, while 3 and 4 have their own
            // branches; any other temperature type sets no icon, background or text in this shape.
            if ((item.getTemperatureType() == 1) || (item.getTemperatureType() == 2)) {//超高温/高温
                // Glide loads the drawable resource id into temp_icon, the same icon view the
                // vertical shape also fills.
                Glide.with(mContext).load(R.mipmap.high_temp).into((ImageView) helper.getView(R.id.temp_icon));
                helper.setBackgroundRes(R.id.temp_tv0, R.drawable.dialog_high0);
                if (isCTemp) {
                    // The text is two spaces, the creation time as HH:mm, two spaces, the label,
                    // then the stored value and ℃; the leading spaces appear only in this
                    // horizontal shape.
                    helper.setText(R.id.temp_tv0, "  " + TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("HH:mm"))
                            + "  " + "高温" + item.getTemperatureData() + "℃");
                } else {
                    // The value is turned into a string and parsed back as a float before
                    // SwitchTempUtil.CToF, so it must render as a number or parseFloat throws
                    // NumberFormatException; the result is printed with ℉.
                    helper.setText(R.id.temp_tv0, "  " + TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("HH:mm"))
                            + "  " + "高温" + SwitchTempUtil.CToF(Float.parseFloat(item.getTemperatureData() + "")) + "℉");
                }
            } else if (item.getTemperatureType() == 4) {//低温
                // Same steps as the high branch, with the low icon, the low background and the low
                // label.
                Glide.with(mContext).load(R.mipmap.low_temp).into((ImageView) helper.getView(R.id.temp_icon));
                helper.setBackgroundRes(R.id.temp_tv0, R.drawable.dialog_low0);
                if (isCTemp) {
                    helper.setText(R.id.temp_tv0, "  " + TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("HH:mm"))
                            + "  " + "低温" + item.getTemperatureData() + "℃");
                } else {
                    helper.setText(R.id.temp_tv0, "  " + TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("HH:mm"))
                            + "  " + "低温" + SwitchTempUtil.CToF(Float.parseFloat(item.getTemperatureData() + "")) + "℉");
                }
            } else if (item.getTemperatureType() == 3) {//正常
                // The normal branch adds no label between the time and the value, unlike the high
                // and low branches.
                Glide.with(mContext).load(R.mipmap.normal_temp).into((ImageView) helper.getView(R.id.temp_icon));
                helper.setBackgroundRes(R.id.temp_tv0, R.drawable.dialog_normal0);
                if (isCTemp) {
                    helper.setText(R.id.temp_tv0, "  " + TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("HH:mm"))
                            + "  " + item.getTemperatureData() + "℃");
                } else {
                    helper.setText(R.id.temp_tv0, "  " + TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("HH:mm"))
                            + "  " + SwitchTempUtil.CToF(Float.parseFloat(item.getTemperatureData() + "")) + "℉");
                }
            }

        } else if (item.getNoteType() == 20) {//测量前的纵向布局
            // Type 20 styling ignores temperature type and never shows a temperature value.
            helper.setVisible(R.id.layout_two, true);//显示纵向的布局
            helper.setVisible(R.id.temp_tv0, false);  //隐藏横向的布局
            // The vertical card takes three images: the icon in temp_icon, the card background on
            // layout_two and the middle image bg0.
            Glide.with(mContext).load(R.mipmap.note_normal).into((ImageView) helper.getView(R.id.temp_icon));//最下面的图片icon
            helper.setBackgroundRes(R.id.layout_two, R.drawable.dialog_normal);//最底下布局的背景颜色
            Glide.with(mContext).load(R.mipmap.bg_normal).into((ImageView) helper.getView(R.id.bg0));//中间布局的背景颜色
            // This fixed label overwrites any time and temperature text an earlier item left in
            // temp on a reused row.
            helper.setText(R.id.temp, "测量前");
            helper.setTextColor(R.id.temp, ContextCompat.getColor(mContext, R.color.normal));

            // Each of the four sections is hidden when its text is null or empty and shown with
            // that text otherwise; null is tested before equals, so equals never runs on null.
            // Visibility is set in every case because recycled rows would otherwise keep the
            // previous item's sections.
            if (item.getNoteMark().getNoteStatus() != null) {//症状
                if (item.getNoteMark().getNoteStatus().equals("")) {
                    helper.setVisible(R.id.symptom_ly, false);
                } else {
                    helper.setVisible(R.id.symptom_ly, true);
                    helper.setText(R.id.symptom, item.getNoteMark().getNoteStatus());
                }
            } else {
                helper.setVisible(R.id.symptom_ly, false);
            }
            if (item.getNoteMark().getNoteMedicine() != null) {//药物
                if (item.getNoteMark().getNoteMedicine().equals("")) {
                    helper.setVisible(R.id.drug_ly, false);
                } else {
                    helper.setVisible(R.id.drug_ly, true);
                    helper.setText(R.id.drug_tv, item.getNoteMark().getNoteMedicine());
                }
            } else {
                helper.setVisible(R.id.drug_ly, false);
            }
            if (item.getNoteMark().getNoteMethods() != null) {//处理
                if (item.getNoteMark().getNoteMethods().equals("")) {
                    helper.setVisible(R.id.action_ly, false);
                } else {
                    helper.setVisible(R.id.action_ly, true);
                    helper.setText(R.id.action_tv, item.getNoteMark().getNoteMethods());
                }
            } else {
                helper.setVisible(R.id.action_ly, false);
            }
            if (item.getNoteMark().getNoteMark() != null) {//备注
                if (item.getNoteMark().getNoteMark().equals("")) {
                    helper.setVisible(R.id.notes_ly, false);
                } else {
                    helper.setVisible(R.id.notes_ly, true);
                    helper.setText(R.id.notes_tv, item.getNoteMark().getNoteMark());
                }
            } else {
                helper.setVisible(R.id.notes_ly, false);
            }

        } else {
            // In this branch the card images, the text and color of temp and the four sections are
            // all set per temperature type; a type outside 1 to 4 matches no branch, so none of
            // them is touched.
            helper.setVisible(R.id.layout_two, true);//显示纵向的布局
            helper.setVisible(R.id.temp_tv0, false);  //隐藏横向的布局
            if ((item.getTemperatureType() == 1) || (item.getTemperatureType() == 2)) {//超高温/高温
                // The high branch loads note_high, dialog_high and bg_high0, in the same three
                // slots that the normal and low branches fill with their own resources.
                Glide.with(mContext).load(R.mipmap.note_high).into((ImageView) helper.getView(R.id.temp_icon));//最下面的图片icon
                helper.setBackgroundRes(R.id.layout_two, R.drawable.dialog_high);//最底下布局的背景颜色
                Glide.with(mContext).load(R.mipmap.bg_high0).into((ImageView) helper.getView(R.id.bg0));//中间布局的背景颜色
                if (isCTemp) {
                    // Vertical text starts directly with the HH:mm time, then two spaces, the
                    // label and the value with ℃.
                    helper.setText(R.id.temp, TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("HH:mm"))
                            + "  " + "高温" + item.getTemperatureData() + "℃");
                } else {
                    helper.setText(R.id.temp, TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("HH:mm"))
                            + "  " + "高温" + SwitchTempUtil.CToF(Float.parseFloat(item.getTemperatureData() + "")) + "℉");
                }
                // The color goes on the same temp view after its text: high here, normal in the
                // normal branch and low in the low branch.
                helper.setTextColor(R.id.temp, ContextCompat.getColor(mContext, R.color.high));
                // Same show-or-hide rule for the four sections as in the type 20 branch, repeated
                // for each temperature type.
                if (item.getNoteMark().getNoteStatus() != null) {//症状
                    if (item.getNoteMark().getNoteStatus().equals("")) {
                        helper.setVisible(R.id.symptom_ly, false);
                    } else {
                        helper.setVisible(R.id.symptom_ly, true);
                        helper.setText(R.id.symptom, item.getNoteMark().getNoteStatus());
                    }
                } else {
                    helper.setVisible(R.id.symptom_ly, false);
                }
                if (item.getNoteMark().getNoteMedicine() != null) {//药物
                    if (item.getNoteMark().getNoteMedicine().equals("")) {
                        helper.setVisible(R.id.drug_ly, false);
                    } else {
                        helper.setVisible(R.id.drug_ly, true);
                        helper.setText(R.id.drug_tv, item.getNoteMark().getNoteMedicine());
                    }
                } else {
                    helper.setVisible(R.id.drug_ly, false);
                }
                if (item.getNoteMark().getNoteMethods() != null) {//处理
                    if (item.getNoteMark().getNoteMethods().equals("")) {
                        helper.setVisible(R.id.action_ly, false);
                    } else {
                        helper.setVisible(R.id.action_ly, true);
                        helper.setText(R.id.action_tv, item.getNoteMark().getNoteMethods());
                    }
                } else {
                    helper.setVisible(R.id.action_ly, false);
                }
                if (item.getNoteMark().getNoteMark() != null) {//备注
                    if (item.getNoteMark().getNoteMark().equals("")) {
                        helper.setVisible(R.id.notes_ly, false);
                    } else {
                        helper.setVisible(R.id.notes_ly, true);
                        helper.setText(R.id.notes_tv, item.getNoteMark().getNoteMark());
                    }
                } else {
                    helper.setVisible(R.id.notes_ly, false);
                }
            } else if (item.getTemperatureType() == 3) {//正常
                Glide.with(mContext).load(R.mipmap.note_normal).into((ImageView) helper.getView(R.id.temp_icon));//最下面的图片icon
                helper.setBackgroundRes(R.id.layout_two, R.drawable.dialog_normal);//最底下布局的背景颜色
                Glide.with(mContext).load(R.mipmap.bg_normal).into((ImageView) helper.getView(R.id.bg0));//中间布局的背景颜色
                if (isCTemp) {
                    helper.setText(R.id.temp, TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("HH:mm"))
                            + "  " + item.getTemperatureData() + "℃");
                } else {
                    // Fahrenheit text passes through the same string-then-parseFloat step before
                    // CToF as the horizontal shape, so a non-numeric value throws here too.
                    helper.setText(R.id.temp, TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("HH:mm"))
                            + "  " + SwitchTempUtil.CToF(Float.parseFloat(item.getTemperatureData() + "")) + "℉");
                }
                helper.setTextColor(R.id.temp, ContextCompat.getColor(mContext, R.color.normal));
                if (item.getNoteMark().getNoteStatus() != null) {//症状
                    if (item.getNoteMark().getNoteStatus().equals("")) {
                        helper.setVisible(R.id.symptom_ly, false);
                    } else {
                        helper.setVisible(R.id.symptom_ly, true);
                        helper.setText(R.id.symptom, item.getNoteMark().getNoteStatus());
                    }
                } else {
                    helper.setVisible(R.id.symptom_ly, false);
                }
                if (item.getNoteMark().getNoteMedicine() != null) {//药物
                    if (item.getNoteMark().getNoteMedicine().equals("")) {
                        helper.setVisible(R.id.drug_ly, false);
                    } else {
                        helper.setVisible(R.id.drug_ly, true);
                        helper.setText(R.id.drug_tv, item.getNoteMark().getNoteMedicine());
                    }
                } else {
                    helper.setVisible(R.id.drug_ly, false);
                }
                if (item.getNoteMark().getNoteMethods() != null) {//处理
                    if (item.getNoteMark().getNoteMethods().equals("")) {
                        helper.setVisible(R.id.action_ly, false);
                    } else {
                        helper.setVisible(R.id.action_ly, true);
                        helper.setText(R.id.action_tv, item.getNoteMark().getNoteMethods());
                    }
                } else {
                    helper.setVisible(R.id.action_ly, false);
                }
                if (item.getNoteMark().getNoteMark() != null) {//备注
                    if (item.getNoteMark().getNoteMark().equals("")) {
                        helper.setVisible(R.id.notes_ly, false);
                    } else {
                        helper.setVisible(R.id.notes_ly, true);
                        helper.setText(R.id.notes_tv, item.getNoteMark().getNoteMark());
                    }
                } else {
                    helper.setVisible(R.id.notes_ly, false);
                }
            } else if (item.getTemperatureType() == 4) {//低温
                // The low branch mirrors the high one, with note_low, dialog_low and bg_low0 and
                // the low text color.
                Glide.with(mContext).load(R.mipmap.note_low).into((ImageView) helper.getView(R.id.temp_icon));//最下面的图片icon
                helper.setBackgroundRes(R.id.layout_two, R.drawable.dialog_low);//最底下布局的背景颜色
                Glide.with(mContext).load(R.mipmap.bg_low0).into((ImageView) helper.getView(R.id.bg0));//中间布局的背景颜色
                if (isCTemp) {
                    helper.setText(R.id.temp, TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("HH:mm"))
                            + "  " + "低温" + item.getTemperatureData() + "℃");
                } else {
                    helper.setText(R.id.temp, TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("HH:mm"))
                            + "  " + "低温" + SwitchTempUtil.CToF(Float.parseFloat(item.getTemperatureData() + "")) + "℉");
                }
                helper.setTextColor(R.id.temp, ContextCompat.getColor(mContext, R.color.low));
                if (item.getNoteMark().getNoteStatus() != null) {//症状
                    if (item.getNoteMark().getNoteStatus().equals("")) {
                        helper.setVisible(R.id.symptom_ly, false);
                    } else {
                        helper.setVisible(R.id.symptom_ly, true);
                        helper.setText(R.id.symptom, item.getNoteMark().getNoteStatus());
                    }
                } else {
                    helper.setVisible(R.id.symptom_ly, false);
                }
                if (item.getNoteMark().getNoteMedicine() != null) {//药物
                    if (item.getNoteMark().getNoteMedicine().equals("")) {
                        helper.setVisible(R.id.drug_ly, false);
                    } else {
                        helper.setVisible(R.id.drug_ly, true);
                        helper.setText(R.id.drug_tv, item.getNoteMark().getNoteMedicine());
                    }
                } else {
                    helper.setVisible(R.id.drug_ly, false);
                }
                if (item.getNoteMark().getNoteMethods() != null) {//处理
                    if (item.getNoteMark().getNoteMethods().equals("")) {
                        helper.setVisible(R.id.action_ly, false);
                    } else {
                        helper.setVisible(R.id.action_ly, true);
                        helper.setText(R.id.action_tv, item.getNoteMark().getNoteMethods());
                    }
                } else {
                    helper.setVisible(R.id.action_ly, false);
                }
                if (item.getNoteMark().getNoteMark() != null) {//备注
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
        }
        // The listener is attached for every note type, including 10 where layout_two is hidden,
        // and replaces any listener left from an earlier bind of this row.
        LinearLayout mNote = helper.getView(R.id.layout_two);
        //添加点击事件
        mNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is taken at click time through getLayoutPosition, so it matches
                // where the row sits now rather than where it was when bound.
                getOnItemChildClickListener().onItemChildClick(NoteReportAdapter.this, mNote, helper.getLayoutPosition());

            }
        });
    }

    /**
     * true selects Celsius text and false Fahrenheit; the flag is only stored here, so rows on
     * screen change only when they are bound again.
     */
    public void setTempUnit(boolean is) {
        isCTemp = is;
    }

}
