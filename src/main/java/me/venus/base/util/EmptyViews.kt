package me.venus.base.util

import android.view.ViewStub

/** A page's empty view in its stub (the text and picture), as DensityUtil shows it. */
fun ViewStub?.showEmptyView(textRes: Int, imageRes: Int) = DensityUtil.showEmptyView(this, textRes, imageRes)

fun ViewStub?.hideEmptyView() = DensityUtil.hideEmptyView(this)
