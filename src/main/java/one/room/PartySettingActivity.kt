/*
 * Lets the user set up a party of type 1, 2 or 3, each edited through its own helper panel inside
 * `binding.container`. `initView` builds the title bar, registers every observer and then writes
 * the starting type into `partyTypeData`. The type observer clears the container and creates only
 * the helper for that type. The submit and preview events validate through that helper and build a
 * `PartySubmitRequestBean` from it. Gift and user choices arriving on `LiveDataBus` are routed to
 * whichever helper matches the current type.
 */
package one.room

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.therouter.TheRouter

import me.gardavo.venus.base.model.bbs.SimpleUser
import me.gardavo.venus.base.model.chat.event.RedElpChooseGiftEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.PreviewHelper
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.databinding.ActivityRoomPartySettingBinding
import me.gardavo.venus.module.room.helper.PartyGiftHelper
import me.gardavo.venus.module.room.helper.PartySettingPanel
import me.gardavo.venus.module.room.helper.RoomPartyHelper
import me.gardavo.venus.module.room.model.PartySubmitRequestBean
import me.gardavo.venus.module.room.ui.widget.PartyConfigPopupWindow
import me.gardavo.venus.module.room.vm.RoomPartySettingVM

import one.assistant.FriendSelectDialogActivity

/**
 * @Description： 聚会设置
 */
class PartySettingActivity : BaseMVVMDefineActivity<RoomPartySettingVM, ActivityRoomPartySettingBinding>() {

    /**
     * Created on the first invite event and reused afterwards, so repeated invites show the same
     * `PreviewHelper` instance.
     */
    private var inviteHelper: PreviewHelper? = null
    /**
     * These three per-type helpers are cleared together on each type change, and only the one for
     * the current type is then assigned, so at most one is non-null after a switch.
     */
    private var programHelper: PartySettingPanel? = null
    private var choiceHelper: RoomPartyHelper? = null
    private var giftHelper: PartyGiftHelper? =null
    /**
     * Held so the title bar's click listeners stay attached to a referenced helper for the
     * activity's lifetime.
     */
    private var titleBar: TitleBarHelper? = null

    /**
     * Every method here first calls `PatchProxy.proxy` with `changeQuickRedirect`; when the
     * returned `isSupported` is true, the Robust-provided result or early return replaces the
     * method body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Kept static in the companion, so it takes the activity explicitly; the back action
         * itself is delegated to the base class's `onBack`.
         */
        private fun onBackClicked(activity: PartySettingActivity, it: View?) {

            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity, it),
                    null,
                    changeQuickRedirect,
                    true,
                    116254,
                    arrayOf<Class<*>>(
                        PartySettingActivity::class.java,
                        View::class.java
                    ),
                    java.lang.Void.TYPE
                ).isSupported
            ) {
                return
            }

            activity.onBack()
        }
        /**
         * Opens a `PartyConfigPopupWindow` fed with the `openPartyConfigs` from the view model's
         * pre-check info, which may be null if no pre-check info exists.
         */
        private fun showPartyTypePopup(activity: PartySettingActivity, view: View) {

            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity, view),
                    null,
                    changeQuickRedirect,
                    true,
                    116253,
                    arrayOf<Class<*>>(
                        PartySettingActivity::class.java,
                        View::class.java
                    ),
                    java.lang.Void.TYPE
                ).isSupported
            ) {
                return
            }

            val finishCount = activity.getViewModel().preCheckInfo()?.openPartyConfigs
            val popup = PartyConfigPopupWindow(
                activity.getContext(),
                DensityUtil.getScreenWidth() - DensityUtil.dpToPx(82f),
                finishCount
            )
            // Worked example for the x offset: view at x=300 with width 400 and popup width 600
            // gives 300 + 200 - 300 = 200, so both centres sit at 500; y is the view's top plus
            // `dpToPx(25f)`.
            val width = popup.width
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // centre the popup horizontally under the clicked view
            popup.showAtLocation(
                view,
                Gravity.NO_GRAVITY,
                location[0] + view.width / 2 - width / 2,
                location[1] + DensityUtil.dpToPx(25f)
            )
        }
        /**
         * Only reachable from the "历史记录" title action, which `initView` adds only when there is no
         * existing party info.
         */
        private fun openPartyRecord(view: View) {

            if (PatchProxy.proxy(
                    arrayOf<Any?>(view),
                    null,
                    changeQuickRedirect,
                    true,
                    116255,
                    arrayOf<Class<*>>(
                        View::class.java
                    ),
                    java.lang.Void.TYPE
                ).isSupported
            ) {
                return
            }

            TheRouter.build("/room/partyRecord").navigation()
        }
    }
    /**
     * Asks the active helper whether its inputs are complete. Each type calls a different check
     * method. A type outside 1–3, such as 0 from a party with no `partyType`, or a missing helper,
     * yields false, so submit and preview then stop silently.
     */
    private fun isTypeSelectionValid(): Boolean {

        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            116249,
            arrayOf<Class<*>>(),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        return when (getViewModel().partyTypeData().value) {
            1 -> giftHelper?.isGiftChosen() == true
            2 -> choiceHelper?.validateInput() == true
            3 -> programHelper?.validate() == true
            else -> false
        }
    }
    /**
     * Returns null when the type is outside 1–3, when that type's helper is absent, or when the
     * helper itself returns null; callers treat null as "do nothing".
     */
    private fun buildSubmitRequest(): PartySubmitRequestBean? {

        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            116248,
            arrayOf<Class<*>>(),
            PartySubmitRequestBean::class.java
        )
        if (result.isSupported) {
            return result.result as PartySubmitRequestBean?
        }
        var bean: PartySubmitRequestBean? = null
        when (getViewModel().partyTypeData().value) {
            1 -> bean = giftHelper?.buildRequest()
            2 -> bean = choiceHelper?.buildRequest()
            3 -> bean = programHelper?.buildSubmitRequest()
        }
        // `roomId` is filled in only when a bean exists, formatted from the current room info,
        // which may itself be null.
        bean?.roomId =
            NumberFormatUtil.getInstance().formatRoomId(getViewModel().roomInfo()?.roomId)
        return bean
    }
    /**
     * Requires `binding` and its `container` to exist; the `!!` throws otherwise. It must run
     * after the container was cleared by the type observer.
     */
    private fun initGiftHelper() {

        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                116250,
                arrayOf<Class<*>>(),
                java.lang.Void.TYPE
            ).isSupported
        ) {
            return
        }
        val helper =
            PartyGiftHelper(
                binding?.container!!
            )
        giftHelper = helper
        // A new party binds null so the panel starts empty; otherwise it is prefilled from the
        // existing `partyInfo`.
        helper.bind(
            if (getViewModel().isNewParty()) null else getViewModel().partyInfo()
        )
    }
    /**
     * Must be called before `initView` assigns the starting type, or that first value would reach
     * no observer and no panel would be built.
     */
    private fun observeViewModel() {

        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                116246,
                arrayOf<Class<*>>(),
                java.lang.Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Runs on every type change, including the initial value set at the end of `initView`.
        getViewModel().partyTypeData().observe(this) { type ->

            if (PatchProxy.proxy(
                    arrayOf<Any?>(type),
                    this,
                    changeQuickRedirect,
                    false,
                    116270,
                    arrayOf<Class<*>>(
                        java.lang.Integer::class.java
                    ),
                    java.lang.Void.TYPE
                ).isSupported
            ) {
                return@observe
            }

            // All three are nulled before one is recreated, so stale helpers tied to removed views
            // cannot receive later bus events or validation calls.
            giftHelper = null
            choiceHelper = null
            programHelper = null
            binding?.typeOneView?.isChecked = type == 1
            binding?.typeTwoView?.isChecked = type == 2
            binding?.typeThreeView?.isChecked = type == 3
            // Clearing the container before the `init…` call keeps exactly one panel in it;
            // without this, panels would stack on each switch.
            binding?.container?.removeAllViews()
            when (type) {
                1 ->
                   initGiftHelper()
                2 ->
                   initChoiceHelper()
                3 ->
                   initProgramHelper()
            }
        }
        // The Boolean payload acts as a trigger; only true proceeds, and the chain below stops at
        // the first failed check without showing anything except in the pay-user case.
        getViewModel().submitEvent().observe(this, Observer {

            if (PatchProxy.proxy(
                    arrayOf<Any?>(it),
                    this,
                    changeQuickRedirect,
                    false,
                    116272,
                    arrayOf<Class<*>>(
                        java.lang.Boolean::class.java
                    ),
                    java.lang.Void.TYPE
                ).isSupported
            ) {
                return@Observer
            }
            if (!it)
                return@Observer
            if (!isTypeSelectionValid())
                return@Observer
            val requestData = buildSubmitRequest() ?: return@Observer
            // Rejects the request with a toast when a pay user is set and `isSubmitReady` reports
            // the active helper has its gift or awards filled.
            if (requestData.payUser != null && isSubmitReady()) {
                AppCommonUtils.showToast("无法让好友支付你从背包中添加的奖品~")
                return@Observer
            }
            // Writes `roomId` again with the same formatting already applied in
            // `buildSubmitRequest`.
            requestData.roomId =
                NumberFormatUtil.getInstance().formatRoomId(getViewModel().roomInfo()?.roomId)
            getViewModel().submitParty(requestData)
        })
        // Same validation and build path as submit, but the bean is converted by the view model
        // and handed to the preview route instead of being submitted.
        getViewModel().previewEvent().observe(this, Observer {

            if (PatchProxy.proxy(
                    arrayOf<Any?>(it),
                    this,
                    changeQuickRedirect,
                    false,
                    116274,
                    arrayOf<Class<*>>(
                        java.lang.Boolean::class.java
                    ),
                    java.lang.Void.TYPE
                ).isSupported
            ) {
                return@Observer
            }
            if (!it)
                return@Observer
            if (!isTypeSelectionValid())
                return@Observer
            val requestData = buildSubmitRequest() ?: return@Observer
            TheRouter
                .build("/room/partyPreview")
                .withObject("from", true)
                .withObject("data", getViewModel().toPreviewData(requestData))
                .navigation()
        })
        getViewModel().inviteEvent().observe(this, Observer {

            if (PatchProxy.proxy(
                    arrayOf<Any?>(it),
                    this,
                    changeQuickRedirect,
                    false,
                    116276,
                    arrayOf<Class<*>>(
                        java.lang.Boolean::class.java
                    ),
                    java.lang.Void.TYPE
                ).isSupported
            ) {
                return@Observer
            }
            if (!it)
                return@Observer
            // Lazy creation: the first true invite event builds the helper, and later ones only
            // call `show` again.
            if (inviteHelper == null)
                inviteHelper = PreviewHelper(getContext(), "80")
            inviteHelper?.show()
        })
        // A gift choice is routed by the current type; the `!!` assumes the bus never delivers a
        // null event.
        LiveDataBus.getInstance().with<RedElpChooseGiftEvent>("roomRedElpChooseGift")
            .observe(this) { event ->

                if (PatchProxy.proxy(
                        arrayOf<Any?>(event),
                        this,
                        changeQuickRedirect,
                        false,
                        116278,
                        arrayOf<Class<*>>(
                            RedElpChooseGiftEvent::class.java
                        ),
                        java.lang.Void.TYPE
                    ).isSupported
                ) {
                    return@observe
                }
                // If the helper for the current type is null, the safe call drops the event.
                when (getViewModel().partyTypeData().value) {
                    1 -> giftHelper?.onChooseGiftEvent(event!!)
                    2 -> choiceHelper?.onGiftChosen(event!!)
                    3 -> programHelper?.onChooseGiftEvent(event!!)
                }
            }
        // Type 1 has no branch here, so a chosen user is ignored while the gift panel is active.
        LiveDataBus.getInstance().with<SimpleUser>("roomPartySettingChoiceUser")
            .observe(this) { selectedUser ->

                if (PatchProxy.proxy(
                        arrayOf<Any?>(selectedUser),
                        this,
                        changeQuickRedirect,
                        false,
                        116280,
                        arrayOf<Class<*>>(
                            SimpleUser::class.java
                        ),
                        java.lang.Void.TYPE
                    ).isSupported
                ) {
                    return@observe
                }
                // Runs before the null check below, so it happens even when no user was delivered.
                FriendSelectDialogActivity::class.java.activityFinishActivity()
                selectedUser?.let { user ->
                    when (getViewModel().partyTypeData().value) {
                        2 -> choiceHelper?.setPayUserFromUser(user)
                        3 -> programHelper?.onUserSelected(user)
                    }
                }
            }
        // The user list goes only to `giftHelper`, which is non-null only while type 1 is active;
        // under types 2 and 3 the list is dropped.
        LiveDataBus.getInstance().with<List<WELoversUserInfo>>("roomPartySettingProgramUser")
            .observe(this) { users ->

                if (PatchProxy.proxy(
                        arrayOf<Any?>(users),
                        this,
                        changeQuickRedirect,
                        false,
                        116282,
                        arrayOf<Class<*>>(
                            List::class.java
                        ),
                        java.lang.Void.TYPE
                    ).isSupported
                ) {
                    return@observe
                }
                FriendSelectDialogActivity::class.java.activityFinishActivity()
                giftHelper?.updateProgramUsers(users)
            }
        // Sets the inviting pay user, and unlike the choice-user channel this one covers all three
        // types.
        LiveDataBus.getInstance().with<SimpleUser>("roomPartySettingProgramInviteFriendPay")
            .observe(this) { selectedUser ->

                if (PatchProxy.proxy(
                        arrayOf<Any?>(selectedUser),
                        this,
                        changeQuickRedirect,
                        false,
                        116284,
                        arrayOf<Class<*>>(
                            SimpleUser::class.java
                        ),
                        java.lang.Void.TYPE
                    ).isSupported
                ) {
                    return@observe
                }
                // A null user returns here, before the finish call, which differs from the
                // choice-user channel above.
                val user = selectedUser ?: return@observe
                FriendSelectDialogActivity::class.java.activityFinishActivity()
                when (getViewModel().partyTypeData().value) {
                    1 -> giftHelper?.setInvitePayUser(user)
                    2 -> choiceHelper?.setPayUser(user)
                    3 -> programHelper?.bindPayUser(user)
                }
            }
    }
    /**
     * Same pattern as `initGiftHelper`: requires a non-null container and prefills from
     * `partyInfo` only for an existing party.
     */
    private fun initProgramHelper() {

        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                116252,
                arrayOf<Class<*>>(),
                java.lang.Void.TYPE
            ).isSupported
        ) {
            return
        }
        val panel = PartySettingPanel(binding?.container!!)
        programHelper = panel
        panel.bindPartyInfo(
            if (getViewModel().isNewParty()) null else getViewModel().partyInfo()
        )
    }
    private fun initChoiceHelper() {

        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                116251,
                arrayOf<Class<*>>(),
                java.lang.Void.TYPE
            ).isSupported
        ) {
            return
        }
        val helper = RoomPartyHelper(binding?.container!!)
        choiceHelper = helper
        helper.bind(
            if (getViewModel().isNewParty()) null else getViewModel().partyInfo()
        )
    }
    /**
     * Used only in the submit path's pay-user check, and it queries different helper methods than
     * `isTypeSelectionValid`; any unknown type gives false.
     */
    private fun isSubmitReady(): Boolean {

        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            116247,
            arrayOf<Class<*>>(),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        return when (getViewModel().partyTypeData().value) {
            1 -> giftHelper?.hasGiftChosen() == true
            2 -> choiceHelper?.hasAwards() == true
            3 -> programHelper?.hasAwardInfo() == true
            else -> false
        }
    }
    /**
     * The order matters: the title bar and observers come first, then button sizing and
     * visibility, and the starting type is assigned last so the type observer builds the first
     * panel.
     */
    override fun initView(savedInstanceState: Bundle?) {

        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                116245,
                arrayOf<Class<*>>(Bundle::class.java),
                java.lang.Void.TYPE
            ).isSupported
        ) {
            return
        }
        titleBar = TitleBarHelper(findViewById(R.id.title_bar)).apply {
            setTitle("宴会设置")
            titleText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_title_arrow,
                0
            )
            titleText?.setOnClickListener { view ->
                showPartyTypePopup(this@PartySettingActivity, view)
            }
            setLeftClickListener {
                onBackClicked(this@PartySettingActivity, it)
            }
            // The history-record action appears only when creating a new party, i.e. when
            // `partyInfo` is null.
            if (getViewModel().partyInfo() == null) {
                setRightText("历史记录")
                setRightClickListener {
                    openPartyRecord(it)
                }
            }
        }
        observeViewModel()
        // The three type buttons share one width. For example, if `getScreenWidth` returns 1080
        // and `dpToPx(115f)` returns 345, each is (1080 - 345) / 3 = 245. One `LayoutParams`
        // object is shared by all three views.
        val width = (DensityUtil.getScreenWidth() - DensityUtil.dpToPx(115f)) / 3
        val lp = LinearLayout.LayoutParams(
            width,
            DensityUtil.dpToPx(40f)
        )
        lp.leftMargin = DensityUtil.dpToPx(7f)
        binding?.typeOneView?.layoutParams = lp
        binding?.typeTwoView?.layoutParams = lp
        binding?.typeThreeView?.layoutParams = lp
        // Stays 1 when pre-check info or its `canUsePartyTypes` list is missing or empty, and in
        // that case all three buttons are shown.
        var defaultType = 1
        if (getViewModel().preCheckInfo() != null && getViewModel().preCheckInfo()
                ?.canUsePartyTypes != null && getViewModel().preCheckInfo()?.canUsePartyTypes?.isNotEmpty() == true
        ) {
            val canUseTypes = getViewModel().preCheckInfo()?.canUsePartyTypes
            // The first allowed type becomes the default. For example, `[2, 3]` selects type 2,
            // hides `typeOneView` and shows the other two.
            defaultType = canUseTypes!![0]
            binding?.typeOneView?.visibility =
                if (getViewModel().preCheckInfo()?.canUsePartyTypes!!.contains(1)) VISIBLE else GONE
            binding?.typeTwoView?.visibility =
                if (getViewModel().preCheckInfo()?.canUsePartyTypes!!.contains(2)) VISIBLE else GONE
            binding?.typeThreeView?.visibility =
                if (getViewModel().preCheckInfo()?.canUsePartyTypes!!.contains(3)) VISIBLE else GONE
        } else {
            binding?.typeOneView?.visibility =
                VISIBLE
            binding?.typeTwoView?.visibility =
                VISIBLE
            binding?.typeThreeView?.visibility =
                VISIBLE
        }
        // an existing party keeps its own type
        if (getViewModel().partyInfo() != null) {
            // This overrides the allowed-types default even if that type's button was hidden. A
            // null `partyType` gives 0, which matches no panel, so no helper is created.
            defaultType = getViewModel().partyInfo()?.partyType ?: 0
        }
        // Setting the value triggers the type observer registered in `observeViewModel`, which
        // checks the matching button and builds its panel.
        getViewModel().partyTypeData().value = defaultType
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_room_party_setting
    }
    override fun releaseResources() {
    }
}
