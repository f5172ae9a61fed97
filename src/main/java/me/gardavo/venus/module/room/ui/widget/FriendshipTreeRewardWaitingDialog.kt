/*
 * Shows a reward passed in with setReward: its image, loaded through ImageLoader, its name and its
 * description, with a button that closes the dialog. The reward must be set before initViews runs.
 * When it is null, the texts are empty and the loader gets a null URL.
 */
package me.gardavo.venus.module.room.ui.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.FriendShipTreeInfo
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.room.R

/** The friendship tree's reward not reached yet: what it is and what reaches it. */
class FriendshipTreeRewardWaitingDialog : BaseDialogFragment() {
    private var reward: FriendShipTreeInfo.Reward? = null

    fun setReward(reward: FriendShipTreeInfo.Reward?) {
        this.reward = reward
    }

    override fun getLayoutId(): Int = R.layout.dialog_friendship_tree_reward_watting

    override fun initViews(rootView: View) {
        ImageLoader.load(rootView.findViewById<ImageView>(R.id.treeDialogImage), reward?.imgUrl)
        // Missing text fields become empty strings, so stale layout text never shows.
        rootView.findViewById<TextView>(R.id.treeDialogName)?.text = reward?.name ?: ""
        rootView.findViewById<TextView>(R.id.treeDialogDesc)?.text = reward?.desc ?: ""
        // The state-loss variant allows closing even after the host has saved its state.
        rootView.findViewById<View>(R.id.treeDialogButton)?.setOnClickListener { dismissAllowingStateLoss() }
    }
}
