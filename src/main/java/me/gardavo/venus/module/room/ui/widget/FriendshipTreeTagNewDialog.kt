/*
 * Shows a tag's info passed in with setInfo: its icon, loaded through ImageLoader, its name and
 * its description, with a button that closes the dialog. The info must be set before initViews
 * runs. A null info leaves the texts empty and passes a null icon URL to the loader.
 */
package me.gardavo.venus.module.room.ui.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.TreePopUpInfo
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.room.R

/** A tag of the friendship tree newly lit. */
class FriendshipTreeTagNewDialog : BaseDialogFragment() {
    private var info: TreePopUpInfo? = null

    fun setInfo(info: TreePopUpInfo?) {
        this.info = info
    }

    override fun getLayoutId(): Int = R.layout.dialog_friendship_tree_tag_new

    override fun initViews(rootView: View) {
        ImageLoader.load(rootView.findViewById<ImageView>(R.id.treeDialogImage), info?.iconUrl)
        // Null name or description becomes an empty string.
        rootView.findViewById<TextView>(R.id.treeDialogName)?.text = info?.name ?: ""
        rootView.findViewById<TextView>(R.id.treeDialogDesc)?.text = info?.desc ?: ""
        // The state-loss variant allows closing even after the host has saved its state.
        rootView.findViewById<View>(R.id.treeDialogButton)?.setOnClickListener { dismissAllowingStateLoss() }
    }
}
