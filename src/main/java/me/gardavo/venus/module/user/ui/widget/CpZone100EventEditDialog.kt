/*
 * Shows a bottom-anchored dialog for editing one event held by CpZone100EventEditVM: a date, a
 * position, a remark and a single image. initViews asks the view model to load its data, fills the
 * views from the event bean, and wires click handlers that open a date picker, photo picker,
 * delete confirmation, jump target or submit. A picked photo goes through onActivityResult into
 * Cropper at a 3:4 ratio and then to uploadImage, while the view model's image URL LiveData
 * redraws the image and reruns bindEntryState. The three child dialogs are created lazily and
 * reused, and a successful submit closes this dialog and posts a refresh on LiveDataBus.
 */
package me.gardavo.venus.module.user.ui.widget

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.therouter.TheRouter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.user.AiImageUse
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.ActivityResultStore
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.base.view.ChangeBirthDialog
import me.gardavo.venus.base.view.ChangePhotoDialog
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.base.view.WeAlertCpSpaceDialog
import me.gardavo.venus.module.common.ui.Cropper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.DialogCpZone100EventEditBinding
import me.gardavo.venus.module.user.vm.CpZone100EventEditVM
import one.activity.AlbumActivity as PhotoStore

/**
 * The type arguments tie the view model to fragmentVM and the layout binding to getBinding();
 * every getBinding() access is null-safe, so a view update is skipped whenever it returns null.
 */
class CpZone100EventEditDialog :
    BaseMVVMDefineDialogFragment<CpZone100EventEditVM, DialogCpZone100EventEditBinding>() {

    /**
     * Created on the first showBirthDialog call and reused afterwards; its date listener is
     * attached only at creation.
     */
    var birthDialog: ChangeBirthDialog? = null

    /**
     * Created on the first showPhotoDialog call; onActivityResult reads its photo file for request
     * 7301 and dismisses it before cropping.
     */
    var photoDialog: ChangePhotoDialog? = null

    /**
     * Reused confirmation for deleting the image; buildDeleteDialog resets its text and buttons on
     * every call so the message follows the current thingName.
     */
    var spaceDialog: WeAlertCpSpaceDialog? = null

    /**
     * When canEditImage is true the select button is shown, and the add-image placeholder is drawn
     * only if both the bean's imgUrl and the LiveData URL are empty; otherwise the delete button
     * is shown instead. When false, both buttons are hidden.
     */
    private fun bindEntryState() {
        val showEntry = fragmentVM.canEditImage()
        if (showEntry) {
            getBinding()?.btnSelectPhoto?.visibility = View.VISIBLE
            getBinding()?.btnSelectPhoto?.setOnClickListener { view -> onPhotoSelectClicked(view) }
            if (fragmentVM.getEventBean()?.imgUrl.isNullOrEmpty() &&
                fragmentVM.getImageUrlData().value.isNullOrEmpty()
            ) {
                ImageLoader.loadCornerResource(
                    getBinding()?.ivEventImage,
                    UserRes.DrawableRes.cp_zone_event_add_image,
                    0,
                    DensityUtil.dp2px(10f),
                    RoundedCornersTransformation.CornerType.ALL
                )
            } else {
                getBinding()?.btnDeleteImage?.visibility = View.VISIBLE
                getBinding()?.btnDeleteImage?.setOnClickListener { view ->
                    onDeleteClicked(
                        view
                    )
                }
            }
        } else {
            getBinding()?.btnSelectPhoto?.visibility = View.GONE
            getBinding()?.btnDeleteImage?.visibility = View.GONE
        }
        // Only a true value acts here: it hides the delete button and draws the add-image
        // placeholder; a false value leaves the current image in place.
        fragmentVM.getImageDeletedData().observe(this) {
            if (it) {
                getBinding()?.btnDeleteImage?.visibility = View.GONE
                ImageLoader.loadCornerResource(
                    getBinding()?.ivEventImage,
                    UserRes.DrawableRes.cp_zone_event_add_image,
                    0,
                    DensityUtil.dp2px(10f),
                    RoundedCornersTransformation.CornerType.ALL
                )
            }
        }
    }

    private fun showDeleteConfirm() {
        buildDeleteDialog()
    }

    /**
     * If the LiveData holds a URL while the bean has no imgUrl, the image is cleared locally: bean
     * and LiveData are blanked and the deleted flag is set, which fires the placeholder observer
     * in bindEntryState, and a toast is shown. Every other case, including an empty LiveData, goes
     * to fragmentVM.deleteImage. The confirmation dialog closes in both paths.
     */
    private fun onDeleteImageClicked(view: View) {
        if (fragmentVM.getImageUrlData().value?.isNotEmpty() == true) {
            if (fragmentVM.getEventBean()?.imgUrl.isNullOrEmpty()) {
                fragmentVM.getEventBean()?.imgUrl = ""
                fragmentVM.getImageUrlData().value = ""
                fragmentVM.getImageDeletedData().value = true
                AppCommonUtils.showToast("已删除图片")
            } else {
                fragmentVM.deleteImage()
            }
        } else {
            fragmentVM.deleteImage()
        }
        spaceDialog?.dismiss()
    }

    /**
     * Sends source 1 with the event bean; the useAiImage bus observer in initViews accepts results
     * only when their source is 1.
     */
    private fun onAiImageClicked(view: View) {
        TheRouter.build("/realcommon/aiImage")
            .withInt("source", 1)
            .withObject("data", fragmentVM.getEventBean())
            .navigation()
        photoDialog?.dismiss()
    }


    /**
     * Jump URLs containing the online-task-into-room path open CpZoneInviteRoomDialog as a child
     * dialog with the URL under the data key; any other URL goes to MyUrlSpan.clickAction, and a
     * null jumpUrl does nothing.
     */
    private fun openJumpUrl() {
        fragmentVM.getEventBean()?.jumpUrl?.let {
            if (it.contains("/user/onlineTaskIntoRoom")) {
                CpZoneInviteRoomDialog().apply {
                    arguments = Bundle().apply {
                        putString("data", it)
                    }
                }.show(childFragmentManager, CpZoneInviteRoomDialog::class.java.simpleName)
            } else {
                MyUrlSpan.clickAction(this.context, fragmentVM.getEventBean()?.jumpUrl)
            }
        }
    }

    /**
     * The check reads only the image URL LiveData, not the bean's imgUrl. Position and remark are
     * passed as their current text, which is null when the binding is absent.
     */
    private fun submitEvent() {
        if (fragmentVM.getImageUrlData().value.isNullOrEmpty()) {
            AppCommonUtils.showToast("请为你们的美好，添加照片哦~")
            return
        }
        fragmentVM.submit(
            getBinding()?.etPosition?.text?.toString(),
            getBinding()?.etRemark?.text?.toString()
        )
    }

    /**
     * Joins the view model's year, month and day with two dots, then underlines the whole text and
     * indents it by 35 pixels through LeadingMarginSpan.Standard, which applies to every line.
     */
    private fun bindThingInfo() {

        val nestedBlockLevelSequence = SpannableStringBuilder()
            .append("${fragmentVM.getYear()}.${fragmentVM.getMonth()}.${fragmentVM.getDay()}")

        nestedBlockLevelSequence.setSpan(
            UnderlineSpan(),
            0,
            nestedBlockLevelSequence.length,
            0
        )
        nestedBlockLevelSequence.setSpan(
            LeadingMarginSpan.Standard(35),
            0,
            nestedBlockLevelSequence.length,
            0
        )
        getBinding()?.tvDate?.text = nestedBlockLevelSequence

    }

    /**
     * Deny list, AI entry and style resources are set only when the dialog is first built, so
     * edits to them here do not reach an existing instance.
     */
    private fun showPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = ChangePhotoDialog(null, this)
            photoDialog!!.addDenyImageType(".gif")
            photoDialog!!.addDenyImageType(".webp")
            photoDialog!!.setShowAiImage(true)
            photoDialog!!.setAiImgClickListener { view -> onAiImageClicked(view) }
            photoDialog!!.defineBgResId = UserRes.DrawableRes.cp_zone_photo_dialog_bg
            photoDialog!!.defineTxtColorResId = UserRes.ColorRes.cp_zone_photo_dialog_text
            photoDialog!!.defineBottomBgResId = UserRes.DrawableRes.cp_zone_photo_dialog_bottom_bg


        }
        photoDialog!!.show()
    }

    /**
     * A showing picker is dismissed first so show() starts it again; the date is reseeded from
     * getPickerYear, getPickerMonth and getPickerDay on every call.
     */
    private fun showBirthDialog() {
        if (birthDialog?.isShowing == true) {
            birthDialog?.dismiss()
        }
        if (birthDialog == null) {
            birthDialog = ChangeBirthDialog(mActivity, 0)
            birthDialog!!.setBirthdayListener { y2, m2, d2 ->
                onBirthdaySelected(
                    y2,
                    m2,
                    d2
                )
            }
        }
        birthDialog!!.setDate(
            fragmentVM.getPickerYear(),
            fragmentVM.getPickerMonth(),
            fragmentVM.getPickerDay()
        )
        birthDialog!!.show()
    }

    /**
     * Each part is parsed and stored in the view model before the timestamp is built, so the
     * comparison and the label both use the stored values; the string is built as year-month-day
     * for DateTimeUtil.getDateFormat().
     */
    private fun onBirthdaySelected(y2: String?, m2: String?, d2: String?) {
        fragmentVM.setYear(NumberFormatUtil.getInstance().parseInt(y2))
        fragmentVM.setMonth(NumberFormatUtil.getInstance().parseInt(m2))
        fragmentVM.setDay(NumberFormatUtil.getInstance().parseInt(d2))
        val timeStamp =
            DateTimeUtil.parseToMillis(
                DateTimeUtil.getDateFormat(),
                "${fragmentVM.getYear()}-${fragmentVM.getMonth()}-${fragmentVM.getDay()}"
            )
        // a date later than the server's current time is only hinted, not rejected
        if (timeStamp > ConfigTable.config.currentServerTimeStamp) {
            AppCommonUtils.showToastRes(UserRes.StringRes2.cp_zone_date_after_today)
        }



        // The label is redrawn whether or not the hint toast was shown.
        bindThingInfo()
    }

    override fun initViews(rootView: View?) {
        // initData runs before any bean or date getter is read below.
        fragmentVM.initData()
        bindThingInfo()
        // The jump button is shown only when onlineTask is positive, with null counted as 0, and
        // both jumpUrl and buttonName are non-empty.
        if ((fragmentVM.getEventBean()?.onlineTask ?: 0) > 0 &&
            fragmentVM.getEventBean()?.jumpUrl.isNullOrEmpty().not() &&
            fragmentVM.getEventBean()?.buttonName.isNullOrEmpty().not()
        ) {
            getBinding()?.tvJumpButton?.visibility = View.VISIBLE
            getBinding()?.tvJumpButton?.text = fragmentVM.getEventBean()?.buttonName
            getBinding()?.tvJumpButton?.setOnClickListener { view -> onJumpClicked(view) }
        } else {
            getBinding()?.tvJumpButton?.visibility = View.GONE
        }
        // Initial image is the bean's stored imgUrl or else a default resource; bindEntryState,
        // called next, may draw the add-image placeholder over it for editable events.
        if (fragmentVM.getEventBean()?.imgUrl.isNullOrEmpty()
                .not()
        ) {
            ImageLoader.loadCornerImage(
                getBinding()?.ivEventImage,
                fragmentVM.getEventBean()?.imgUrl,
                0,
                DensityUtil.dp2px(10f),
                RoundedCornersTransformation.CornerType.ALL
            )
        } else {
            ImageLoader.loadCornerResource(
                getBinding()?.ivEventImage,
                UserRes.DrawableRes.cp_zone_event_default_image,
                0,
                DensityUtil.dp2px(10f),
                RoundedCornersTransformation.CornerType.ALL
            )
        }
        bindEntryState()
        getBinding()?.tvThingName?.text = fragmentVM.getEventBean()?.thingName
        getBinding()?.etPosition?.setText(fragmentVM.getEventBean()?.position ?: "")
        getBinding()?.etRemark?.setText(fragmentVM.getEventBean()?.remark ?: "")
        getBinding()?.tvDate?.setOnClickListener { view -> onBirthdayClicked(view) }
        getBinding()?.btnSubmit?.setOnClickListener { view -> onPhotoClickedBeforeSubmit(view) }
        getBinding()?.etPosition?.addTextChangedListener(PositionTextWatcher())
        getBinding()?.ivEventImage?.setOnClickListener { view -> onImageClicked(view) }
        getBinding()?.ivClose?.setOnClickListener { view -> onCloseClicked(view) }

        // Each new URL is loaded with 12dp rounding, while the other loads use 10dp corners, and
        // bindEntryState reruns so the select and delete buttons match the new URL.
        fragmentVM.getImageUrlData().observe(this) { url ->
            ImageLoader.loadRoundImage(
                getBinding()?.ivEventImage,
                url,
                0,
                DensityUtil.dp2px(12f)
            )
            bindEntryState()
        }

        // Dismisses first, then posts the refresh flag; postValue queues the value for the main
        // thread rather than delivering it in this call.
        fragmentVM.getSubmitSuccessData().observe(this) {
            if (it) {
                dismiss()
                LiveDataBus.getInstance().with<Boolean>("cpZone100EventRefresh").postValue(true)
            }
        }

        // Non-null values on this key are treated as a jump URL string and opened through
        // MyUrlSpan only when non-empty.
        LiveDataBus.getInstance().with<Any?>("cpZone100EventInviteToRoom").observe(this) {
            if (it != null) {
                val jumpData = it as String
                if (!TextUtils.isEmpty(jumpData)) {
                    MyUrlSpan.clickAction(this.context, jumpData)
                }
            }
        }


        // Accepts only results with a non-empty imgUrl and source 1, matching the source sent in
        // onAiImageClicked, and places the URL in the same LiveData observed above.
        LiveDataBus
            .getInstance()
            .with<Any?>("useAiImage")
            .observe(this) {
                val useAiImage = it as AiImageUse?
                if (useAiImage?.imgUrl.isNullOrEmpty().not() && ((useAiImage?.source ?: 0) == 1)) {
                    fragmentVM.getImageUrlData().value = useAiImage?.imgUrl
                }
            }

    }

    private fun onJumpClicked(view: View) {
        if (DensityUtil.isClickValid(view) == false) return
        openJumpUrl()
    }

    private fun onPhotoClickedBeforeSubmit(view: View) {
        if (DensityUtil.isClickValid(view) == false) return
        submitEvent()
    }

    private fun onImageClicked(view: View) {
        if (DensityUtil.isClickValid(view) == false) return
        showPhotoDialog()
    }


    private fun onBirthdayClicked(view: View) {
        if (DensityUtil.isClickValid(view) == false) return
        showBirthDialog()
    }

    private fun onCloseClicked(view: View) {
        if (DensityUtil.isClickValid(view) == false) return
        dismiss()
    }

    /**
     * The dialog object is created once; each call hides the title views, rebuilds the message
     * with the event's thingName and reattaches both buttons, and dismissing a showing instance
     * first means repeated calls end in one fresh show.
     */
    private fun buildDeleteDialog() {
        if (spaceDialog == null) {
            spaceDialog = WeAlertCpSpaceDialog(context, false)
        }
        spaceDialog!!.hideTitleViews()
        spaceDialog!!.setContent("是否确认删除" + fragmentVM.getEventBean()?.thingName + "的图片？删除后，图片会默认成为已删除样式，已完成状态不会改变")
        spaceDialog!!.setLeftButton(
            mActivity?.getString(UserRes.StringRes2.cancel)
        ) { view -> onCancelDelete(view) }
        spaceDialog!!.setRightButton(
            mActivity?.getString(UserRes.StringRes2.confirm)
        ) { view -> onDeleteImageClicked(view) }
        if (spaceDialog!!.isShowing) spaceDialog!!.dismiss()
        spaceDialog!!.show()
    }

    private fun onCancelDelete(view: View) {
        spaceDialog?.dismiss()
    }

    /**
     * Transparent background, dismissal on outside touch, bottom gravity, a width equal to the
     * screen width and a wrap-content height.
     */
    override fun setWindowAttrs() {
        super.setWindowAttrs()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout((DensityUtil.getScreenWidth()*1.0).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * If getBinding() still returns null at this point, the date update is skipped; initViews also
     * calls bindThingInfo.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        bindThingInfo()
    }


    /**
     * Only RESULT_OK results are handled. Request 99 is this dialog's own Cropper launch and
     * passes the crop_image path to uploadImage; requests 7301 and 7302 each yield a source path
     * that is sent to Cropper at a 3:4 ratio under request 99.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 99) {
            val urlPath = data?.getStringExtra("crop_image")
            urlPath?.let {
                fragmentVM.uploadImage(it)
            }
        } else if (requestCode == 7301) {
            // For 7301 the image comes from the photo dialog's file, not from the Intent; a
            // missing dialog or file ends handling without a message.
            val image = photoDialog?.getPhotoFile()?.absolutePath ?: return
            photoDialog?.dismiss()
            val intent = Intent(context, Cropper::class.java)
            intent.putExtra("image", image)
            intent.putExtra("ratioX", 3)
            intent.putExtra("ratioY", 4)
            startActivityForResult(intent, 99)
        } else if (requestCode == 7302) {
            // For 7302 the picked items come from ActivityResultStore under photos_return; only
            // the first item's path is cropped, and a missing or empty list shows a toast.
            val data = ActivityResultStore.getResult("photos_return") as List<PhotoStore.ImageItem>?
            if (data != null && data.isNotEmpty()) {
                val path = data[0].path
                photoDialog?.dismiss()
                val intent = Intent(context, Cropper::class.java)
                intent.putExtra("image", path)
                intent.putExtra("ratioX", 3)
                intent.putExtra("ratioY", 4)
                startActivityForResult(intent, 99)
            } else {
                AppCommonUtils.showToast("未读取到图片！")
            }
        }
    }

    private fun onPhotoSelectClicked(view: View) {
        if (DensityUtil.isClickValid(view) == false) return
        showPhotoDialog()

    }

    private fun onDeleteClicked(view: View) {
        if (DensityUtil.isClickValid(view) == false) return
        showDeleteConfirm()
    }

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.dialog_cp_zone_100_event_edit
    }


}
