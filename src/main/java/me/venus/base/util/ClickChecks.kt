package me.venus.base.util

import android.view.View

/** DensityUtil.isValidClick under the top-level name some pages import. */
fun isValidClick(view: View?): Boolean = DensityUtil.isValidClick(view)
