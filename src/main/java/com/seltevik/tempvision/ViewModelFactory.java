/*
 * Builds every screen's ViewModel from one factory for the whole process, and gives each the same
 * Application and the same Repository. getInstance creates the factory once and asks Injection for
 * the repository at that moment. create then checks the requested class against a fixed chain of
 * ViewModel types and returns a new instance of the first match.
 */
package com.seltevik.tempvision;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.seltevik.tempvision.data.Injection;
import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.viewmodel.MainViewModel;
import com.seltevik.tempvision.viewmodel.home.AddDocViewModel;
import com.seltevik.tempvision.viewmodel.home.DocListViewModel;
import com.seltevik.tempvision.viewmodel.home.LabelViewModel;
import com.seltevik.tempvision.viewmodel.home.NewEditDocViewModel;
import com.seltevik.tempvision.viewmodel.home.NewEditUserMessageViewModel;
import com.seltevik.tempvision.viewmodel.home.NoteListViewModel;
import com.seltevik.tempvision.viewmodel.mine.CollectionViewModel;
import com.seltevik.tempvision.viewmodel.mine.DeviceListDetailViewModel;
import com.seltevik.tempvision.viewmodel.mine.LoginViewModel;
import com.seltevik.tempvision.viewmodel.mine.SettingViewModel;
import com.seltevik.tempvision.viewmodel.mine.SplashViewModel;
import com.seltevik.tempvision.viewmodel.report.ReportDetailViewModel;

/**
 * 创建各界面的 ViewModel，注入 Application 和 Repository。
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static field holds the Application, which lives as long as the process, so the lint
     * warning about a leaked context is silenced. volatile makes the fully built factory visible
     * to threads that skip the lock.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory INSTANCE;

    private final Application mApplication;
    private final Repository mRepository;

    /**
     * This is double-checked locking. The outer test skips the lock once the factory exists, and
     * the inner test stops two threads that both saw null from each building one. Only the first
     * caller's application is used, and later arguments are ignored.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application, Injection.provideRepository(application));
                }
            }
        }
        return INSTANCE;
    }

    private ViewModelFactory(Application application, Repository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The checks run in order and stop at the first listed class that modelClass is assignable
        // from. A request for an exact listed class gets a new instance of that class, while a
        // supertype shared by several listed classes gets whichever comes first in the chain.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CollectionViewModel.class)) {
            return (T) new CollectionViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DeviceListDetailViewModel.class)) {
            return (T) new DeviceListDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ReportDetailViewModel.class)) {
            return (T) new ReportDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LabelViewModel.class)) {
            return (T) new LabelViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DocListViewModel.class)) {
            return (T) new DocListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AddDocViewModel.class)) {
            return (T) new AddDocViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(NewEditDocViewModel.class)) {
            return (T) new NewEditDocViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(NewEditUserMessageViewModel.class)) {
            return (T) new NewEditUserMessageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(NoteListViewModel.class)) {
            return (T) new NoteListViewModel(mApplication, mRepository);
        }
        // Any class not in the chain ends here, for example a new ViewModel whose branch was never
        // added above. The message carries that class's full name.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
