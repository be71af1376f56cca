// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no registry
// serves: a frame around one scrolling content view; pulling it down past the header height starts a refresh,
// pulling it up at its end starts a load-more, each shown by a one-line text header/footer until finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Its own touch handling moves the content by half the finger's travel to trigger refresh or
 * load-more, and plain text bars stand in for the library's animated default header and footer.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final TextView mHeader;
    private final TextView mFooter;
    private final int mTouchSlop;
    private final int mTrigger;
    private OnRefreshListener mRefreshListener;
    private OnRefreshLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;
    private int mDrag; // 1 pulling down, -1 pulling up

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = bar(context, Gravity.TOP);
        mFooter = bar(context, Gravity.BOTTOM);
    }

    private TextView bar(Context context, int gravity) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(0xff666666);
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, mTrigger, gravity));
        return bar;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        showRefreshing();
        // posted, as the library animates first: a listener set later in the same pass still gets the call
        post(new Runnable() {
            @Override
            public void run() {
                notifyRefresh();
            }
        });
        return true;
    }

    private void showRefreshing() {
        mRefreshing = true;
        mHeader.setText("正在刷新...");
        mHeader.setVisibility(VISIBLE);
        offset(mTrigger);
    }

    /**
     * With no refresh listener the refresh ends at once, where the library finishes it after three
     * seconds.
     */
    private void notifyRefresh() {
        if (mRefreshing && mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        mHeader.setVisibility(GONE);
        offset(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        mFooter.setVisibility(GONE);
        offset(0);
        return this;
    }

    private void offset(float y) {
        View content = content();
        if (content != null) {
            content.setTranslationY(y);
        }
    }

    private boolean startDrag(float dy) {
        View content = content();
        if (mRefreshing || mLoading || content == null) {
            return false;
        }
        // refresh is always on; load-more once a load-more listener is set
        if (dy > mTouchSlop && !content.canScrollVertically(-1)) {
            mDrag = 1;
        } else if (dy < -mTouchSlop && mLoadMoreListener != null && !content.canScrollVertically(1)) {
            mDrag = -1;
        }
        return mDrag != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDrag = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return startDrag(ev.getY() - mDownY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDrag == 0 && !startDrag(dy)) {
                    return true;
                }
                float y = mDrag > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2);
                boolean reached = Math.abs(y) >= mTrigger;
                TextView bar = mDrag > 0 ? mHeader : mFooter;
                bar.setText(mDrag > 0 ? (reached ? "释放立即刷新" : "下拉可以刷新") : (reached ? "释放立即加载" : "上拉加载更多"));
                bar.setVisibility(VISIBLE);
                offset(y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean pulled = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy / 2) >= mTrigger;
                if (mDrag > 0 && pulled) {
                    showRefreshing();
                    notifyRefresh();
                } else if (mDrag < 0 && pulled) {
                    mLoading = true;
                    mFooter.setText("正在加载...");
                    offset(-mTrigger);
                    mLoadMoreListener.onLoadMore(this);
                } else {
                    mHeader.setVisibility(GONE);
                    mFooter.setVisibility(GONE);
                    offset(0);
                }
                mDrag = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
