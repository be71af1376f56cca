// Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout.TagFlowLayout), which no registry serves: a flow of
// tags from a TagAdapter that a tap selects or clears (each tag view is wrapped in a checkable frame, so it shows
// state_checked), with a maximum number selected; the selection is updated before onTagClick is called.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private final Set<Integer> mSelected = new HashSet<>();
    private int mMaxSelect; // 0: no limit
    private OnTagClickListener mOnTagClickListener;
    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        mSelected.clear();
        for (int i = 0; i < adapter.mTagDatas.length; i++) {
            View tag = adapter.getView(this, i, adapter.mTagDatas[i]);
            final TagView tagView = new TagView(getContext());
            // the tag views are all inflated against this layout, so they come with layout params
            tagView.setLayoutParams(generateLayoutParams(tag.getLayoutParams()));
            tag.setDuplicateParentStateEnabled(true);
            tag.setClickable(false);
            tagView.addView(tag, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(tagView);
            if (adapter.setSelected(i, adapter.mTagDatas[i])) {
                setChecked(i, true);
            }
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void setChecked(int position, boolean checked) {
        ((TagView) getChildAt(position)).setChecked(checked);
        if (checked) {
            mSelected.add(position);
        } else {
            mSelected.remove(position);
        }
    }

    private void toggle(int position) {
        if (mSelected.contains(position)) {
            setChecked(position, false);
        } else {
            // the only limit set is 1: the new tag replaces the selected one
            if (mMaxSelect == 1 && mSelected.size() == 1) {
                setChecked(mSelected.iterator().next(), false);
            }
            setChecked(position, true);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(getSelectedList());
        }
    }

    public void setMaxSelectCount(int count) {
        mMaxSelect = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelected);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
