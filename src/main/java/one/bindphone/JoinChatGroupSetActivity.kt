/*
 * Settings screen whose rows send choices to JoinChatGroupSetVM. Four rows call updateSetting at
 * once with a ChatSettingKey and no limit. The treasure and charm rows open a bottom dialog that
 * lists limit options from the loaded config. A config observer copies mode and the two current
 * limit names into their own LiveData fields, whose observers fill the two limit text views. The
 * dialog marks the current limit by matching its name against the option names.
 */
package one.bindphone

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer

import chatsetting.ChatSettingKey
import me.gardavo.venus.base.model.chat.AdvancedSetItem
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.view.WeBottomBlackDialog
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivityJoinChatGroupSetBinding
import me.gardavo.venus.module.user.vm.JoinChatGroupSetVM

class JoinChatGroupSetActivity :
    BaseMVVMDefineActivity<JoinChatGroupSetVM, ActivityJoinChatGroupSetBinding>(), View.OnClickListener {

    private var titlebar: TitleBarHelper? = null
    /**
     * Created on first use and reused each time a limit picker opens.
     */
    private var bottomDialog: WeBottomBlackDialog? = null

    override fun getLayoutId(): Int = UserRes.LayoutIds.activity_join_chat_group_set
    override fun initView2(savedInstanceState: Bundle?) {

        titlebar = TitleBarHelper(findViewById(UserRes.ViewIds.title_bar))
        titlebar?.setTitleText("拉我进群权限设置")
        titlebar?.setBackClickListener { onBack() }

        binding?.itemFree?.setOnClickListener(this)
        binding?.itemDisturb?.setOnClickListener(this)
        binding?.itemMatch?.setOnClickListener(this)
        binding?.itemSomeUser?.setOnClickListener(this)
        binding?.itemTreasureLimit?.setOnClickListener(this)
        binding?.itemCharmLimit?.setOnClickListener(this)

        observeViewModel()
    }
    
    override fun releaseResources() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // These four rows send only a key; the null second argument means no limit item goes
            // with it.
            UserRes.ViewIds.item_free -> viewModel.updateSetting(ChatSettingKey.free.value(), null)
            UserRes.ViewIds.item_disturb -> viewModel.updateSetting(ChatSettingKey.disturb.value(), null)
            UserRes.ViewIds.item_match -> viewModel.updateSetting(ChatSettingKey.match.value(), null)
            UserRes.ViewIds.item_some_user -> viewModel.updateSetting(ChatSettingKey.someUser.value(), null)
            UserRes.ViewIds.item_treasure_limit -> {
                // selectedType must be set before showLimitPicker runs, since that method branches
                // on it: 1 reads treasureConfigs and 2 reads charmConfigs.
                viewModel.setSelectedType(1)
                showLimitPicker()
            }
            UserRes.ViewIds.item_charm_limit -> {
                viewModel.setSelectedType(2)
                showLimitPicker()
            }
        }
    }

    private fun showLimitPicker() {
        val items: List<AdvancedSetItem>
        val checkedIndex: Int
        // Any other type gives an empty list, so the method returns before building a dialog.
        when (viewModel.selectedType) {
            1 -> {
                items = viewModel.config.value?.treasureConfigs ?: listOf()
                checkedIndex = indexOfLimitName(viewModel.treasureName.value, items)
            }
            2 -> {
                items = viewModel.config.value?.charmConfigs ?: listOf()
                checkedIndex = indexOfLimitName(viewModel.charmName.value, items)
            }
            else -> {
                items = listOf()
                checkedIndex = 0
            }
        }
        // A config not yet loaded, or one with no options, opens no dialog.
        if (items.isEmpty()) return

        // One listener serves every button. It reads the tapped view's tag as an index into items,
        // sends that item through updateSetting under the someUser key and closes the dialog. A
        // missing tag does nothing.
        val listener = View.OnClickListener { v ->
            val index = v.tag as Int?
            val limit = index?.let { items[it] }
            if (limit != null) {
                viewModel.updateSetting(ChatSettingKey.someUser.value(), limit)
                bottomDialog?.dismiss()
            }
        }

        // An already open dialog is dismissed before its buttons are replaced and it is shown
        // again.
        if (bottomDialog == null) {
            bottomDialog = WeBottomBlackDialog(this, UserRes.ColorRes.bottom_dialog_bg)
        } else {
            bottomDialog?.dismiss()
        }

        val buttonTexts = ArrayList<String>()
        val buttonClickListeners = ArrayList<View.OnClickListener>()
        for (item in items) {
            // A null name becomes an empty label, so the texts and listeners stay index-aligned
            // with items.
            buttonTexts.add(item.name ?: "")
            buttonClickListeners.add(listener)
        }

        bottomDialog?.setChooseDrawables(
            UserRes.DrawableRes.ic_bottom_dialog_choose, UserRes.DrawableRes.ic_bottom_dialog_choose
        )
        // checkedIndex picks which button shows the checked drawable and text colour.
        bottomDialog?.setButtonTexts(
            buttonTexts.toTypedArray(),
            buttonClickListeners.toTypedArray(),
            checkedIndex,
            UserRes.ColorRes.bottom_dialog_checked_text
        )
        bottomDialog?.setBottom(getString(UserRes.StringRes2.cancel)) { bottomDialog?.dismiss() }
        bottomDialog?.show()
    }

    private fun observeViewModel() {
        viewModel.config.observe(this, Observer { config ->
            config ?: return@Observer
            // Splitting config into three fields lets the text observers below update without
            // reading the whole config.
            viewModel.mode.value = config.mode
            viewModel.treasureName.value = config.treasureLimit?.name
            viewModel.charmName.value = config.charmLimit?.name
        })

        viewModel.treasureName.observe(this, Observer { name ->
            binding?.tvTreasureLimit?.text = name
        })
        viewModel.charmName.observe(this, Observer { name ->
            binding?.tvCharmLimit?.text = name
        })
    }

    // Position of the item with the given name, or 0 when there is none.
    private fun indexOfLimitName(name: String?, items: List<AdvancedSetItem>): Int {
        if (items.isEmpty() || TextUtils.isEmpty(name)) return 0
        val size = items.size
        for (i in 0 until size) {
            // Names ["A", "B", "C"] with name "B" return 1. Name "D" matches nothing, so the first
            // option is marked.
            if (TextUtils.equals(items[i].name, name)) {
                return i
            }
        }
        return 0
    }
}
