/*
 * Forwards a note request for one report id to the injected Repository. Turning the returned
 * NoteEntity into list items is left to the caller.
 */
package com.seltevik.tempvision.viewmodel.home;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.NoteEntity;
import com.seltevik.tempvision.data.entity.NoteListEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.viewmodel.BaseViewModel;

/**
 * Holds the note list for binding. The screen fills mNote from getNoteList.
 */
public class NoteListViewModel extends BaseViewModel {

    public final ObservableList<NoteListEntity> mNote = new ObservableArrayList<>();

    private final Context mContext;
    private final Repository mRepository;

    public NoteListViewModel(Application application, Repository repository) {
        super(application);
        mContext = application.getApplicationContext();
        mRepository = repository;
    }

    /**
     * The observer receives a NoteEntity, not NoteListEntity items, so the caller has to extract
     * the items before adding them to mNote. reportId is boxed and may be null.
     */
    public void getNoteList(Integer reportId, BaseObserver<NoteEntity> observer) {
        mRepository.getNoteList(reportId, observer);
    }

}
