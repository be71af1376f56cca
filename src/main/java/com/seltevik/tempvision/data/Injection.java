/*
 * Builds the Repository from the remote and local data sources. It rejects a null Context and
 * hands the remote source the application context rather than the caller's.
 */
package com.seltevik.tempvision.data;

import android.content.Context;

import com.seltevik.tempvision.data.local.LocalDataSource;
import com.seltevik.tempvision.data.remote.RemoteDataSource;

public class Injection {
    //注入Repository
    public static Repository provideRepository(Context context) {
        // Failing fast here keeps getApplicationContext from being called on null.
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        } else {
            return Repository.getInstance(RemoteDataSource.getInstance(context.getApplicationContext()),
                    LocalDataSource.getInstance());
        }
    }
}
