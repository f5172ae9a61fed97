/*
 * Shows one couple-zone anniversary as a styled day count, and runs its edit, share, save-image
 * and confirm-save flows from view-model events. Each view-model LiveData event that arrives as
 * true opens the matching dialog or permission request. Once the required permissions are granted,
 * the content view is rendered to a JPEG and added to the media store. Events posted on
 * LiveDataBus by other screens close this page after a delete or a save, or send the anniversary
 * to a chosen friend over IM, with AnniversaryShareCallback reporting the result. The uploading
 * flag stops image captures from overlapping.
 */
package one.bindphone

import ActivityManager2.ActivityStack
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import me.gardavo.lib.permission.WePermission
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.bbs.SimpleUser
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.ImageCompressor
import me.venus.base.util.PermissionUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.im.model.IMTO
import me.gardavo.venus.lib.im.send.ImSendRequest
import me.gardavo.venus.lib.im.send.ImSender
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ActivityCpZoneAnniversaryDetailBinding
import me.gardavo.venus.module.user.ui.widget.CpZoneAnniversaryShareDialog
import me.gardavo.venus.module.user.ui.widget.CpZoneEditAnniversaryDialog
import me.gardavo.venus.module.user.vm.CpZoneAnniversaryDetailVM
import me.prilatec.we.jni.JpegCompressJni
import one.assistant.FriendSelectDialogActivity
import java.io.File
import java.io.Serializable

/** CP Zone anniversary detail page. */
class CpZoneAnniversaryDetailActivity : BaseMVVMDefineActivity<CpZoneAnniversaryDetailVM, ActivityCpZoneAnniversaryDetailBinding>() {

    /**
     * Set up in initView2, so it is null only before that runs.
     */
    private var viewHolder: TitleBarHelper? = null
    /**
     * Created on first use and then reused, with every setting applied again each time the dialog
     * is shown.
     */
    private var alertDialog: WeAlertDialog? = null
    /**
     * True while captureAndSaveImage runs; saveImage returns early while it is set, and
     * captureAndSaveImage clears it on both its early return and its normal end.
     */
    private var uploading: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_cp_zone_anniversary_detail
    }

    override fun initView2(savedInstanceState: Bundle?) {
        viewHolder = TitleBarHelper(findViewById(R.id.titleBarContainer))
        viewHolder?.backIcon?.setPadding(DensityUtil.dp(15f), 0, 0, 0)
        viewHolder?.titleText?.typeface = Typeface.DEFAULT_BOLD
        viewHolder?.titleText?.setTextColor(ContextCompat.getColor(this, R.color.textPrimary))
        viewHolder?.setTitle(R.string.cp_zone_anniversary_detail_title)
        viewHolder?.backIcon?.setImageResource(R.drawable.backIcon)
        viewHolder?.setBackClickListener {
            onBack()
        }
        observeViewModel()
    }

    /**
     * Called only from the permission grant callback, after the required permissions are granted.
     */
    private fun saveImage() {
        if (uploading) return
        ImageUtils.clearPendingUpload()
        captureAndSaveImage()
    }

    private fun showAlertDialog() {
        if (alertDialog == null) {
            alertDialog = WeAlertDialog(this, false)
        }
        alertDialog?.hideTitleViews()
        alertDialog?.setBgResId(R.drawable.dialogBg)
        alertDialog?.setContent(R.string.dialogContent)
        alertDialog?.setContentColor(ContextCompat.getColor(this, R.color.textPrimary))
        alertDialog?.setLeftBgResId(R.drawable.leftBtnBg)
        alertDialog?.setRightBgResId(R.drawable.rightBtnBg)
        alertDialog?.setLeftBtnTextColor(ContextCompat.getColor(this, R.color.textPrimary))
        alertDialog?.setRightBtnTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        alertDialog?.setLeftButton(getString(R.string.cancel)) {
            alertDialog?.dismiss()
        }
        // Only the confirm button calls viewModel.save(); the cancel button just dismisses the
        // dialog.
        alertDialog?.setRightButton(getString(R.string.confirm)) {
            viewModel.save()
            alertDialog?.dismiss()
        }
        alertDialog?.show()
    }

    override fun releaseResources() {
    }

    private fun observeViewModel() {
        // Builds the day-count text: a bold, 1.3x-size today label when days is 0; otherwise a
        // prefix chosen by noticeType, then the day number in bold at 1.6x size, then a day
        // suffix. For example, days 12 with noticeType 0 gives the first prefix, a large bold 12
        // and the suffix.
        viewModel.anniversaryLiveData.observe(this) {
            val content = SpannableStringBuilder()
            if (it != null && it.days == 0) {
                val todayText = SpannableString(getString(R.string.anniversaryToday))
                todayText.setSpan(StyleSpan(Typeface.BOLD), 0, todayText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                todayText.setSpan(RelativeSizeSpan(1.3f), 0, todayText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                content.append(todayText)
            } else {
                content.append(if (it.noticeType == 0) "已有 " else "还有 ")
                val daysText = SpannableString(it.days.toString())
                daysText.setSpan(StyleSpan(Typeface.BOLD), 0, daysText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                daysText.setSpan(RelativeSizeSpan(1.6f), 0, daysText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                content.append(daysText)
                content.append(" 天")
            }
            binding?.daysText?.text = content
        }
        viewModel.editEvent.observe(this) {
            if (it) {
                // 打开编辑弹窗
                val editDialog = CpZoneEditAnniversaryDialog()
                val dialogArguments = Bundle()
                dialogArguments.putInt("zoneId", viewModel.getZoneId())
                // The edit dialog gets the zone ID and the current anniversary object cast to
                // Serializable; a non-null value that does not implement Serializable makes this
                // cast throw.
                dialogArguments.putSerializable("data", viewModel.anniversaryLiveData.value as Serializable?)
                editDialog.arguments = dialogArguments
                editDialog.show(supportFragmentManager, CpZoneEditAnniversaryDialog::class.simpleName)
            }
        }
        viewModel.savePermissionEvent.observe(this) {
            if (it) {
                val permissions = PermissionUtil.requiredPermissions()
                val denyRunnable = Runnable {
                    AppCommonUtils.showToastRes(R.string.permissionHint)
                }
                WePermission.Builder()
                        .setPermissions(*permissions)
                        .setPrefixDialogClazz(PermissionPreDialog::class.java)
                        .setGrantRunnable {
                            saveImage()
                        }
                        .setDenyRunnable(denyRunnable)
                        .setAlwaysDenyRunnable(denyRunnable)
                        .setPrefixCancelRunnable(denyRunnable)
                        .build()
                        .request(this)
            }
        }
        viewModel.shareEvent.observe(this) {
            if (it) {
                val shareDialog = CpZoneAnniversaryShareDialog()
                val arguments = Bundle()
                arguments.putInt("zoneId", viewModel.getZoneId())
                // Falls back to ID 0 when no anniversary has been loaded yet.
                arguments.putInt("id", viewModel.anniversaryLiveData.value?.id ?: 0)
                shareDialog.arguments = arguments
                shareDialog.show(supportFragmentManager, CpZoneAnniversaryShareDialog::class.simpleName)
            }
        }
        // A true refresh event asks the user to confirm before saving.
        viewModel.refreshEvent.observe(this) {
            if (it) {
                showAlertDialog()
            }
        }
        // Any positive value posted on this bus key closes the page; zero or negative values are
        // ignored.
        LiveDataBus.get().with<Int>("cpZoneAnniversaryDelete").observe(this) {
            if (it > 0) {
                onBack()
            }
        }
        // A non-null friend closes the friend picker, shows the loading dialog and sends an IM to
        // that friend's uid; AnniversaryShareCallback hides the loading dialog on both failure and
        // success. A null value does nothing.
        LiveDataBus.get().with<SimpleUser?>("cpZoneAnniversaryShareFriend").observe(this) {
            it?.let {
                ActivityStack.finishActivity(FriendSelectDialogActivity::class.java)
                showLoadingDialog()
                val request = ImSendRequest(it.uid.toString(), 1)
                val dataTo = IMTO(it.uid.toString(), it.nickname, "")
                ImSender.send(request, viewModel.getImUserId(), AnniversaryShareCallback(this), dataTo)
            }
        }
        LiveDataBus.get().with<Boolean>("cpZoneAnniversarySave").observe(this) {
            if (it) {
                onBack()
            }
        }
    }

    /**
     * Renders the content view to a bitmap, writes it as a JPEG to the save path and registers the
     * file with the media store; a null bitmap ends the capture without a toast.
     */
    private fun captureAndSaveImage() {
        uploading = true
        val process = ImageCompressor.getInstance().compressViews(listOf(binding?.contentView), 960)
        val bitmap = process?.bitmap ?: run {
            uploading = false
            return
        }
        // The path is computed again below for the File, so both calls to getSaveImagePath must
        // return the same path for the scan to find the written image.
        val result = JpegCompressJni.compressBitmap(bitmap, getSaveImagePath(), 90, 1080)
        if (result) {
            val imageFile = File(getSaveImagePath())
            // Devices below Android 10 (Q) use the legacy scan call; Q and later use scanFile.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                ImageUtils.scanFileLegacy(WeApplicationContext.getAppContext(), imageFile)
            } else {
                ImageUtils.scanFile(WeApplicationContext.getAppContext(), imageFile)
            }
            AppCommonUtils.showToast(AppCommonUtils.getSavedToAlbumText())
        }
        // Reached whether or not compression succeeded; a failed write shows no toast.
        uploading = false
    }

    /**
     * Joins the session's save directory with a fixed file name, then passes it with the "we"
     * argument to generateFilePath.
     */
    private fun getSaveImagePath(): String {
        return ImageUtils.generateFilePath(UserSessionHelper.saveImgPath + "anniversary.jpg", "we")
    }
}
