package me.gardavo.venus.module.chat.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.module.chat.R
import me.gardavo.venus.module.chat.model.FleetPhotoDetailBean
import me.gardavo.venus.module.chat.vm.FleetPhotoDetailVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A row of a fleet album: a batch's head (the uploader's head and name, the upload time) across the grid, or a
 * photo, with its box while photos are chosen. A tap on a photo chooses it or shows it large (FleetPhotoDetailVM).
 */
class FleetPhotoDetailHolder(itemView: View) : BaseAdapterHolder<FleetPhotoDetailBean, ViewDataBinding>(itemView) {

    override fun bindData(item: FleetPhotoDetailBean?, position: Int) {
        super.bindData(item, position)
        val vm = viewModel as? FleetPhotoDetailVM
        val header = item?.header == true
        itemView.findViewById<View>(R.id.fleetPhotoHead)?.visibility = if (header) View.VISIBLE else View.GONE
        itemView.findViewById<View>(R.id.fleetPhotoCell)?.visibility = if (header) View.GONE else View.VISIBLE
        if (header) {
            ImageLoader.loadHeadImage(itemView.findViewById(R.id.fleetPhotoUploaderHead), item?.headImgUrl, R.drawable.res_chat_default_avatar)
            itemView.findViewById<TextView>(R.id.fleetPhotoUploader)?.text = item?.nickname ?: ""
            itemView.findViewById<TextView>(R.id.fleetPhotoTime)?.text =
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(item?.createTime ?: 0L))
        } else {
            ImageLoader.loadImage(itemView.findViewById<ImageView>(R.id.fleetPhotoImage), item?.photoUrl)
            itemView.findViewById<CheckBox>(R.id.fleetPhotoCheck)?.apply {
                visibility = if (vm?.viewMode() == 1) View.VISIBLE else View.GONE
                isChecked = item?.checked == true
            }
        }
    }

    override fun onItemClick(view: View?, item: FleetPhotoDetailBean?) {
        (viewModel as? FleetPhotoDetailVM)?.onPhotoClick(bindingAdapterPosition)
    }

    companion object {
        /** The row's layout, by which the album page registers the holder. */
        val viewType: Int
            get() = R.layout.item_fleet_photo_detail
    }
}
