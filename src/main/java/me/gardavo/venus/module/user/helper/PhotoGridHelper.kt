/*
 * Binds a seven-slot photo wall on a person profile page and sends each tap either to a
 * full-screen viewer or to an upload flow. findViews must run first: it looks up the views from
 * the fragment's root view into three parallel lists indexed 0 to 6, decides owner or visitor by
 * comparing the profile uid with the session uid, and then binds the photos. bindPhotos sizes each
 * cell, loads or clears its image, and tags each image view with its index and bound image; the
 * click path reads only those tags. Photo taps pass through the phone-binding check before
 * PhotoClickAction runs, refreshPhotos rebinds from the fragment's current user, and
 * onActivityResult forwards successful results to the upload helper.
 */
package me.gardavo.venus.module.user.helper

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.therouter.TheRouter
import event.PhotoAddClickEvent
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.bbs.BbsNewImage
import me.venus.base.util.DensityUtil
import me.gardavo.venus.lib.shushu.ShushuHelper
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.BindPhoneHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.common.ui.ImageViewer
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.ui.fragment.VenusPersonDataNewFragment

/**
 * 照片墙区域的绑定 / 上传流程
 *
 * 职责：
 * 1. 通过 findViews 缓存 7 个 photo cell 的 view 引用
 * 2. bindPhotos(photos) 绑定数据，含图片加载和空位占位图
 * 3. 点击查看大图 / 跳转上传页等交互
 */
class PhotoGridHelper(
    var fragment: VenusPersonDataNewFragment
) {
    var addPhotoLayout: RelativeLayout? = null
    var photoCountText: TextView? = null
    var uploadTipText: TextView? = null
    var ownerHintView: View? = null
    var photoImage1: ImageView? = null
    var photoImage2: ImageView? = null
    var photoImage3: ImageView? = null
    var photoImage4: ImageView? = null
    var photoImage5: ImageView? = null
    var photoImage6: ImageView? = null
    var photoImage7: ImageView? = null
    var photoBadge1: TextView? = null
    var photoBadge2: TextView? = null
    var photoBadge3: TextView? = null
    var photoBadge4: TextView? = null
    var photoBadge5: TextView? = null
    var photoBadge6: TextView? = null
    var photoBadge7: TextView? = null
    /**
     * photoImages, photoBadges and photoCells are parallel lists: bindPhotos walks the indices of
     * photoImages and uses the same index in the other two, so all three must have the same length
     * and slot order.
     */
    var photoImages: MutableList<ImageView?> = mutableListOf()
    var photoBadges: MutableList<TextView?> = mutableListOf()
    var photoCells: MutableList<View?> = mutableListOf()
    var photoCell1: View? = null
    var photoCell2: View? = null
    var photoCell3: View? = null
    var photoCell4: View? = null
    var photoCell5: View? = null
    var photoCell6: View? = null
    var photoCell7: View? = null

    /**
     * Created lazily in findViews, and only for an owner with no photos whose tip state is not 1;
     * it stays null otherwise, so every use goes through a safe call.
     */
    var photoTip: PhotoTipHelper? = null
    var photoUploader: AiImageUploadHelper? = null

    /**
     * One listener is shared by every image view; the tapped slot is told apart only by the tags
     * that bindPhotos sets.
     */
    private val photoClickListener = View.OnClickListener { onPhotoClick(it) }

    /** 初始化所有 photo cell view，并按当前用户数据绑定 */
    fun findViews() {
        photoUploader = AiImageUploadHelper(fragment)
        addPhotoLayout = fragment.rootView?.findViewById(UserRes.ViewIds.layout_add_photo)
        photoCountText = fragment.rootView?.findViewById(UserRes.ViewIds.tv_photo_count)
        uploadTipText = fragment.rootView?.findViewById(UserRes.ViewIds.tv_upload_tip)
        ownerHintView = fragment.rootView?.findViewById(UserRes.ViewIds.view_owner_hint)
        photoImage1 = fragment.rootView?.findViewById(UserRes.ViewIds.iv_photo_1)
        photoImage2 = fragment.rootView?.findViewById(UserRes.ViewIds.iv_photo_2)
        photoImage3 = fragment.rootView?.findViewById(UserRes.ViewIds.iv_photo_3)
        photoImage4 = fragment.rootView?.findViewById(UserRes.ViewIds.iv_photo_4)
        photoImage5 = fragment.rootView?.findViewById(UserRes.ViewIds.iv_photo_5)
        photoImage6 = fragment.rootView?.findViewById(UserRes.ViewIds.iv_photo_6)
        photoImage7 = fragment.rootView?.findViewById(UserRes.ViewIds.iv_photo_7)
        photoImages.add(photoImage1)
        photoImages.add(photoImage2)
        photoImages.add(photoImage3)
        photoImages.add(photoImage4)
        photoImages.add(photoImage5)
        photoImages.add(photoImage6)
        photoImages.add(photoImage7)

        photoBadge1 = fragment.rootView?.findViewById(UserRes.ViewIds.tv_photo_badge_1)
        photoBadge2 = fragment.rootView?.findViewById(UserRes.ViewIds.tv_photo_badge_2)
        photoBadge3 = fragment.rootView?.findViewById(UserRes.ViewIds.tv_photo_badge_3)
        photoBadge4 = fragment.rootView?.findViewById(UserRes.ViewIds.tv_photo_badge_4)
        photoBadge5 = fragment.rootView?.findViewById(UserRes.ViewIds.tv_photo_badge_5)
        photoBadge6 = fragment.rootView?.findViewById(UserRes.ViewIds.tv_photo_badge_6)
        photoBadge7 = fragment.rootView?.findViewById(UserRes.ViewIds.tv_photo_badge_7)
        photoBadges.add(photoBadge1)
        photoBadges.add(photoBadge2)
        photoBadges.add(photoBadge3)
        photoBadges.add(photoBadge4)
        photoBadges.add(photoBadge5)
        photoBadges.add(photoBadge6)
        photoBadges.add(photoBadge7)

        photoCell1 = fragment.rootView?.findViewById(UserRes.ViewIds.photo_cell_1)
        photoCell2 = fragment.rootView?.findViewById(UserRes.ViewIds.photo_cell_2)
        photoCell3 = fragment.rootView?.findViewById(UserRes.ViewIds.photo_cell_3)
        photoCell4 = fragment.rootView?.findViewById(UserRes.ViewIds.photo_cell_4)
        photoCell5 = fragment.rootView?.findViewById(UserRes.ViewIds.photo_cell_5)
        photoCell6 = fragment.rootView?.findViewById(UserRes.ViewIds.photo_cell_6)
        photoCell7 = fragment.rootView?.findViewById(UserRes.ViewIds.photo_cell_7)
        photoCells.add(photoCell1)
        photoCells.add(photoCell2)
        photoCells.add(photoCell3)
        photoCells.add(photoCell4)
        photoCells.add(photoCell5)
        photoCells.add(photoCell6)
        photoCells.add(photoCell7)

        val isOwner = fragment.getPersonUser()?.uid == UserSessionHelper.selfUid
        if (isOwner) {
            ownerHintView?.visibility = View.VISIBLE
            // Only the owner gets a click handler on the add-photo area; for a visitor the area
            // can still be shown when photos exist, but tapping it does nothing.
            addPhotoLayout?.setOnClickListener { onAddPhotoClick(it) }
        } else {
            ownerHintView?.visibility = View.GONE
        }
        // Without a profile user nothing is bound, but the owner hint visibility has already been
        // set above.
        val personUser = fragment.getPersonUser() ?: return
        bindPhotos(personUser.photos)
        // When photos exist, the add area is shown for owner and visitor alike, and the count
        // shows the list size, for example "3" for three photos; the upload tip is never shown on
        // this path.
        if (personUser.photos != null && personUser.photos.isNotEmpty()) {
            addPhotoLayout?.visibility = View.VISIBLE
            photoCountText?.setText(personUser.photos.size.toString())
            return
        }
        if (isOwner) {
            addPhotoLayout?.visibility = View.VISIBLE
            // The tip state is looked up by the session uid; an entry equal to 1 suppresses the
            // tip, and a missing entry or any other value shows it.
            if (PhotoTipHelper.tipStates[UserSessionHelper.selfUid] != 1) {
                if (photoTip == null) {
                    photoTip = PhotoTipHelper(uploadTipText)
                }
                photoTip?.show()
            }
        } else {
            addPhotoLayout?.visibility = View.GONE
        }
        photoCountText?.setText("")
    }

    /**
     * @param photos 绑定照片数据列表
     */
    private fun bindPhotos(photos: List<BbsNewImage>?) {
        // 按屏幕宽度计算首张大图与其余小图的边长
        val imageSize = ((DensityUtil.getScreenWidth() - (DensityUtil.dp2px(27f) * 2 + DensityUtil.dp2px(6f) * 3)).toDouble())
        // Worked example, assuming a 1080 px screen where dp2px(27f) is 81 and dp2px(6f) is 18:
        // imageSize = 1080 - (162 + 54) = 864, the first cell is 864 * 0.4139 = 357.6, truncated
        // to 357 px, and the others are 864 * 0.1953 = 168.7, truncated to 168 px.
        val imageSize1 = (imageSize * 0.4139).toDouble()
        val imageSize2 = (imageSize * 0.1953).toDouble()
        // The photos argument is ignored if the fragment has no user; the uploader is given the
        // current user on every bind so later uploads act on fresh data.
        val fragmentUserInfo = fragment.getPersonUser() ?: return
        photoUploader?.userInfo = fragment.getPersonUser()
        val isOwner = fragmentUserInfo.uid == UserSessionHelper.selfUid
        for (i in photoImages.indices) {
            val cell = photoCells[i]
            val imageView: ImageView? = photoImages[i]
            val badgeTextView = photoBadges[i]
            if (i == 0) {
                cell?.layoutParams?.width = imageSize1.toInt()
                cell?.layoutParams?.height = imageSize1.toInt()
            } else {
                cell?.layoutParams?.width = imageSize2.toInt()
                cell?.layoutParams?.height = imageSize2.toInt()
            }
            // Slots past the end of the list are bound as empty, so with two photos slots 2 to 6
            // show placeholders; photos beyond the seventh are never shown.
            val image: BbsNewImage? = if (photos != null && i < photos.size) photos[i] else null
            // The index tag is set on every slot, filled or empty, because PhotoClickAction parses
            // it to an Int on every tap.
            imageView?.setTag(UserRes.ViewIds.tag_photo_index, i)
            // An entry whose halfSizePic is empty is bound as an empty slot, so a tap on it takes
            // the upload path, not the viewer.
            if (image != null && !TextUtils.isEmpty(image.halfSizePic)) {
                imageView?.setTag(UserRes.ViewIds.tag_photo_image, image)
                ImageLoader.loadRoundImage(
                    imageView, image.halfSizePic,
                    UserRes.DrawableRes.photo_placeholder, DensityUtil.dp2px(9f)
                )
                // Only state 2 shows the badge; every other state hides it.
                if (image.state == 2) {
                    badgeTextView?.visibility = View.VISIBLE
                } else {
                    badgeTextView?.visibility = View.GONE
                }
            } else {
                // The image tag must be cleared here because the same views are rebound on
                // refresh; a stale tag would open the viewer for a slot that is now empty.
                imageView?.setTag(UserRes.ViewIds.tag_photo_image, null)
                if (i == 0) {
                    // The owner sees an add icon (large for slot 0, small for the rest), and a
                    // visitor sees the empty placeholder.
                    imageView?.setImageResource(if (isOwner) UserRes.DrawableRes.ic_add_photo_large else UserRes.DrawableRes.photo_empty)
                } else {
                    imageView?.setImageResource(if (isOwner) UserRes.DrawableRes.ic_add_photo_small else UserRes.DrawableRes.photo_empty)
                }
                badgeTextView?.visibility = View.GONE
            }
            imageView?.setOnClickListener(photoClickListener)
        }
    }

    /** 拼接照片的 photoId（跳过 number 为 -1 的图片） */
    private fun buildPhotoIdString(): String {
        // Joins photoIds in list order, skipping entries whose number is -1, and then strips the
        // leading comma: ids 11, 12, 13 with 12 skipped give ",11,13" and then "11,13". A null or
        // empty list, or one where every entry is skipped, gives "".
        return if (fragment.getPersonUser()?.photos != null && fragment.getPersonUser()?.photos?.isEmpty() != true) {
            val stringBuilder = StringBuilder()
            for (image in fragment.getPersonUser()?.photos!!) {
                if (image.number != -1) {
                    stringBuilder.append(",").append(image.photoId)
                }
            }
            stringBuilder.toString().replaceFirst(",".toRegex(), "")
        } else ""
    }

    /** 收集所有照片的原图 URL，供大图浏览使用 */
    private fun buildOriginalPicUrls(): Array<String> {
        // Every photo's originalPic is added in list order with no filtering, so viewer position i
        // matches photos[i] and the index tag set in bindPhotos.
        val imgUrls = ArrayList<String>()
        if (fragment.getPersonUser()?.photos != null && fragment.getPersonUser()?.photos?.isEmpty() == false) {
            for (image in fragment.getPersonUser()?.photos!!) {
                imgUrls.add(image.originalPic)
            }
        }
        return imgUrls.toTypedArray()
    }

    /** 刷新照片墙，根据当前 fragment 数据重新绑定 */
    fun refreshPhotos() {
        // The count is written only while the text view has a context, and the tip is dismissed
        // once photos exist; both branches rebind, but neither changes the add-area or owner-hint
        // visibility that findViews set.
        if (fragment.getPersonUser()?.photos != null && fragment.getPersonUser()?.photos?.isEmpty() != true) {
            if (photoCountText != null && photoCountText?.context != null) {
                photoCountText?.setText(fragment.getPersonUser()?.photos?.size.toString())
            }
            photoTip?.dismiss()
            bindPhotos(fragment.getPersonUser()?.photos)
        } else {
            photoCountText?.setText("")
            bindPhotos(fragment.getPersonUser()?.photos)
        }
    }

    /** 释放资源 */
    fun refresh() {
        // Releases the tip and uploader helpers; no view is rebound here.
        photoTip?.release()
        photoUploader?.release()
    }

    /** 结果为 RESULT_OK 时转发给上传 helper */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is forwarded, for any request code; cancelled or failed results are
        // dropped, and the current profile user goes along with the result.
        if (Activity.RESULT_OK == resultCode) {
            photoUploader?.onActivityResult(requestCode, resultCode, data, fragment.getPersonUser())
        }
    }

    /** 单张照片点击：先校验绑定手机；已有图片 → 大图浏览；空位 → 触发上传 */
    private fun onPhotoClick(v: View) {
        val activity = fragment.baseActivity
        // The tapped view and the activity are wrapped in PhotoClickAction, and BindPhoneHelper
        // decides whether and when its action runs.
        BindPhoneHelper.checkBindPhone(activity, PhotoClickAction(v, this, activity))
    }

    /** 仅主人可见的"添加照片"区域点击 */
    private fun onAddPhotoClick(view: View) {
        // Opens the upload page with the profile user passed under "user"; unlike photo taps, this
        // path does not check phone binding.
        TheRouter.build("/user/upLoadPhotos").withObject("user", fragment.getPersonUser()).navigation()
    }

    /** 绑定手机回调后再执行点击动作 */
    class PhotoClickAction(
        private val view: View,
        private val helper: PhotoGridHelper,
        activity: BaseActivity?
    ) : BindPhoneHelper.BindPhoneNextAction(activity) {

        /**
         * Reads back the tags set by bindPhotos: a null image tag means an empty slot and leads to
         * the upload path, otherwise the viewer opens at the tapped index over all original URLs.
         */
        override fun action() {
            val tag = view.getTag(UserRes.ViewIds.tag_photo_image)
            // The index tag is always set for bound slots, so this parse relies on bindPhotos
            // having run for this view before it was tapped.
            val index = view.getTag(UserRes.ViewIds.tag_photo_index).toString().toInt()
            val isOwner = helper.fragment.getPersonUser()?.uid == UserSessionHelper.selfUid
            if (tag == null) {
                // The event records whether the tip was showing, so it must be posted before the
                // dismiss on the next line or it would always report false.
                ShushuHelper.post(PhotoAddClickEvent(helper.photoTip?.isShowing() == true))
                helper.photoTip?.dismiss()
                if (isOwner) {
                    helper.photoUploader?.userInfo = helper.fragment.getPersonUser()
                    // Only the owner starts an upload; a visitor tapping an empty slot only posts
                    // the event and dismisses the tip.
                    helper.photoUploader?.bindSourceAndUser(1, 5)
                }
            } else {
                val context = helper.fragment.context
                val intent = Intent(context, ImageViewer::class.java)
                intent.putExtra("array", helper.buildOriginalPicUrls())
                intent.putExtra("index", index)
                val isOwnerCheck = helper.fragment.getPersonUser()?.uid == UserSessionHelper.selfUid
                // Visitors get hideSave set to true; the owner does not.
                intent.putExtra("hideSave", !isOwnerCheck)
                if (isOwnerCheck) {
                    // The owner also gets the comma-joined ids and type 3, and the viewer is
                    // started for a result with request code 6005; visitors get a plain start with
                    // no result.
                    intent.putExtra("ids", helper.buildPhotoIdString())
                    intent.putExtra("type", 3)
                    helper.fragment.startActivityForResult(intent, 6005)
                } else {
                    helper.fragment.startActivity(intent)
                }
            }
        }
    }
}
