/*
 * Shows a centred invitation card for a contact who has been away, and lets the user share it as
 * an image to WeChat or QQ or save it to the album. initViews fills the card from contractBean and
 * qrCodeUrl, so both must be set before the dialog builds its views. Every action first calls
 * prepareShareImage, which renders the card layout to a PNG once and caches its path in imagePath.
 * Sharing reuses that cached file, while saving to the album clears it so the next action renders
 * again. Share results come back through the ShareListener callbacks as toasts.
 */
package me.gardavo.venus.module.user.ui.widget

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import java.io.File
import share.ShareParams
import me.gardavo.venus.lib.shushu.ShushuEvent
import me.gardavo.lib.permission.WePermission
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.ImageCompressor
import me.venus.base.util.PermissionUtil
import me.venus.base.util.DigestUtil
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.DialogOldFriendInviteFriendBinding
import me.gardavo.venus.module.user.model.OldFriendContractBean
import me.gardavo.venus.module.user.vm.OldFriendInviteFriendVM
import me.prilatec.third.ShareListener
import me.prilatec.third.ThirdPartySdk

/****************
 *
 * 邀请好友弹窗
 *
 */
class OldFriendInviteFriendDialog : BaseMVVMDefineDialogFragment<OldFriendInviteFriendVM, DialogOldFriendInviteFriendBinding>(), ShareListener {
    /**
     * Path of the rendered card image. It is null until prepareShareImage succeeds, and reset to
     * null by initViews and saveImageToAlbum.
     */
    var imagePath: String? = null
    var qrCodeUrl = ""
    var contractBean: OldFriendContractBean? = null
    /**
     * Kept so onDestroyView can release the most recent permission request.
     */
    private var permission: WePermission? = null

    override fun getLayoutId(): Int = UserRes.LayoutIds.dialogOldFriendInvite

    override fun initViews(view: View?) {
        imagePath = null
        // Scales a card designed 339 units wide to the dialog width set in setWindowAttrs. For
        // example, a 1080 px screen gives a 918 px dialog and a rate of about 2.708, so the
        // 107-unit margin becomes 289 px.
        val rate = DensityUtil.getScreenWidth() * 0.85 / 339
        (binding?.leftDecor?.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = (107 * rate).toInt()
        (binding?.userAvatar?.layoutParams as ViewGroup.MarginLayoutParams).topMargin = (33 * rate).toInt()
        (binding?.userAvatar?.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = (32 * rate).toInt()
        (binding?.headImage?.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = (32 * rate).toInt()
        (binding?.contentText?.layoutParams as ViewGroup.MarginLayoutParams).topMargin = (32 * rate).toInt()
        ImageLoader.loadDrawableRes(binding?.logoImage, UserRes.DrawableRes.placeholderDrawable)
        binding?.appNameText?.text = getString(UserRes.StringRes2.appName) + "APP"
        binding?.userIdText?.text = UserSessionHelper.getUid()
        ImageLoader.loadUrl(binding?.userAvatar, UserSessionHelper.getAvatarUrl(), 0)
        ImageLoader.loadUrl(binding?.headImage, contractBean?.headImgUrl ?: "", 0)
        // Missing contract data falls back to "-" for the nickname and 0 for the day count, so the
        // text is always built.
        var content = StringBuilder()
                .append("TO亲爱的").append(contractBean?.nickname ?: "-").append("：\n")
        content = content.append("不知你现身处何地？不知你现正在做什么？不知你是否还记得我？\n")
                .append("但从你离开的这").append(contractBean?.lostDay ?: 0).append("天；\n")
                .append("作为你的朋友，一直在期盼着你能够回来看看我们的曾经，重拾起我俩之前的过去，一起走向未来。")
        binding?.contentText?.text = content
        ImageLoader.loadImage(binding?.qrCodeImage, qrCodeUrl, 0)
        binding?.wechatButton?.setOnClickListener(this::onWeChatClicked)
        binding?.qqButton?.setOnClickListener(this::onQqClicked)
        binding?.downloadButton?.setOnClickListener(this::onDownloadClicked)
    }

    /**
     * 按渠道分享图片，1 为微信，2 为 QQ
     */
    private fun shareTo(type: Int) {
        var shareInfo = buildShareInfo()
        shareInfo.setImagePath(imagePath)
        // Type 1 passes channel 1 to ThirdPartySdk.share, and type 2 passes channel 0. Any other
        // type shares nothing.
        when (type) {
            1 -> {
                shareInfo.setWeChatShareFlag(false)
                // The returned action is stored on the activity, and results arrive in the
                // ShareListener callbacks below.
                mActivity?.thirdAction = ThirdPartySdk.share(mActivity, 1, shareInfo, this)
            }
            2 -> {
                // Only QQ is checked for installation here. When it is missing, a toast is shown
                // and no share starts.
                if (!ThirdPartySdk.isQqInstalled(mActivity)) {
                    AppCommonUtils.showToastRes(UserRes.StringRes2.qqNotInstalledTip)
                    return
                } else {
                    shareInfo.setQqShareFlag(false)
                    mActivity?.thirdAction = ThirdPartySdk.share(mActivity, 0, shareInfo, this)
                }
            }
        }
    }

    private fun onWeChatClicked(view: View) {
        // Handling continues only when DensityUtil.isFastClick returns true for this view. The
        // same guard is used by all three buttons.
        if (!DensityUtil.isFastClick(view)) return
        if (prepareShareImage()) {
            shareTo(1)
            // The event is posted after shareTo returns, whether or not the share went through.
            EventBus.post(ShushuEvent("微信"))
        }
    }

    private fun onQqClicked(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        if (prepareShareImage()) {
            shareTo(2)
            EventBus.post(ShushuEvent("QQ"))
        }
    }

    private fun onDownloadClicked(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        // A new request is built on each tap. Denial and permanent denial both run the same toast.
        val permissions = PermissionUtil.getPermissions()
        val onGranted = Runnable { this.onPermissionGranted() }
        val onDenied = Runnable { this.onPermissionDenied() }
        permission = WePermission.Builder()
                .setPermissions(*permissions)
                .setPrefixDialogClazz(PermissionPreDialog::class.java)
                .setGrantRunnable(onGranted)
                .setDenyRunnable(onDenied)
                .setAlwaysDenyRunnable(onDenied)
                .build()
        permission?.request(this)
        // Posted right after the request is made, before the user has granted or denied anything.
        EventBus.post(ShushuEvent("下载"))
    }

    private fun onPermissionGranted() {
        if (prepareShareImage()) {
            saveImageToAlbum()
        }
    }

    private fun onPermissionDenied() {
        AppCommonUtils.showToastRes(UserRes.StringRes2.permissionDeniedTip)
    }


    /**
     * 生成分享图片
     *
     * @return 生成是否成功
     */
    private fun prepareShareImage(): Boolean {
        if (imagePath == null) {
            // Renders the card layout through ImageCompressor with 720 as its size argument. A
            // null result or bitmap is treated as failure.
            val result = ImageCompressor.getInstance().compress(binding?.itemBodyLayout, 720)
            val bitmap = result?.bitmap
            if (bitmap == null) {
                AppCommonUtils.showToast("操作失败")
                return false
            }
            // The name is the MD5 of "userId_contractUid", with 0 used when contractBean is null.
            // The same pair of users therefore always writes to the same file.
            val fileName = "of_visit" + "_" + DigestUtil.md5(UserSessionHelper.getUserId().toString() + "_" + (contractBean?.uid
                    ?: 0)) + ".png"
            val savePath = ImageUtils.getSavePath(fileName, "we")
            ImageUtils.saveBitmap(bitmap, savePath, 90, Bitmap.CompressFormat.PNG)
            imagePath = savePath
        }
        // Also covers a path cached earlier, so a file deleted since then is reported rather than
        // shared.
        val path = imagePath
        if (TextUtils.isEmpty(path)) {
            return false
        }
        val file = File(path!!)
        if (!file.exists()) {
            AppCommonUtils.showToast("操作失败，文件不存在")
            return false
        }
        return true
    }

    /**
     * 保存图片到相册
     */
    private fun saveImageToAlbum() {
        // The non-null assertion relies on callers running this only after prepareShareImage has
        // returned true.
        val file = File(imagePath!!)
        // Below Android Q the file is copied into the album directly. From Q onward it is inserted
        // through MediaStore.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ImageUtils.copyToAlbum(WeApplicationContext.getAppContext(), file)
        } else {
            ImageUtils.insertToMediaStore(WeApplicationContext.getAppContext(), file)
        }
        AppCommonUtils.showToast(AppCommonUtils.getSavedToAlbumText())
        // Clears the cache so the next share or save renders the card again.
        imagePath = null
    }

    /**
     * 构建分享对象
     *
     * @return 分享对象
     */
    private fun buildShareInfo(): ShareParams {
        val shareInfo = ShareParams()
        // Only share type and title are set here. shareTo adds the image path and the channel
        // flag.
        shareInfo.setShareType(1)
        shareInfo.setTitle(getString(UserRes.StringRes2.appName))
        return shareInfo
    }

    /**
     * The flag and result object are ignored, so each outcome shows one fixed toast.
     */
    override fun onShareComplete(flag: Int, obj: Any?) {
        AppCommonUtils.showToastRes(UserRes.StringRes2.shareSuccessTip)
    }

    override fun onShareCancel(flag: Int) {
        AppCommonUtils.showToastRes(UserRes.StringRes2.shareCancelTip)
    }

    override fun onShareError(flag: Int, throwable: Throwable?) {
        AppCommonUtils.showToastRes(UserRes.StringRes2.shareErrorTip)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the permission request held in the permission field, if one was ever made.
        permission?.onDestroy()
    }

    override fun setWindowAttrs() {
        super.setWindowAttrs()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
        // The 0.85 width factor must match the one used for rate in initViews, or the scaled
        // margins would not fit the card.
        dialog?.window?.setLayout((DensityUtil.getScreenWidth() * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
