// Names the app's code calls on SmartRefreshLayout that the library does not have: each hands on to the library's method.
package com.scwang.smart.refresh.layout

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/** setEnableRefresh: whether the layout can be pulled down to refresh. */
fun RefreshLayout.lIIiIlL丨(enabled: Boolean): RefreshLayout = setEnableRefresh(enabled)

/** setOnLoadMoreListener: who loads the next page when the list is pulled up. */
fun RefreshLayout.llliI(listener: OnLoadMoreListener): RefreshLayout = setOnLoadMoreListener(listener)

/** setOnRefreshListener: who reloads when the layout is pulled down. */
fun RefreshLayout.ili丨11(listener: com.scwang.smart.refresh.layout.listener.OnRefreshListener): RefreshLayout = setOnRefreshListener(listener)

/** setEnableLoadMore: whether the layout can be pulled up to load more. */
fun RefreshLayout.L1iI1(enabled: Boolean): RefreshLayout = setEnableLoadMore(enabled)

/** isRefreshing: whether a refresh is under way. */
fun RefreshLayout.丨丨LLlI1(): Boolean = isRefreshing

/** autoRefresh: starts a refresh as a pull down would, calling the refresh listener. */
fun RefreshLayout.I丨Ii(): Boolean = autoRefresh()
