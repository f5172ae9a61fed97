@file:JvmName("ClickAllowed")

package me.venus.base.util

import android.view.View

/** Whether a tap on this view counts (not a quick repeat of the last one), as DensityUtil.isClickAllowed tells. */
fun View.isClickAllowed(): Boolean = DensityUtil.isClickAllowed(this)

