/*
 * Loads the list of album backgrounds from the server when the view is created and adds one
 * inflated row per entry. The row whose id equals that of the background given through setAlbumBg
 * is marked selected, so that background must be set before the view is created. Tapping a row
 * passes that entry to the setOnSelected callback and closes the dialog. A failed load toasts the
 * server message and leaves the list empty.
 */
package me.gardavo.venus.module.user.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.SingerAlbumBgInfo
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.UserRes
import me.venus.base.util.AppCommonUtils

/**
 * The album backgrounds a singer may pick (chat.room.singer.album.bg.config), the current one marked; a tap picks one,
 * hands it to the page and closes.
 */
class SingerAlbumBgDialog : DialogFragment() {
    private var albumBg: SingerAlbumBgInfo? = null
    private var onSelected: ((SingerAlbumBgInfo?) -> Unit)? = null

    fun setAlbumBg(bg: SingerAlbumBgInfo?) {
        albumBg = bg
    }

    fun setOnSelected(listener: (SingerAlbumBgInfo?) -> Unit) {
        onSelected = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_singer_album_bg, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.requireViewById<LinearLayout>(R.id.albumBgList)
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.CHAT_ROOM_SINGER_ALBUM_BG_CONFIG)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // data.list is read as a JSON string and parsed into entries. A missing data
                // object or list falls back to "[]", which yields no rows.
                val bgs = JSON.parseArray(response?.getJSONObject("data")?.getString("list") ?: "[]", SingerAlbumBgInfo::class.java)
                bgs.forEach { list.addView(bgView(list, it)) }
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, viewLifecycleOwner))
    }

    private fun bgView(parent: ViewGroup, bg: SingerAlbumBgInfo): View {
        val item = layoutInflater.inflate(R.layout.item_singer_album_bg, parent, false)
        ImageLoader.loadImage(item.requireViewById<ImageView>(R.id.albumBgImage), bg.img, UserRes.DrawableRes.album_bg_placeholder)
        item.requireViewById<TextView>(R.id.albumBgName).text = bg.name
        // With no current background set, the comparison is against null, so no row whose id is
        // set gets marked.
        item.isSelected = bg.bgId == albumBg?.bgId
        item.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still attached.
            onSelected?.invoke(bg)
            dismiss()
        }
        return item
    }
}
