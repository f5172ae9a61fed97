/*
 * Shows a remark photo, or the add entry in its place, and switches which of the two views is
 * visible on every bind so a reused row keeps nothing of its last item.
 */
package me.gardavo.venus.module.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.RemarkPhoto
import me.gardavo.venus.module.chat.R
import me.gardavo.venus.module.chat.vm.RemarkVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A photo of the remark page, or its "add" entry (tag 1), which asks the page to pick a picture. */
class UserRemarkHolder(itemView: View) : BaseAdapterHolder<RemarkPhoto, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun getLayoutId() = R.layout.item_user_remark_photo
    }

    override fun bind(item: RemarkPhoto?, position: Int) {
        val add = item?.tag == 1
        // Both views must be in the layout; the !! makes bind throw if either is missing.
        itemView.findViewById<TextView>(R.id.remarkPhotoAdd)!!.visibility = if (add) View.VISIBLE else View.GONE
        val image = itemView.findViewById<ImageView>(R.id.remarkPhoto)!!
        image.visibility = if (add) View.GONE else View.VISIBLE
        if (!add) {
            ImageLoader.load(image, item?.url)
        }
    }

    override fun onItemClick(view: View, item: RemarkPhoto?) {
        // Taps on the photos themselves do nothing here.
        if (item?.tag == 1) {
            (getViewModel() as? RemarkVM)?.requestPhoto()
        }
    }
}
