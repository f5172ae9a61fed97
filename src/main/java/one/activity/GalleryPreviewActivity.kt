/*
 * Previews the photos in the view model's photos LiveData in a swipeable pager, with a strip of
 * thumbnails below it and a title bar for selecting or deselecting the current photo. Each
 * non-null emission of the list sets up the pager, rebuilds the thumbnails, refreshes the confirm
 * label and highlights the first thumbnail. After that, page changes update the title bar and move
 * the thumbnail highlight. Thumbnails and title-bar controls store a photo index in a view tag,
 * and click handlers read that tag back. Back returns the photo list as a "photos" extra, while a
 * true completeSignal finishes with an empty OK result.
 */
package one.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.io.Serializable
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.venus.base.ResourceIds
import me.gardavo.venus.base.databinding.ActivityGalleryPreviewBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.vm.GalleryPreviewActivityVM
import one.activity.AlbumActivity.ImageItem as PhotoItem
import ActivityManager2.ActivityStack
import uk.co.senab.photoview.PhotoView

class GalleryPreviewActivity :  BaseMVVMDefineActivity<GalleryPreviewActivityVM,ActivityGalleryPreviewBinding>(){
    /**
     * Created in initView2, so it is null before then; every use goes through safe calls.
     */
    var previewBar: TitleBarHelper? = null
    /**
     * Set only by the page-change listener to the newly selected page index.
     */
    var currentPosition: Int = 0
    /**
     * Built once, so later emissions of photos keep the list that was passed in first.
     */
    private var adapter: InnerAdapter? = null
    // Clicking a thumbnail jumps the pager to that photo
    private var thumbClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (v == null) return
            // Reads the index that addThumbnail stored. Changing the pager's page triggers
            // onPageSelected, which updates the bar and the highlight.
            val ctag: Int = v.getTag(ResourceIds.ViewIds.tag_position) as Int
            var index = ctag
            this@GalleryPreviewActivity.binding?.viewPager?.currentItem = index
        }
    }

    private fun initPager() {
        // The adapter is created only on the first call, so its data stays the first list it
        // received.
        if (adapter == null)
            adapter = InnerAdapter(viewModel.photos.value)
        binding?.viewPager?.adapter = adapter
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                updateBarForPosition(position)
                highlightThumb(position)
            }
        })
    }

    /**
     * Appends a FrameLayout holding the image as child 0 and a hidden marker as child 1 to
     * thumbContainer. Because thumbnails are added in list order, child i of the container belongs
     * to photo i, and highlightThumb relies on this.
     */
    private fun addThumbnail(item: PhotoItem?, index: Int) {
        val group: FrameLayout = FrameLayout(this)
        val img = ImageView(this)
        img.scaleType = ImageView.ScaleType.CENTER_CROP
        val sz: Int = DensityUtil.dp2px(60.0f)
        val lp2: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(sz, sz)
        lp2.rightMargin = DensityUtil.dp2px(4.0f)
        img.layoutParams = lp2
        ImageLoader.loadRoundedImage(
            img,
            item?.path,
            0,
            DensityUtil.dp2px(8.0f),
            sz,
            sz,
            RoundedCornersTransformation.CornerType.ALL
        )
        // Lets thumbClickListener find which page to show.
        img.setTag(ResourceIds.ViewIds.tag_position, index)
        img.setOnClickListener(thumbClickListener)
        // Overlay shown on top of the thumbnail of the current page
        val marker: View = View(this)
        // Same size and right margin as the image, so the marker sits exactly over the thumbnail.
        val mlp: FrameLayout.LayoutParams = FrameLayout.LayoutParams(sz, sz)
        mlp.rightMargin = DensityUtil.dp2px(4.0f)
        marker.layoutParams = mlp
        marker.setBackgroundResource(ResourceIds.DrawableIds.thumb_selected_mask)
        marker.visibility = View.GONE
        group.addView(img)
        group.addView(marker)
        binding?.thumbContainer?.addView(group)
    }

    /**
     * Shows the marker only on the thumbnail at index and hides all others. For example, index 2
     * with five photos leaves only the third marker visible. If the container has fewer children
     * than photos, getChildAt returns null and those entries are skipped.
     */
    private fun highlightThumb(index: Int) {
        // Throws if photos has no value, so call this only after the list is loaded.
        val cnt: Int = viewModel.photos?.value?.size!!
        for (i in 0 until cnt) {
            val g = binding?.thumbContainer?.getChildAt(i) as ViewGroup?
            if (g != null) {
                val mark: View = g.getChildAt(1)
                if (index == i) mark.visibility = View.VISIBLE else mark.visibility = View.GONE
            }
        }
    }

    private fun updateTitle() {
        val titleSuffix: String = getString(ResourceIds.Strings.confirm_do2)
        // Produces the confirm string followed by "(selected/total)". For example, 2 selected out
        // of 5 photos gives "...(2/5)".
        binding?.tvConfirm?.text = titleSuffix + '('.toString() + (viewModel.selectedCount) + '/'
                .toString() + viewModel.photos.value!!.size + ')'
    }

    private fun rebuildThumbnails() {
        // Clears the strip first so that repeated emissions do not stack duplicate thumbnails.
        binding?.thumbContainer?.removeAllViews()
        val pl: MutableList<PhotoItem>? = viewModel.photos.value
        if (pl == null) return
        val n: Int = pl.size
        for (i in 0 until n) addThumbnail(pl[i], i)
    }

    private fun onBackClicked(view: View) {
        onBack()
    }

    private fun onSelectClicked(v: View) {
        // The tag was written by updateBarForPosition. A missing tag means no position has been
        // shown yet, so the click is ignored.
        val idxTag: Int? = v.getTag(ResourceIds.ViewIds.tag_position) as Int?
        if (idxTag == null)
            return
        val idx: Int = idxTag.toInt()
        val pl: MutableList<PhotoItem>? = viewModel.photos.value
        val item: PhotoItem? = pl?.get(idx)
        item?.selected=true
        updateBarForPosition(idx)
        updateTitle()
    }

    /**
     * Mirrors onSelectClicked for the index text, clearing the selected flag and refreshing the
     * bar and the count.
     */
    private fun onDeselectClicked(v: View) {
        val idxTag: Int? = v.getTag(ResourceIds.ViewIds.tag_position) as Int?
        if (idxTag == null)
            return
        val idx: Int = idxTag.toInt()
        val pl: MutableList<PhotoItem>? = viewModel.photos.value
        val item: PhotoItem? = pl?.get(idx)
        item?.selected=false
        updateBarForPosition(idx)
        updateTitle()
    }

    // Shows either the select icon or the selection number for the photo at the given position
    private fun updateBarForPosition(position: Int) {
        val pl: MutableList<PhotoItem>? = viewModel.photos.value
        if (pl==null){
            return
        }
        // Indexing throws if position is outside the list. When the item is selected, the number
        // is shown instead of the icon. For example, position 3 shows "4".
        val item: PhotoItem? = pl[position]
        if (item == null)
            return
        if (item?.selected!!) {
            previewBar?.selectIcon?.visibility=View.GONE
            previewBar?.indexText?.text = (position + 1).toString() + ""
            previewBar?.indexText?.visibility=View.VISIBLE
        } else {
            previewBar?.selectIcon?.visibility=View.VISIBLE
            previewBar?.indexText?.text=(position + 1).toString()+""
            previewBar?.indexText?.visibility=View.GONE
        }
        // Both controls carry the position so their click handlers know which photo to change.
        previewBar?.indexText?.setTag(ResourceIds.ViewIds.tag_position, position)
        previewBar?.selectIcon?.setTag(ResourceIds.ViewIds.tag_position, position)
    }

    override fun getLayoutId(): Int {
        return ResourceIds.LayoutIds.activity_gallery_preview
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Sets up the title bar before observing data, because the observers and
        // updateBarForPosition all use previewBar.
        previewBar = TitleBarHelper(findViewById(ResourceIds.ViewIds.title_bar))

        previewBar?.setOnBackClickListener { v ->
           onBackClicked(v)
        }

        previewBar?.setBarColor(ContextCompat.getColor(this,ResourceIds.ColorIds.title_bar_background))
        previewBar?.selectIcon?.setImageResource(ResourceIds.DrawableIds.ic_select)
        previewBar?.indexText?.setBackgroundResource(ResourceIds.DrawableIds.bg_select_index)
        previewBar?.indexText?.setPadding(0,0,0,0)
        previewBar?.indexText?.setTextSize(10.0f)
        (previewBar?.indexText?.layoutParams as ViewGroup.MarginLayoutParams).rightMargin=DensityUtil.dp2px(8.0f)
        previewBar?.indexText?.layoutParams?.width=DensityUtil.dp2px(20.0f)
        previewBar?.indexText?.layoutParams?.height=DensityUtil.dp2px(20.0f)
        previewBar?.indexText?.setOnClickListener {
            v->
            onDeselectClicked(v)
        }
        previewBar?.selectIcon?.setOnClickListener{
            v->
            onSelectClicked(v)
        }

        // Every non-null list rebuilds the whole view state and resets the highlight to the first
        // thumbnail.
        viewModel.photos?.observe(this, Observer {
            if(it!=null){
                initPager()
                rebuildThumbnails()
                updateTitle()
                highlightThumb(0)
            }
        })
        // Only a true value finishes the activity, returning RESULT_OK with an empty intent.
        viewModel.completeSignal?.observe(this, Observer{
            state->
            if(state) {
                var intent_out = Intent()
                setResult(Activity.RESULT_OK,intent_out)
                ActivityStack.finishActivity(this)
            }
        })
        // Returns early if photos has no value yet.
        updateBarForPosition(0)
    }

    override fun releaseResources() {

    }

    /**
     * Puts the view model's list in the result so the caller receives the updated selection flags,
     * then lets the base class handle back.
     */
    override fun onBack(){
        var intent_out = Intent()
        intent_out.putExtra("photos", viewModel.getPhotoList() as Serializable)
        setResult(Activity.RESULT_OK,intent_out)
        super.onBack()
    }

    /**
     * Each page is a zoomable PhotoView. The view itself serves as the page key that ViewPager
     * passes back.
     */
    inner class InnerAdapter(var data: List<PhotoItem>?) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            val l: List<PhotoItem>? = data
            // With no data the pager has zero pages.
            return if (l == null) 0 else l!!.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var img: PhotoView = PhotoView(container.context)
            img.scaleType = ImageView.ScaleType.FIT_CENTER
            // Each page fills the pager.
            container.addView(img, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            img.setTag(ResourceIds.ViewIds.tag_position,position)
            var item = data?.get(position)
            // Loads the photo's path, which may be null when data is missing.
            ImageLoader.loadImage(img,item?.path,0)
            return img
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key.
            return view == `object`
        }
    }
}
