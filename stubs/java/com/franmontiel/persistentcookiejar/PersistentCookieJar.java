// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar, not served): an OkHttp CookieJar that
// keeps cookies in the cache and the persistent ones also in the persistor, so they survive a restart;
// expired cookies are dropped when met.
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {
    private final SetCookieCache mCache;
    private final SharedPrefsCookiePersistor mPersistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        mCache = cache;
        mPersistor = persistor;
        mCache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        mCache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie c : cookies) {
            if (c.persistent()) persistent.add(c);
        }
        mPersistor.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        for (Cookie c : mCache) {
            if (c.expiresAt() < System.currentTimeMillis()) {
                expired.add(c);
            } else if (c.matches(url)) {
                valid.add(c);
            }
        }
        mCache.removeAll(expired);
        mPersistor.removeAll(expired);
        return valid;
    }
}
