/*
 * Factory for the SmartRefreshLayout default header: each call returns a new TextRefreshHeader
 * built on the given context, and the layout argument is not read, so every layout gets its own
 * header view.
 */
package me.gardavo.venus.lib.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/** The header every refresh layout of the app gets: {@link TextRefreshHeader}. */
public class RefreshHeaderCreator implements DefaultRefreshHeaderCreator {

    @NonNull
    @Override
    public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
        return new TextRefreshHeader(context);
    }
}
