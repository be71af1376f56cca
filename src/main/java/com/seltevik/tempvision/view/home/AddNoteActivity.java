/*
 * Screen for adding a note to a report, with three rows of selectable tags for symptom, drug and
 * cooling, plus a free-text field. getData makes three "NOTE" label requests, and each reply fills
 * one tag row from its own list: status, medicine or methods. Tag clicks rebuild the names chosen
 * in that row into tagid, tagid1 or tagid2. Those three strings and the note text are read when
 * save is pressed. They are sent with the report id and temperature taken from the intent, or an
 * empty-note dialog is shown when all four are empty.
 */
package com.seltevik.tempvision.view.home;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.ViewModelFactory;
import com.seltevik.tempvision.adapter.LabelAdapter;
import com.seltevik.tempvision.adapter.LabelSecondAdapter;
import com.seltevik.tempvision.adapter.LabelThirdAdapter;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.LabelEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.databinding.ActivityNewRecordBinding;
import com.seltevik.tempvision.util.ToastUtils;
import com.seltevik.tempvision.viewmodel.home.LabelViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Its layout comes from the resource id given in the constructor. The tag flow layouts carry the
 * choices the user makes, while the three RecyclerView adapters from initView start with empty
 * lists.
 */
public class AddNoteActivity extends BaseActivity {
    @BindView(R.id.cooling_fl)
    TagFlowLayout mCooling;
    @BindView(R.id.symptom_fl)
    TagFlowLayout mSymptom;
    @BindView(R.id.drug_fl)
    TagFlowLayout mDrug;
    @BindView(R.id.notes_et)
    EditText mNotes;

    private Dialog mDialog;
    /**
     * Names picked in the symptom row, rebuilt from scratch on each tag click. idList1 and idList2
     * hold the drug and cooling picks the same way.
     */
    private List<String> idList;
    private List<String> idList1;
    private List<String> idList2;
    @BindView(R.id.symptom_rv)
    RecyclerView rvSymptom;
    @BindView(R.id.cooling_rv)
    RecyclerView rvCooling;
    @BindView(R.id.drug_rv)
    RecyclerView rvDrug;
    LabelEntity labelEntity;

    private LabelAdapter mAdapter;
    private LabelSecondAdapter mAdapter0;
    private LabelThirdAdapter mAdapter1;
    //温度
    private Double temp;
    private ActivityNewRecordBinding mBinding;
    private LabelViewModel mViewModel;
    /**
     * Padded display texts for the cooling tags. mVals0 and mVals1 hold the symptom and drug
     * texts, and each onNext writes into them by index from 0.
     */
    private ArrayList<String> mVals = new ArrayList<>();
    private ArrayList<String> mVals0 = new ArrayList<>();
    private ArrayList<String> mVals1 = new ArrayList<>();
    /**
     * Space-joined names chosen for symptom (tagid), drug (tagid1) and cooling (tagid2). An empty
     * string means nothing is picked, which the save check relies on.
     */
    private String tagid = "";
    private String tagid1 = "";
    private String tagid2 = "";
    /**
     * Fill-loop counters kept as fields. Each one is reset to 0 just before its loop runs.
     */
    private int index = 0;
    private int index0 = 0;
    private int index1 = 0;
    private Integer noteId;
    private long reportId;
    private String noteMethods;
    private String noteMark;
    private String noteStatus;
    private String noteMedicine;
    private String positionList;
    private Integer noteType;
    /**
     * Report id read from the intent, -1 when the extra is absent.
     */
    private int reportid;

    public AddNoteActivity() {
        super(R.layout.activity_new_record);
    }

    @Override
    protected void initData() {
        super.initData();
        // The view model must exist before getData, which calls mViewModel.getLabel.
        obtainViewModel();
        reportid = getIntent().getIntExtra("reportid",-1);
        // Falls back to 0.00 when no temperature extra was passed.
        temp = getIntent().getDoubleExtra("temp",0.00);
        // The cooling RecyclerView is hidden; cooling choices are made only in the mCooling flow
        // layout.
        rvCooling.setVisibility(View.GONE);
        getData();
        // Depends on mBinding having been set by bindingData.
        mBinding.setViewModel(mViewModel);
        // Bound to this activity's lifecycle: true shows the loading view with the view model's
        // mTip text, anything else dismisses it.
        mViewModel.getLoadingState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading == true) {
                    showLoading(mViewModel.mTip.get());
                } else {
                    dismissLoading();
                }
            }
        });

    }

    private void getData() {
        // Raises the tag layouts and note field to the top of their parent's drawing order, so
        // they draw above any overlapping siblings.
        mCooling.bringToFront();
        mSymptom.bringToFront();
        mDrug.bringToFront();
        mNotes.bringToFront();
        //症状 1
        mViewModel.getLabel("NOTE", new BaseObserver<LabelEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands each subscription to the base class through addDisposable; the drug and
                // cooling requests below do the same.
                addDisposable(d);
            }

            @Override
            public void onNext(LabelEntity labelEntity) {
                // Replaces the view model's first label list with this reply's status entries.
                mViewModel.mLabel_1.clear();
                mViewModel.mLabel_1.addAll(labelEntity.getStatus());

                index0 = 0;
                while (index0 < mViewModel.mLabel_1.size()) {
                    // Five spaces are added on each side, so "Cough" shows as "     Cough     ".
                    // The tag position stays equal to the index in getStatus().
                    mVals0.add(index0, "     " + labelEntity.getStatus().get(index0).getName() + "     ");
                    index0++;
                }
                // This local array shadows the field mVals.
                String[] mVals = mVals0.toArray(new String[mVals0.size()]);

                Log.d("qqq", "" + String.valueOf(mVals0));
                mSymptom.setAdapter(new TagAdapter<String>(mVals) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Each tag is a fresh TextView inflated from tv0, without being attached
                        // to the layout.
                        TextView symptom = (TextView) LayoutInflater.from(mContext)
                                .inflate(R.layout.tv0, mSymptom, false);
                        symptom.setText(s);
                        return symptom;
                    }

                    @Override
                    public boolean setSelected(int position, String s) {
                        // Preselects only tags whose text is empty. Padded texts are never empty,
                        // so every tag starts unselected.
                        return s.equals("");
                    }
                });
                mSymptom.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        int size = mSymptom.getSelectedList().size();
                        // Copies the selected positions into a list so they can be fetched by
                        // index and mapped back to getStatus() names.
                        List<Integer> list = new ArrayList<Integer>(mSymptom.getSelectedList());//获得点击的数量标签

                        idList = new ArrayList<String>();
                        for (int i = 0; i < size; i++) {
                            idList.add(labelEntity.getStatus().get(list.get(i)).getName());
                        }
                        // Strips the list brackets and commas. For example, ["Fever", "Cough"]
                        // prints as "[Fever, Cough]", becomes "Fever, Cough" and ends as "Fever
                        // Cough". No selection gives "[]" and then "".
                        tagid = idList.toString().substring(1, idList.toString().length() - 1).replace(",", "");
                        Log.d("lll", tagid);
                        return false;
                    }

                });
            }
        });

        //汤药2
        mViewModel.getLabel("NOTE", new BaseObserver<LabelEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LabelEntity labelEntity) {
                mViewModel.mLabel_2.clear();
                // Same steps as the symptom row, using the medicine list, mVals1 and index1, with
                // tv1 for the tag views.
                mViewModel.mLabel_2.addAll(labelEntity.getMedicine());
                index1 = 0;
                while (index1 < mViewModel.mLabel_2.size()) {
                    mVals1.add(index1, "     " + labelEntity.getMedicine().get(index1).getName() + "     ");
                    index1++;
                }
                String[] mVals = mVals1.toArray(new String[mVals1.size()]);
                Log.d("qqq", "" + String.valueOf(mVals1));
                mDrug.setAdapter(new TagAdapter<String>(mVals) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView drug = (TextView) LayoutInflater.from(mContext)
                                .inflate(R.layout.tv1, mDrug, false);
                        drug.setText(s);
                        return drug;
                    }

                    @Override
                    public boolean setSelected(int position, String s) {
                        return s.equals("");
                    }
                });
                mDrug.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        int size = mDrug.getSelectedList().size();
                        List<Integer> list1 = new ArrayList<Integer>(mDrug.getSelectedList());//获得点击的数量标签

                        idList1 = new ArrayList<String>();
                        for (int i = 0; i < size; i++) {
                            idList1.add(labelEntity.getMedicine().get(list1.get(i)).getName());
                        }
                        // Joins the drug names the same way as tagid, e.g. ["A", "B"] gives "A B".
                        tagid1 = idList1.toString().substring(1, idList1.toString().length() - 1).replace(",", "");
                        Log.d("lll", tagid1);
                        return false;
                    }

                });
            }
        });
        //降温3
        mViewModel.getLabel("NOTE", new BaseObserver<LabelEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LabelEntity labelEntity) {
                mViewModel.mLabel_3.clear();
                // The cooling row uses the methods list, the field mVals and index, with tv for
                // the tag views.
                mViewModel.mLabel_3.addAll(labelEntity.getMethods());

                index = 0;
                while (index < mViewModel.mLabel_3.size()) {
                    mVals.add(index, "     " + labelEntity.getMethods().get(index).getName() + "     ");
                    index++;
                }

                // The field needs the qualified name because the local array declared here shadows
                // it.
                String[] mVals = AddNoteActivity.this.mVals.toArray(new String[AddNoteActivity.this.mVals.size()]);
                Log.d("qqq", "" + String.valueOf(AddNoteActivity.this.mVals));
                mCooling.setAdapter(new TagAdapter<String>(mVals) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView cooling = (TextView) LayoutInflater.from(mContext)
                                .inflate(R.layout.tv, mCooling, false);
                        cooling.setText(s);

                        return cooling;
                    }

                    @Override
                    public boolean setSelected(int position, String s) {
                        return s.equals("");
                    }
                });
                // Recolors the whole row whenever the selection changes, so colors follow
                // selection state alone.
                mCooling.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // Inflated only to read the default text colors of the tv layout; it is
                        // never shown.
                        TextView cooling = (TextView) LayoutInflater.from(mContext)
                                .inflate(R.layout.tv, mCooling, false);
                        for (int i = 0; i < mCooling.getChildCount(); i++) {
                            // Each child is a TagView that wraps the TextView built in getView.
                            TextView tag = (TextView) ((TagView) mCooling.getChildAt(i)).getTagView();
                            if (selectPosSet.contains(i)) {
                                // Selected positions turn white; all others go back to the
                                // layout's default colors.
                                tag.setTextColor(ContextCompat.getColor(mContext,R.color.white));//点击选中后改变字体颜色
                            } else {
                                tag.setTextColor(cooling.getTextColors());
                            }
                        }
                    }
                });
                mCooling.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        int size = mCooling.getSelectedList().size();
                        List<Integer> list2 = new ArrayList<Integer>(mCooling.getSelectedList());//获得点击的数量标签

                        idList2 = new ArrayList<String>();
                        for (int i = 0; i < size; i++) {
                            idList2.add(labelEntity.getMethods().get(list2.get(i)).getName());
                        }
                        // Cooling names joined the same way; at save time tagid2 is passed before
                        // tagid and tagid1.
                        tagid2 = idList2.toString().substring(1, idList2.toString().length() - 1).replace(",", "");
                        Log.d("lll", tagid2);
                        return false;
                    }

                });
            }
        });


    }

    @Override
    protected void bindingData() {
        super.bindingData();
        // Sets the content view through data binding, which gives initData the mBinding it needs.
        mBinding = DataBindingUtil.setContentView(mActivity, layoutId);
    }

    public void obtainViewModel() {
        // The factory gets the application, and the view model is scoped to this activity.
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(mActivity.getApplication()))
                .get(LabelViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // Four columns stacked vertically; the drug list below uses three.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        // 4代表要把list中的参数分成4份， 最后一个代表瀑布流的方向

        rvSymptom.setLayoutManager(layoutManager);
        ArrayList<LabelEntity.StatusBean> list = new ArrayList<>();
        // Starts with an empty list; nothing in this class adds items to it.
        mAdapter = new LabelAdapter(list);
        rvSymptom.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
        final StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rvDrug.setLayoutManager(layoutManager1);
        ArrayList<LabelEntity.MedicineBean> list1 = new ArrayList<>();
        mAdapter0 = new LabelSecondAdapter(list1);
        rvDrug.setAdapter(mAdapter0);
        mAdapter0.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
        final StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rvCooling.setLayoutManager(layoutManager2);
        ArrayList<LabelEntity.MethodsBean> list2 = new ArrayList<>();
        mAdapter1 = new LabelThirdAdapter(list2);
        rvCooling.setAdapter(mAdapter1);
        mAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });


    }


    @OnClick({R.id.back_layout, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.save_tv:
                // Saving is blocked only when all three tag strings and the note text are empty at
                // once.
                if (tagid.equals("") && tagid1.equals("") && tagid2.equals("") && mNotes.getText().toString().equals("")) {
                    onCreateDialog().show();
                } else {
                    // Arguments go in the order cooling (tagid2), symptom (tagid), then drug
                    // (tagid1), after the report id, temperature and note text.
                    mViewModel.addNote(noteId, noteType, reportid,temp, mNotes.getText().toString(),
                            tagid2, tagid, tagid1, new BaseObserver<BaseModel>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    addDisposable(d);
                                }

                                @Override
                                public void onNext(BaseModel baseModelBaseModel) {
                                    // Only a reply that reaches onNext shows the toast and closes
                                    // the screen.
                                    ToastUtils.showShort("新增成功");
                                    finish();
                                }
                            });
                }
                break;
        }
    }

    //弹窗
    public Dialog onCreateDialog() {
        this.mContext = this;
        // Each call builds a new dialog and overwrites mDialog, so the agree button dismisses the
        // most recent one.
        this.mDialog = new Dialog(this);
        this.mDialog.requestWindowFeature(1);
        this.mDialog.setContentView(R.layout.dialog_empty_note);
        // Tapping outside the dialog cancels it.
        this.mDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = this.mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = 17;
        lp.width = -1;
        lp.height = -1;
        // Zero decor padding lets the dialog content take the whole window.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // Dims whatever is behind the dialog to 0.7.
        lp.dimAmount = 0.7F;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);
        TextView agreeTv = (TextView) this.mDialog.findViewById(R.id.agree);
        // The agree button is the only control here that closes the dialog directly.
        agreeTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AddNoteActivity.this.mDialog.dismiss();
            }
        });
        return this.mDialog;
    }

}
