/*
 * Lets the user submit a role made of a picked image, a sex and either a preset role or a typed
 * name. The sex options and role options are built in code and added to two FlowLayouts. Choosing
 * a sex rebuilds the role layout: the input box comes first, then only the view model's roles
 * whose sex matches. The choice is held in selectedSex, selectedRole and the input's isSelected
 * flag, and refreshRoleSelection keeps these in step with the view backgrounds. Submit checks the
 * image, then the sex, then the role before it calls uploadRole, and the upload observer shows a
 * toast and leaves the screen.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import image.filter.SquarePhotoValidator
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.RoomRolePlayInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.venus.base.util.ActivityResultStore
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.FragmentAnonWaitUploadRoleBinding
import me.gardavo.venus.module.room.vm.AnonWaitUploadRoleVM
import one.activity.AlbumActivity
import org.apmem.tools.layouts.FlowLayout
import enums.Gender
import java.util.LinkedList

class AnonWaitUploadRoleFragment :
    BaseMVVMDefineFragment<AnonWaitUploadRoleVM, FragmentAnonWaitUploadRoleBinding>(),
    View.OnClickListener {
    /**
     * Each sex view carries its Gender value as an Int tag. Clicking a different sex moves the
     * highlight and rebuilds the roles, because the role list is filtered by sex. Clicking the sex
     * that is already selected does nothing.
     */
    private val sexClickListener = View.OnClickListener { view ->
        if (view?.tag is Int) {
            if (view.tag != selectedSex) {
                selectedSex = view.tag as Int
                refreshSexSelection()
                refreshRoleViews()
            }
        }
    }

    private val roleLayoutParams by lazy {
        // This gives four options per row: the screen width minus 56dp, divided by 4. For example,
        // a 1080px screen at 3x density gives (1080 - 168) / 4 = 228px. One params object is
        // shared by every sex view and role view.
        val width = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(56f)) / 4
        FlowLayout.LayoutParams(width, DensityUtil.dp2px(29f)).apply {
            marginStart = DensityUtil.dp2px(11f)
            bottomMargin = DensityUtil.dp2px(10f)
        }
    }

    /**
     * This is filled on the first picker open and passed to the album so that those extensions are
     * excluded.
     */
    private val denyImgTypes = ArrayList<String>()

    private val ruleFilter by lazy { SquarePhotoValidator() }

    /**
     * Null means no image is chosen, and submit stops at its first check.
     */
    private var imagePath: String? = null

    /**
     * This starts from the session's sex, so the matching option is highlighted when it is
     * created. Submit rejects any value of 0 or less.
     */
    private var selectedSex = UserSessionHelper.getSex()

    /**
     * This is created once and reused on every rebuild, so typed text survives sex changes. Its
     * isSelected flag marks the typed name as the chosen role.
     */
    private var nicknameEdit: EditText? = null

    /**
     * Null means either nothing is chosen or the typed name is chosen; the input's isSelected flag
     * tells the two apart.
     */
    private var selectedRole: RoomRolePlayInfo? = null

    private fun createSexView(context: Context, sex: Gender): View {
        val gender = TextView(context)
        if (selectedSex != sex.value) {
            gender.setBackgroundResource(RoomResources.DrawableRes.bg_option_normal)
        } else {
            gender.setBackgroundResource(RoomResources.DrawableRes.bg_option_checked)
        }
        gender.setTextColor(
            ContextCompat.getColor(
                context,
                RoomResources.ColorRes.text_option
            )
        )
        gender.gravity = Gravity.CENTER
        gender.textSize = 12f
        gender.text = sex.label
        gender.tag = sex.value
        gender.layoutParams = roleLayoutParams
        gender.setOnClickListener(sexClickListener)
        return gender
    }

    private fun refreshSexSelection() {
        binding?.sexLayout?.apply {
            for (i in 0 until this.childCount) {
                this.getChildAt(i).apply {
                    // The cast needs every child of sexLayout to hold an Int tag, which
                    // createSexView sets.
                    if (selectedSex == this.tag as Int) {
                        this.setBackgroundResource(RoomResources.DrawableRes.bg_option_checked)
                    } else {
                        this.setBackgroundResource(RoomResources.DrawableRes.bg_option_normal)
                    }

                }
            }
        }
    }

    private fun refreshRoleViews() {
        binding?.roleLayout?.apply {
            // A preset role may belong to the other sex, so switching sex clears it.
            // removeAllViews also detaches the reused input, which lets it be added again.
            selectedRole = null
            this.removeAllViews()
            this.addView(createNicknameEdit(this.context))
            vm.getRoleList().value?.forEach { roleInfo ->
                if (roleInfo.sex == selectedSex) {
                    this@apply.addView(createRoleView(this@apply.context, roleInfo))
                }
            }
        }
    }

    private fun createNicknameEdit(context: Context): View {
        if (nicknameEdit != null) {
            // The cached input keeps its text, listeners and selected state.
            return nicknameEdit!!
        }
        val width = DensityUtil.getScreenWidth() - DensityUtil.dp2px(56f)
        val layoutParams = FlowLayout.LayoutParams(width, DensityUtil.dp2px(36f)).apply {
            marginStart = DensityUtil.dp2px(30f)
            bottomMargin = DensityUtil.dp2px(10f)
        }
        nicknameEdit = EditText(context)
        nicknameEdit?.setBackgroundResource(RoomResources.DrawableRes.bg_role_input)
        nicknameEdit?.setTextColor(
            ContextCompat.getColor(
                context,
                RoomResources.ColorRes.text_option
            )
        )
        nicknameEdit?.setHintTextColor(
            ContextCompat.getColor(
                context,
                RoomResources.ColorRes.text_hint
            )
        )
        nicknameEdit?.hint = "输入角色"
        nicknameEdit?.setPadding(
            DensityUtil.dp2px(8f),
            0,
            DensityUtil.dp2px(8f),
            0
        )
        nicknameEdit?.maxLines = 1
        nicknameEdit?.setSingleLine()
        nicknameEdit?.gravity = Gravity.CENTER
        nicknameEdit?.textSize = 12f
        nicknameEdit?.layoutParams = layoutParams
        nicknameEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Role names are cut to at most five characters
                if (s != null) {
                    if (s.length > 5) {
                        // setText calls this watcher again, but the length is then 5, so the check
                        // stops the repeat. The caret is moved to the end of the cut text.
                        nicknameEdit?.setText(s.subSequence(0, 5))
                        nicknameEdit?.setSelection(5)
                    }
                }

            }
        })
        nicknameEdit?.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                nicknameEdit?.requestFocus()
                // Touching the input drops any chosen preset role
                if (nicknameEdit?.isSelected == false) {
                    selectedRole = null
                    refreshRoleSelection()
                }
            }
            // Returning false lets the EditText still handle the touch itself, placing the cursor
            // and showing the keyboard.
            false
        }
        return nicknameEdit!!
    }

    private val roleClickListener = View.OnClickListener { view ->
        if (view?.tag is RoomRolePlayInfo) {
            if (view.tag != selectedRole) {
                // Choosing a preset hides the keyboard. refreshRoleSelection then clears the
                // input's selected flag, so the typed text is ignored on submit.
                AppCommonUtils.hideKeyboardFromView(nicknameEdit)
                selectedRole = view.tag as RoomRolePlayInfo
                refreshRoleSelection()
            }
        }
    }

    private fun refreshRoleSelection() {
        binding?.roleLayout?.apply {
            for (i in 0 until this.childCount) {
                this.getChildAt(i).apply {
                    // With no preset role chosen, the untagged input is the selected child
                    if (selectedRole == this.tag as? RoomRolePlayInfo) {
                        this.setBackgroundResource(RoomResources.DrawableRes.bg_role_checked)
                        this.isSelected = true
                    } else {
                        if (this is EditText) {
                            this.setBackgroundResource(RoomResources.DrawableRes.bg_role_input)
                        } else {
                            this.setBackgroundResource(RoomResources.DrawableRes.bg_option_normal)
                        }
                        this.isSelected = false
                    }
                }
            }
        }
    }

    private fun createRoleView(context: Context, roleInfo: RoomRolePlayInfo): View {
        val role = TextView(context)
        role.setBackgroundResource(RoomResources.DrawableRes.bg_option_normal)
        role.setTextColor(ContextCompat.getColor(context, RoomResources.ColorRes.text_option))
        role.gravity = Gravity.CENTER
        role.textSize = 12f
        role.text = roleInfo.nickname
        // The tag is the role object that roleClickListener and refreshRoleSelection compare
        // against selectedRole.
        role.tag = roleInfo
        role.layoutParams = roleLayoutParams
        role.setOnClickListener(roleClickListener)
        return role
    }

    private val uploadObserver: Observer<Unit> by lazy {
        Observer {
            AppCommonUtils.showToast("上传成功~")
            // This runs for each value the upload result emits, then leaves the screen.
            hostActivity.onBack()
        }
    }

    private val roleDataObserver: Observer<List<RoomRolePlayInfo>> by lazy {
        Observer {
            // Each time the role list changes, the role views are rebuilt for the current sex,
            // which also clears any preset choice.
            refreshRoleViews()
        }
    }

    override fun getLayoutId(): Int = RoomResources.LayoutIds.fragment_anon_wait_upload_role

    override fun initViews() {
        binding?.sexLayout?.apply {
            this.addView(createSexView(this.context, Gender.female))
            this.addView(createSexView(this.context, Gender.male))
        }
        binding?.ivImage?.setOnClickListener(this)
        binding?.ivDelete?.setOnClickListener(this)
        binding?.btnBack?.setOnClickListener(this)
        binding?.btnSubmit?.setOnClickListener(this)

        // The role list arrives asynchronously, so the role layout stays empty until this observer
        // fires.
        vm.getRoleList().observe(this, roleDataObserver)
        vm.getUploadResult().observe(this, uploadObserver)
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick keeps any image chosen before.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 7302) {
            // The album hands back photos through ActivityResultStore under this key, not through
            // the Intent. Only the first item is used, matching limit 1.
            val intent = ActivityResultStore.get("photos_return") as LinkedList<AlbumActivity.ImageItem>?
            if (intent == null || intent.isEmpty()) {
                AppCommonUtils.showToast("未读取到图片！")
                return
            }
            imagePath = intent[0].path
            ImageLoader.loadRoundImage(binding?.ivImage, imagePath, 0, DensityUtil.dp2px(8f))
            binding?.ivDelete?.visibility = View.VISIBLE
        }

    }

    override fun onClick(v: View?) {
        if (v?.id == RoomResources.ViewIds.iv_image) {
            openImagePicker()
        } else if (v?.id == RoomResources.ViewIds.iv_delete) {
            binding?.ivDelete?.visibility = View.GONE
            // Resource 0 clears the preview, and imagePath is reset so submit will require a new
            // image.
            binding?.ivImage?.setImageResource(0)
            imagePath = null
            AppCommonUtils.showToast("图片删除成功~")
        } else if (v?.id == RoomResources.ViewIds.btn_back) {
            hostActivity.onBack()

        } else if (v?.id == RoomResources.ViewIds.btn_submit) {
            // The image is checked first, and its toast shows whenever no path is set.
            if (TextUtils.isEmpty(imagePath)) {
                AppCommonUtils.showToast("请上传png、jpg格式，尺寸小于1M以内的正方形图片")
                return
            }
            if (selectedSex <= 0) {
                AppCommonUtils.showToast("请选择性别")
                return
            }
            val nickname: String? = nicknameEdit?.text?.toString()
            // A role is valid when a preset is chosen while the input is not selected, or when the
            // input is selected and its text is not empty.
            if ((nicknameEdit?.isSelected == false && selectedRole == null)
                || (nicknameEdit?.isSelected == true && TextUtils.isEmpty(nickname))
            ) {
                AppCommonUtils.showToast("请选择角色")
                return
            }
            // A typed name equal to any nickname in the whole list is rejected, including roles of
            // the other sex.
            if (nicknameEdit?.isSelected == true && !TextUtils.isEmpty(nickname)) {
                vm.getRoleList().value?.forEach {
                    if (TextUtils.equals(nickname, it.nickname)) {
                        AppCommonUtils.showToast("该角色已存在，换一个试试吧~")
                        return
                    }
                }
            }
            // For a preset, its roleId and nickname are sent. For a typed name, roleId 0 and the
            // typed text are sent. The checks above ensure both checkNotNull calls get a value.
            vm.uploadRole(
                arrayOf(checkNotNull(imagePath)),
                selectedRole?.roleId ?: 0,
                selectedRole?.nickname ?: checkNotNull(nickname),
                selectedSex
            )
        }
    }

    private fun openImagePicker() {
        // The list is filled only once, so reopening the picker does not add duplicate entries.
        if (denyImgTypes.isEmpty()) {
            denyImgTypes.add(".gif")
            denyImgTypes.add(".webp")
        }
        val intent = Intent(context, AlbumActivity::class.java)
            .putExtra("useCard", false)
            .putExtra("limit", 1)
            .putStringArrayListExtra("denyImgTypes", denyImgTypes)
        intent.putExtras(Bundle().apply {
            this.putSerializable("ruleFilter", ruleFilter)
        })
        // onActivityResult matches this same request code to read the picked photo.
        startActivityForResult(intent, 7302)
    }
}
