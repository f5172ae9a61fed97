/*
 * Lets the user create a fans group by choosing a cover image and typing a group name, then hands
 * the submission to RoomFansGroupCreateVM. A cover goes through a chain of activity results: the
 * photo dialog yields a camera file or an album pick, that path is sent to Cropper with request
 * code 99, and the cropped file is uploaded with QiNiuUploader. The uploaded URL is stored in the
 * view model's coverUrl, which refreshSubmitStyle and submit read together with the view model's
 * group name. The view model's finishEvent closes the screen when it emits true.
 */
package one.room

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.File
import java.util.LinkedList
import java.util.Locale
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.ActivityResultStore
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.ChangePhotoDialog
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback
import me.gardavo.venus.lib.qiniu.QiNiuUploader
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.ui.Cropper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityRoomFansGroupCreateBinding
import me.gardavo.venus.module.room.vm.RoomFansGroupCreateVM
import me.prilatec.lib.analyze.SlsLogger
import one.activity.AlbumActivity

/**
 * Each method first calls PatchProxy.proxy with its own numeric id and returns without running its
 * body when the result reports isSupported.
 */
class FansGroupCreateActivity : BaseMVVMDefineActivity<RoomFansGroupCreateVM, ActivityRoomFansGroupCreateBinding>() {
    private var titleBar: TitleBarHelper? = null
    /**
     * Shared by showPhotoDialog, onActivityResult (which reads its photo file and dismisses it)
     * and releaseResources.
     */
    private var photoDialog: ChangePhotoDialog? = null
    /**
     * A true value from finishEvent runs the same onBack path as the title bar's back button.
     */
    private fun observeBackResult() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 115463, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        viewModel.finishEvent.observe(this, Observer<Boolean?> {
            if (it!!) {
                onBack()
            }
        })
    }

    /**
     * The cover image and the change-cover overlay open the same photo dialog, so tapping either
     * starts the cover chain.
     */
    private fun bindClickListeners() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 115459, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        binding?.submitButton?.setOnClickListener { submit() }
        binding?.coverImage?.setOnClickListener { showPhotoDialog() }
        binding?.coverChangeView?.setOnClickListener { showPhotoDialog() }
    }

    /**
     * The dialog is built and the observers and listeners are attached here, so none of them can
     * act before the view is set up.
     */
    override fun initView2(bundle: Bundle?) {
        if (PatchProxy.proxy(arrayOf(bundle), this, changeQuickRedirect, false, 115458, arrayOf<Class<*>?>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        titleBar = TitleBarHelper(findViewById(RoomResources.ViewIds.titleBar))
        titleBar!!.setTitle("建立粉丝群聊")
        titleBar?.setOnBackClickListener {
            onBack()
        }
        // The counter starts at zero because the text watcher only updates it after an edit.
        binding?.countText?.text = "0/10"
        binding?.nameEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (PatchProxy.proxy(arrayOf<Any>(editable), this, changeQuickRedirect, false, 115475, arrayOf<Class<*>?>(Editable::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Typing four characters shows "4/10"; the style refresh follows so the button
                // reflects the new name at once.
                binding?.countText?.text = "${editable.length}/10"
                refreshSubmitStyle()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(charSequence, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after)), this, changeQuickRedirect, false, 115473, arrayOf<Class<*>?>(CharSequence::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
                }
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(charSequence, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count)), this, changeQuickRedirect, false, 115474, arrayOf<Class<*>?>(CharSequence::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
                }
            }
        })
        photoDialog = ChangePhotoDialog(this, null)
        observeBackResult()
        bindClickListeners()
    }

    override fun getLayoutId(): Int = RoomResources.LayoutIds.activityRoomFansGroupCreate

    override fun releaseResources() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 115466, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        // The dialog is dismissed and released only when it is still showing.
        if (photoDialog?.isShowing() == true) {
            photoDialog?.dismiss()
            photoDialog = null
        }
    }

    private fun showPhotoDialog() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 115461, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        // Closes the name field's keyboard before the dialog appears.
        AppCommonUtils.hideKeyboardForActivity(this)
        // GIFs are refused in the dialog; the crop result below also refuses .gif and .webp paths.
        photoDialog?.setDenyImageType(".gif")
        photoDialog?.show()
    }

    /**
     * Dispatches on the request code: the two picker branches each start Cropper with code 99, and
     * the code 99 branch uploads the cropped file.
     */
    public override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        var str: String? = null
        if (PatchProxy.proxy(arrayOf(Integer.valueOf(i), Integer.valueOf(i2), intent), this, changeQuickRedirect, false, 115464, arrayOf<Class<*>?>(Integer.TYPE, Integer.TYPE, Intent::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityResult(i, i2, intent)
        // On a cancel nothing is read from the intent and no step of the chain runs.
        if (i2 == Activity.RESULT_CANCELED) {
            return
        }
        // Cropper result: its path comes back in the "crop_image" extra, and an empty or absent
        // path ends the chain silently.
        if (i == 99) {
            val stringExtra = intent?.getStringExtra("crop_image")
            if (TextUtils.isEmpty(stringExtra)) {
                return
            }
            // The suffix test is case-insensitive: "cover.WEBP" becomes "cover.webp" and is
            // rejected with a toast, while "cover.jpg" shows the loading dialog and starts the
            // upload.
            if ((stringExtra!!.lowercase(Locale.getDefault()).endsWith(".gif") || stringExtra.lowercase(Locale.getDefault()).endsWith(".webp")) == false) {
                showLoadingDialog()
                uploadCoverImage(stringExtra)
                return
            }
            AppCommonUtils.showToast(getString(RoomResources.StringRes2.imageTypeNotSupported))
            return
        }
        if (i != 7301) {
            // Album branch: the picked images are read from ActivityResultStore under
            // "photos_return" rather than from the intent.
            if (i == 7302) {
                val list = ActivityResultStore.get("photos_return") as LinkedList<AlbumActivity.ImageItem>?
                if (list == null || list.isEmpty()) {
                    AppCommonUtils.showToast("未读取到图片！")
                    return
                }
                // Only the first picked image is cropped; any others are ignored.
                val imageItem: AlbumActivity.ImageItem = list.get(0)
                str = imageItem.path
                photoDialog?.dismiss()
                val intent2 = Intent(this, Cropper::class.java)
                intent2.putExtra("image", str)
                startActivityForResult(intent2, 99)
            }
        } else {
            // Camera branch: the file comes from the photo dialog, not from the intent, so the
            // dialog must still exist here.
            val photoFile: File? = photoDialog?.getPhotoFile()
            if (photoFile == null) {
                return
            }
            val path: String? = photoFile.getAbsolutePath()
            photoDialog?.dismiss()
            val intent3 = Intent(this, Cropper::class.java)
            intent3.putExtra("image", path)
            startActivityForResult(intent3, 99)
        }
    }

    /**
     * Uploads one path; loading was shown by the caller, and both finishing callbacks hide it
     * unless the activity is already finishing.
     */
    private fun uploadCoverImage(str: String?) {
        if (PatchProxy.proxy(arrayOf(str), this, changeQuickRedirect, false, 115465, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        QiNiuUploader.getInstance().upload(arrayOf(str), object : QiNiuUploadCallback {
            override fun uiThreadProgress(str: String, d: Double) {
                if (PatchProxy.proxy(arrayOf<Any>(str, java.lang.Double.valueOf(d)), this, changeQuickRedirect, false, 115479, arrayOf<Class<*>?>(String::class.java, java.lang.Double.TYPE), Void.TYPE).isSupported) {
                }
            }

            override fun uiThreadSuccess(qiNiuResponse: QiNiuResponse) {
                if (PatchProxy.proxy(arrayOf<Any>(qiNiuResponse), this, changeQuickRedirect, false, 115480, arrayOf<Class<*>?>(QiNiuResponse::class.java), Void.TYPE).isSupported) {
                    return
                }
                // A finishing activity gets no view updates from the late callback.
                if (this@FansGroupCreateActivity.isFinishing()) {
                    return
                }
                this@FansGroupCreateActivity.hideLoadingDialog()
                // The upload sent a single path, so the first source URL is the cover.
                viewModel.coverUrl = qiNiuResponse.getSrcUrls().get(0)
                this@FansGroupCreateActivity.refreshSubmitStyle()
                ImageLoader.load(this@FansGroupCreateActivity.binding?.coverImage, viewModel.coverUrl, 0, DensityUtil.dp(10.0f))
                // The change-cover overlay appears only once a cover URL is stored.
                this@FansGroupCreateActivity.binding?.coverChangeView?.visibility = View.VISIBLE
            }

            override fun uiThreadFailure(i: Int, str: String) {
                if (PatchProxy.proxy(arrayOf(Integer.valueOf(i), str), this, changeQuickRedirect, false, 115478, arrayOf<Class<*>?>(Integer.TYPE, String::class.java), Void.TYPE).isSupported) {
                    return
                }
                if (this@FansGroupCreateActivity.isFinishing()) {
                    return
                }
                this@FansGroupCreateActivity.hideLoadingDialog()
                AppCommonUtils.showToastRes(RoomResources.StringRes2.uploadFailed)
                SlsLogger.getInstance().logError("bbs", "tribe image upload fail:$i:$str")
            }
        }, "system.get.qiniu.upload.token", null, "")
    }

    /**
     * Only restyles the button: it is enabled-looking only when both the cover URL and the view
     * model's group name are non-empty, and the click still reaches submit either way.
     */
    private fun refreshSubmitStyle() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 115460, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        // The name is read from the view model's LiveData, not from the EditText.
        if (TextUtils.isEmpty(viewModel.coverUrl) || TextUtils.isEmpty(viewModel.getGroupName().getValue())) {
            binding?.submitButton?.setBackgroundResource(RoomResources.DrawableRes.submitDisabledBackground)
            binding?.submitButton?.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.submitDisabledText))
            return
        }
        binding?.submitButton?.setBackgroundResource(RoomResources.DrawableRes.submitEnabledBackground)
        binding?.submitButton?.setTextColor(ContextCompat.getColor(getContext(), RoomResources.ColorRes.submitEnabledText))
    }

    /**
     * Because the button is never actually disabled, the checks are repeated here before calling
     * the view model.
     */
    private fun submit() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 115462, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        // The cover is checked first, so with both missing only the cover toast appears.
        if (TextUtils.isEmpty(viewModel.coverUrl)) {
            AppCommonUtils.showToast("请上传封面")
        } else if (TextUtils.isEmpty(viewModel.getGroupName().getValue())) {
            AppCommonUtils.showToast("请输入群名称")
        } else {
            viewModel.submit()
        }
    }

    companion object {
        /**
         * The counter text writes 10 as a literal instead of reading this constant.
         */
        const val MAX_TEXT_LENGTH = 10

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
