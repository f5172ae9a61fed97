/*
 * Shows a screen of extra profile settings: four on/off boxes, rows that open other routed screens
 * or an edit dialog, and text fields filled from UserMoreInfo. initView2 finds the views and
 * starts observing the view model's userMoreInfo. onResume asks the view model to reload it, so
 * each return to the screen feeds new data through onInfoChanged into bindInfo. Box taps go
 * through itemClickListener to onCheckClick, which flips the box and sends the new 0/1 value with
 * updateSetting; row taps go to onClick, which also logs an event. Most methods and callbacks
 * first call PatchProxy.proxy and return without running their own body when its result
 * isSupported.
 */
package one.bindphone

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.therouter.TheRouter

import kotlin.jvm.internal.Ref

import me.gardavo.venus.lib.shushu.ShushuEvent

import me.gardavo.venus.base.model.user.UserMoreInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ActivityMoreSettingBinding
import me.gardavo.venus.module.user.helper.MineMasterConfigCache
import me.gardavo.venus.module.user.vm.PersonMoreSettingVM

/**
 * View fields stay null until initView fills them, and every later use goes through a safe call,
 * so a view missing from the layout is simply skipped.
 */
class MoreSettingActivity: BaseMVVMDefineActivity<PersonMoreSettingVM, ActivityMoreSettingBinding>(), View.OnClickListener {


    var virPropText: TextView? = null
    var gJLayout: View? = null
    var fPLayout: View? = null
    var daoJuLayout: View? = null
    var petSetLayout: View? = null
    var welcomeLayout: View? = null
    var petTipsText: TextView? = null

    var honourLayout: View? = null
    var ktvLayout: View? = null

    /**
     * These boxes are wired to itemClickListener rather than onClick; onCheckClick maps each one
     * by id to a single setting key.
     */
    var voiceCheck: CheckedTextView? = null
    var grabCheck: CheckedTextView? = null
    var actCheck: CheckedTextView? = null
    var petCheck: CheckedTextView? = null

    var badgeText: TextView? = null
    var flotageText: TextView? = null
    var titleBar: TitleBarHelper? = null
    var petTitle: TextView? = null


    /**
     * The default listener forwards to the companion's onCheckClick with this activity passed in
     * explicitly.
     */
    var itemClickListener: View.OnClickListener = View.OnClickListener {
        onCheckClick(this, it)
    }
        set(value) {
            // When the PatchProxy result isSupported, the new listener is not stored.
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    135722,
                    arrayOf<Class<*>?>(View.OnClickListener::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    override fun releaseResources() {

    }

    /**
     * The title bar and initView run before the observer is registered, so the view fields are
     * already set when the first UserMoreInfo reaches bindInfo.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                135715,
                arrayOf<Class<*>?>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        titleBar = TitleBarHelper(findViewById(R.id.title_bar))
        titleBar?.setTitle(getString(R.string.more_setting))

        // Back taps go through the companion's onBackClicked, which calls onBack on this activity.
        titleBar?.setOnBackClickListener { v: View ->
            onBackClicked(this,v)
        }
        initView()
        // Observing with the activity as lifecycle owner delivers values only while the screen is
        // active and removes the observer when it is destroyed.
        viewModel.userMoreInfo.observe(this, object : Observer<UserMoreInfo?> {
            fun onInfoLoaded(userMoreInfo: UserMoreInfo?) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(userMoreInfo),
                        this,
                        changeQuickRedirect,
                        false,
                        135732,
                        arrayOf<Class<*>?>(UserMoreInfo::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // A null value is ignored, so the views keep what they showed before.
                userMoreInfo?.let {
                    onInfoChanged(this@MoreSettingActivity,it)
                }

            }

            // LiveData calls onChanged, which only hands the value on to onInfoLoaded.
            override fun onChanged(userMoreInfo: UserMoreInfo?) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(userMoreInfo),
                        this,
                        changeQuickRedirect,
                        false,
                        135733,
                        arrayOf<Class<*>?>(Any::class.java),
                        Any::class.java
                    ).isSupported
                ) {
                    return
                }
                onInfoLoaded(userMoreInfo)
            }
        })
    }


    private fun initView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 135716, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        // Looks up every view by id; this must run before any listener or binding touches the
        // fields.
        badgeText = findViewById<TextView>(R.id.tv_badge)
        flotageText = findViewById<TextView>(R.id.tv_flotage)
        virPropText = findViewById<TextView>(R.id.tv_vir_prop)
        gJLayout = findViewById<View>(R.id.layout_gj)
        fPLayout = findViewById<View>(R.id.layout_fp);
        daoJuLayout = findViewById<View>(R.id.layout_dao_ju)
        welcomeLayout = findViewById<View>(R.id.layout_welcome)
        petCheck = findViewById<CheckedTextView>(R.id.ctv_pet)
        actCheck = findViewById<CheckedTextView>(R.id.ctv_act)
        honourLayout = findViewById<View>(R.id.layout_honour)
        petTipsText = findViewById<TextView>(R.id.tv_pet_tips)
        petTitle = findViewById<TextView>(R.id.tv_pet_title)
        petSetLayout = findViewById<View>(R.id.layout_pet_set)
        voiceCheck = findViewById<CheckedTextView>(R.id.ctv_voice)
        ktvLayout = findViewById<View>(R.id.layout_ktv)
        grabCheck = findViewById<CheckedTextView>(R.id.ctv_grab)
        // Rows share this activity's onClick, while the check boxes below use itemClickListener.
        gJLayout?.setOnClickListener(this)
        fPLayout?.setOnClickListener(this)
        daoJuLayout?.setOnClickListener(this)
        welcomeLayout?.setOnClickListener(this)
        honourLayout?.setOnClickListener(this)
        ktvLayout?.setOnClickListener(this)
        // Passes whatever listener the field holds at this moment; assigning itemClickListener
        // later does not change these four boxes.
        petCheck?.setOnClickListener(itemClickListener)
        actCheck?.setOnClickListener(itemClickListener)
        voiceCheck?.setOnClickListener(itemClickListener)
        grabCheck?.setOnClickListener(itemClickListener)
        // Both the pet title and the pet settings row are shown only when the cached config has
        // petShow equal to 1; a null config or any other value hides them with GONE.
        val masterConfig = MineMasterConfigCache.getMasterConfig()
        if (masterConfig?.petShow == 1) {
            petTitle?.visibility = View.VISIBLE
            petSetLayout?.visibility = View.VISIBLE
        } else {
            petTitle?.visibility = View.GONE
            petSetLayout?.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_more_setting
    }

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(v),
                this,
                changeQuickRedirect,
                false,
                135721,
                arrayOf<Class<*>?>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // desc stays empty unless one of the branches sets it, and it is tracked after the branch
        // in any case.
        var desc = ""
        val id = v?.id
        // These three rows open the same tools screen and differ only in the tab constant passed
        // to openMyTools.
        if (id == R.id.layout_gj) {
            desc = getString(R.string.driver_gj)
            openMyTools(TAB_GJ)
        } else if (id == R.id.layout_fp) {
            desc = getString(R.string.driver_fp)
            openMyTools(TAB_FP)
        } else if (id == R.id.layout_dao_ju) {
            desc = getString(R.string.daojvka)
            openMyTools(TAB_DAOJU)
        } else if (id == R.id.layout_welcome) {
            desc = getString(R.string.welcome_message)
            showPetTipsDialog()
        } else if (id == R.id.layout_honour) {
            desc = getString(R.string.honour_wall)
            // Opens the honour wall for the signed-in user, taking the id from UserSessionHelper.
            TheRouter.build("/user/honourWall")
                .withInt("uid", UserSessionHelper.uid)
                .navigation()
        }
        EventBus.track(ShushuEvent(desc))
    }

    /**
     * Builds one route for all three tool rows, always setting personMoreType to true and tabIndex
     * to TAB_GJ, TAB_FP or TAB_DAOJU, that is 0, 1 or 2.
     */
    private fun openMyTools(tabIndex: Int) {
        if (PatchProxy.proxy(
                arrayOf(tabIndex),
                this,
                changeQuickRedirect,
                false,
                135719,
                arrayOf(Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        TheRouter.build("/user/myTools")
            .withBoolean("personMoreType", true)
            .withInt("tabIndex", tabIndex)
            .navigation()
    }

    /**
     * Only checks boxes: a flag equal to 1 checks its box, and any other value, null included,
     * leaves the box in whatever state it already has.
     */
    private fun bindInfo(userMoreInfo: UserMoreInfo) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(userMoreInfo),
                this,
                changeQuickRedirect,
                false,
                135718,
                arrayOf<Class<*>?>(UserMoreInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (1 ==userMoreInfo.showPet) {
            petCheck?.setChecked(true)
        }
        if (userMoreInfo.showAct != null && 1 == userMoreInfo.showAct) {
            actCheck?.setChecked(true)
        }
        if (userMoreInfo.showVoice != null && 1 == userMoreInfo.showVoice) {
            voiceCheck?.setChecked(true)
        }
        if (userMoreInfo.showGrab != null && 1 == userMoreInfo.showGrab) {
            grabCheck?.setChecked(true)
        }
        // The four text fields are copied straight from the model on every emission.
        badgeText?.text = userMoreInfo.badge
        flotageText?.text = userMoreInfo.flotage
        virPropText?.text = userMoreInfo.virProp
        petTipsText?.text = userMoreInfo.petTips
    }

    /**
     * Builds an edit dialog prefilled with the current petTips. The hint and a LengthFilter cap
     * input at 10 characters, and the cursor is placed at the end of the text.
     */
    private fun showPetTipsDialog() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                135720,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val view = layoutInflater.inflate(R.layout.dialog_edit_text, null)
        // The EditText is kept in a Ref.ObjectRef so that the confirm callback below reads the
        // same field the text was typed into.
        val editView = Ref.ObjectRef<Any?>()
        editView.apply {
            element = view.findViewById<EditText>(R.id.et_content)
            (element as? EditText)?.hint = "最多10个字符"
            (element as? EditText)?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            (element as? EditText)?.setText(viewModel.userMoreInfo.value?.petTips)
            (element as? EditText)?.setSelection((element as? EditText)?.text?.length ?: 0)
            // The dialog's content is the inflated edit view, with a cancel button on the left and
            // a confirm button on the right.
            WeAlertDialog(this@MoreSettingActivity, false).apply {
                setTitle(R.string.welcome_message)
                setDefineContentView(view)
                // Cancel only closes the dialog; no setting is sent.
                setLeftButton("取消") {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(this, it),
                            null,
                            changeQuickRedirect,
                            true,
                            135726,
                            arrayOf<Class<*>?>(WeAlertDialog::class.java, View::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return@setLeftButton
                    }
                    this.dismiss()
                }
                // Confirm either rejects empty input or saves it and closes.
                setRightButton("确定") {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(editView, this@MoreSettingActivity, this, it),
                            null,
                            changeQuickRedirect,
                            true,
                            135727,
                            arrayOf<Class<*>?>(
                                Ref.ObjectRef::class.java,
                                MoreSettingActivity::class.java,
                                WeAlertDialog::class.java,
                                View::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return@setRightButton
                    }
                    // The empty check is made on trimmed text, for example "   " shows the warning
                    // toast and the dialog stays open, while " hi " passes and is sent untrimmed
                    // as " hi ".
                    if (TextUtils.isEmpty((element as? EditText)?.text.toString().trim())) {
                        AppCommonUtils.showToast(R.string.text_input_content_warn)
                    } else {
                        // Sends the new text under the key petTips; the screen shows it only after
                        // userMoreInfo emits again.
                        viewModel.updateSetting("petTips", (element as EditText).text.toString())
                        this.dismiss()
                    }
                }
                show()
            }
        }
    }

    /**
     * Reloads on every resume, so the values shown are refreshed each time the user comes back,
     * for instance from the tools or honour wall screens.
     */
    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                135723,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onResume()
        viewModel.loadUserMoreInfo()
    }

    /**
     * changeQuickRedirect is the single static field handed to every PatchProxy.proxy call in this
     * class; the TAB constants are the tab indexes passed to the tools route.
     */
    companion object {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    const val TAB_GJ = 0
    const val TAB_FP = 1
    const val TAB_DAOJU = 2


    /**
     * Static entry point the observer uses to reach the private bindInfo of the given activity.
     */
    fun onInfoChanged(activity: MoreSettingActivity, userMoreInfo: UserMoreInfo){
        if (PatchProxy.proxy(
                arrayOf<Any?>(activity, userMoreInfo),
                null,
                changeQuickRedirect,
                true,
                135731,
                arrayOf<Class<*>?>(MoreSettingActivity::class.java, UserMoreInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        activity.bindInfo(userMoreInfo)

    }


        /**
         * Receives the activity as a parameter because companion members have no activity instance
         * of their own.
         */
        private fun onBackClicked(activity: MoreSettingActivity, v: View){
            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity, v),
                    null,
                    changeQuickRedirect,
                    true,
                    135724,
                    arrayOf<Class<*>?>(MoreSettingActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            activity.onBack()

        }

        /**
         * Handles taps on all four check boxes: flips the tapped box, turns its new state into 1
         * or 0 and sends it with updateSetting under the key that matches its id.
         */
        private fun onCheckClick(activity: MoreSettingActivity, v: View) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity, v),
                    null,
                    changeQuickRedirect,
                    true,
                    135730,
                    arrayOf<Class<*>?>(MoreSettingActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Both holders are captured by the grab dialog's button callbacks, so those callbacks
            // can reach the tapped box and the value after this method has returned.
            val clickedView = Ref.ObjectRef<Any?>()
            val switchValue = Ref.ObjectRef<Any?>()
            // The box is flipped before any state is read, so isChecked below already gives the
            // new state.
            if (v is CheckedTextView) {
                val checkedTextViewTmp: CheckedTextView = v
                clickedView.element = checkedTextViewTmp
                checkedTextViewTmp.toggle()
            }
            var desc = ""
            if (v?.id == R.id.ctv_pet) {
                desc = activity.getString(R.string.personal_homepage_display);
                val checkedTextView = clickedView.element as? CheckedTextView;
                // For example, an unchecked pet box is flipped to checked, isChecked is true, and
                // showPet is sent as "1"; tapping again sends "0".
                switchValue.element = if (checkedTextView != null && checkedTextView.isChecked()) 1 else 0;
                activity.viewModel.updateSetting("showPet", switchValue.element.toString());
            }
            else if (v?.id == R.id.ctv_act) {
                desc = activity.getString(R.string.operation_position);
                val checkedTextView = clickedView.element as? CheckedTextView;
                switchValue.element = if (checkedTextView != null && checkedTextView.isChecked()) 1 else 0;
                activity.viewModel.updateSetting("showAct", switchValue.element.toString());
            }
            else if (v?.id == R.id.ctv_voice) {
                desc = activity.getString(R.string.voice_introduce)
                val checkedTextView = clickedView.element as? CheckedTextView
                switchValue.element = if (checkedTextView != null && checkedTextView.isChecked) 1 else 0
                val dVM = activity.viewModel
                dVM.updateSetting("showVoice", switchValue.element.toString())
            } else if (v?.id == R.id.ctv_grab) {
                // Turning grab on sends "1" at once; turning it off waits for the user's answer in
                // a dialog.
                desc = activity.getString(R.string.ktv_personal_level);
                val checkedTextView = clickedView.element as? CheckedTextView;
                if (checkedTextView != null && checkedTextView.isChecked()) {
                    switchValue.element = 1;
                    activity.viewModel.updateSetting("showGrab", switchValue.element.toString());
                } else {
                    // Turning grabbing off needs confirmation; cancelling restores the checkbox
                    val dialog = WeAlertDialog(activity,false)
                    dialog.setTitle(activity.getString(R.string.grab_close_title))
                    dialog.setContent(activity.getString(R.string.grab_close_content))
                    // Cancel flips the box back to checked, and no update is sent.
                    dialog.setLeftButton("取消") {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(clickedView, dialog, it),
                                null,
                                changeQuickRedirect,
                                true,
                                135728,
                                arrayOf<Class<*>?>(
                                    Ref.ObjectRef::class.java,
                                    WeAlertDialog::class.java,
                                    View::class.java
                                ),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return@setLeftButton
                        }
                        (clickedView.element as? CheckedTextView)?.toggle()
                        dialog.dismiss();
                    }
                    // Confirm sends showGrab as "0"; the box already shows unchecked from the
                    // first flip.
                    dialog.setRightButton("确认") {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(switchValue, activity, dialog, it),
                                null,
                                changeQuickRedirect,
                                true,
                                135729,
                                arrayOf<Class<*>?>(
                                    Ref.ObjectRef::class.java,
                                    MoreSettingActivity::class.java,
                                    WeAlertDialog::class.java,
                                    View::class.java
                                ),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return@setRightButton
                        }
                        switchValue.element = 0;
                        activity.viewModel.updateSetting("showGrab", switchValue.element.toString());
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }
            // The event is tracked as soon as the box is tapped, even when the grab dialog is
            // still waiting for confirm or cancel.
            EventBus.track(ShushuEvent(desc));
        }
    }


}
