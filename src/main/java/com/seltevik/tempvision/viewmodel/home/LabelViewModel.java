/*
 * Keeps three observable lists, one for each nested bean type of LabelEntity. It also forwards
 * label lookups, note-detail lookups and note saving to the injected Repository. Each method
 * returns nothing and gives its BaseObserver to the repository, so results reach the caller. The
 * lists change only when outside code adds to them, since no method here touches them.
 */
package com.seltevik.tempvision.viewmodel.home;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.LabelEntity;
import com.seltevik.tempvision.data.entity.NoteListEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

public class LabelViewModel extends BaseViewModel {

    /**
     * mLabel_1 holds StatusBean items, mLabel_2 MedicineBean items and mLabel_3 MethodsBean items.
     * Each list notifies its own bound views independently.
     */
    public final ObservableList<LabelEntity.StatusBean> mLabel_1 = new ObservableArrayList<>();
    public final ObservableList<LabelEntity.MedicineBean> mLabel_2 = new ObservableArrayList<>();
    public final ObservableList<LabelEntity.MethodsBean>mLabel_3 = new ObservableArrayList<>();

    private final Context mContext;
    private final Repository mRepository;

    public LabelViewModel(Application application, Repository repository) {
        super(application);
        mContext = application.getApplicationContext();
        mRepository = repository;
    }

    public void getLabel(String type, BaseObserver<LabelEntity> observer){
        mRepository.getLabel(type,observer);
    }
    /**
     * id is a boxed Integer, so null reaches the repository unchecked.
     */
    public void findReportNoteDetail(Integer id, BaseObserver<NoteListEntity> observer){
        mRepository.findReportNoteDetail(id,observer);
    }
    /**
     * Unlike getLabel, the observer here is typed to a single LabelEntity.MethodsBean rather than
     * the whole LabelEntity.
     */
    public void getLabel3(String type, BaseObserver<LabelEntity.MethodsBean> observer){
        mRepository.getLabel3(type,observer);
    }
    /**
     * Forwards all eight values to the repository in the order received. time is a long, temp a
     * double, and id and type are boxed Integers that may be null. label_open_ids travels as one
     * String.
     */
    public void addNote(Integer id, Integer type, long time,
                        double temp, String content, String illness,
                        String url, String label_open_ids, BaseObserver<BaseModel> observer){
        mRepository.addNote(id,type,time,temp,content,illness,url,label_open_ids,observer);
    }
}
