/*
 * Builds a self-unbinding page from data the view model loads. Once the unbinding info arrives,
 * the page shows either a list of numbered condition cards or a highlighted notice text. Each card
 * is built by its type: recharge, certification, register time, phone change or relation card. Its
 * inputs (text fields, option rows, a year-month picker and a bottom single-choice dialog) send
 * values to view-model setters. The picked year, month and relation-card position sit in activity
 * fields shared by those pickers. initView2 sets up the title bar and observers, then asks the
 * view model to load, and a true finish event closes the page.
 */
package one.bindphone

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import java.util.Calendar

import me.gardavo.venus.base.model.user.UserSelfUnbinding
import me.gardavo.venus.base.model.user.UserSelfUnbindingInfo
import me.gardavo.venus.base.model.user.UserSelfUnbindingOption
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.ChangeBottomSingleDialog
import me.gardavo.venus.base.view.ChangeYearMonthDialog
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivityUserSelfUnbindingBinding
import me.gardavo.venus.module.user.vm.UserSelfUnbindingVM

/**
 * viewModel and binding are not declared in this class, so they come from the base activity, typed
 * by the two arguments given here.
 */
class SelfUnbindingActivity :
    BaseMVVMDefineActivity<UserSelfUnbindingVM, ActivityUserSelfUnbindingBinding>() {
    /**
     * Position of the last relation-card pick; one field serves every relation-card card, and it
     * starts at 0 so the first open highlights the first option.
     */
    private var selectedIndex = 0
    /**
     * Month held as an unpadded string such as "3"; it is set from the calendar when the
     * register-time card is built and from the year-month dialog, and padded only for display.
     */
    private var month: String? = null
    private var year: String? = null
    /**
     * Created on the first tap and reused for later taps.
     */
    private var birthdayDialog: ChangeYearMonthDialog? = null
    /**
     * Created on the first relation-card tap and reused; its list and listener are replaced on
     * each open.
     */
    private var singleDialog: ChangeBottomSingleDialog<UserSelfUnbindingOption>? = null
    private var titleBar: TitleBarHelper? = null

    /**
     * Opens the year-month picker preset to the stored year and month; the listener is replaced on
     * every open so the pick writes into the TextView of the card that was tapped.
     */
    private fun onBirthdayClicked(tvDate: TextView?, view: View) {
        // Returns early whenever DensityUtil.isValidClick rejects this tap.
        if (!DensityUtil.isValidClick(view)) return
        if (birthdayDialog == null) {
            birthdayDialog = ChangeYearMonthDialog(this, 0)
        }
        // On a pick, stores both values, redraws the date (which also reports it to the view
        // model) and closes the dialog.
        birthdayDialog?.setBirthdayListener { _year, _month ->
            year = _year
            month = _month
            if (tvDate != null) {
                refreshDateText(tvDate)
            }
            birthdayDialog?.dismiss()
        }
        // The fields are strings, so they are parsed to numbers before preselecting them.
        birthdayDialog?.setDate(
            NumberFormatUtil.getInstance().parseInt(year),
            NumberFormatUtil.getInstance().parseInt(month)
        )
        birthdayDialog?.setMinYear(2013)
        birthdayDialog?.show()
    }

    /**
     * Shows a relation-card condition's options in a bottom single-choice dialog; nothing opens
     * when the option list is null or empty.
     */
    private fun onRelationCardClick(
        info: UserSelfUnbindingInfo,
        tvSelect: TextView?,
        view: View
    ) {
        var allSelectList = info.options
        if (allSelectList.isNullOrEmpty()) return
        var mSysNotifyDialog =
            info.options
        if (mSysNotifyDialog == null) return
        if (singleDialog == null) {
            singleDialog = ChangeBottomSingleDialog(context)
        }
        singleDialog?.bgShadowsColors = intArrayOf(0x222134, 0x222134, 0x222134)
        singleDialog?.setCenterDrawableResId(0)
        // Rebound on each open, so the pick goes to this card's TextView and is matched against
        // this card's option list.
        singleDialog?.setClickSingleListener(object :
            ChangeBottomSingleDialog.OnClickSingleCListener<UserSelfUnbindingOption> {
            override fun onClick(item: UserSelfUnbindingOption) {
                tvSelect?.text = item.optionValue
                viewModel.setRelationCardOption(item.optionKey)
                // remember the picked position so the dialog reopens on it
                for (i in 0 until mSysNotifyDialog.size) {
                    if (item.optionKey == mSysNotifyDialog[i].optionKey) {
                        selectedIndex = i
                        break
                    }
                }
            }
        })
        // The list and current item are set on every open, so the dialog reopens on the position
        // stored in selectedIndex.
        singleDialog?.setSingleList(allSelectList)
        singleDialog?.setCurrentItem(selectedIndex)
        singleDialog?.show()
    }

    private fun onBackClicked(view: View?) {
        onBack()
    }

    /**
     * Registers the observers, then triggers the load whose result the first observer renders.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.title_bar))
        titleBar?.setOnBackClick { view: View? -> onBackClicked(view) }
        titleBar?.setTitle(UserRes.StringRes2.user_self_unbinding_title)
        // Non-empty conditions hide the notice and build the cards. A null bean or null or empty
        // conditions hide the card area and go to updateNotice, which also hides the notice when
        // the bean is null.
        viewModel.getUnbindingInfo().observe(this) {
            val bean = it
            if (bean?.conditions != null && bean.conditions?.isEmpty() != true) {
                binding?.tvNotice?.visibility = View.GONE
                updateConditions(bean)
            } else {
                binding?.layoutConditions?.visibility = View.GONE
                updateNotice(bean)
            }
        }
        // Only a true value closes the page; false is ignored.
        viewModel.getFinishEvent().observe(this) {
            if (it) {
                onBack()
            }
        }
        viewModel.loadUnbindingInfo()
    }

    /**
     * Shows noticeMsg with its raw release timestamp swapped for the remaining-time text, then
     * colours parts of it.
     */
    private fun updateNotice(bean: UserSelfUnbinding?) {
        if (bean == null) {
            binding?.tvNotice?.visibility = View.GONE
        }else{
            binding?.tvNotice?.visibility = View.VISIBLE
            var content = bean.noticeMsg
            // Computed before the replacement so the same string can be searched again for
            // highlighting.
            val remaining = DateTimeUtil.formatRemainingDayHour(bean.releaseTimestamp)
            // the raw timestamp in the notice is replaced by its readable form
            if (content != null && content.contains(bean.releaseTimestamp.toString())) {
                content = content.replace(
                    bean.releaseTimestamp.toString(),
                    remaining,
                    false
                )
            }
            val style = SpannableStringBuilder(content ?: "")
            // The first occurrence of this fixed literal is coloured over seven characters from
            // where it starts.
            if (style.contains("\u604b\u7231\u7269\u8bedAPP")) {
                val idx = style.indexOf("\u604b\u7231\u7269\u8bedAPP")
                style.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            UserRes.ColorRes.color_highlight
                        )
                    ), idx, (idx + 7), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Colours the first occurrence of the remaining-time text; if noticeMsg never held the
            // raw timestamp, this marks it only when that text appears anyway.
            if (style.contains(remaining)) {
                val idx = style.indexOf(remaining)
                style.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            UserRes.ColorRes.color_highlight
                        )
                    ), idx, (idx + remaining.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding?.tvNotice?.text = style
        }
    }

    /**
     * Rebuilds the card list. The observer calls this only when conditions is non-null and
     * non-empty, which the !! below relies on.
     */
    private fun updateConditions(bean: UserSelfUnbinding?) {
        if (bean == null) {
            binding?.layoutConditions?.visibility = View.GONE
            return
        }
        binding?.layoutConditions?.visibility = View.VISIBLE
        // Cleared first, so a second delivery from the observer does not stack duplicate cards.
        binding?.llConditions?.removeAllViews()
        for (i in 0 until bean.conditions!!.size) {
            binding?.llConditions?.addView(createConditionItemView(bean.conditions!![i], i))
            // A 1 by 15 dp blank view follows every card, the last one included, as vertical
            // spacing.
            val divider = View(context)
            val itemMarginParam: ConstraintLayout.LayoutParams =
                ConstraintLayout.LayoutParams(
                    DensityUtil.dp2px(1F),
                    DensityUtil.dp2px(15F)
                )
            divider.layoutParams = itemMarginParam
            binding?.llConditions?.addView(divider)
        }
    }

    /**
     * Inflates one card: an index label, the title formatted by AppCommonUtils, and type-specific
     * content placed in the frame.
     */
    private fun createConditionItemView(item: UserSelfUnbindingInfo, idx: Int): View {
        val view: View = LayoutInflater.from(this).inflate(UserRes.LayoutIds.item_unbinding_condition, null)
        val tvIdx = view.findViewById<TextView>(UserRes.ViewIds.tv_index)
        val tvTitle = view.findViewById<TextView>(UserRes.ViewIds.tv_title)
        val flContent = view.findViewById<FrameLayout>(UserRes.ViewIds.fl_content)
        // The label is zero-prefixed and one-based: idx 0 gives "01.", idx 2 gives "03.".
        tvIdx?.text = "0${idx + 1}."
        tvTitle?.text = AppCommonUtils.formatText(this, item.title, false)
        flContent?.removeAllViews()
        val contentView = createConditionView(item)
        if (contentView != null && flContent != null) {
            flContent.addView(contentView)
        }
        return view
    }

    /**
     * Matches item.type exactly; an unknown or null type returns null, so the card keeps only its
     * index and title.
     */
    private fun createConditionView(item: UserSelfUnbindingInfo): View? {
        if (TextUtils.equals(item.type, "recharge")) {
            return createRechargeView(item)
        } else if (TextUtils.equals(item.type, "certification")) {
            return createCertificationView()
        } else if (TextUtils.equals(item.type, "registerTime")) {
            return createRegisterTimeView()
        } else if (TextUtils.equals(item.type, "changePhone")) {
            return createChangePhoneView()
        } else if (TextUtils.equals(item.type, "relationCard")) {
            return createRelationCardView(item)
        }
        return null
    }

    /**
     * Each build resets year and month to the current calendar month, so rebuilding the list
     * discards an earlier pick.
     */
    private fun createRegisterTimeView(): View {
        val view: View = LayoutInflater.from(this).inflate(UserRes.LayoutIds.view_unbinding_register_time, null)
        val tvBirth = view.findViewById<TextView>(UserRes.ViewIds.tv_register_time)
        year = Calendar.getInstance().get(Calendar.YEAR).toString()
        month = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString()
        if (tvBirth != null) {
            // This first refresh also reports the current month to the view model before any tap.
            refreshDateText(tvBirth)
        }
        view.setOnClickListener { v -> onBirthdayClicked(tvBirth, v) }
        return view
    }

    /**
     * Shows "year / MM" and sends "year-MM" to the view model; month "3" becomes "03" in both.
     */
    private fun refreshDateText(tvBirth: TextView) {
        // single-digit months are shown with a leading zero
        val _month = if (month != null && month!!.length == 1) "0$month" else month
        tvBirth.text = "$year / $_month"
        viewModel.setRegisterTime("$year-$_month")
    }

    /**
     * The name and code fields each forward their whole text to the view model after every edit;
     * only afterTextChanged does anything.
     */
    private fun createCertificationView(): View {
        val view: View = LayoutInflater.from(this).inflate(UserRes.LayoutIds.view_unbinding_certification, null)
        val etName = view.findViewById<EditText>(UserRes.ViewIds.et_name)
        val etCode = view.findViewById<EditText>(UserRes.ViewIds.et_code)
        if (etName != null) {
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setCertificationName(s.toString())
                }
            })
        }
        if (etCode != null) {
            etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setCertificationCode(s.toString())
                }
            })
        }
        return view
    }

    /**
     * A recharge card has a free amount field, whose text goes to the view model after every edit,
     * and a row of fixed options.
     */
    private fun createRechargeView(item: UserSelfUnbindingInfo): View {
        val view: View = LayoutInflater.from(this).inflate(UserRes.LayoutIds.view_unbinding_recharge, null)
        val etRecharge = view.findViewById<EditText>(UserRes.ViewIds.et_recharge)
        val llOptions = view.findViewById<LinearLayout>(UserRes.ViewIds.ll_options)
        if (etRecharge != null) {
            etRecharge.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setRechargeAmount(s.toString())
                }
            })
        }
        llOptions?.removeAllViews()
        val options = item.options
        if (options != null) {
            for (i in options.indices) {
                val option = options[i]
                var optItem: View =
                    LayoutInflater.from(this).inflate(UserRes.LayoutIds.item_unbinding_recharge_option, null)
                // Width 0 with weight 1 splits the row evenly among options; each is 44 dp tall.
                optItem.layoutParams = LinearLayout.LayoutParams(
                    0,
                    DensityUtil.dp2px(44F), 1F
                )
                val tvOption: CheckedTextView? = optItem.findViewById(UserRes.ViewIds.tv_option)
                val viewLine = optItem.findViewById<View>(UserRes.ViewIds.view_option_line)
                tvOption?.text = option.optionValue
                // The tap goes through UnbindOptionClickListener, given the row container, this
                // option's views, the activity and the option.
                optItem.setOnClickListener(UnbindOptionClickListener(llOptions, tvOption, viewLine, this, option))
                llOptions?.addView(optItem)
                // A 6 dp spacer goes between options but not after the last, so three options give
                // five children in the row.
                if (i != options.size - 1) {
                    val divider = View(context)
                    val itemMarginParam: ConstraintLayout.LayoutParams =
                        ConstraintLayout.LayoutParams(
                            DensityUtil.dp2px(6F),
                            DensityUtil.dp2px(1F)
                        )
                    divider.layoutParams = itemMarginParam
                    llOptions?.addView(divider)
                }
            }
        }
        return view
    }

    /**
     * Radio-style choice: clears the check mark and line of every row, then marks the tapped one
     * and reports its key to the view model.
     */
    private fun selectOption(
        llOptions: LinearLayout?,
        tvOption: CheckedTextView?,
        viewLine: View?,
        item: UserSelfUnbindingOption,
        view: View?
    ) {
        // clear every option before marking the clicked one
        for (i in 0 until llOptions?.childCount!!) {
            // Spacer children hold neither view, so both lookups yield null and the null-aware
            // calls skip them.
            val childItem = llOptions?.getChildAt(i)
            val tvOption: CheckedTextView? = childItem?.findViewById(UserRes.ViewIds.tv_option)
            tvOption?.isChecked = false
            val viewLine = childItem?.findViewById<View>(UserRes.ViewIds.view_option_line)
            viewLine?.visibility = View.GONE
        }
        tvOption?.isChecked = true
        viewLine?.visibility = View.VISIBLE
        viewModel.setRechargeOption(item.optionKey)
    }

    /**
     * The phone field forwards its whole text to the view model after every edit.
     */
    private fun createChangePhoneView(): View {
        val view: View = LayoutInflater.from(this).inflate(UserRes.LayoutIds.view_unbinding_change_phone, null)
        val tvPhone = view.findViewById<EditText>(UserRes.ViewIds.et_phone)
        if (tvPhone != null) {
            tvPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setPhoneNumber(s.toString())
                }
            })
        }
        return view
    }

    /**
     * The whole card is clickable and opens the option dialog; tvSelect shows the chosen value.
     */
    private fun createRelationCardView(item: UserSelfUnbindingInfo): View {
        val view: View = LayoutInflater.from(this).inflate(
            UserRes.LayoutIds.view_unbinding_relation_card, null
        )
        val tvSelect = view.findViewById<TextView>(UserRes.ViewIds.tv_relation_card)
        view.setOnClickListener { v ->
            onRelationCardClick(
                item, tvSelect, v
            )
        }
        return view
    }

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.activity_user_self_unbinding
    }

    /**
     * Nothing is held here that needs releasing.
     */
    override fun releaseResources() {
    }

    companion object {
        /** The option row's tap (UnbindOptionClickListener): marks the option picked on the page. */
        @JvmStatic
        fun selectOption(llOptions: LinearLayout?, tvOption: CheckedTextView?, viewLine: View?,
                         activity: SelfUnbindingActivity, item: UserSelfUnbindingOption, view: View?) {
            // Forwards to the private instance method, letting code outside the class run the
            // selection through the activity it passes in.
            activity.selectOption(llOptions, tvOption, viewLine, item, view)
        }
    }
}
