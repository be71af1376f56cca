/*
 * Keeps a static weak reference to the activity most recently created or resumed, so code without
 * a Context can reach it through getCurrentActivity. Pause, stop and destroy leave the reference
 * unchanged, so the result may be an activity that is no longer in front.
 */
package com.seltevik.tempvision.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 记录当前（最近创建或回到前台的）Activity。TiwentieApplication 注册它的实例作为生命周期回调。
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    /**
     * The reference is weak so it does not keep the activity alive; once the activity is
     * collected, get() returns null.
     */
    private static WeakReference<Activity> sCurrentActivity;

    public static Activity getCurrentActivity() {
        // Returns null before the first activity is recorded and after that activity has been
        // collected.
        return sCurrentActivity == null ? null : sCurrentActivity.get();
    }

    private static void setCurrentActivity(Activity activity) {
        sCurrentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setCurrentActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setCurrentActivity(activity);
    }

    /**
     * Only create and resume update the record; the other lifecycle events are left empty.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
