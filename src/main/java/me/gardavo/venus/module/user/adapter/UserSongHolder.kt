/*
 * Binds one row of a song list. onBindItem casts the item to UserSongItem and passes it to
 * bindSong. bindSong sets which views are visible from the item's mode, fills in the text fields,
 * and attaches the row's click and long-click handlers. A click toggles the item's check state,
 * and a long press forwards mode-0 items to UserMySongListVM. The companion keeps one static
 * layout id that every instance and every layoutId caller shares.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.view.View
import androidx.databinding.ViewDataBinding
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.gardavo.venus.base.databinding.ItemUserSongBinding
import me.gardavo.venus.base.model.user.UserSongItem
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.vm.UserMySongListVM

class UserSongHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {

    // Songs in mode 0 cannot be checked; the others toggle their check state on click.
    private fun toggleChecked(item: UserSongItem?, mB: ItemUserSongBinding, v: View) {
        // A null item passes this check, skips the flip below, and the box ends up unchecked.
        if (item != null && item.mode == 0) {
            return
        }
        item?.run {
            checked = !checked
        }
        // The box is set from the item after the flip, so the view and the model stay equal.
        mB.checkBox?.isChecked = (item != null && item.checked)
    }

    /**
     * This always returns true, so the long press is consumed and no click fires after it, whether
     * or not the view model was called.
     */
    private fun handleLongClick(item: UserSongItem?, holder: UserSongHolder, v: View): Boolean {
        if (item == null) {
            return true
        }
        // Only mode-0 items, which can't be checked, reach the view model, always with the flag
        // true.
        if (item.mode == 0) {
            (holder.getViewModel() as UserMySongListVM).onSongLongClick(v, item, true)
        }
        return true
    }

    override fun onItemClick(v: View, obj: AdapterModels.ListItem) {
        handleViewClick(v, obj as UserSongItem)
    }

    fun bindSong(item: UserSongItem?, position: Int) {
        val mB = getBinding() as ItemUserSongBinding
        // Non-mode-0 rows hide their views with INVISIBLE rather than GONE, so each view keeps its
        // space and the row does not shift. A null item takes the else branch.
        if (item != null && item.mode == 0) {
            mB.indexView?.visibility = View.VISIBLE
            mB.checkBox?.visibility = View.INVISIBLE
            mB.modeView?.visibility = View.VISIBLE
        } else {
            mB.indexView?.visibility = View.INVISIBLE
            mB.checkBox?.visibility = View.VISIBLE
            mB.modeView?.visibility = View.INVISIBLE
        }

        // The position is zero-based, so position 0 shows "1".
        mB.indexView?.text = (position + 1).toString()
        mB.checkBox?.isChecked = item?.checked ?: false
        mB.songNameView?.text = item?.songName
        // A null item or a null orderPv is formatted as 0.
        mB.orderPvView?.text = getContext().getString(UserRes.StringIds.song_order_count, item?.orderPv ?: 0)

        (getBinding() as ItemUserSongBinding?)?.root?.setOnLongClickListener { v ->
            handleLongClick(item, this, v)
        }
        (getBinding() as ItemUserSongBinding?)?.root?.setOnClickListener { v ->
            toggleChecked(item, mB, v)
        }
    }

    override fun onBindItem(obj: AdapterModels.ListItem, i: Int) {
        bindSong(obj as UserSongItem, i)
    }

    /**
     * Only the item_song_action view reaches the view model, and obj is passed on even when it is
     * null. Clicks on any other view are ignored.
     */
    fun handleViewClick(v: View, obj: UserSongItem?) {
        if (v.id == UserRes.ViewIds.item_song_action) {
            (getViewModel() as UserMySongListVM).onSongViewClick(v, obj)
        }
    }

    /**
     * This state is static. A setCurrentMode call changes the value for all holders and for
     * layoutId until the next call.
     */
    companion object {
        // Holds a layout resource id; defaults to the song item layout.
        private var currentMode: Int = UserRes.LayoutIds.item_user_song
        fun setCurrentMode(currentMode: Int) {
            UserSongHolder.currentMode = currentMode
        }

        fun getCurrentMode(): Int = currentMode

        /** The row layout the song list registers its rows with. */
        fun layoutId(): Int = currentMode
    }
}
