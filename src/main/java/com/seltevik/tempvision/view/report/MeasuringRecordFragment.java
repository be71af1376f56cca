/*
 * Records a note against a temperature reading: the user picks symptom, medicine and method tags
 * from three flow layouts, may type free text, and saves it through LabelViewModel. newInstance
 * packs a report id, temperature, note id and note type into arguments that onCreate unpacks.
 * initData then loads the tag labels with nothing preselected, or, for note type 20 with a nonzero
 * note id, first fetches the stored note and preselects its tags. Tag clicks rebuild three
 * space-separated strings that the save click sends along with the notes text. After a successful
 * save, a static listener is told to dismiss and an EventBus event is posted.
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

/**
 * The tagid strings are the shared state between the tag click listeners, the edit preload and the
 * save handler. The view model supplies both the label lists and the network calls.
 */
public class MeasuringRecordFragment extends BaseFragment {
    /**
     * Argument keys as written by newInstance: param1 is a free string used here only in log
     * output, param2 the report id, param3 the temperature, param4 the note id and param5 the note
     * type.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    private final String TAG = "MeasuringRecordFragment";
    @BindView(R.id.symptom_fl)
    TagFlowLayout mSymptom;
    @BindView(R.id.cooling_fl)
    TagFlowLayout mCooling;
    @BindView(R.id.drug_fl)
    TagFlowLayout mDrug;
    @BindView(R.id.notes_et)
    EditText mNotes;

    /**
     * Padded display text for the method tags shown in mCooling; mVals0 holds the status tags for
     * mSymptom and mVals1 the medicine tags for mDrug.
     */
    private ArrayList<String> mVals = new ArrayList<>();
    private ArrayList<String> mVals0 = new ArrayList<>();
    private ArrayList<String> mVals1 = new ArrayList<>();

    private Integer reportId;
    private Double temp;
    private Integer noteType;
    private Integer noteId;
    private String mParam1;


    /**
     * Static, so it is shared by every instance; it must be set through setDismissListener before
     * a save succeeds, because the save callback calls it directly.
     */
    private static MeasuringRecordListener mMeasuringRecordListener;

    public interface MeasuringRecordListener {
        void onDismissDialog();
    }

    private LabelViewModel mViewModel;

    /**
     * Names of the currently selected status tags, rebuilt from scratch on every click; idList1
     * serves medicine and idList2 methods.
     */
    private List<String> idList;
    private List<String> idList1;
    private List<String> idList2;

    /**
     * Space-separated names of the selected status tags, where "" means none; tagid1 holds
     * medicine and tagid2 methods. Starting empty is what lets the save check detect an untouched
     * form.
     */
    private String tagid = "";
    private String tagid1 = "";
    private String tagid2 = "";
    /**
     * Empty list passed to getData when no tag should start selected.
     */
    List<String> strs = new ArrayList<>();


    /**
     * The Integer parameters are unboxed by putInt, so they must be non-null.
     */
    public static MeasuringRecordFragment newInstance(String param1, Integer param2, double param3, Integer param4, Integer param5) {
        MeasuringRecordFragment fragment = new MeasuringRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putDouble(ARG_PARAM3, param3);
        args.putInt(ARG_PARAM4, param4);
        args.putInt(ARG_PARAM5, param5);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData unboxes noteType and noteId, so the fragment is expected to be created through
        // newInstance.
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
    protected int getLayoutId() {
        return R.layout.fragment_measuring_record;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG, "================>setUserVisibleHint = " + isVisibleToUser + ", mParam1 = " + mParam1);
    }


    /**
     * ViewModelProviders scoped to this fragment hands back the same LabelViewModel on repeated
     * calls, so calling this from both initView and initData yields one instance.
     */
    public void obtainViewModel() {
        mViewModel = ViewModelProviders.of(this,
                ViewModelFactory.getInstance(getActivity().getApplication())).get(LabelViewModel.class);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Log.i(TAG, "================>initView");
        obtainViewModel();
    }

    @Override
    protected void initData() {
        super.initData();
        obtainViewModel();
        Log.i(TAG, "=======开始测量前=========>initData  " + "noteId =" + noteId + ", noteType = " + noteType);
        // For note type 20, note id 0 loads a blank form and any other id loads that note for
        // editing, e.g. noteId 7 calls editNoteMessage(7). Other note types load a blank form.
        if (noteType == 20) {

            if (noteId == 0) {
                getData(strs, strs, strs);
            } else {
                editNoteMessage(noteId);
            }
        } else {
            getData(strs, strs, strs);
        }
    }

    //获取 模态中数据
    public void editNoteMessage(Integer noteId) {
        // Fetches the stored note; its fields drive both the preselected tags and the initial tag
        // strings.
        mViewModel.findReportNoteDetail(noteId, new BaseObserver<NoteListEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(NoteListEntity baseModel) {
                List<String> noteStatus = new ArrayList<>();
                List<String> noteMedicines = new ArrayList<>();
                List<String> noteMethods = new ArrayList<>();
                // Each stored field is a space-separated list of names, e.g. "Fever Cough" becomes
                // ["Fever", "Cough"]. The raw string is also copied into the matching tagid, so a
                // category the user does not touch is resubmitted unchanged. A null or empty field
                // leaves an empty list and "".
                if (baseModel.getNoteMark().getNoteStatus() != null && !baseModel.getNoteMark().getNoteStatus().equals("")) {
                    noteStatus = Arrays.asList(baseModel.getNoteMark().getNoteStatus().split(" "));
                    tagid = baseModel.getNoteMark().getNoteStatus();
                }
                if (baseModel.getNoteMark().getNoteMedicine() != null && !baseModel.getNoteMark().getNoteMedicine().equals("")) {
                    noteMedicines = Arrays.asList(baseModel.getNoteMark().getNoteMedicine().split(" "));
                    tagid1 = baseModel.getNoteMark().getNoteMedicine();
                }
                if (baseModel.getNoteMark().getNoteMethods() != null && !baseModel.getNoteMark().getNoteMethods().equals("")) {
                    noteMethods = Arrays.asList(baseModel.getNoteMark().getNoteMethods().split(" "));
                    tagid2 = baseModel.getNoteMark().getNoteMethods();
                }
                if (baseModel.getNoteMark().getNoteMark() != null && !baseModel.getNoteMark().getNoteMark().equals("")) {
                    String noteMark = baseModel.getNoteMark().getNoteMark();
                    // The free text is restored whenever the stored note has some.
                    mNotes.setText(noteMark);
                }
                // Labels are requested only after the detail arrives, so the preselection lists
                // are complete before the adapters are built.
                getData(noteStatus, noteMedicines, noteMethods);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    //提交
    @OnClick(R.id.measuring_record_save_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.measuring_record_save_tv:
                // Saving is refused while all three tag strings and the notes text are empty; a
                // toast is shown instead.
                if (tagid.equals("") && tagid1.equals("") && tagid2.equals("") && mNotes.getText().toString().equals("")) {
                    ToastUtils.showNormal("至少需要填写一条内容");
                } else {
                    // Converts the Integer report id to Long through its decimal text, e.g. 42
                    // becomes "42" and then 42L.
                    Long ID = Long.parseLong(reportId.toString());
                    Log.i(TAG, "onViewClicked  参数 = " + "noteId =" + noteId + ",noteType = " + noteType + ",reportid =" + ID + ", temp =" + temp);
                    // Argument order is note id, a fixed type of 20 whatever noteType was passed
                    // in, report id, temperature, notes text, then the method, status and medicine
                    // tag strings.
                    mViewModel.addNote(noteId, 20, ID, temp, mNotes.getText().toString(), tagid2, tagid, tagid1, new BaseObserver<BaseModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);

                        }

                        @Override
                        public void onNext(BaseModel baseModel) {
                            Log.i(TAG, "=========新增成功=======>" + "baseModel ");
                            // The dialog owner is told to dismiss first, then a carrier with a
                            // constant type and payload is posted on the default EventBus.
                            mMeasuringRecordListener.onDismissDialog();
                            EventBusCarrier carrier = new EventBusCarrier();
                            carrier.setEventType("666666");
                            carrier.setObject("关闭随手记弹框");
                            EventBus.getDefault().post(carrier);

                        }
                    });
                }
                break;
        }
    }

    /**
     * Issues three separate getLabel("NOTE") requests, each filling one layout from one part of
     * the returned LabelEntity. The three lists decide which tags start selected, matched by name.
     */
    private void getData(List<String> noteStatus, List<String> noteMedicines, List<String> noteMethods) {
        // Each call moves the view to the end of its parent's child order, so the order of these
        // calls decides which ends last.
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

                // The view model's status list is refilled, and its size bounds the loop that
                // builds the display text.
                mViewModel.mLabel_1.clear();
                mViewModel.mLabel_1.addAll(labelEntities.getStatus());
                for (int i = 0; i < mViewModel.mLabel_1.size(); i++) {
                    // Names are padded with five spaces on each side for display only. setSelected
                    // trims before comparing, and the click handler reads names from
                    // labelEntities, not from this text.
                    mVals0.add(i, "     " + labelEntities.getStatus().get(i).getName() + "     ");
                }
                final LayoutInflater mInflater = LayoutInflater.from(mContext);
                String vas[] = mVals0.toArray(new String[mVals0.size()]);
                Log.d("qqq", String.valueOf(mVals0) + "");
                mSymptom.setAdapter(new TagAdapter<String>(vas) {

                    @Override
                    public View getView(FlowLayout parent, int position, String bean) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.tv0, mSymptom, false);
                        tv.setText(bean);
                        return tv;
                    }

                    @Override
                    public boolean setSelected(int i, String bean) {
                        boolean isSelectCooling = false;
                        if (noteStatus.size() > 0) {
                            for (int i2 = 0; i2 < noteStatus.size(); i2++) {
                                if (noteStatus.get(i2).equals(bean.trim())) {
                                    Log.i(TAG, "setSelected========选中========>" + "noteStatus.get(i) = " + noteStatus.get(i2) + ",s =" + bean);
                                    isSelectCooling = true;
                                }


                            }
                        } else {
                            isSelectCooling = false;
                        }
                        return isSelectCooling;

                    }
                });

                mSymptom.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {

                        // Copies the layout's selected positions in the set's iteration order and
                        // maps each index back to its status label name.
                        final int SIZE = mSymptom.getSelectedList().size();
                        List<Integer> integers = new ArrayList<Integer>(mSymptom.getSelectedList());
                        idList = new ArrayList<>();
                        for (int i = 0; i < SIZE; i++) {
                            idList.add(labelEntities.getStatus().get(integers.get(i)).getName());
                        }
                        // Strips the list brackets and commas: ["Fever", "Cough"] prints as
                        // "[Fever, Cough]", the substring gives "Fever, Cough", and the replace
                        // gives "Fever Cough". An empty selection gives "[]" and then "". This
                        // format is the one editNoteMessage splits on spaces.
                        tagid = idList.toString().substring(1, idList.toString().length() - 1).replace(",", "");
                        Log.d("lll", tagid);

                        return false;


                    }
                });

            }
        });


        // Second request for the same label set; this one uses only the medicine labels for mDrug.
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
                final LayoutInflater mInflater = LayoutInflater.from(mContext);
                String vals[] = mVals1.toArray(new String[mVals1.size()]);
                Log.d("qqq", String.valueOf(mVals1) + "");
                mDrug.setAdapter(new TagAdapter<String>(vals) {

                    @Override
                    public View getView(FlowLayout parent, int position, String bean) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.tv1, mDrug, false);
                        tv.setText(bean);
                        return tv;
                    }

                    @Override
                    public boolean setSelected(int i, String bean) {
                        boolean isSelectCooling = false;
                        // Same name match as the status tags, against the stored medicine names.
                        if (noteMedicines.size() > 0) {
                            for (int i2 = 0; i2 < noteMedicines.size(); i2++) {
                                if (noteMedicines.get(i2).equals(bean.trim())) {
                                    Log.i(TAG, "setSelected========选中========>" + "noteMedicines.get(i) = " + noteMedicines.get(i2) + ",s =" + bean);
                                    isSelectCooling = true;
                                }


                            }
                        } else {
                            isSelectCooling = false;

                        }
                        return isSelectCooling;

                    }
                });

                mDrug.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Rebuilds idList1 and tagid1 from the drug layout's selection, in the
                        // same way as the status tags.
                        final int SIZE = mDrug.getSelectedList().size();
                        List<Integer> integers = new ArrayList<Integer>(mDrug.getSelectedList());
                        idList1 = new ArrayList<>();
                        for (int i = 0; i < SIZE; i++) {
                            idList1.add(labelEntities.getMedicine().get(integers.get(i)).getName());
                        }
                        tagid1 = idList1.toString().substring(1, idList1.toString().length() - 1).replace(",", "");
                        Log.d("lll", tagid1);

                        return false;


                    }
                });

            }
        });


        // Third request; this one uses only the method labels for mCooling.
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
                final LayoutInflater mInflater = LayoutInflater.from(mContext);
                String vals[] = mVals.toArray(new String[mVals.size()]);
                Log.d("qqq", String.valueOf(mVals) + "");
                mCooling.setAdapter(new TagAdapter<String>(vals) {

                    @Override
                    public View getView(FlowLayout parent, int position, String bean) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.tv, mCooling, false);
                        tv.setText(bean);


                        return tv;

                    }

                    @Override
                    public boolean setSelected(int i, String bean) {
                        boolean isSelectCooling = false;
                        if (noteMethods.size() > 0) {
                            for (int i2 = 0; i2 < noteMethods.size(); i2++) {
                                if (noteMethods.get(i2).equals(bean.trim())) {
                                    Log.i(TAG, "setSelected========选中========>" + "noteMethods.get(i) = " + noteMethods.get(i2) + ",s =" + bean);
                                    isSelectCooling = true;
                                }


                            }
                        } else {
                            isSelectCooling = false;

                        }
                        return isSelectCooling;

                    }
                });

                // Only the method layout recolors its tags: selected positions get white text, the
                // rest get the default text colors.
                mCooling.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // A throwaway view inflated from the tag layout, used only as the source
                        // of the default text colors.
                        TextView tv = (TextView) mInflater.inflate(R.layout.tv, mCooling, false);
                        for (int i = 0; i < mCooling.getChildCount(); i++) {
                            // Each child is a TagView that wraps the TextView produced by getView.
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
                        // Rebuilds idList2 and tagid2 from the method layout's selection, in the
                        // same way as the status tags.
                        final int SIZE = mCooling.getSelectedList().size();
                        List<Integer> integers = new ArrayList<Integer>(mCooling.getSelectedList());
                        idList2 = new ArrayList<>();
                        for (int i = 0; i < SIZE; i++) {
                            idList2.add(labelEntities.getMethods().get(integers.get(i)).getName());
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
     * Replaces any earlier listener for every instance, since the field is static.
     */
    public static void setDismissListener(MeasuringRecordListener mListener) {
        mMeasuringRecordListener = mListener;
    }

    //弹框
    public void showRecordDialog() {
        // Shows a dialog from dialog_empty_note whose agree button only dismisses it.
        final CustomDialog dialog = new CustomDialog(getActivity(), R.layout.dialog_empty_note, true);
        dialog.showDialog();

        TextView tvAgree = (TextView) dialog.findViewById(R.id.agree);
        tvAgree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismissDialog();
            }
        });
    }


}
