/*
 * Builds a screen for creating a fan interaction in one of three modes (1, 2 or 3), each with its
 * own form helper drawn into a shared container. The view model's selected-mode LiveData drives
 * the screen. Each change rebuilds the container with the matching helper and binds the gift list
 * and any fans info already loaded. Gift-choice bus events and later fans-info updates go only to
 * the helper for the current mode. Submitting reads that helper's request bean, sets the room id
 * and shows a confirm dialog. Its confirmation calls the view model, and a true submit-success
 * value shows a toast and leaves the screen.
 */
package one.room

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.therouter.TheRouter
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.RoomStaticExtra
import me.gardavo.venus.base.model.chat.event.RedElpChooseGiftEvent
import me.gardavo.venus.base.model.room.FansInteractionConfig
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.LogUtil
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeBottomBlackDialog
import me.gardavo.venus.module.common.helper.ToolbarHelper
import me.gardavo.venus.module.common.helper.PreviewHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityFansInteractionAddBinding
import me.gardavo.venus.module.room.helper.LogHelper
import me.gardavo.venus.module.room.helper.PacketHelper
import me.gardavo.venus.module.room.helper.RoomGiftHelper
import me.gardavo.venus.module.room.model.FansIntAddRequestBean
import me.gardavo.venus.module.room.model.RoomFansExtInfo
import me.gardavo.venus.module.room.ui.widget.FansInteractionAddConfirmDialog
import me.gardavo.venus.module.room.vm.FansInteractionAddVM

/**
 * 房间粉丝互动添加页。
 */
class FansInteractionAddActivity : BaseMVVMDefineActivity<FansInteractionAddVM, ActivityFansInteractionAddBinding>() {
    var titleBar: ToolbarHelper? = null
    /**
     * Created on first use in showBottomDialog and reused afterwards; its buttons are reset on
     * every showing.
     */
    var bottomDialog: WeBottomBlackDialog? = null
    /**
     * Created on the first preview request and then reused; renderOptionState never clears it,
     * unlike the three form helpers.
     */
    var giftHelper: PreviewHelper? = null
    /**
     * After renderOptionState at most one of packetHelper, rankHelper and roomGiftHelper is
     * non-null, the one matching mode 1, 2 or 3; the other two stay null.
     */
    var packetHelper: PacketHelper? = null
    var rankHelper: LogHelper? = null
    var roomGiftHelper: RoomGiftHelper? = null
    /**
     * Replaced with a new instance on every submit, so its listener always carries the latest
     * request bean.
     */
    var confirmDialog: FansInteractionAddConfirmDialog? = null

    override fun getLayoutId(): Int = RoomResources.LayoutIds.FANS_INTERACTION_ADD

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = ToolbarHelper(findViewById(RoomResources.ViewIds.TOOLBAR))
        titleBar!!.setTitle("粉丝互动")
        titleBar?.setLeftClick(View.OnClickListener { view -> this.onBackClick(view) })
        titleBar?.setRightText("互动记录")
        titleBar?.setRightClick(View.OnClickListener { view -> this.onRecordClick(view) })

        binding?.bottomRecordView?.setOnClickListener(View.OnClickListener { view -> this.onBottomRecordClick(view) })
        binding?.titleBackView?.setOnClickListener(View.OnClickListener { view -> this.onTitleBackClick(view) })
        binding?.submitView?.setOnClickListener(View.OnClickListener { view -> this.onSubmitClick(view) })

        // Every mode value, including a repeat of the same mode, triggers a full rebuild of the
        // form, which discards anything already typed into it.
        viewModel.getSelectedMode().observe(this) { this.renderOptionState() }
        // Only a true value reacts; a false value leaves the user on the screen with the form
        // intact.
        viewModel.getSubmitSuccess().observe(this) { success ->
            if (success) {
                AppCommonUtils.showToast("成功发出")
                onBack()
            }
        }
        viewModel.getShowGiftPreview().observe(this) { show ->
            if (show) {
                if (giftHelper == null) {
                    giftHelper = PreviewHelper(context, "79")
                }
                giftHelper?.show()
            }
        }
        // A chosen gift is forwarded only to the helper for the current mode; if that helper is
        // null or the mode is outside 1 to 3, the event is dropped.
        LiveDataBus.getInstance().with<RedElpChooseGiftEvent>("roomRedElpChooseGift")
            .observe(this) { event ->
                LogUtil.info("wx", "event=" + JSON.toJSONString(event))
                val mode = viewModel.getSelectedMode().value
                if (mode != null && mode == 1) {
                    if (packetHelper != null) {
                        packetHelper!!.onChooseGift(event)
                    }
                } else if (mode != null && mode == 2) {
                    if (rankHelper != null) {
                        rankHelper!!.onChooseGift(event)
                    }
                } else if (mode != null && mode == 3) {
                    if (roomGiftHelper != null) {
                        roomGiftHelper!!.onChooseGift(event)
                    }
                }
            }

        // Mode 1 is the default, so the first render shows the mode 1 form and mode 1 texts.
        viewModel.getSelectedMode().setValue(1)

        // Covers fans info that arrives after the form is built; if info is already loaded when
        // the mode changes, renderOptionState binds it itself. Either arrival order ends with the
        // current helper bound.
        viewModel.getFansExtInfo().observe(this, Observer { info: RoomFansExtInfo? ->
            if (info == null) return@Observer
            val mode = viewModel.getSelectedMode().value
            if (mode != null && mode == 1) {
                if (packetHelper != null) {
                    packetHelper!!.bindFansInfo(info)
                }
            } else if (mode != null && mode == 2) {
                if (rankHelper != null) {
                    rankHelper!!.bindFansInfo(info)
                }
            } else if (mode != null && mode == 3) {
                if (roomGiftHelper != null) {
                    roomGiftHelper!!.bindFansInfo(info)
                }
            }
        })

        // Called after all observers are registered, so loaded values reach the handlers above.
        viewModel.loadInfo()
    }

    /**
     * Dismisses only dialogs that are currently showing; both references are kept.
     */
    override fun releaseResources() {
        if (bottomDialog != null && bottomDialog!!.isShowing) {
            bottomDialog!!.dismiss()
        }
        if (confirmDialog != null && confirmDialog!!.isShowing) {
            confirmDialog!!.dismiss()
        }
    }

    /**
     * Clearing the container and nulling all three helpers means the bind methods below always
     * build a fresh helper. For example, switching from 1 to 2 removes the mode 1 views and
     * creates a LogHelper in the empty container. A null mode, or a mode outside 1 to 3, leaves
     * the container empty and keeps the previous title texts.
     */
    private fun renderOptionState() {
        binding?.container?.removeAllViews()
        packetHelper = null
        rankHelper = null
        roomGiftHelper = null
        val mode = viewModel.getSelectedMode().value
        // Mode 1 is handled by the else branch; modes 2 and 3 are handled inside this branch.
        if (mode == null || mode != 1) {
            if (mode != null && mode == 2) {
                binding?.titleText?.setText("排名获奖")
                binding?.descText?.setText("在设置的倒计时时间内，成为设定的排名，获得奖励")
                bindRankHelper()
                val info = viewModel.getFansExtInfo()?.value
                if (info != null) {
                    rankHelper?.bindFansInfo(info)
                }
            } else if (mode != null && mode == 3) {
                binding?.titleText?.setText("房间送礼福利")
                binding?.descText?.setText("符合设置的送礼价值和参与时间，算作有效参与")
                bindRoomGiftHelper()
                val info = viewModel.getFansExtInfo()?.value
                if (info != null) {
                    roomGiftHelper?.bindFansInfo(info)
                }
            }
        } else {
            binding?.titleText?.setText("口令福包")
            binding?.descText?.setText("在房的粉丝输入你填写的口令后，算做有效参与")
            bindPacketHelper()
            val info = viewModel.getFansExtInfo()?.value
            if (info != null) {
                packetHelper?.bindFansInfo(info)
            }
        }
    }

    private fun bindPacketHelper() {
        if (packetHelper == null) {
            // When called from renderOptionState the helper was just nulled, so this always
            // constructs a new one. The same holds for the other two bind methods.
            packetHelper = PacketHelper(binding!!.container)
        }
        // The gift list is read from the view model at build time; later list changes reach the
        // helper only through the next mode change.
        packetHelper!!.bindGifts(viewModel.getGiftList())
    }

    private fun bindRankHelper() {
        if (rankHelper == null) {
            rankHelper = LogHelper(binding!!.container)
        }
        rankHelper!!.bindGifts(viewModel.getGiftList())
    }

    private fun bindRoomGiftHelper() {
        if (roomGiftHelper == null) {
            roomGiftHelper = RoomGiftHelper(binding!!.container)
        }
        roomGiftHelper!!.bindGifts(viewModel.getGiftList())
    }

    private fun showBottomDialog() {
        if (bottomDialog == null) {
            bottomDialog = WeBottomBlackDialog(context)
        }
        // 是否展示房间送礼页
        val info: RoomInfo? = WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo()
        val extra: RoomStaticExtra? = info?.roomStaticExtra
        val fansInteractionConfig: FansInteractionConfig? = extra?.fansInteractionConfig
        // The third option is offered only when sendGiftOpen is exactly 1. A missing room, extra
        // or config falls back to 0, which shows two buttons.
        if ((fansInteractionConfig?.sendGiftOpen ?: 0) == 1) {
            bottomDialog!!.setButtonTexts(
                arrayOf("口令福包", "排名获奖", "房间送礼福利"),
                arrayOf(
                    View.OnClickListener { view -> this.onPacketOptionClick(view) },
                    View.OnClickListener { view -> this.onRankClick(view) },
                    View.OnClickListener { view -> this.onRoomGiftOptionClick(view) }
                )
            )
        } else {
            // These two handlers set the same modes, 1 and 2, as the first two buttons of the
            // three-button layout.
            bottomDialog!!.setButtonTexts(
                arrayOf("口令福包", "排名获奖"),
                arrayOf(
                    View.OnClickListener { view -> this.onPacketOptionClickAlt(view) },
                    View.OnClickListener { view -> this.onRankOptionClick(view) }
                )
            )
        }
        bottomDialog!!.setBottom("取消", View.OnClickListener { view -> this.onCancelClick(view) })
        bottomDialog!!.show()
    }

    private fun submitRequest() {
        val mode = viewModel.getSelectedMode().value
        var requestBean: FansIntAddRequestBean? = null
        if (mode != null && mode == 1) {
            if (packetHelper != null) {
                requestBean = packetHelper!!.requestBean
            }
        } else if (mode != null && mode == 2) {
            if (rankHelper != null) {
                requestBean = rankHelper!!.requestBean
            }
        } else if (mode != null && mode == 3) {
            if (roomGiftHelper != null) {
                requestBean = roomGiftHelper!!.requestBean
            }
        }
        // A null bean, from a missing helper or an unknown mode, ends the submit silently with no
        // dialog.
        if (requestBean == null) return
        // The room id comes from the view model's room info and is formatted on every submit,
        // overwriting any value the helper put there.
        requestBean.roomId = NumberFormatUtil.getInstance().formatRoomId(
            viewModel.getRoomInfo()?.roomId
        )
        showConfirmDialog(requestBean)
    }

    private fun showConfirmDialog(requestBean: FansIntAddRequestBean) {
        // Any dialog still showing is dismissed before a new one replaces the reference, so two
        // dialogs never stack.
        if (confirmDialog != null && confirmDialog!!.isShowing) {
            confirmDialog!!.dismiss()
        }
        confirmDialog = FansInteractionAddConfirmDialog()
        confirmDialog!!.setRequestBean(requestBean)
        confirmDialog?.setOnConfirmListener(object : FansInteractionAddConfirmDialog.OnConfirmListener {
            override fun onConfirm(bean: FansIntAddRequestBean) {
                // The outcome is not handled here; it returns through the getSubmitSuccess
                // observer registered in initView2.
                viewModel.submitFansInteraction(bean)
            }
        })
        confirmDialog?.show(supportFragmentManager, FansInteractionAddConfirmDialog::class.java.simpleName)
    }

    private fun onRecordClick(view: View) {
        // The click is handled only when DensityUtil.isFastClick(view) returns true; the same gate
        // guards the bottom-record, title-back and submit clicks.
        if (!DensityUtil.isFastClick(view)) return
        TheRouter.build("/room/fansIntRecord").navigation()
    }

    private fun onBackClick(view: View) {
        // Unlike onTitleBackClick, this path has no click gate.
        onBack()
    }

    private fun onBottomRecordClick(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        showBottomDialog()
    }

    private fun onTitleBackClick(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        onBack()
    }

    private fun onCancelClick(view: View) {
        bottomDialog?.dismiss()
    }

    private fun onPacketOptionClick(view: View) {
        // Setting the mode only triggers renderOptionState through the observer; dismissing
        // afterwards closes the sheet.
        viewModel.getSelectedMode().value = 1
        bottomDialog?.dismiss()
    }

    private fun onPacketOptionClickAlt(view: View) {
        // Behaves exactly like onPacketOptionClick; it is the two-button sheet's handler.
        viewModel.getSelectedMode().value = 1
        bottomDialog?.dismiss()
    }

    private fun onRankOptionClick(view: View) {
        viewModel.getSelectedMode().value = 2
        bottomDialog?.dismiss()
    }

    private fun onRoomGiftOptionClick(view: View) {
        viewModel.getSelectedMode().value = 3
        bottomDialog?.dismiss()
    }

    private fun onRankClick(view: View) {
        // Behaves exactly like onRankOptionClick; it is the three-button sheet's handler.
        viewModel.getSelectedMode().value = 2
        bottomDialog?.dismiss()
    }

    private fun onSubmitClick(view: View) {
        if (!DensityUtil.isFastClick(view)) return
        val mode = viewModel.getSelectedMode().value
        val selected: Boolean
        // The current mode's helper must exist and report isSelected before a request is built.
        // For example, mode 2 with rankHelper null gives false, and the tap does nothing.
        if (mode != null && mode == 1) {
            selected = packetHelper != null && packetHelper!!.isSelected
        } else if (mode != null && mode == 2) {
            selected = rankHelper != null && rankHelper!!.isSelected
        } else if (mode != null && mode == 3) {
            selected = roomGiftHelper != null && roomGiftHelper!!.isSelected
        } else {
            selected = false
        }
        if (!selected) return
        submitRequest()
    }
}
