/*
 * Feeds a carousel of family headlines. Each entry is bound into one fixed layout by
 * HeadlinesViewHolder, which uses the entry's type to decide which views to show, then loads the
 * avatars, gift image, icon, value and message. The adapter also acts as the click listener for
 * every holder it creates, so taps on either avatar come back to onClick. onClick reads the user
 * id stored in the tapped view's tag and routes to the user info page. Each overridable method
 * first asks PatchProxy whether the call is supported; if so, it returns that result and skips its
 * own body.
 */
package me.gardavo.venus.module.family.adapter

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilyHeadlinesInfo
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.base.view.CarouselView
import me.gardavo.venus.module.family.AppResources

class FamilyHeadlinesAdapter : CarouselView.CarouselAdapter<FamilyHeadlinesInfo, CarouselView.CarouselViewHolder<FamilyHeadlinesInfo>>(),
    View.OnClickListener {

    /**
     * Passed to every PatchProxy.proxy call in the adapter; the nested holder keeps its own
     * separate field of the same name.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Every entry reports type 0, and getLayoutIds offers only one layout, so all items share
     * item_family_headlines.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutIds(): IntArray {
        return intArrayOf(AppResources.layout.item_family_headlines)
    }

    override fun onCreateViewHolder(itemView: View?, viewType: Int): CarouselView.CarouselViewHolder<FamilyHeadlinesInfo> {
        val result = PatchProxy.proxy(arrayOf(itemView, viewType), this, changeQuickRedirect, false, 92155,
            arrayOf(View::class.java, Integer.TYPE), CarouselView.CarouselViewHolder::class.java)
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as CarouselView.CarouselViewHolder<FamilyHeadlinesInfo>
        }
        // Handing the adapter in as the listener is what routes avatar taps from every holder back
        // to onClick.
        return HeadlinesViewHolder(itemView, this)
    }

    override fun onClick(view: View?) {
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 92156,
                arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only the two avatar views are handled here; vg_image and the other views never get this
        // listener.
        if ((view?.id == AppResources.id.head_image) || (view?.id == AppResources.id.secondary_image)) {
            val tag = view?.tag
            // The tag holds the uid stored in setItemData; when that uid was null or not an Int,
            // the tap does nothing.
            if (tag is Int) {
                TheRouter.build("/user/info").withInt("uid", tag).navigation()
            }
        }
    }

    class HeadlinesViewHolder(itemView: View?, listener: View.OnClickListener) : CarouselView.CarouselViewHolder<FamilyHeadlinesInfo>(itemView) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Each view is looked up once when the holder is built. A null itemView or a missing id
         * leaves the field null, and every use below goes through ?. so binding then skips that
         * view.
         */
        var headImage: ImageView? = itemView?.findViewById(AppResources.id.head_image)

        var secondaryImage: ImageView? = itemView?.findViewById(AppResources.id.secondary_image)

        var vgImage: ImageView? = itemView?.findViewById(AppResources.id.vg_image)

        var contentView: View? = itemView?.findViewById(AppResources.id.content_view)

        var placeholderView: View? = itemView?.findViewById(AppResources.id.placeholder_view)

        var iconImage: ImageView? = itemView?.findViewById(AppResources.id.icon_image)

        var valueText: TextView? = itemView?.findViewById(AppResources.id.value_text)

        var messageText: TextView? = itemView?.findViewById(AppResources.id.message_text)

        val clickListener: View.OnClickListener = listener

        override fun setItemData(item: FamilyHeadlinesInfo?, position: Int) {
            if (PatchProxy.proxy(arrayOf(item, position), this, changeQuickRedirect, false, 92157,
                    arrayOf(FamilyHeadlinesInfo::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            // The main avatar is loaded for every type, with headline_placeholder given as the
            // fallback drawable; its uid goes into the tag for onClick to read.
            ImageLoader.load(headImage, item?.headImgUrl, AppResources.drawable.headline_placeholder)
            headImage?.tag = item?.uid
            headImage?.setOnClickListener(clickListener)
            // type 1 shows both users and the gift, the other types show an icon instead
            when (item?.type) {
                1 -> {
                    contentView?.visibility = View.VISIBLE
                    vgImage?.visibility = View.VISIBLE
                    secondaryImage?.visibility = View.VISIBLE

                    placeholderView?.visibility = View.GONE
                    iconImage?.visibility = View.GONE
                    valueText?.visibility = View.GONE

                    ImageLoader.load(secondaryImage, item?.toHeadImgUrl, AppResources.drawable.headline_placeholder)
                    // The second user's id goes in this avatar's own tag, so tapping it opens that
                    // user rather than the first one.
                    secondaryImage?.tag = item?.toUid
                    secondaryImage?.setOnClickListener(clickListener)
                    ImageLoader.loadImage(vgImage, item?.vgImgUrl)
                }
                // Types 2, 3 and 4 differ only in their icon drawable; item.value is formatted
                // into the headline_value string, so a value of 100 appears with 100 substituted
                // into that text.
                2 -> {
                    contentView?.visibility = View.GONE
                    vgImage?.visibility = View.GONE
                    secondaryImage?.visibility = View.GONE

                    placeholderView?.visibility = View.VISIBLE
                    iconImage?.visibility = View.VISIBLE
                    valueText?.visibility = View.VISIBLE
                    iconImage?.setImageResource(AppResources.drawable.ic_headline_type2)
                    valueText?.text = context?.getString(AppResources.string.headline_value, item?.value)
                }
                3 -> {
                    contentView?.visibility = View.GONE
                    vgImage?.visibility = View.GONE
                    secondaryImage?.visibility = View.GONE

                    placeholderView?.visibility = View.VISIBLE
                    iconImage?.visibility = View.VISIBLE
                    valueText?.visibility = View.VISIBLE
                    iconImage?.setImageResource(AppResources.drawable.ic_headline_type3)
                    valueText?.text = context?.getString(AppResources.string.headline_value, item?.value)
                }
                4 -> {
                    contentView?.visibility = View.GONE
                    vgImage?.visibility = View.GONE
                    secondaryImage?.visibility = View.GONE

                    placeholderView?.visibility = View.VISIBLE
                    iconImage?.visibility = View.VISIBLE
                    valueText?.visibility = View.VISIBLE
                    iconImage?.setImageResource(AppResources.drawable.ic_headline_type4)
                    valueText?.text = context?.getString(AppResources.string.headline_value, item?.value)
                }
                // Types 5 and 6 show just an icon; valueText is hidden and its text is left as it
                // was.
                5 -> {
                    contentView?.visibility = View.GONE
                    vgImage?.visibility = View.GONE
                    secondaryImage?.visibility = View.GONE

                    placeholderView?.visibility = View.VISIBLE
                    iconImage?.visibility = View.VISIBLE
                    valueText?.visibility = View.GONE
                    iconImage?.setImageResource(AppResources.drawable.ic_headline_type5)
                }
                6 -> {
                    contentView?.visibility = View.GONE
                    vgImage?.visibility = View.GONE
                    secondaryImage?.visibility = View.GONE

                    placeholderView?.visibility = View.VISIBLE
                    iconImage?.visibility = View.VISIBLE
                    valueText?.visibility = View.GONE
                    iconImage?.setImageResource(AppResources.drawable.ic_headline_type6)
                }
            }
            // The message is rebuilt outside the type switch, so it is refreshed for every entry,
            // whatever its type.
            messageText?.text = AppCommonUtils.buildFaceTextDefault(context, item?.msg, false)
            // LinkMovementMethod lets clickable spans in the built text respond to taps.
            messageText?.movementMethod = LinkMovementMethod.getInstance()
        }

    }


}
