/*
 * Stand-in for the SwipyRefreshLayout library (the library is served only in a build that needs
 * the old support libraries, which are not served). Written for this project from its callers: a
 * layout holding one scrolling child; pulling the child down past its top, or up past its bottom,
 * calls the listener with TOP or BOTTOM.
 */
package com.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipyRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private float baslangicY;
    private boolean cekiliyor;
    private final int esik;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        esik = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private View cocuk() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View c = cocuk();
        if (c != null)
            c.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View c = cocuk();
        if (c != null)
            c.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View c = cocuk();
        if (c == null || refreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                baslangicY = ev.getY();
                cekiliyor = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float fark = ev.getY() - baslangicY;
                cekiliyor = fark > 0 && !c.canScrollVertically(-1) || fark < 0 && !c.canScrollVertically(1);
                break;
        }
        return cekiliyor;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            baslangicY = ev.getY();
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            float fark = ev.getY() - baslangicY;
            cekiliyor = false;
            if (listener != null && Math.abs(fark) > esik) {
                refreshing = true;
                listener.onRefresh(fark > 0 ? SwipyRefreshLayoutDirection.TOP : SwipyRefreshLayoutDirection.BOTTOM);
            }
        }
        return true;
    }
}
