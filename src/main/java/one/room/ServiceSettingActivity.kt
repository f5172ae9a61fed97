/*
 * Lets the user pick one of the service's skills, see that skill's tag library, and build a list
 * of up to MAX_PRICE_ITEMS price entries, each a type, a num and a price, held in the view model's
 * priceList, then sends them to be saved. The serviceInfo observer sets the chosen skill and draws
 * the skill chips and tags, and refreshServiceViews rebuilds the price cells from priceList each
 * time. Adding and editing open the same three-column dialog built from serviceInfo.priceConfigs.
 * editingConfig tells onPriceDialogConfirmed whether to replace an entry in place or append a new
 * one. Saving joins the entries into one string; a true saveResult posts a refresh event and
 * closes the screen.
 */
package one.room

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.PlaymateServiceInfo
import me.gardavo.venus.base.model.chat.ServiceConfig
import me.gardavo.venus.base.model.chat.ServicePrice
import me.gardavo.venus.base.model.chat.ServicePriceInfo
import me.gardavo.venus.base.model.chat.ServiceSkill
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.ChangeBottomThreeDialog
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityServiceSettingBinding
import me.gardavo.venus.module.room.vm.ServiceSettingActivityVM
import org.apmem.tools.layouts.FlowLayout

/**
 * Also acts as the click listener for the save button, handled in onClick. Most methods start with
 * a PatchProxy.proxy check and return early, with the proxied result where they return a value,
 * when it reports isSupported.
 */
class ServiceSettingActivity : BaseMVVMDefineActivity<ServiceSettingActivityVM, ActivityServiceSettingBinding>(), View.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * 格子间距显示格子的数量
         */
        const val MAX_PRICE_ITEMS = 4
    }

    var titleBar: TitleBarHelper? = null

    var selectedSkillName: String? = null

    var priceText: String? = null

    /**
     * Built in initView2 and shared by every price cell and the plus cell, so all of them get the
     * same size and margins.
     */
    var itemLayoutParams: FlowLayout.LayoutParams? = null

    var serviceType: String? = null

    /**
     * view布局格子的宽
     */
    val itemWidth = (WeApplicationContext.getInstance().screenWidth - DensityUtil.dp2px(70f)) / MAX_PRICE_ITEMS

    /**
     * Null means the dialog adds a new entry. Otherwise it holds a copy of the entry being edited.
     * onPriceEditClicked sets it, and onAddPriceClicked and a confirmed edit clear it.
     */
    var editingConfig: ServiceConfig? = null


    override fun initView2(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 116760, arrayOf<Class<*>?>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        titleBar = TitleBarHelper(binding?.root?.findViewById<View>(RoomResources.ViewIds.title_bar))
        titleBar!!.setTitle(getString(RoomResources.StringRes2.service_setting_title))

        titleBar?.setOnBackClickListener(View.OnClickListener { view -> this@ServiceSettingActivity.let {  onBackClicked(view) } })
        binding?.saveButton?.setOnClickListener(this)
        // Acts only when the service has at least one skill; an empty or missing skill list leaves
        // the chips and tags as they were.
        viewModel.serviceInfo.observe(this, Observer<PlaymateServiceInfo?> { playmateServiceInfo ->
            if (playmateServiceInfo != null && playmateServiceInfo.skillInfos != null && !playmateServiceInfo.skillInfos!!.isEmpty()) {
                // priceInfo is created only once, defaulting to the first skill, so a later
                // serviceInfo emission keeps the skill the user has already picked.
                if (viewModel.priceInfo == null) {
                    viewModel.priceInfo = ServicePriceInfo()
                    viewModel.priceInfo?.skillName = playmateServiceInfo.skillInfos!![0].skillName
                    viewModel.priceInfo?.skillId = playmateServiceInfo.skillInfos!![0].skillId
                }

                val skills: List<ServiceSkill> = playmateServiceInfo.skillInfos!!
                updateSkillList(skills)
                // Shows tags for the skill matching priceInfo.skillId; if no skill matches, the
                // tag views keep their previous state.
                for (skill in skills) {
                    if (skill.skillId == viewModel.priceInfo?.skillId) {
                        updateSkillTags(skill.skillTagInfos)
                    }
                }
            }
        })
        viewModel.saveResult.observe(this, Observer<Boolean> { aBoolean ->
            if (aBoolean) {
                // Tells other screens listening on the "refreshPlaymateCenterService" channel to
                // reload before this one closes.
                LiveDataBus.getInstance()?.with<Any>("refreshPlaymateCenterService")?.postValue(true)
                AppCommonUtils.showToast(getString(RoomResources.StringRes2.save_success))
                onBack()
            }
        })


        // The cell layout params must exist before refreshServiceViews adds any cell.
        itemLayoutParams = FlowLayout.LayoutParams(itemWidth, DensityUtil.dp2px(95f))
        itemLayoutParams?.rightMargin = DensityUtil.dp2px(4f)
        itemLayoutParams?.topMargin = DensityUtil.dp2px(4f)
        // The first draw can run before serviceInfo arrives. While priceInfo is null,
        // refreshServiceViews takes its short-circuit and shows only the plus cell without reading
        // priceList.
        refreshServiceViews()
    }

    // 创建一个加号view
    private fun addAddButton() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 116767, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // The plus cell reuses the price item layout with only its add icon made visible; tapping
        // it starts an add.
        val addView = LayoutInflater.from(this@ServiceSettingActivity).inflate(RoomResources.LayoutIds.item_service_price, null)
        addView.findViewById<ImageView>(RoomResources.ViewIds.iv_add)!!.visibility = View.VISIBLE
        addView.setOnClickListener(View.OnClickListener { view -> this@ServiceSettingActivity.let {  onAddPriceClicked(view) } })

        binding?.priceContainer?.addView(addView, itemLayoutParams)
    }

    /**
     * 刷新价格展示view
     */
    private fun refreshServiceViews() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 116766, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Clears everything so each call rebuilds the row from priceList alone; the plus cell is
        // re-added at the end when there is room.
        binding?.priceContainer?.removeAllViews()

        val serviceInfo: ServicePriceInfo? = viewModel.priceInfo
        // With no chosen skill or no entries, the row holds only the plus cell.
        if ((serviceInfo == null) || (viewModel.priceList!!.size == 0)) {
            addAddButton()
            return
        }

        // Room left in the row, e.g. 3 entries gives 1, so the plus cell follows them. 4 or more
        // gives 0 or less, so no plus cell is shown.
        val minusNumber = MAX_PRICE_ITEMS - viewModel.priceList!!.size
        for (i in 0 until viewModel.priceList!!.size) {
            val priceView = createPriceView(viewModel.priceList!![i], i)
            binding?.priceContainer?.addView(priceView, itemLayoutParams)
        }
        if (minusNumber > 0) {
            addAddButton()
        }
    }

    /**
     * 创建标签布局
     */
    private fun createSkillLayoutParams(): FlowLayout.LayoutParams {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 116761, arrayOfNulls<Class<*>>(0), FlowLayout.LayoutParams::class.java)
        if (result.isSupported) {
            return result.result as FlowLayout.LayoutParams
        }
        // Fixed 72 × 30 dp chip with 6 dp margins. Each call returns a new instance, which is
        // shared by all chips in one container.
        val layoutParams = FlowLayout.LayoutParams(DensityUtil.dp2px(72f), DensityUtil.dp2px(30f))
        layoutParams.rightMargin = DensityUtil.dp2px(6f)
        layoutParams.topMargin = DensityUtil.dp2px(6f)
        return layoutParams
    }

    // 展示技能tags
    private fun updateSkillTags(tags: List<String?>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(tags), this, changeQuickRedirect, false, 116764, arrayOf<Class<*>?>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        // Hides both the tag title and the container when the skill has no tags, instead of
        // showing an empty section.
        if (tags == null || tags.isEmpty()) {
            //隐藏
            binding?.tagTitle?.visibility = View.GONE
            binding?.tagContainer?.visibility = View.GONE
            return
        }
        showSkillTags(tags)
    }

    /**
     * Finds an entry by the concatenated type + num string, ignoring price; e.g. type "1" and num
     * "30" match on "130". The loop does not break, so the last match is removed. Returns that
     * index, or -1 when temp is null or nothing matches.
     */
    private fun removeConfig(temp: ServiceConfig?): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(temp), this, changeQuickRedirect, false, 116769, arrayOf<Class<*>?>(ServiceConfig::class.java), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        if (temp == null) return -1
        var delIndex = -1
        for (i in 0 until viewModel.priceList!!.size) {
            if (viewModel.priceList!![i].type + viewModel.priceList!![i].num == temp.type + temp.num) {
                delIndex = i
            }
        }
        if (delIndex > -1) viewModel.priceList!!.removeAt(delIndex)
        return delIndex
    }

    /**
     * Builds one price cell. The edit and delete listeners capture this exact ServiceConfig, so
     * they later find it again by its type + num key.
     */
    private fun createPriceView(data: ServiceConfig, index: Int): View {
        val result = PatchProxy.proxy(arrayOf<Any?>(data, index), this, changeQuickRedirect, false, 116768, arrayOf<Class<*>?>(ServiceConfig::class.java, Int::class.javaPrimitiveType), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        val priceView = LayoutInflater.from(this@ServiceSettingActivity).inflate(RoomResources.LayoutIds.item_service_price, null)
        val tvNum: TextView = priceView.findViewById<TextView>(RoomResources.ViewIds.tv_num)!!
        val tvUnit: TextView = priceView.findViewById<TextView>(RoomResources.ViewIds.tv_unit)!!
        val tvPrice: TextView = priceView.findViewById<TextView>(RoomResources.ViewIds.tv_price)!!
        val llEdit: View = priceView.findViewById<TextView>(RoomResources.ViewIds.tv_edit)!!
        val llDelete: ImageView = priceView.findViewById<ImageView>(RoomResources.ViewIds.iv_delete)!!
        // The first entry has no delete icon, so it can be edited but never removed, and the list
        // cannot be emptied through the cells.
        if (index > 0) {
            llDelete.setVisibility(View.VISIBLE)
        } else {
            llDelete.setVisibility(View.GONE)
        }
        llEdit.visibility = View.VISIBLE
        tvNum.text = data.num
        // The unit text comes from ServicePrice.getUnitStr for the entry's type, shown after a
        // slash next to the num.
        tvUnit.text = "/" + ServicePrice.getUnitStr(data.type)
        tvPrice.text = data.price + "豆"
        if (llDelete != null) {
            llDelete.setOnClickListener(View.OnClickListener { view ->
                this@ServiceSettingActivity.let {
                    onPriceDeleteClicked(data, view)
                }
            })
        }
        llEdit.setOnClickListener(View.OnClickListener { view -> this@ServiceSettingActivity.let {  onPriceEditClicked(data, view) } })

        return priceView
    }

    /**
     * A null or empty list returns early, so the skill chips from the last call stay on screen.
     */
    private fun updateSkillList(skillitemvalue: List<ServiceSkill>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(skillitemvalue), this, changeQuickRedirect, false, 116762, arrayOf<Class<*>?>(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        if (skillitemvalue == null || skillitemvalue.isEmpty()) {
            return
        }
        addSkillViews(skillitemvalue)
    }

    /**
     * Rebuilds all skill chips and checks the one whose skillId equals priceInfo.skillId. Each
     * click gets the full list so onSkillSelected can redraw the row.
     */
    private fun addSkillViews(skillitemvalue: List<ServiceSkill>) {
        if (PatchProxy.proxy(arrayOf<Any?>(skillitemvalue), this, changeQuickRedirect, false, 116763, arrayOf<Class<*>?>(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        val params = createSkillLayoutParams()
        binding?.skillContainer?.removeAllViews()
        for (item in skillitemvalue) {
            val view = LayoutInflater.from(this@ServiceSettingActivity).inflate(RoomResources.LayoutIds.item_skill_tag, null)
            val tvSkillName = view.findViewById<CheckedTextView>(RoomResources.ViewIds.tv_skill_name)!!
            tvSkillName.text = item.skillName
            tvSkillName.isChecked = item.skillId == viewModel.priceInfo?.skillId
            tvSkillName.setOnClickListener(View.OnClickListener { skill -> this@ServiceSettingActivity.let {  onSkillSelected(item, skillitemvalue, skill) } })
            binding?.skillContainer?.addView(view, params)
        }
    }


    // 展示技能标签库
    private fun showSkillTags(tags: List<String?>?) {
        // Tags are shown as unchecked chips with no click listener, so they are display only.
        if (PatchProxy.proxy(arrayOf<Any?>(tags), this, changeQuickRedirect, false, 116765, arrayOf<Class<*>?>(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        binding?.tagTitle?.visibility = View.VISIBLE
        binding?.tagContainer?.visibility = View.VISIBLE
        val layoutParams = createSkillLayoutParams()
        binding?.tagContainer?.removeAllViews()
        // The !! holds because updateSkillTags calls this only after its null-or-empty check.
        for (item in tags!!) {
            val skillItemView = LayoutInflater.from(this@ServiceSettingActivity).inflate(RoomResources.LayoutIds.item_skill_tag, null)
            val tvSkillName = skillItemView.findViewById<CheckedTextView>(RoomResources.ViewIds.tv_skill_name)!!
            tvSkillName.text = item
            tvSkillName.isChecked = false
            binding?.tagContainer?.addView(skillItemView, layoutParams)
        }
    }

    private fun onAddPriceClicked(view: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 116777, arrayOf<Class<*>?>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Clearing the edit state makes onPriceDialogConfirmed append the new entry instead of
        // replacing one.
        editingConfig = null
        showPriceDialog()
    }

    // 创建新添加价格弹窗
    private fun showPriceDialog(defaultType: String? = null, defaultSelectedYValue: String? = null, defaultSelectedZValue: String? = null, defaultSelectedWValue: String? = null) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(defaultType, defaultSelectedYValue, defaultSelectedZValue, defaultSelectedWValue),
                this,
                changeQuickRedirect,
                false,
                116770,
                arrayOf<Class<*>?>(String::class.java, String::class.java, String::class.java, String::class.java),
                Void.TYPE)
                .isSupported) {
            return
        }
        // With no price configs there is nothing to choose, so no dialog opens and the tap does
        // nothing.
        if (viewModel.serviceInfo.value?.priceConfigs == null || viewModel.serviceInfo.value?.priceConfigs?.size == 0) {
            return
        }
        val dialog = ChangeBottomThreeDialog(this@ServiceSettingActivity)

        val serviceXValue: MutableList<String?> = ArrayList()
        val serviceYValue: MutableMap<String?, String?> = HashMap()
        val serviceZValue: MutableMap<String?, Array<String?>> = HashMap()
        val serviceWValue: MutableMap<String?, Array<String?>> = HashMap()


        // A config with a null type adds no left-column entry, but its nums and prices are still
        // stored under the key "0".
        for (priceItem in viewModel.serviceInfo.value?.priceConfigs!!) {
            val configType: String? = priceItem.type
            if (configType != null) {
                serviceXValue.add(if (priceItem.name != null) priceItem.name else "")
                serviceYValue.put(configType, if (priceItem.name != null) priceItem.name else "")
            }
            if (priceItem.nums != null) {
                val times: MutableList<String?> = ArrayList()
                for (i in priceItem.nums!!) {
                    // Each num gets its type's unit appended, the same format onPriceEditClicked
                    // passes as the default centre value, so the preselection can match a list
                    // item.
                    times.add(i.toString() + ServicePrice.getUnitStr(priceItem.type))
                }

                serviceZValue.put(if (priceItem.type != null) priceItem.type!! else "0", times.toTypedArray())
            }
            if (priceItem.prices != null) {
                val values: MutableList<String?> = ArrayList()
                for (i in priceItem.prices!!) {
                    values.add(i.toString() + "豆")
                }

                serviceWValue.put(if (priceItem.type != null) priceItem.type!! else "0", values.toTypedArray())
            }
        }
        // Preselection needs all four defaults. Otherwise the dialog opens on the first config's
        // type.
        if (defaultType != null && defaultSelectedYValue != null && defaultSelectedZValue != null && defaultSelectedWValue != null) {
            dialog.setListData(defaultSelectedYValue, defaultSelectedZValue, defaultSelectedWValue)
            dialog.setLeftShowType(defaultType)
        } else {
            dialog.setLeftShowType(viewModel.serviceInfo.value?.priceConfigs?.get(0)?.type)
        }
        dialog.setTitle(viewModel.priceInfo?.skillName + "价格")
        dialog.setLeftMap(serviceYValue)
        dialog.setLeftList(serviceXValue)
        dialog.setCenterMap(serviceZValue)
        dialog.setRightMap(serviceWValue)
        // The dialog's first argument is treated as the type, the third as the num label and the
        // fourth as the price label in onPriceDialogConfirmed.
        dialog.setOnClickThreeColumnCListener { selectedType, selectedT, value, selectedW ->
            this@ServiceSettingActivity.let { onPriceDialogConfirmed(dialog, selectedType, selectedT, value, selectedW) }
        }
        dialog.show()
    }

    // 点击编辑价格
    private fun onPriceEditClicked(data: ServiceConfig, view: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(data, view), this, changeQuickRedirect, false, 116779, arrayOf<Class<*>?>(ServiceConfig::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Copies type, price and num into a new ServiceConfig; removeConfig later finds the
        // original entry by its type + num key.
        editingConfig = ServiceConfig()
        editingConfig!!.type = data.type
        editingConfig!!.price = data.price
        editingConfig!!.num = data.num
        // The defaults use the same formats as the dialog lists: the type name from getTypeStr,
        // the num plus unit, and the price plus "豆".
        showPriceDialog(data.type, ServicePrice.getTypeStr(data.type), data.num + ServicePrice.getUnitStr(data.type), data.price + "豆")
    }

    private fun onPriceDeleteClicked(data: ServiceConfig, view: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(data, view), this, changeQuickRedirect, false, 116778, arrayOf<Class<*>?>(ServiceConfig::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Removes by key, then redraws the row.
        removeConfig(data)
        refreshServiceViews()
    }


    // 确定修改或者添加弹窗
    private fun onPriceDialogConfirmed(dialog: ChangeBottomThreeDialog, selectedYValue: String?, selectedXValue: String?, selectedZValue: String?, selectedWValue: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(dialog, selectedYValue, selectedXValue, selectedZValue, selectedWValue), this, changeQuickRedirect, false, 116780,
                arrayOf<Class<*>?>(ChangeBottomThreeDialog::class.java, String::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        val isEditing = editingConfig != null
        var removeIndex = -1
        // Converts the chosen num label back to a raw num with getStrByType, giving the same type
        // + num key that stored entries use.
        val newKey = selectedYValue + ServicePrice.getStrByType(selectedYValue, selectedZValue!!)
        // An edit that keeps the same key skips the duplicate check, so changing only the price
        // does not collide with the entry itself. E.g. editing key "130" and choosing the same
        // type and num gives "130" again, and the check is skipped.
        if (!isEditing || editingConfig!!.type + editingConfig!!.num != newKey) {
            for (i in 0 until viewModel.priceList!!.size) {
                // The duplicate check runs when adding, and when an edit changes the key. It
                // compares type + num against the selected type plus its num, converted by getStrByType.
                if (viewModel.priceList?.get(i)!!.type + viewModel.priceList?.get(i)!!.num == newKey) {
                    //已经有相同的事件配置了,请修改
                    AppCommonUtils.showToast("已设置过该时长，请修改")
                    // Returns with the dialog still open and editingConfig unchanged, so the user
                    // can choose a different num.
                    return
                }
            }
        }
        //编辑
        if (isEditing) {
            // The old entry's position is kept so the edited entry goes back in the same place.
            removeIndex = removeConfig(editingConfig!!)
            editingConfig = null
        }
        dialog.dismiss()
        //创建新的配置
        val newConfig = ServiceConfig()
        newConfig.type = selectedYValue
        newConfig.num = ServicePrice.getStrByType(selectedYValue, selectedZValue!!)
        // The price is set only when the label carries the "豆" suffix, which is then stripped to
        // leave the bare number.
        if (selectedWValue!!.contains("豆")) {
            newConfig.price = selectedWValue.replace("豆", "")
        }

        // An edit reinserts at the old index. An add, or an edit whose entry was not found,
        // appends to the end.
        if (removeIndex > -1) {
            viewModel.priceList?.add(removeIndex, newConfig)
        } else {
            viewModel.priceList?.add(newConfig)
        }
        refreshServiceViews()
    }

    // 点击保存主播服务配置
    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 116772, arrayOf<Class<*>?>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only the btn_save id is handled; clicks from any other view do nothing.
        when (v?.id) {
            RoomResources.ViewIds.btn_save -> {// 保存主播参数设置配置属性
                // Joins the entries as type,num,price with ";" between them, e.g. two entries give
                // "1,30,100;2,1,200".
                val sbStr = StringBuilder()
                for (i in 0 until viewModel.priceList!!.size) {
                    val config = viewModel.priceList!![i]
                    sbStr.append(config.type)
                            .append(",")
                            .append(config.num)
                            .append(",")
                            .append(config.price)
                    if (i != viewModel.priceList!!.size - 1) {
                        sbStr.append(";")
                    }
                }
                // An empty priceList gives an empty string, so a toast is shown and nothing is
                // sent.
                if (TextUtils.isEmpty(sbStr.toString())) {
                    AppCommonUtils.showToast("请设置服务价格~")
                    return
                }
                // The outcome comes back through the saveResult observer set up in initView2.
                viewModel.saveServiceConfig(sbStr.toString())
            }
        }
    }

    override fun getLayoutId(): Int {
        return RoomResources.LayoutIds.activity_service_setting
    }

    override fun releaseResources() {
    }


    /**
     * Tapping the skill that is already chosen does nothing. Otherwise the skill id and name in
     * priceInfo change, priceList stays as it is, the chips are redrawn so the check moves, and
     * the new skill's tags are shown. If priceInfo is null, the assignments are skipped.
     */
    private fun onSkillSelected(item: ServiceSkill, skitemvalue: List<ServiceSkill>, view: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(item, skitemvalue, view), this, changeQuickRedirect, false, 116776, arrayOf<Class<*>?>(ServiceSkill::class.java, List::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        if (item.skillId == viewModel.priceInfo?.skillId) {
            // 重复点击不触发
            return
        }
        viewModel.priceInfo?.skillId = item.skillId
        viewModel.priceInfo?.skillName = item.skillName
        addSkillViews(skitemvalue)
        updateSkillTags(item.skillTagInfos)
    }

    /**
     * The title bar's back button uses the same onBack call that runs after a successful save.
     */
    private fun onBackClicked(view: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 116773, arrayOf<Class<*>?>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        onBack()
    }
}
