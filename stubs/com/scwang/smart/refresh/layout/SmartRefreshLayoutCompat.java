// Shim: SmartRefreshLayout under the renamed members the app's code calls on it, each handing on to the real method.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayoutCompat extends SmartRefreshLayout {

    public SmartRefreshLayoutCompat(Context context) {
        super(context);
    }

    public SmartRefreshLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setOnRefreshListener. */
    public RefreshLayout ili丨11(OnRefreshListener listener) {
        return setOnRefreshListener(listener);
    }

    /** setOnLoadMoreListener. */
    public RefreshLayout llliI(OnLoadMoreListener listener) {
        return setOnLoadMoreListener(listener);
    }

    /** setEnableRefresh. */
    public RefreshLayout lIIiIlL丨(boolean enabled) {
        return setEnableRefresh(enabled);
    }

    /** setEnableLoadMore. */
    public RefreshLayout L1iI1(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    /** finishLoadMore: ends a pull up that loads nothing. */
    public RefreshLayout L丨lLLL() {
        return finishLoadMore();
    }
}
