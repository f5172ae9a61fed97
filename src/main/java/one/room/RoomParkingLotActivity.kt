/*
 * Shows a room's parking lot: a header with level and experience, a two-column grid of spaces, and
 * a settings panel that can replace the grid. initView2 sets up the grid and the settings entry,
 * then calls observeViewModel, which binds each RoomParkingLotVM LiveData to the views. Each
 * change of selectedSpace is routed by the user's role and the space's state to a direct moveSpace
 * call, a toast, or one of two dialogs. The dialog buttons call moveSpace, changeSpaceState or
 * patSpace. refreshView and showParkingList switch between the settings panel and the list, and
 * onBack uses that same visibility to decide whether to close the panel or leave.
 */
package one.room

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckedTextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.ParkingSpaceInfo
import me.gardavo.venus.base.model.chat.RoomParkingLotBean
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.base.view.WeBottomBlackDialog
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.module.common.helper.EventTracker
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.adapter.RoomParkingLotHolder
import me.gardavo.venus.module.room.databinding.ActivityRoomParkingLotBinding
import me.gardavo.venus.module.room.vm.RoomParkingLotVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/**
 * 房间停车场页
 */
class RoomParkingLotActivity :
    BaseMVVMDefineActivity<RoomParkingLotVM, ActivityRoomParkingLotBinding>() {
    /**
     * Holds only the most recently built dialog; both dialog builders overwrite it, and their
     * button lambdas dismiss whatever it holds when clicked.
     */
    private var dialog: WeBottomBlackDialog? = null

    override fun getLayoutId(): Int = RoomResources.LayoutIds.parkingLot

    /**
     * Runs before any observer is attached, because observeViewModel is called last.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        //点击内容区域上方的空白处时返回
        rootView?.setOnTouchListener { _, motionEvent ->
            if (motionEvent.y < (binding?.contentLayout?.top ?: 0)) {
                onBack()
            }
            false
        }

        adapter.registerItemType(
            AdapterModels.ListItem.AdapterItem(
                RoomParkingLotHolder.Factory.itemType(), RoomParkingLotHolder::class.java
            )
        )
        // The span count of 2 gives the two-column space grid; the divider uses a transparent
        // color, so it only adds spacing.
        val gridLayoutManager = GridLayoutManager(this, 2)
        val dividerGridItemDecoration = WeDividerGridItemDecoration(
            this, android.R.color.transparent, RoomResources.DimenIds.divider
        )
        binding?.recyclerView?.layoutManager = gridLayoutManager
        binding?.recyclerView?.addItemDecoration(dividerGridItemDecoration)
        binding?.recyclerView?.adapter = adapter

        // The adapter is handed the list once here; later spaceList changes only call
        // notifyDataSetChanged and do not submit a new list.
        adapter.submitList(viewModel.spaceList.value)

        //房主或管理员才显示设置入口
        binding?.settingsEntry?.visibility = if (viewModel.roomInfo()
                ?.isMaster == true || viewModel.roomInfo()?.isAdmin == true
        ) View.VISIBLE else View.GONE
        observeViewModel()
    }

    private fun observeViewModel() {
        // Null values are ignored, so the header keeps its last content. The experience text is
        // built as a span so that only the current value takes expColor, e.g. 30 colored, then
        // "/120".
        viewModel.lotInfo.observe(this) {
            it?.let { bean ->
                ImageLoader.load(binding?.background, bean.parkingLotBgUrl)
                binding?.summaryText?.text =
                    "全部车位：${bean.parkingSpaceNum} 空闲车位：${bean.freeSparkingSpaceNum}"
                // A null level is shown as Lv0.
                binding?.levelText?.text = "Lv${bean.level ?: 0} "
                val span = SpannableStringBuilder("经验值：")
                val expString = SpannableString(bean.curExp.toString())
                expString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context, RoomResources.ColorRes.expColor
                        )
                    ), 0, expString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.append(expString)
                span.append("/${bean.nextExp}")
                binding?.expText?.text = span
                binding?.diffText?.text = "还差${bean.diffExp}升级"
                updateExpProgress(bean)
            }
        }
        viewModel.spaceList.observe(this) {
            adapter.notifyDataSetChanged()
        }

        // Only a true value is reported to EventTracker; false is ignored.
        viewModel.toastEvent.observe(this) {
            if (it) {
                EventTracker.report("12")
            }
        }

        viewModel.refreshEvent.observe(this) {
            if (it) refreshView()
        }

        // The checks run in order: no room id does nothing. A space with canUse 0 or null shows an
        // unlock toast. A user who is neither master nor admin either parks (empty carImg and
        // state 0 or null) or gets a blocked-space toast. An occupied space opens the
        // single-action dialog, and a master or admin always gets the full dialog.
        viewModel.selectedSpace.observe(this) {
            val roomId = viewModel.roomInfo()
            if (TextUtils.isEmpty(roomId?.roomId)) {
                return@observe
            }

            if ((it?.canUse ?: 0) == 0) {
                AppCommonUtils.showToast("升级停车场可以解锁")
                return@observe
            }
            if (!(viewModel.roomInfo()?.isMaster == true || viewModel.roomInfo()?.isAdmin == true)) {
                if (TextUtils.isEmpty(it?.carImg)) {
                    if ((it?.state ?: 0) == 0) {
                        viewModel.moveSpace(1, it)
                    } else {
                        AppCommonUtils.showToast("当前车位已被封锁~")
                    }
                } else {
                    showSingleActionDialog(space = it)
                }
            } else {
                showFullActionDialog(it)
            }
        }
        // The elvis binds tighter than ==, so a null setting counts as 0 and leaves the switch
        // unchecked.
        viewModel.settingInfo.observe(this) {
            it?.let { info ->
                binding?.settingLayout?.showSwitch?.isChecked = info.showParkingLot ?: 0 == 1
                binding?.settingLayout?.openSwitch?.isChecked = info.openParkingLot ?: 0 == 1
            }
        }
    }

    override fun releaseResources() {
    }

    //更新经验进度
    private fun updateExpProgress(b: RoomParkingLotBean) {
        if ((b.curExp ?: 0) <= (b.nextExp ?: 0)) {
            val num =
                (b.curExp ?: 0).toFloat() / (b.nextExp ?: 0).toFloat() * 100
            binding?.expProgress?.progress = num.toInt()
        }
    }

    /**
     * While the settings panel is visible, back returns to the list instead of leaving the page.
     */
    override fun onBack() {
        if (binding?.settingLayout?.root?.isShown == true) {
            showParkingList()
        } else super.onBack()
    }

    /**
     * Created lazily on first use in initView2. It takes appVM and this page's viewModel, which it
     * passes on to its holders.
     */
    val adapter: DataBindingRVAdapter<ParkingSpaceInfo, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>> by lazy {
        DataBindingRVAdapter<ParkingSpaceInfo,
                BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>(
            DiffCallback(),
            appVM,
            this.viewModel
        )
    }

    /**
     * 显示停车场设置
     */
    private fun refreshView() {
        // The switch listeners are set again on every call. loadSettings then fills settingInfo,
        // whose observer sets the switch states.
        binding?.settingLayout?.root?.visibility = View.VISIBLE
        binding?.parkingListView?.visibility = View.GONE
        binding?.settingLayout?.closeButton?.setOnClickListener {
            showParkingList()
        }
        binding?.settingLayout?.showSwitch?.setOnClickListener {
            onSettingCheckClick(it)
        }
        binding?.settingLayout?.openSwitch?.setOnClickListener {
            onCheckToggleClick(it)
        }
        viewModel.loadSettings()
    }

    /**
     * 显示停车场列表
     */
    private fun showParkingList() {
        binding?.settingLayout?.root?.visibility = View.GONE
        binding?.parkingListView?.visibility = View.VISIBLE
    }

    /**
     * 显示车位操作弹窗（房主或管理员）
     */
    private fun showFullActionDialog(space: ParkingSpaceInfo?) {
        // buttons and onClickListener are filled in step, so the label at index i runs the
        // listener at index i. An empty space offers block and park when its state is 0 or null,
        // or only unblock otherwise. An occupied space offers block and move, plus pat when the
        // car's uid (0 if null) is not the current user.
        dialog = WeBottomBlackDialog(context)
        val buttons = ArrayList<String>()
        val onClickListener = ArrayList<View.OnClickListener>()
        if (space?.carImg.isNullOrEmpty()) {
            if (space?.state ?: 0 == 0) {
                buttons.add("封锁车位")
                buttons.add("停车")
                onClickListener.add(View.OnClickListener {
                    viewModel.changeSpaceState(1, space)
                    dialog?.dismiss()
                })
                onClickListener.add(View.OnClickListener {
                    viewModel.moveSpace(1, space)
                    dialog?.dismiss()
                })
            } else {
                buttons.add("解开封锁")
                onClickListener.add(View.OnClickListener {
                    viewModel.changeSpaceState(0, space)
                    dialog?.dismiss()
                })
            }
        } else {
            buttons.add("封锁车位")
            buttons.add("挪开该车")
            onClickListener.add(View.OnClickListener {
                viewModel.changeSpaceState(1, space)
                dialog?.dismiss()
            })
            onClickListener.add(View.OnClickListener {
                viewModel.moveSpace(0, space)
                dialog?.dismiss()
            })
            if ((space?.uid ?: 0) != UserSessionHelper.currentUserId()) {
                buttons.add("拍一拍TA")
                onClickListener.add(View.OnClickListener {
                    viewModel.patSpace(space)
                    dialog?.dismiss()
                })
            }
        }
        dialog?.setButtonTexts(buttons.toTypedArray(), onClickListener.toTypedArray())
        dialog?.setBottom(this.getString(RoomResources.StringRes.cancel)) {
            dialog?.dismiss()
        }
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        dialog?.show()
    }

    private fun showSingleActionDialog(space: ParkingSpaceInfo?) {
        // Offers exactly one action: the owner of the parked car can move it away, and anyone else
        // can pat the owner.
        dialog = WeBottomBlackDialog(context)
        var listeners: Array<View.OnClickListener>
        var btnTexts: Array<String>
        val isSelf = space?.uid == UserSessionHelper.currentUserId()
        if (isSelf) {
            btnTexts = arrayOf("移开座驾")
            listeners = arrayOf(View.OnClickListener {
                viewModel.moveSpace(0, space)
                dialog?.dismiss()
            })
        } else {
            btnTexts = arrayOf("拍一拍TA")
            listeners = arrayOf(View.OnClickListener {
                viewModel.patSpace(space)
                dialog?.dismiss()
            })
        }
        dialog?.setButtonTexts(btnTexts, listeners)
        dialog?.setBottom(this.getString(RoomResources.StringRes.cancel)) {
            dialog?.dismiss()
        }
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        dialog?.show()
    }

    /**
     * The view is toggled before it is read, so isChecked is already the new state. This switch's
     * value goes in the second updateSetting argument with null in the first, and the view itself
     * is passed along.
     */
    private fun onCheckToggleClick(v: View?) {
        val checkedTextView = v as? CheckedTextView
        checkedTextView?.toggle()
        viewModel.updateSetting(null, if (checkedTextView?.isChecked == true) 1 else 0,checkedTextView)
    }

    /**
     * Mirrors onCheckToggleClick, but sends the value as the first updateSetting argument with
     * null in the second.
     */
    private fun onSettingCheckClick(v: View?) {
        val checkedTextView = v as? CheckedTextView
        checkedTextView?.toggle()
        viewModel.updateSetting(if (checkedTextView?.isChecked == true) 1 else 0, null,checkedTextView)
    }
}
