package me.prilatec.base.mvvm.adapter;

import android.view.View;

/**
 * The click handler a list row's layout is bound to (its "handler" variable): a tap on the row, or
 * on a view of it, with the row's item.
 */
public interface BaseListAdapter<T> {

    void onItemClick(View view, T item);
}
