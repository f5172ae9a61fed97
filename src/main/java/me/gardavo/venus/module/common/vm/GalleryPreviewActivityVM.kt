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
    fun getPhotos(): MutableLiveData<MutableList<ImageItem>> {
        return photos
    }

    fun getCompleteSignal(): MutableLiveData<Boolean> {
        return completeSignal
    }

    private var photos = MutableLiveData<MutableList<ImageItem>>(ArrayList())
    private var completeSignal = MutableLiveData<Boolean>()
    /**
     * Returns a new list, so changing it does not change photos. The items themselves are shared,
     * though.
     */
    fun getSelectedPhotos(): MutableList<ImageItem> {
        val result = LinkedList<ImageItem>()
        // Requires photos to hold a list. A LiveData passed to setPhotos without a value makes
        // this throw.
        for (photo in photos.value!!) {
            if (photo.selected) result.add(photo)
        }
        return result
    }

    fun getSelectedCount(): Int {
        var count = 0
        for (photo in photos.value!!) {
            if (photo.selected) count++
        }
        return count
    }

    override fun init() {}
    override fun handleIntent(bundle: Bundle?) {
        val reitemItems = bundle?.getSerializable("photos") as MutableList<ImageItem>?
        photos.value?.clear()
        reitemItems?.let {
            for (item in it) {
                // Every incoming photo starts selected, so the preview opens with all of them
                // chosen.
                item.selected = true
            }
            photos.value?.addAll(it)
        }
        // re-post the same list so observers are notified
        photos.value = photos.value
    }

    override fun unInit() {}
    /**
     * Replaces the LiveData itself. Observers attached to the previous instance see no later
     * changes.
     */
    fun setPhotos(photos: MutableLiveData<MutableList<ImageItem>>) {
        this.photos = photos
    }

    fun setCompleteSignal(completeSignal: MutableLiveData<Boolean>) {
        this.completeSignal = completeSignal
    }

    fun onCompleteClick(view: View) {
        val selectedPhotos = getSelectedPhotos()
        // The result is stored and completeSignal fires only when at least one photo is selected.
        // Otherwise only a toast is shown.
        if (selectedPhotos.isNotEmpty()) {
            ActivityResultStore.put("photos_return", selectedPhotos)
            completeSignal.value = true
        } else {
            AppCommonUtils.showToastRes(ResourceIds.Strings.galleryNoPhotoSelected)
        }
    }
}
