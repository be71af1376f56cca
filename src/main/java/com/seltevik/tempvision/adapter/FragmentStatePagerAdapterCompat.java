/*
 * Supplies ViewPager pages as fragments and keeps live fragments and their saved states in two
 * SparseArrays keyed by getItemId, not by position. instantiateItem reuses a cached fragment for a
 * key, or creates one through getItem and restores any state saved under that key. destroyItem
 * saves the fragment's state under its key and removes it from the cache. Both methods queue work
 * on one shared FragmentTransaction, which finishUpdate commits synchronously and clears.
 * saveState and restoreState carry both arrays through a Bundle, using the key prefixes "s" and
 * "f".
 */
package com.seltevik.tempvision.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

/**
 * Fragment 状态适配器，按 getItemId 返回的 id 缓存 Fragment 及其保存的状态
 **/
public abstract class FragmentStatePagerAdapterCompat extends PagerAdapter {
    private static final boolean DEBUG = false;
    private static final String TAG = FragmentStatePagerAdapterCompat.class
            .getSimpleName();
    private final FragmentManager mFragmentManager;
    /**
     * Opened lazily by instantiateItem or destroyItem and shared by every add and remove in one
     * update cycle; it is null again once finishUpdate has committed it.
     */
    private FragmentTransaction mCurTransaction = null;
    /**
     * State saved for destroyed fragments, keyed by item id; a value is null when the fragment was
     * not added at destroy time.
     */
    private SparseArray<Fragment.SavedState> mSavedState = new SparseArray<>();
    /**
     * Fragments currently in use, keyed by item id, so instantiateItem returns the existing
     * instance instead of adding a second one for the same key.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<>();
    /**
     * Only this fragment has its menu and user-visible hint on; setPrimaryItem moves these flags
     * only when the primary item changes.
     */
    private Fragment mCurrentPrimaryItem = null;

    public FragmentStatePagerAdapterCompat(FragmentManager fm) {
        mFragmentManager = fm;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // The container id is the target of every FragmentTransaction.add, so a ViewPager without
        // an id is rejected here before any fragment is added.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    /**
     * The default id is the position itself. An override that returns a stable id keeps a page's
     * cached fragment and saved state under the same key even when the page changes position.
     */
    public int getItemId(int position) {
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int key = getItemId(position);
        Fragment fragment = mFragments.get(key);
        // On a cache hit the live fragment is returned and no transaction is opened.
        if (fragment != null) {
            return fragment;
        }
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        fragment = getItem(position);
        Fragment.SavedState fss = mSavedState.get(key);
        // State saved by destroyItem under the same key is applied before the fragment is added,
        // so the page comes back as it was left.
        if (fss != null) {
            fragment.setInitialSavedState(fss);
        }
        // New pages start hidden; setPrimaryItem turns the menu and the visible hint on for the
        // current page only.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        mFragments.put(key, fragment);
        mCurTransaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        // The lookup is by value because only the fragment is passed in. A fragment that is not in
        // the cache has no state saved, but it is still removed from the transaction.
        int index = mFragments.indexOfValue(fragment);

        if (index >= 0) {
            int key = mFragments.keyAt(index);
            // Stores null when the fragment was never added; saveState skips those null entries.
            mSavedState.put(
                    key,
                    fragment.isAdded() ? mFragmentManager
                            .saveFragmentInstanceState(fragment) : null);
            mFragments.remove(key);
        }

        mCurTransaction.remove(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Runs the queued adds and removes immediately and does not throw if the host state
            // was already saved. Resetting the field to null makes the next cycle open a new
            // transaction.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page owns a view when that view is the fragment's root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // Stays null, and null is returned, when there is no non-null saved state and no added
        // fragment.
        Bundle state = null;
        if (mSavedState.size() > 0) {
            state = new Bundle();
            for (int i = 0; i < mSavedState.size(); i++) {
                int key = mSavedState.keyAt(i);
                Fragment.SavedState savedState = mSavedState.get(key);
                if (savedState == null) {
                    continue;
                }
                // The key is encoded after a prefix; for example, id 3 becomes "s3", and
                // restoreState parses the digits after the first character back into 3.
                state.putParcelable("s" + key, savedState);
            }
        }
        for (int i = 0; i < mFragments.size(); i++) {
            int key = mFragments.keyAt(i);
            Fragment fragment = mFragments.get(key);
            // Only fragments that are still added are written through putFragment under "f" plus
            // the id.
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }
            if (state == null) {
                state = new Bundle();
            }
            String keyName = "f" + key;
            mFragmentManager.putFragment(state, keyName, fragment);
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            // Both caches are cleared so that only the entries found in the bundle survive a
            // restore.
            mSavedState.clear();
            mFragments.clear();

            Iterator<String> keys = bundle.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                if (key.startsWith("f")) {
                    // "f3" restores the fragment under id 3. A key starting with f or s whose
                    // remaining characters are not an integer makes parseInt throw.
                    int position = Integer.parseInt(key.substring(1));
                    Fragment f = mFragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        // Restored fragments start with their menu hidden until setPrimaryItem
                        // selects one of them.
                        f.setMenuVisibility(false);
                        mFragments.put(position, f);
                    } else {
                        Log.w(TAG, "Bad fragment at key " + key);
                    }
                } else if (key.startsWith("s")) {
                    int position = Integer.parseInt(key.substring(1));
                    Parcelable fss = bundle.getParcelable(key);
                    if (fss instanceof Fragment.SavedState) {
                        mSavedState.put(position, (Fragment.SavedState) fss);
                    }
                }
            }
        }
    }

    /**
     * Must return a new fragment for the position; it is called only when the cache has nothing
     * under that position's id.
     */
    public abstract Fragment getItem(int position);
}
