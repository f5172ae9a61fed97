/*
 * Factory for the SmartRefreshLayout default footer: each call returns a new TextRefreshFooter
 * built on the given context, and the layout argument is not read, so every layout gets its own
 * footer view.
 */
package me.gardavo.venus.lib.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

/** The footer every refresh layout of the app gets: {@link TextRefreshFooter}. */
public class RefreshFooterCreator implements DefaultRefreshFooterCreator {

    @NonNull
    @Override
    public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
        return new TextRefreshFooter(context);
    }
}
