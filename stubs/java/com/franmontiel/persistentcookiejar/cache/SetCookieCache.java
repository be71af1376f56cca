// Stand-in for PersistentCookieJar's SetCookieCache (com.franmontiel.persistentcookiejar, not served): the
// cookies in memory, one per name, domain, path and scheme; a newer one replaces the older.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> mCookies = new LinkedHashMap<>();

    public static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name() + (c.hostOnly() ? "" : "|d");
    }

    public synchronized void addAll(Collection<Cookie> cookies) {
        for (Cookie c : cookies) {
            mCookies.put(key(c), c);
        }
    }

    public synchronized void removeAll(Collection<Cookie> cookies) {
        for (Cookie c : cookies) {
            mCookies.remove(key(c));
        }
    }

    /** Iterates over a copy, so the cache may change meanwhile. */
    @Override
    public synchronized Iterator<Cookie> iterator() {
        return new ArrayList<>(mCookies.values()).iterator();
    }
}
