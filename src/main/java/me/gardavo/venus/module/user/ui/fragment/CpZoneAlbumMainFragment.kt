/*
 * initView sets up a three-column grid, then waits for CpZoneDetailLoader to deliver the zone
 * matching fromUid. Only after that does loadPhotos run, because the photo request needs the
 * zone's spaceId. When the logged-in uid is either side of the couple, the upload button is shown
 * and routes to the upload page. photos is shared: loadPhotos replaces its contents, and
 * PhotoAdapter draws each URL as a square cell a third of the screen wide.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.CpZoneInfo
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.vm.CpZoneDetailLoader
import me.venus.WeApplicationContext
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * CP相册 tab of the CP zone page: the zone's latest photos, three a line; one of the couple can
 * upload more.
 */
class CpZoneAlbumMainFragment : BaseFragment() {
    /**
     * Photo URLs in server order; each successful answer replaces the whole list.
     */
    private val photos = ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.fragment_cp_zone_album_main

    override fun initView() {
        // Without arguments fromUid is 0, and that value is passed on to both the loader and the
        // upload route.
        val fromUid = arguments?.getInt("fromUid") ?: 0
        rootView.requireViewById<RecyclerView>(R.id.cpZoneAlbumList).let {
            it.layoutManager = GridLayoutManager(context, 3)
            it.adapter = PhotoAdapter()
        }
        CpZoneDetailLoader.load(fromUid, this) { zone ->
            val uid = UserSessionHelper.getLoginUid()
            // The button is only ever made visible here; for anyone else it keeps the visibility
            // set in the layout.
            if (zone.fromUid == uid || zone.toUid == uid) {
                rootView.requireViewById<Button>(R.id.cpZoneAlbumUpload).apply {
                    visibility = android.view.View.VISIBLE
                    setOnClickListener {
                        TheRouter.build("/user/cpZoneAlbumUploadPhoto").withInt("fromUid", fromUid).navigation()
                    }
                }
            }
            loadPhotos(zone)
        }
    }

    private fun loadPhotos(zone: CpZoneInfo) {
        val builder = RequestBuilder().apply {
            setMethod("user.space.recently.photo.list")
            setHost(AppConfig.ApiEndpoints.USER_HOST)
            // The spaceId is sent as a string.
            addParam("spaceId", zone.spaceId.toString())
        }
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, model: Any?) {
                val list = json?.getJSONObject("data")?.getJSONArray("list")
                photos.clear()
                // A missing list gives zero iterations, so photos ends up empty; list!! is reached
                // only when list is non-null.
                for (i in 0 until (list?.size ?: 0)) {
                    photos.add(list!!.getJSONObject(i).getString("url"))
                }
                rootView.requireViewById<TextView>(R.id.cpZoneAlbumTitle).text =
                        if (photos.isEmpty()) "还没有照片" else "最近照片(${photos.size})"
                rootView.requireViewById<RecyclerView>(R.id.cpZoneAlbumList).adapter?.notifyDataSetChanged()
            }

            override fun onFail(json: JSONObject?, errorCode: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, this))
    }

    private inner class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Integer division sets the cell size, so a screen 1080 pixels wide gives 360-pixel
            // squares.
            val side = WeApplicationContext.getInstance().screenWidth / 3
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(side, side)
                scaleType = ImageView.ScaleType.CENTER_CROP
                // The padding is 4 raw pixels on each side, not dp.
                setPadding(4, 4, 4, 4)
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder makes the ImageView itself the item view.
            ImageLoader.load(holder.itemView as ImageView, photos[position])
        }

        override fun getItemCount(): Int = photos.size
    }
}
