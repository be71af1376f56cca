/*
 * A fragment for attaching a note to one temperature report. The note has three groups of
 * selectable tags (status, medicine and cooling methods) loaded through LabelViewModel, plus free
 * text. initData either starts with nothing selected or first fetches an existing note so its tags
 * come up preselected. Each tag click rebuilds a space-separated string of the selected names for
 * its group. Save sends those strings and the text through addNote, then calls the static dismiss
 * listener and posts an EventBus event, so setDismissListener must have been called before a save
 * succeeds.
 */
package com.seltevik.tempvision.view.report;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.base.BaseFragment;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.LabelEntity;
import com.seltevik.tempvision.data.entity.NoteListEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.viewmodel.home.LabelViewModel;
import com.seltevik.tempvision.widget.CustomDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class MeasuringRecordFragment1 extends BaseFragment {
    /**
     * Bundle keys for newInstance and onCreate; param1 is read into mParam1, which only appears in
     * log lines.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    @BindView(R.id.cooling_fl)
    TagFlowLayout mCooling;
    @BindView(R.id.symptom_fl)
    TagFlowLayout mSymptom;
    @BindView(R.id.drug_fl)
    TagFlowLayout mDrug;
    @BindView(R.id.notes_et)
    EditText mNotes;

    private LabelViewModel mViewModel;

    /**
     * Static, so every instance shares the single listener that setDismissListener last stored.
     */
    private static MeasuringRecordListener mMeasuringRecordListener;

    //报告id
    private Integer reportId;
    //添加:0    编辑:非0
    private Integer noteId;
    // 手记的类型
    private Integer noteType;
    /**
     * Names of the currently selected tags, rebuilt on each click: idList for mSymptom (status),
     * idList1 for mDrug (medicine), idList2 for mCooling (methods).
     */
    private List<String> idList;
    private List<String> idList1;
    private List<String> idList2;

    private String mParam1;
    private final String TAG = "MeasuringRecordFragmen1";
    private Double temp;

    /**
     * reportId, noteId and noteType are unboxed by putInt, so passing null for any of them throws
     * NullPointerException.
     */
    public static MeasuringRecordFragment1 newInstance(String param1, Integer reportId, double temp, Integer noteId, Integer
            noteType) {
        MeasuringRecordFragment1 fragment = new MeasuringRecordFragment1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, reportId);
        args.putDouble(ARG_PARAM3, temp);
        args.putInt(ARG_PARAM4, noteId);
        args.putInt(ARG_PARAM5, noteType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_measuring_record;
    }

    /**
     * Outside newInstance there are no arguments, and reportId, noteId and noteType stay null;
     * initData and the save click then unbox them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            reportId = getArguments().getInt(ARG_PARAM2);
            temp = getArguments().getDouble(ARG_PARAM3);
            noteId = getArguments().getInt(ARG_PARAM4);
            noteType = getArguments().getInt(ARG_PARAM5);
            Log.i(TAG, "================>onCreate = mParam1 = " + mParam1);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Log.i(TAG, "================>setUserVisibleHint = " + isVisibleToUser + ", mParam1 = " + mParam1);
    }

    /**
     * ViewModelProviders keeps one LabelViewModel per fragment scope, so the calls from initView
     * and initData both get the same instance.
     */
    public void obtainViewModel() {
        mViewModel = ViewModelProviders
                .of(this, ViewModelFactory.getInstance(getActivity().getApplication()))
                .get(LabelViewModel.class);
    }

    @Override
    protected void initView(View mContentView) {
        super.initView(mContentView);

        Log.i(TAG, "================>initView");
        obtainViewModel();
    }

    @Override
    protected void initData() {

        super.initData();

        obtainViewModel();
        Log.i(TAG, "=======开始测量前=========>initData " + " noteId =" + noteId + ", noteType = " + noteType);

        // Only type 30 with a non-zero noteId loads a stored note; for example, noteType 30 and
        // noteId 12 calls editNoteMessage(12). Type 30 with id 0, and every other type, start
        // empty.
        if (noteType == 30) {
            if (noteId == 0) {
                // strs is always empty, so every setSelected check returns false and no tag starts
                // checked.
                getData(strs, strs, strs);
            } else {
                editNoteMessage(noteId);
            }
        } else {
            getData(strs, strs, strs);

        }


    }

    /**
     * Loads a stored note, splits each space-separated field into names for preselection, and
     * copies the raw field into its tag string so the note can be saved unchanged without any
     * click. For example, status "Cough Rash" gives the list [Cough, Rash] and tagid "Cough Rash".
     * A null or empty field leaves its list empty and its tag string as it was.
     */
    public void editNoteMessage(Integer noteId) {
        mViewModel.findReportNoteDetail(noteId, new BaseObserver<NoteListEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(NoteListEntity noteListEntity) {
                List<String> noteStatus = new ArrayList<>();
                List<String> noteMedicines = new ArrayList<>();// 药效
                List<String> noteMethods = new ArrayList<>();// 退烧手段
                if (noteListEntity.getNoteMark().getNoteStatus() != null && !noteListEntity.getNoteMark().getNoteStatus()
                        .equals("")) {
                    // Arrays.asList returns a fixed-size list; it is only read by the setSelected
                    // checks.
                    noteStatus = Arrays.asList(noteListEntity.getNoteMark().getNoteStatus().split(" "));
                    tagid = noteListEntity.getNoteMark().getNoteStatus();
                }
                if (noteListEntity.getNoteMark().getNoteMedicine() != null && !noteListEntity.getNoteMark()
                        .getNoteMedicine().equals("")) {
                    noteMedicines = Arrays.asList(noteListEntity.getNoteMark().getNoteMedicine().split(" "));
                    tagid1 = noteListEntity.getNoteMark().getNoteMedicine();
                }
                if (noteListEntity.getNoteMark().getNoteMethods() != null && !noteListEntity.getNoteMark().getNoteMethods()
                        .equals("")) {
                    noteMethods = Arrays.asList(noteListEntity.getNoteMark().getNoteMethods().split(" "));
                    tagid2 = noteListEntity.getNoteMark().getNoteMethods();
                }
                if (noteListEntity.getNoteMark().getNoteMark() != null && !noteListEntity.getNoteMark().getNoteMark()
                        .equals("")) {
                    String noteMarks = noteListEntity.getNoteMark().getNoteMark();
                    // The free text is restored whenever it is set.
                    mNotes.setText(noteMarks);
                }
                // The tag groups are only built after the detail arrives, so the adapters can see
                // which names to preselect.
                getData(noteStatus, noteMedicines, noteMethods);
            }

            // On error getData is never called, so the three tag groups stay empty for this note.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Bound to the save button; the other ids cannot reach this switch.
     */
    @OnClick(R.id.measuring_record_save_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.measuring_record_save_tv:
                // Saving needs at least one non-empty tag group or some note text. The tag strings
                // are "" until a tag is clicked or a saved note fills them.
                if (tagid.equals("") && tagid1.equals("") && tagid2.equals("") && mNotes.getText().toString().equals("")) {
                    ToastUtils.showNormal("至少需要填写一条内容");
                } else {
                    // The Integer is turned into a long through its decimal string, which yields
                    // the same value.
                    long reportid = Long.parseLong(reportId.toString());
                    Log.i(TAG, "onViewClicked" + "  参数 = " + "noteId =" + noteId +
                            ",noteType = " + noteType + ",reportid =" + reportid + ", temp =" + temp);
                    // The note type sent is always 30, whatever noteType holds. Tag strings go in
                    // the order methods (tagid2), status (tagid), medicine (tagid1), which is not
                    // their field order.
                    mViewModel.addNote(noteId, 30, reportid, temp,
                            mNotes.getText().toString(), tagid2, tagid, tagid1, new
                                    BaseObserver<BaseModel>() {

                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            addDisposable(d);
                                        }

                                        @Override
                                        public void onNext(BaseModel baseModel) {

                                            Log.i(TAG, "=========新增成功=======>baseModel ");
                                            // Called without a null check, so it needs
                                            // setDismissListener to have run.
                                            mMeasuringRecordListener.onDismissDialog();
                                            EventBusCarrier mEventBusCarrier = new EventBusCarrier();
                                            // Subscribers on the default EventBus pick this
                                            // carrier out by its event type and object strings, so
                                            // these must match what they compare against.
                                            mEventBusCarrier.setEventType("7777777");
                                            mEventBusCarrier.setObject("关闭随手记弹框");
                                            EventBus.getDefault().post(mEventBusCarrier);

                                        }
                                    });
                }

                break;
        }
    }

    /**
     * Space-separated selected names for status, medicine and methods. "" means none, and the save
     * check relies on that.
     */
    private String tagid = "";
    private String tagid1 = "";
    private String tagid2 = "";
    /**
     * Padded display strings for methods, status and medicine. They are only added to: each load
     * inserts at indices 0 to n-1, in front of anything left by an earlier load.
     */
    private ArrayList<String> mVals = new ArrayList<>();
    private ArrayList<String> mVals0 = new ArrayList<>();
    private ArrayList<String> mVals1 = new ArrayList<>();

    List<String> strs = new ArrayList<String>();

    /**
     * Issues three separate getLabel("NOTE") requests, one per tag group, each with its own
     * callback and disposable. Each callback copies its labels into the view model list, pads the
     * names for display and installs an adapter whose setSelected preselects names found in the
     * given list. Each callback also installs a click listener that rebuilds the group's tag
     * string. The three callbacks may finish in any order, since each touches only its own group.
     */
    private void getData(List<String> noteStatus, List<String> noteMedicines, List<String> noteMethods) {

        mCooling.bringToFront();
        mSymptom.bringToFront();
        mDrug.bringToFront();
        mNotes.bringToFront();


        mViewModel.getLabel("NOTE", new BaseObserver<LabelEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LabelEntity labelEntities) {
                mViewModel.mLabel_1.clear();
                mViewModel.mLabel_1.addAll(labelEntities.getStatus());
                for (int i = 0; i < mViewModel.mLabel_1.size(); i++) {
                    // Five spaces on each side only widen the tag. Matching trims them, and click
                    // handling reads the unpadded names from labelEntities.
                    mVals0.add(i, "     " + labelEntities.getStatus().get(i).getName() + "     ");
                }
                String mVal0[] = new String[mVals0.size()];
                mVals0.toArray(mVal0);
                Log.d("qqq", String.valueOf(mVals0) + "");
                mSymptom.setAdapter(new TagAdapter<String>(mVal0) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv0, mSymptom, false);
                        tv.setText(s);
                        return tv;
                    }

                    @Override
                    public boolean setSelected(int position, String s) {

                        boolean isSelected = false;
                        if (noteStatus.size() > 0) {
                            for (int i = 0; i < noteStatus.size(); i++) {
                                if (noteStatus.get(i).equals(s.trim())) {
                                    Log.i(TAG, "setSelected========选中========>noteStatus.get(i) = " + noteStatus.get(i) +
                                            ",s =" + s);
                                    isSelected = true;
                                }
                            }
                        } else {
                            return isSelected = false;
                        }
                        return isSelected;
                    }
                });
                mSymptom.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Rebuilds the status string from the whole current selection, not only
                        // the clicked tag. Selected positions map to names in the order the set
                        // iterates. For example, Cough and Rash print as "[Cough, Rash]"; the
                        // substring drops the brackets and removing commas leaves "Cough Rash". No
                        // selection gives "[]", which becomes "". A name that contains a comma
                        // loses it.
                        int count = mSymptom.getSelectedList().size();
                        List<Integer> nums = new ArrayList<>(mSymptom.getSelectedList());
                        idList = new ArrayList<>();
                        for (int i = 0; i < count; i++) {
                            idList.add(labelEntities.getStatus().get(nums.get(i)).getName());
                        }
                        tagid = idList.toString().substring(1, idList.toString().length() - 1).replace(",", "");
                        Log.d("lll", tagid);

                        return false;
                    }
                });


            }
        });
        mViewModel.getLabel("NOTE", new BaseObserver<LabelEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LabelEntity labelEntities) {
                mViewModel.mLabel_2.clear();
                mViewModel.mLabel_2.addAll(labelEntities.getMedicine());
                for (int i = 0; i < mViewModel.mLabel_2.size(); i++) {
                    mVals1.add(i, "     " + labelEntities.getMedicine().get(i).getName() + "     ");
                }
                String mVal1[] = new String[mVals1.size()];
                mVals1.toArray(mVal1);
                Log.d("qqq", String.valueOf(mVals1) + "");
                mDrug.setAdapter(new TagAdapter<String>(mVal1) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv1, mDrug, false);
                        tv.setText(s);
                        return tv;
                    }

                    @Override
                    public boolean setSelected(int position, String s) {
                        boolean isSelected = false;
                        if (noteMedicines.size() > 0) {
                            for (int i = 0; i < noteMedicines.size(); i++) {
                                if (noteMedicines.get(i).equals(s.trim())) {
                                    Log.i(TAG, "setSelected========选中========>noteMedicines.get(i) = " + noteMedicines
                                            .get(i) + ",s =" + s);
                                    isSelected = true;
                                }
                            }
                        } else {
                            return isSelected = false;
                        }
                        return isSelected;
                    }
                });
                mDrug.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Same rebuild as the status group, stored in tagid1 from the medicine
                        // labels.
                        int count = mDrug.getSelectedList().size();
                        List<Integer> nums = new ArrayList<>(mDrug.getSelectedList());
                        idList1 = new ArrayList<>();
                        for (int i = 0; i < count; i++) {
                            idList1.add(labelEntities.getMedicine().get(nums.get(i)).getName());
                        }
                        tagid1 = idList1.toString().substring(1, idList1.toString().length() - 1).replace(",", "");
                        Log.d("lll", tagid1);

                        return false;
                    }
                });
            }
        });

        mViewModel.getLabel("NOTE", new BaseObserver<LabelEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LabelEntity labelEntities) {
                mViewModel.mLabel_3.clear();
                mViewModel.mLabel_3.addAll(labelEntities.getMethods());
                for (int i = 0; i < mViewModel.mLabel_3.size(); i++) {
                    mVals.add(i, "     " + labelEntities.getMethods().get(i).getName() + "     ");
                }
                String mVal[] = new String[mVals.size()];
                mVals.toArray(mVal);
                Log.d("qqq", String.valueOf(mVals) + "");
                mCooling.setAdapter(new TagAdapter<String>(mVal) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv, mCooling, false);
                        tv.setText(s);
                        return tv;
                    }

                    @Override
                    public boolean setSelected(int position, String s) {
                        boolean isSelected = false;
                        if (noteMethods.size() > 0) {
                            for (int i = 0; i < noteMethods.size(); i++) {
                                if (noteMethods.get(i).equals(s.trim())) {
                                    Log.i(TAG, "setSelected========选中========>noteMethods.get(i) = " + noteMethods.get(i) +
                                            ",s =" + s);
                                    isSelected = true;
                                }
                            }
                        } else {
                            return isSelected = false;
                        }
                        return isSelected;
                    }
                });
                // Only the cooling group recolors its tags: selected ones turn white and the rest
                // get back the default colors of the tv layout.
                mCooling.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // Inflated without attaching, only to read the layout's default text
                        // colors.
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv, mCooling, false);
                        for (int i = 0; i < mCooling.getChildCount(); i++) {
                            // Child index i is taken as the adapter position, which is what
                            // selectPosSet holds.
                            TextView tag = (TextView) ((TagView) mCooling.getChildAt(i)).getTagView();
                            if (selectPosSet.contains(i)) {
                                tag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                            } else {
                                tag.setTextColor(tv.getTextColors());
                            }
                        }
                    }
                });

                mCooling.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Same rebuild as the status group, stored in tagid2 from the method
                        // labels.
                        int count = mCooling.getSelectedList().size();
                        List<Integer> nums = new ArrayList<>(mCooling.getSelectedList());
                        idList2 = new ArrayList<>();
                        for (int i = 0; i < count; i++) {
                            idList2.add(labelEntities.getMethods().get(nums.get(i)).getName());
                        }
                        tagid2 = idList2.toString().substring(1, idList2.toString().length() - 1).replace(",", "");
                        Log.d("lll", tagid2);

                        return false;
                    }
                });
            }
        });
    }

    /**
     * Replaces the listener for all instances; pass one that stays valid until the save callback
     * runs.
     */
    public static void setDismissListener(MeasuringRecordListener mRecordListener) {
        mMeasuringRecordListener = mRecordListener;
    }

    public interface MeasuringRecordListener {

        void onDismissDialog();

    }

    /**
     * Shows a dialog built from dialog_empty_note, whose agree button only dismisses it.
     */
    public void showRecordDialog() {
        final CustomDialog alertDialog = new CustomDialog(getActivity(), R.layout.dialog_empty_note, true);
        alertDialog.showDialog();
        alertDialog.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismissDialog();
            }
        });
    }

}
