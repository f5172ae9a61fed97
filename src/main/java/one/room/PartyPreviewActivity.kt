/*
 * Shows a preview of a party whose card layout depends on the party type, and lets the user invite
 * friends or save the card as an album image. initView2 sets up the title bar and subscribes to
 * the view model's events. It then builds the card helper for type 1, 2 or 3 inside the container.
 * A save event collects that card's views, asks for storage permission and, on a grant, merges
 * them into one bitmap written as a JPEG. A friend picked on the selection screen comes back over
 * the LiveDataBus key and is passed to the view model as an invite.
 */
package one.room

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.tbruyelle.rxpermissions2.Permission
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.bbs.SimpleUser
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.ImageCompressor
import me.venus.base.util.PermissionUtil
import me.gardavo.venus.module.common.helper.PreviewHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityRoomPartyPreviewBinding
import me.gardavo.venus.module.room.vm.RoomPartyPreviewVM
import me.gardavo.venus.module.room.helper.PartyDetailCard
import me.gardavo.venus.module.room.helper.PartyGridCard
import me.gardavo.venus.module.room.helper.PartyInfoCard
import one.assistant.FriendSelectDialogActivity
import java.io.File

/**
 * 派对预览页
 * 根据派对类型切换布局（1/2/3），支持邀请好友和保存图片
 */
class PartyPreviewActivity : BaseMVVMDefineActivity<RoomPartyPreviewVM, ActivityRoomPartyPreviewBinding>() {

    companion object {
        /**
         * Size argument given to ImageCompressor when it merges the selected card views into one
         * bitmap.
         */
        private const val SAVE_IMAGE_SIZE = 1080
    }

    /**
     * Created on the first invite event and reused for every later one.
     */
    private var inviteHelper: PreviewHelper? = null

    /**
     * Only the helper that matches the party type is assigned; the other two stay null, and
     * requestStoragePermission reads the one for the same type.
     */
    private var followHelper: PartyInfoCard? = null
    private var shareHelper: PartyDetailCard? = null
    private var type3Helper: PartyGridCard? = null

    /**
     * Set at the start of saveImage and cleared on each of its exit paths, so a save is not
     * started while another runs.
     */
    private var isSaving = false
    /**
     * Rebuilt on every save request from the current card; if it stays empty, the save stops
     * before any permission prompt.
     */
    private val selectedViews = mutableListOf<View>()
    private var backHelper: TitleBarHelper? = null

    override fun initView2(savedInstanceState: Bundle?) {
        // 初始化标题栏
        backHelper = TitleBarHelper(findViewById(RoomResources.ViewIds.titleBar)).also {
            it.setOnBackClickListener { onBack() }
        }

        // Observers use this activity as lifecycle owner, so they stop receiving events once it is
        // destroyed.
        observeViewModel()

        // If partyInfo is null or its type is outside 1 to 3, the container stays empty and no
        // card helper is set.
        binding?.container?.removeAllViews()
        when (viewModel.partyInfo?.partyType) {
            1 -> initType1Layout()
            2 -> initType2Layout()
            3 -> initType3Layout()
        }
        // Owners see only viewPrimary; everyone else sees both viewSecondary and viewThird.
        binding?.viewPrimary?.visibility = if (viewModel.isOwner) View.VISIBLE else View.GONE
        binding?.viewSecondary?.visibility = if (!viewModel.isOwner) View.VISIBLE else View.GONE
        binding?.viewThird?.visibility = if (viewModel.isOwner) View.GONE else View.VISIBLE
    }

    override fun getLayoutId(): Int = RoomResources.LayoutIds.activity_room_party_preview

    override fun releaseResources() {
    }

    /**
     * 类型1的布局
     */
    private fun initType1Layout() {
        // The !! on binding and container requires the binding to exist here; each type function
        // binds its card, then sets the background colour and image for that type.
        shareHelper = PartyDetailCard(binding!!.container!!).also {
            it.bind(viewModel.partyInfo)
        }
        binding?.background?.setBackgroundColor(
            ContextCompat.getColor(context, RoomResources.ColorRes.colorType1)
        )
        binding?.image?.setImageResource(RoomResources.DrawableRes.drawableType1)
    }

    /**
     * 类型2的布局
     */
    private fun initType2Layout() {
        followHelper = PartyInfoCard(binding!!.container!!).also {
            it.bind(viewModel.partyInfo)
        }
        binding?.background?.setBackgroundColor(
            ContextCompat.getColor(context, RoomResources.ColorRes.colorType2)
        )
        binding?.image?.setImageResource(RoomResources.DrawableRes.drawableType2)
    }

    /**
     * 类型3的布局
     */
    private fun initType3Layout() {
        type3Helper = PartyGridCard(binding!!.container!!).also {
            it.bind(viewModel.partyInfo)
        }
        binding?.background?.setBackgroundColor(
            ContextCompat.getColor(context, RoomResources.ColorRes.colorType3)
        )
        binding?.image?.setImageResource(RoomResources.DrawableRes.drawableType3)
    }

    private fun observeViewModel() {
        // Each of the three events acts only on true; false values are ignored.
        viewModel.friendSelectEvent.observe(this) { show ->
            if (show) {
                val intent = Intent(context, FriendSelectDialogActivity::class.java)
                intent.putExtra("fromType", "fromRoomPartyPreview")
                startActivity(intent)
            }
        }
        viewModel.saveEvent.observe(this) { show ->
            if (show) {
                requestStoragePermission()
            }
        }
        viewModel.inviteEvent.observe(this) { show ->
            if (show) {
                if (inviteHelper == null) {
                    inviteHelper = PreviewHelper(context, "80")
                }
                inviteHelper?.show()
            }
        }
        // A null user is ignored; otherwise the user's uid is sent to viewModel.inviteUser.
        LiveDataBus.getInstance()
            .with<SimpleUser?>("roomPartyPreviewInviteFriend")
            .observe(this) { user ->
                user ?: return@observe
                viewModel.inviteUser(user.getUid())
            }
    }

    private fun requestStoragePermission() {
        selectedViews.clear()
        when (viewModel.partyInfo?.partyType) {
            // Types 1 and 3 read getViews() while type 2 reads the views property; this type check
            // must match the one in initView2 so the helper that was built is the one read.
            1 -> shareHelper?.getViews()?.let { selectedViews.addAll(it) }
            2 -> followHelper?.views?.let { selectedViews.addAll(it) }
            3 -> type3Helper?.getViews()?.let { selectedViews.addAll(it) }
        }
        if (selectedViews.isEmpty()) return
        // The permission result is passed to onPermissionResult.
        runRequestPermission(
            this::onPermissionResult,
            *PermissionUtil.getStoragePermissions()
        )
    }

    private fun onPermissionResult(permission: Permission) {
        if (permission.granted) {
            // A grant that arrives while a save is running is dropped, so the file is not written
            // twice at once; the album directory is ensured before writing.
            if (isSaving) return
            ImageUtils.ensureAlbumDir()
            saveImage()
        } else {
            AppCommonUtils.showToast("操作失败，请打开存储权限")
        }
    }

    private fun saveImage() {
        isSaving = true
        // A null bitmap ends the save without a message and clears the flag, so a later attempt
        // can still run.
        val bitmap = ImageCompressor.getInstance().compress(selectedViews, SAVE_IMAGE_SIZE) ?: run {
            isSaving = false
            return
        }
        // The JPEG is written at quality 100, and the path is built again for the File from the
        // same user id and party id. The success toast is shown only when saveBitmap returns true.
        if (ImageUtils.saveBitmap(bitmap, generateFilePath2(), 100, Bitmap.CompressFormat.JPEG)) {
            val file = File(generateFilePath2())
            // Devices below Android Q use the legacy scan call and newer ones use scanFileQ, so
            // the saved image is registered with the media store.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                ImageUtils.scanFileLegacy(WeApplicationContext.getContext(), file)
            } else {
                ImageUtils.scanFileQ(WeApplicationContext.getContext(), file)
            }
            AppCommonUtils.showToast(AppCommonUtils.getSavedToAlbumText())
        }
        isSaving = false
    }

    /**
     * For example, user id 42 and party id 7 give the name 42_roomParty7.jpg; a null partyInfo
     * gives 42_roomParty0.jpg.
     */
    private fun generateFilePath2(): String =
        ImageUtils.generateFilePath(
            "${UserSessionHelper.getUserId()}_roomParty${viewModel.partyInfo?.partyId ?: 0}.jpg", "we"
        )
}
