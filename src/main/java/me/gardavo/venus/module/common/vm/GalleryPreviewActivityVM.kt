/*
 * Holds the photos a preview page shows and lets the user confirm a choice: handleIntent loads the
 * passed list with every item marked selected, the page flips flags on those same items, and
 * onCompleteClick hands the still-selected ones back through ActivityResultStore and raises
 * completeSignal.
 */
package me.gardavo.venus.module.common.vm

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import java.util.LinkedList

import me.venus.base.ResourceIds
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.ActivityResultStore

import one.activity.AlbumActivity.ImageItem

class GalleryPreviewActivityVM : BaseDefineViewModel() {
    var photos = MutableLiveData<MutableList<ImageItem>>(ArrayList())
    var completeSignal = MutableLiveData<Boolean>()

    /** The photos shown, with their selected flags (what the page hands back on leaving). */
    fun getPhotoList(): MutableList<ImageItem>? = photos.value

    /**
     * Builds a new list on each call, so it reflects flags changed on the items since the last
     * call.
     */
    fun getSelectedPhotos(): MutableList<ImageItem> {
        val result = LinkedList<ImageItem>()
        for (photo in photos.value!!) {
            if (photo.selected) result.add(photo)
        }
        return result
    }

    /**
     * Recounted on every read; for three photos with one deselected it returns 2.
     */
    val selectedCount: Int
        get() {
            var count = 0
            for (photo in photos.value!!) {
                if (photo.selected) count++
            }
            return count
        }

    override fun init() {}
    override fun handleIntent(bundle: Bundle?) {
        // A null bundle or missing "photos" key leaves the list empty after the clear below.
        val reitemItems = bundle?.getSerializable("photos") as MutableList<ImageItem>?
        photos.value?.clear()
        reitemItems?.let {
            for (item in it) {
                item.selected = true
            }
            photos.value?.addAll(it)
        }
        // re-post the same list so observers are notified
        photos.value = photos.value
    }

    override fun unInit() {}
    fun onCompleteClick(view: View) {
        val selectedPhotos = getSelectedPhotos()
        // With nothing selected only a toast is shown; nothing is stored and completeSignal is not
        // set.
        if (selectedPhotos.isNotEmpty()) {
            ActivityResultStore.put("photos_return", selectedPhotos)
            completeSignal.value = true
        } else {
            AppCommonUtils.showToastRes(ResourceIds.Strings.galleryNoPhotoSelected)
        }
    }
}
