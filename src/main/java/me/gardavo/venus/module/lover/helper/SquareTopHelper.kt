/*
 * Fills a FrameLayout at the top of the lover square page with one of two cards, or hides it,
 * based on the TSSquareTop held in squareTop. A caller sets squareTop and then calls refresh(),
 * which chooses the master card, the hidden state or the none-role card, and inflates a fresh
 * binding each time. The none-role card runs a BarrageView that the lifecycle overrides forward
 * to, and it listens on a LiveDataBus channel for today's remaining count. Both cards can change
 * the user's state through sendApprenticeState, which on success runs a StateCallback so the card
 * can update its widgets.
 */
package me.gardavo.venus.module.lover.helper

import me.gardavo.venus.base.http_v2.ApiRequest

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import com.therouter.TheRouter
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.lover.TSSquareTop
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.barrageview.BarrageView
import me.gardavo.venus.base.view.barrageview.BarrageViewBean
import me.gardavo.venus.lib.redpoint.db.RedPointDao
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.databinding.LayoutTsSquareTopHasRoleBinding
import me.gardavo.venus.module.lover.databinding.LayoutTsSquareTopNoneRoleBinding
import me.gardavo.venus.module.lover.ui.widget.TSMasterSetStatePopWindow
import ShushuEvent.MatchRoomHelper

/**
 * Top card of the lover square page.
 */
class SquareTopHelper(
    var topLayout: FrameLayout
) : BaseHelper() {

    /**
     * Holds the BarrageView from the latest none-role binding, so onResume, onPause and onDestroy
     * reach the barrage on screen; it is null until bindNoneRoleView first runs.
     */
    private var barrageView: BarrageView? = null
    /**
     * Kept so that the next bindNoneRoleView can remove this observer from the bus channel before
     * adding a new one.
     */
    private var remainObserver: Observer<Int?>? = null
    /**
     * Read by refresh and by every bind method, so it must be set before refresh is called.
     */
    var squareTop: TSSquareTop? = null

    /**
     * Read from topLayout on each access rather than stored, so it always matches the layout's
     * current context.
     */
    private val context: Context
        get() = topLayout.context

    /**
     * The checks run in order: master info wins even for an apprentice, an apprentice who already
     * has a master gets no card, and everyone else, including a null squareTop, gets the none-role
     * card.
     */
    fun refresh() {
        if (squareTop?.masterInfo != null) {
            bindMasterView()
            return
        }

        if (squareTop?.isApprentice() == true
            && squareTop?.hasMaster() == true
        ) {
            hideTopView()
            return
        }

        bindNoneRoleView()
    }

    override fun onResume() {
        barrageView?.onResume()
    }

    override fun onPause() {
        barrageView?.onPause()
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        barrageView?.onDestroy()
    }

    /**
     * Clears the layout before inflating, so repeated refreshes replace the card instead of
     * stacking cards.
     */
    private fun bindMasterView() {
        topLayout.removeAllViews()
        topLayout.visibility = View.VISIBLE

        val master = squareTop?.masterInfo ?: return
        val binding = LayoutTsSquareTopHasRoleBinding.inflate(
            LayoutInflater.from(context)
        )

        if (master.award == null) {
            binding.headView.setDrawableWidget(
                R.drawable.default_head,
                master.headImgUrl
            )
        } else {
            binding.headView.setHeadAndWidget(master.award, master.headImgUrl)
        }

        binding.noneMasterRoleView.visibility =
            if (squareTop?.isMaster() == false) View.VISIBLE else View.GONE
        binding.nicknameView.text = master.nickname
        binding.levelView.text = context.getString(
            R.string.master_level_fmt,
            master.masterLevel
        )
        binding.levelNameView.text = master.masterLevelName

        // Progress is a percentage of the next level's score, for example a score of 30 with
        // nextMasterScore 120 gives 25. A max of zero or less shows a full bar and "max".
        val scoreMax = master.nextMasterScore
        val scoreProgress = if (scoreMax > 0) {
            ((master.masterScore ?: 0).toFloat() / scoreMax * 100).toInt()
        } else {
            100
        }
        binding.scoreBar.progress = scoreProgress
        binding.scoreView.text = if (scoreMax > 0) {
            "${master.masterScore ?: 0}/${scoreMax}"
        } else {
            "max"
        }

        binding.nextLvView.visibility =
            if (master.nextMasterLevel > 0) View.VISIBLE else View.GONE
        binding.nextLvView.text = context.getString(
            R.string.next_level_fmt,
            master.nextMasterLevel
        )

        // The badge reads "+N" and shows only when N is above zero; a null count counts as zero.
        val applyNum = squareTop?.applyNum ?: 0
        binding.redPointView.text = "+${applyNum}"
        binding.redPointView.visibility =
            if (applyNum > 0) View.VISIBLE else View.GONE

        binding.redPointView.setOnClickListener {
            if (!DensityUtil.isNotFastClick(it)) {
                return@setOnClickListener
            }
            openRequestPage(binding.redPointView)
        }

        // The rule view also opens the request page and hides the same badge.
        binding.ruleView.setOnClickListener {
            if (!DensityUtil.isNotFastClick(it)) {
                return@setOnClickListener
            }
            openRequestPage(binding.redPointView)
        }

        // A null state maps to 0, which falls into the default label of stateToResId.
        binding.stateView.setText(stateToResId(squareTop?.state ?: 0))
        binding.stateView.setOnClickListener {
            if (!DensityUtil.isNotFastClick(it)) {
                return@setOnClickListener
            }

            val popup = TSMasterSetStatePopWindow(context).apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // The label changes only after the server accepts the new state, because
            // sendApprenticeState calls onStateChanged only in onSuccess.
            popup.setOnStateSelectedListener { stateValue ->
                sendApprenticeState(
                    stateValue,
                    object : StateCallback {
                        override fun onStateChanged(updatedState: Int) {
                            binding.stateView.setText(stateToResId(updatedState))
                        }
                    }
                )
            }

            // The offsets shift the popup 115dp to the left and 10dp down, with END gravity,
            // relative to the state view.
            popup.showAsDropDown(
                binding.stateView,
                -DensityUtil.dp2px(115f),
                DensityUtil.dp2px(10f),
                Gravity.END
            )
        }

        topLayout.addView(binding.root)
    }

    private fun bindNoneRoleView() {
        topLayout.removeAllViews()
        topLayout.visibility = View.VISIBLE

        val binding = LayoutTsSquareTopNoneRoleBinding.inflate(
            LayoutInflater.from(context)
        )

        // Stops the old barrage before it is replaced by the one in the new binding.
        barrageView?.onDestroy()
        barrageView = binding.barrageView
        // A null msgs list takes the else branch. buildBarrageList then returns an empty list, so
        // startBarrage hides the barrage while the empty view stays hidden.
        if (squareTop?.msgs?.isEmpty() == true) {
            binding.emptyView.visibility = View.VISIBLE
            stopBarrage()
        } else {
            binding.emptyView.visibility = View.GONE
            startBarrage()
        }

        // This observes through lifecycleOwner, so updates stop when that owner is destroyed. Each
        // bind replaces the previous observer.
        remainObserver?.let {
            LiveDataBus.get()
                .with("tsSquareMasterRemainCnt")
                .removeObserver(it)
        }
        LiveDataBus.get()
            .with("tsSquareMasterRemainCnt")
            .observe(
                lifecycleOwner,
                Observer<Int?> {
                    // Only the number is coloured: the span covers the whole string form of the
                    // value, for example "3" in the middle of the fixed text.
                    val formatted = SpannableStringBuilder()
                        .append("今日剩余: ")
                        .append(
                            SpannableString(it.toString()).apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.span_color
                                        )
                                    ),
                                    0,
                                    length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        )
                        .append("次")

                    binding.remainCountView.text = formatted
                }.also { remainObserver = it }
            )

        binding.wantApplyMasterView.visibility =
            if (squareTop?.isApprentice() == true) View.VISIBLE else View.GONE
        // Checked only when state is 1, the state that asks for a master.
        binding.wantApplyMasterView.isChecked = squareTop?.state == 1

        binding.wantApplyMasterView.setOnClickListener {
            if (!DensityUtil.isNotFastClick(it)) {
                return@setOnClickListener
            }

            // When the box is checked, the dialog asks to remove the state and, on confirm, sends
            // state 0. Otherwise it sends state 1. In both cases the box flips only after the
            // server succeeds.
            if (binding.wantApplyMasterView.isChecked) {
                showRemoveConfirm(
                    1,
                    object : StateCallback {
                        override fun onStateChanged(updatedState: Int) {
                            binding.wantApplyMasterView.isChecked = false
                        }
                    }
                )
            } else {
                showStateDialog(
                    1,
                    object : StateCallback {
                        override fun onStateChanged(updatedState: Int) {
                            binding.wantApplyMasterView.isChecked = true
                        }
                    }
                )
            }
        }

        // The container's end margin is tighter when the checkbox beside it is visible: 6dp with
        // it, 15dp without.
        val lp = binding.containerView.layoutParams as ViewGroup.MarginLayoutParams
        if (binding.wantApplyMasterView.visibility == View.VISIBLE) {
            lp.marginEnd = DensityUtil.dp2px(6f)
        } else {
            lp.marginEnd = DensityUtil.dp2px(15f)
        }
        binding.containerView.layoutParams = lp

        val applyNum = squareTop?.applyNum ?: 0
        binding.redPointView.text = "+$applyNum"
        binding.redPointView.visibility =
            if (applyNum > 0) View.VISIBLE else View.GONE

        // In this card both the badge and the container open the invite page.
        binding.redPointView.setOnClickListener {
            if (!DensityUtil.isNotFastClick(it)) {
                return@setOnClickListener
            }
            openInviteApprenticePage(binding.redPointView)
        }

        binding.containerView.setOnClickListener {
            if (!DensityUtil.isNotFastClick(it)) {
                return@setOnClickListener
            }
            openInviteApprenticePage(binding.redPointView)
        }

        topLayout.addView(binding.root)
    }

    private fun hideTopView() {
        topLayout.removeAllViews()
        topLayout.visibility = View.GONE
    }

    /**
     * Hides the badge right away and marks the "MINE_TS" red point read, so the count is cleared
     * locally before any refresh.
     */
    private fun openInviteApprenticePage(redPointView: TextView) {
        redPointView.visibility = View.GONE
        TheRouter.build("/lover/tsInviteApprentice").navigation()
        RedPointDao.getInstance().markRead("MINE_TS")
    }

    private fun openRequestPage(redPointView: TextView) {
        redPointView.visibility = View.GONE
        TheRouter.build("/lover/tsRequest").navigation()
        RedPointDao.getInstance().markRead("MINE_TS")
    }

    /**
     * The state argument is used only for the label in the message, for example "remove 《想拜师》?"
     * for state 1.
     */
    private fun showRemoveConfirm(state: Int, callback: StateCallback) {
        // Confirming removal always switches the state back to 0
        val dialog = createStateDialog(0, callback)
        dialog.setContent(
            context.getString(
                R.string.remove_confirm_fmt,
                stateLabel(state)
            )
        )
        dialog.show()
    }

    /**
     * The message includes squareTop's stateValidDay, so a null squareTop passes null into the
     * format.
     */
    private fun showStateDialog(state: Int, callback: StateCallback) {
        val dialog = createStateDialog(state, callback)
        dialog.setContent(
            context.getString(
                R.string.state_dialog_fmt,
                stateLabel(state),
                squareTop?.stateValidDay
            )
        )
        dialog.show()
    }

    /**
     * Cancel only dismisses the dialog. Confirm dismisses it first and then sends the state, so
     * nothing is sent unless the user confirms.
     */
    private fun createStateDialog(state: Int, callback: StateCallback): WeAlertDialog {
        val dialog = WeAlertDialog(context, false)
        dialog.setBgResId(R.drawable.dialog_bg)
        dialog.setLeftBgResId(R.drawable.dialog_left_btn_bg)
        val btnTextColor = R.color.dialog_btn_text
        dialog.setLeftBtnTextColor(ContextCompat.getColor(context, btnTextColor))
        dialog.setRightBgResId(R.drawable.dialog_right_btn_bg)
        dialog.setRightBtnTextColor(ContextCompat.getColor(context, btnTextColor))
        dialog.setLeftButton(context.getString(R.string.dialog_cancel)) {
            dialog.dismiss()
        }
        dialog.setRightButton(context.getString(R.string.dialog_confirm)) {
            dialog.dismiss()
            sendApprenticeState(state, callback)
        }
        return dialog
    }

    /**
     * Data and settings are applied only while the barrage has no data, so a later start reuses
     * the first list. Equal minimum and maximum intervals give a fixed 1400ms gap, on two lines,
     * with 6000ms per pass, repeating.
     */
    private fun startBarrage() {
        val bullets = buildBarrageList()
        if (bullets.isEmpty()) {
            barrageView?.visibility = View.GONE
            return
        }

        barrageView?.visibility = View.VISIBLE
        if (barrageView?.datas.isNullOrEmpty()) {
            barrageView?.setData(bullets) { _, data, position ->
                inflateItemView(data, position)
            }
            barrageView?.setDisplayLines(2)
            barrageView?.setMinIntervalTime(1400L)
            barrageView?.setMaxIntervalTime(1400L)
            barrageView?.setAnimationTime(6000L)
            barrageView?.setRepeat(true)
        }
        barrageView?.start()
    }

    /**
     * Hides the barrage and also shuts it down through onDestroy.
     */
    private fun stopBarrage() {
        barrageView?.visibility = View.GONE
        barrageView?.onDestroy()
    }

    /**
     * Wraps each message in a bean as its content, keeping the order; a null list yields an empty
     * result.
     */
    private fun buildBarrageList(): List<BarrageViewBean> {
        val bullets = mutableListOf<BarrageViewBean>()
        squareTop?.msgs.orEmpty().forEach { message ->
            val bean = BarrageViewBean()
            bean.content = message
            bullets.add(bean)
        }
        return bullets
    }

    /**
     * The view is inflated without a parent, so layout params are set by hand: wrap-content width
     * and a fixed height of 24dp.
     */
    private fun inflateItemView(data: BarrageViewBean?, position: Int): View {
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.item_barrage,
            null
        )
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtil.dp2px(24f)
        )
        itemView.layoutParams = lp

        val textView = itemView.findViewById<TextView>(R.id.item_barrage_text)
        // The text view is looked up by id and filled only if it is found, with face markup
        // expanded through buildFaceTextDefault.
        if (textView != null) {
            textView.text = AppCommonUtils.buildFaceTextDefault(
                context,
                data?.content,
                false
            )
        }
        return itemView
    }

    /**
     * Posts the new state to the setting API with fixed parameter v=4.3. On failure only the
     * server message is shown as a toast and the callback does not run, so the widgets keep their
     * old state.
     */
    private fun sendApprenticeState(state: Int, callback: StateCallback) {
        val request = ApiRequest.RequestBuilder()
        request.api("master.apprentice.state.setting")
            .basePath(AppConfig.ApiResources.LOVER_BASE_URL)
        request.addParam("v", "4.3")
        request.addParam("state", state.toString())

        HttpClient.getInstance()
            .execute(
                request,
                object : ResponseCallback<Any?>() {
                    override fun onSuccess(json: JSONObject?, data: Any?) {
                        // The callback runs before the toasts, so the UI updates even on the
                        // state-0 path, which returns early.
                        callback.onStateChanged(state)

                        // State 0 shows only a save toast and posts no EventBus event.
                        if (state == 0) {
                            AppCommonUtils.showToastRes(R.string.toast_save_ok)
                            return
                        }

                        if (state == -1) {
                            AppCommonUtils.showToastRes(R.string.toast_no_apprentice_master)
                        } else {
                            AppCommonUtils.showToastRes(R.string.toast_state_changed)
                        }

                        // The label sent with the event: 2 gives the take-apprentice label, -1
                        // gives the label for neither, and any other value, in practice 1, gives
                        // the seek-master label.
                        val stateLabel = when (state) {
                            2 -> "想收徒"
                            -1 -> "不想收徒和拜师"
                            else -> "想拜师"
                        }
                        EventBus.post(MatchRoomHelper(stateLabel))
                    }

                    override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                        AppCommonUtils.showToast(msg)
                    }
                }.useDependLifecycleOwner(true, lifecycleOwner)
            )
    }

    /**
     * Values outside -1, 1 and 2, including 0, use the default string.
     */
    private fun stateToResId(state: Int): Int {
        return when (state) {
            -1 -> R.string.state_clear
            1 -> R.string.state_want_master
            2 -> R.string.state_want_apprentice
            else -> R.string.state_default
        }
    }

    /**
     * Every state other than 2 gets the seek-master label; both labels use the same colour.
     */
    private fun stateLabel(state: Int): String {
        return if (state == 2) {
            AppCommonUtils.buildColoredText("《想收徒》", "#3dc2ff")
        } else {
            AppCommonUtils.buildColoredText("《想拜师》", "#3dc2ff")
        }
    }

    /**
     * Lets each caller decide how its own widget reacts once sendApprenticeState succeeds; it
     * receives the state that was sent.
     */
    interface StateCallback {
        fun onStateChanged(state: Int)
    }
}
