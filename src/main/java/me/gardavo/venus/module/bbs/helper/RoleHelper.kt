package me.gardavo.venus.module.bbs.helper

import android.widget.FrameLayout
import me.venus.base.util.AppCommonUtils

/** The role form (type 5) of the new user post page: one part of the role picked in each of its groups. */
class RoleHelper(contentLayout: FrameLayout) : NewUserPostForm(contentLayout, false) {
    /** Nothing picked yet. */
    fun isInvalid(): Boolean {
        if (picked().isEmpty()) {
            AppCommonUtils.showToast("请选择你的人设")
            return true
        }
        return false
    }

    /** The parts picked, by group, joined with "#", e.g. "甜妹#唱歌#夜猫子". */
    fun getSelectionText(): String = picked().joinToString("#") { it.text ?: "" }
}
