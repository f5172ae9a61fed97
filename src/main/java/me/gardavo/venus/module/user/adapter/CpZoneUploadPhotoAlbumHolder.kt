/*
 * Binds an album row for the photo upload flow. bindItem forwards the view and album to the view
 * model's uploadPhoto. bindData runs the base binding, then renderAlbum. renderAlbum fills in the
 * photo count and shows the selected mark only for the album whose id matches the view model's
 * currentAlbumId.
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import androidx.databinding.ViewDataBinding

import me.gardavo.venus.base.model.user.CpZoneAlbum
import me.gardavo.venus.module.user.UserRes
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.gardavo.venus.module.user.databinding.ItemCpZoneUploadPhotoAlbumBinding
import me.gardavo.venus.module.user.vm.CpZoneAlbumUploadPhotoVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class CpZoneUploadPhotoAlbumHolder(view: View) : BaseAdapterHolder<ListItem, ViewDataBinding>(view) {
    
    companion object {
        /**
         * This companion value is shared across all instances.
         */
        var backgroundRes = UserRes.LayoutIds.cpZoneAlbumBackground
    }
    override fun bindItem(itemView: View, model: ListItem?) {
        bindAlbum(itemView, model as CpZoneAlbum?)

    }

    fun bindAlbum(view: View, model: CpZoneAlbum?) {
        // The holder's view model must be a CpZoneAlbumUploadPhotoVM or this cast throws.
        val vm = (viewModel as CpZoneAlbumUploadPhotoVM)
        vm.uploadPhoto(view, model)
    }

    fun renderAlbum(model: CpZoneAlbum?, position: Int) {
        val views = (binding as ItemCpZoneUploadPhotoAlbumBinding?)

        views?.tvPhotoCount?.text = context.getString(UserRes.Strings.albumPhotoCount, model?.actPhotoCnt)

        views?.ivSelected?.apply {
            // A null model counts as not selected. For example, albumId 7 with currentAlbumId 7
            // shows the mark, and any other id hides it.
            val isCurrentId = if (model == null) {
                false
            } else {
                model.albumId == (viewModel as CpZoneAlbumUploadPhotoVM).currentAlbumId
            }
            visibility = when (isCurrentId) {
                true -> View.VISIBLE
                // GONE rather than INVISIBLE, so the hidden mark takes no layout space.
                false -> View.GONE
            }
        }
    }

    override fun bindData(data: ListItem, position: Int) {
        // The base binding runs first, so the album fields set after it are the last values
        // applied.
        super.bindData(data, position)
        renderAlbum(data as CpZoneAlbum, position)
    }
}
