// Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout.TagAdapter), which no registry serves: the tags
// of a TagFlowLayout, each made into a view by getView, and which of them start selected.
package com.zhy.view.flowlayout;

import android.view.View;

public abstract class TagAdapter<T> {
    final T[] mTagDatas;

    public TagAdapter(T[] datas) {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Whether the tag at position starts selected. */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
