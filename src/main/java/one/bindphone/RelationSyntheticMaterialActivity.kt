/*
 * Runs a screen where the user picks a synthesis category, gathers materials to consume and starts
 * a synthesis, with the view model holding the selected category, the material list and the
 * results as observed LiveData. A category tap sets the selected type, and its observer resets the
 * material row to a single add-material placeholder. Tapping that placeholder asks the view model
 * for the user's materials, and their arrival opens another screen through TheRouter. A list
 * posted on the relationSynMaterialSuc bus event replaces the material list and rebuilds the row.
 * A synthesis result plays a PAG animation over the root view, then shows the result dialog and
 * resets the selection.
 */
package one.bindphone

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.util.ToastUtil
import me.venus.base.util.ViewUtils
import me.gardavo.venus.base.view.BorderForCircleImageView
import me.gardavo.venus.base.view.DynamicImageView
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ActivityRelationSyntheticMaterialBinding
import me.gardavo.venus.module.user.model.MaterialInfo
import me.gardavo.venus.module.user.model.RelationSynTypeInfo
import me.gardavo.venus.module.user.ui.widget.RelationSynMaterialResultDialog
import me.gardavo.venus.module.user.ui.widget.RelationUpgradeTipDialog
import me.gardavo.venus.module.user.vm.RelationSyntheticMaterialVM
import track.TrackError
import java.io.Serializable

/**
 * The generic arguments bind the base activity to this view model and the generated binding; vm,
 * getBinding(), getContext() and rootView come from the base class.
 */
class RelationSyntheticMaterialActivity :
    BaseMVVMDefineActivity<RelationSyntheticMaterialVM, ActivityRelationSyntheticMaterialBinding>() {
    override fun getLayoutId() = R.layout.activity_relation_synthetic_material

    /**
     * Applies fonts, sizes the panel, registers observers and click listeners, then draws the
     * first row, which holds only the placeholder.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        ViewUtils.applyFont(getBinding()?.tvTitle)
        ViewUtils.applyFont(getBinding()?.tvSubtitle)
        ViewUtils.applyFont(getBinding()?.tvSuccessRate)

        val layoutParams = getBinding()?.clContent?.layoutParams
        // The content panel takes 80% of the screen height, so a 2400 px screen gives 1920 px; the
        // params are set back so the view lays out again.
        layoutParams?.height = (DensityUtil.getScreenHeight() * 0.8f).toInt()
        getBinding()?.clContent?.layoutParams = layoutParams

        observeViewModel()
        bindClickListeners()
        loadMaterials()
    }

    private fun observeViewModel() {
        vm.synTypeList().observe(this) { typeInfos ->
            getBinding()?.llTypes?.removeAllViews()
            if (typeInfos.isNullOrEmpty()) {
                return@observe
            }
            for (info in typeInfos) {
                getBinding()?.llTypes?.addView(buildTypeView(info))
            }
        }
        vm.myMaterialList().observe(this) { data ->
            if (data.isNullOrEmpty()) {
                return@observe
            }
            // Opens the materials screen with fromType 1, the current list (placeholder included)
            // and the fetched data, each cast to Serializable for the route extras.
            TheRouter.build("/user/relationMaterials")
                .withInt("fromType", 1)
                .withSerializable("list", vm.materialList() as Serializable)
                .withSerializable("data", data as Serializable)
                .navigation()
        }
        vm.selectedType().observe(this) { typeInfo ->
            //类型切换 刷新
            if (typeInfo == null) {
                return@observe
            }
            // Null is ignored, so only a real selection resets the materials to the placeholder,
            // which drops any materials added before.
            loadMaterials()
        }
        vm.synResult().observe(this) { result ->
            if (result == null) {
                return@observe
            }
            // The steps run in this order: the animation starts, the selection is nulled (the
            // selectedType observer ignores null, so it does not reload), the circles are hidden,
            // and the reload then shows 0/0 and an empty rate.
            showAnimation()
            vm.selectedType().value = null
            clearTypeSelection()
            loadMaterials()
        }
        LiveDataBus.getInstance().with<Any?>("relationSynMaterialSuc").observe(this) { data ->
            @Suppress("UNCHECKED_CAST")
            val materials = data as List<MaterialInfo>?
            if (materials.isNullOrEmpty()) {
                return@observe
            }
            // The posted list replaces the whole list, placeholder included, so the add entry
            // stays only if the sender included it.
            vm.materialList().clear()
            vm.materialList().addAll(materials)
            refreshMaterialViews()
        }
    }

    private fun bindClickListeners() {
        getBinding()?.ivBack?.setOnClickListener { onBack() }
        getBinding()?.tvSynthesize?.setOnClickListener { onSynthesizeClick() }
    }

    /**
     * Leaves one entry, the add placeholder, whose id of -1 is how buildMaterialItemView tells it
     * apart.
     */
    private fun loadMaterials() {
        vm.materialList().clear()
        vm.materialList().add(createAddMaterialInfo())
        refreshMaterialViews()
    }

    private fun createAddMaterialInfo(): MaterialInfo {
        val material = MaterialInfo()
        material.materialId = -1
        material.materialName = "添加材料"
        return material
    }

    /**
     * Rebuilds every item view, so child index i matches list index i, which removeMaterial
     * depends on.
     */
    private fun refreshMaterialViews() {
        getBinding()?.llMaterials?.removeAllViews()
        if (vm.materialList().isNotEmpty()) {
            for (material in vm.materialList()) {
                getBinding()?.llMaterials?.addView(buildMaterialItemView(material))
            }
        }
        updateMaterialCount()
        updateSuccessRate()
    }

    private fun buildMaterialItemView(material: MaterialInfo): View {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.item_relation_syn_material, null)
        val ivAdd = view.findViewById<ImageView>(R.id.iv_add)
        val ivImg = view.findViewById<ImageView>(R.id.iv_img)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvCount = view.findViewById<TextView>(R.id.tv_count)
        val viewDel = view.findViewById<View>(R.id.view_del)
        val ivHead = view.findViewById<BorderForCircleImageView>(R.id.iv_head)
        // Only materialId -1 marks the placeholder; types 2, 3 and 4 get their own frames and
        // every other type gets the default frame.
        val addBtn = material.materialId == -1
        if (addBtn) {
            ivAdd?.setImageResource(R.drawable.ic_relation_add_material)
        } else if (material.type == 2) {
            ivAdd?.setImageResource(R.drawable.bg_relation_material_type2)
        } else if (material.type == 3) {
            ivAdd?.setImageResource(R.drawable.bg_relation_material_type3)
        } else if (material.type == 4) {
            ivAdd?.setImageResource(R.drawable.bg_relation_material_type4)
        } else {
            ivAdd?.setImageResource(R.drawable.bg_relation_material_default)
        }
        tvName?.text = material.materialName
        // A null count shows x0, and materialNum 3 shows x3.
        tvCount?.text = "x" + if (material.materialNum == null) "0" else material.materialNum
        tvCount?.visibility = if (addBtn) View.INVISIBLE else View.VISIBLE
        ivImg?.visibility = if (material.materialImg.isNullOrEmpty()) View.GONE else View.VISIBLE
        ImageLoader.load(ivImg, material.materialImg)
        ImageLoader.loadWithPlaceholder(ivHead, material.headImgUrl, R.drawable.ic_default_head)
        ivHead?.visibility = if (material.headImgUrl.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        viewDel?.visibility = if (addBtn) View.INVISIBLE else View.VISIBLE
        // Only the placeholder reacts. With no category chosen it shows a toast instead of
        // requesting materials, whose result comes back through myMaterialList.
        view.setOnClickListener {
            if (!DensityUtil.isValidClick(it)) return@setOnClickListener
            if (!addBtn) {
                return@setOnClickListener
            }
            if (vm.selectedType().value == null) {
                ToastUtil.showToast("请选择要合成的材料等级~")
                return@setOnClickListener
            }
            vm.requestMyMaterials()
        }
        viewDel?.setOnClickListener {
            if (!DensityUtil.isValidClick(it)) return@setOnClickListener
            removeMaterial(material)
        }
        return view
    }

    /**
     * Matches by materialId, so when ids repeat only the first match is removed.
     */
    private fun removeMaterial(material: MaterialInfo) {
        if (vm.materialList().isEmpty()) {
            return
        }
        var deleteIndex = -1
        for (i in 0.until(vm.materialList().size)) {
            if (material.materialId == vm.materialList()[i].materialId) {
                deleteIndex = i
                break
            }
        }
        if (deleteIndex < 0 || deleteIndex >= vm.materialList().size) {
            return
        }
        // Returns early if the list and the views differ in length, since removing at one shared
        // index needs the two to line up.
        if (vm.materialList().size != (getBinding()?.llMaterials?.childCount ?: 0)) {
            return
        }
        // Removes from the list and from the row at the same index instead of rebuilding, then
        // refreshes the count and the rate.
        vm.materialList().removeAt(deleteIndex)
        getBinding()?.llMaterials?.removeViewAt(deleteIndex)
        updateMaterialCount()
        updateSuccessRate()
    }

    /**
     * Shows count/required: a materialCount of 3 with num 5 gives 3/5 with the 3 highlighted. With
     * no category selected it shows 0/0.
     */
    private fun updateMaterialCount() {
        val builder = SpannableStringBuilder()
        builder.append("材料数量：")
        if (vm.selectedType().value != null) {
            var content = vm.materialCount().toString()
            var spannableString = SpannableString(content)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        getContext(),
                        R.color.color_relation_highlight
                    )
                ),
                0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(spannableString)
            content = "/" + vm.selectedType().value?.num
            spannableString = SpannableString(content)
            builder.append(spannableString)
        } else {
            builder.append("0/0")
        }
        getBinding()?.tvMaterialCount?.text = builder
    }

    private fun updateSuccessRate() {
        if (vm.selectedType().value != null) {
            // The base probability is a fraction, and a positive addSynRate from the boost
            // material is added to it: 0.35 + 0.1 = 0.45, shown as 45.00%.
            var probability = vm.selectedType().value?.probability ?: 0.0
            val relationInfo = vm.rateBoostMaterial()
            val addSynRate = relationInfo?.addSynRate ?: 0.0
            if (addSynRate > 0.0) {
                probability += relationInfo?.addSynRate ?: 0.0
            }
            val builder = SpannableStringBuilder()
            builder.append("合成成功率")
            var content =
                if (probability * 100 > 100.0) "100%" else String.format(
                    "%.2f",
                    probability * 100
                ) + "%"
            var spannableString = SpannableString(content)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        getContext(),
                        R.color.color_relation_highlight
                    )
                ),
                0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(spannableString)
            getBinding()?.tvSuccessRate?.text = builder
        } else {
            // With no category selected, the rate text is blanked.
            getBinding()?.tvSuccessRate?.text = ""
        }
    }

    private fun buildTypeView(info: RelationSynTypeInfo): View {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.item_relation_syn_type, null)
        val ivImg = view.findViewById<ImageView>(R.id.iv_type_img)
        val tvName = view.findViewById<TextView>(R.id.tv_type_name)
        val viewCircle = view.findViewById<View>(R.id.view_circle)
        ImageLoader.load(ivImg, info.cateImg)
        tvName?.text = info.cateName
        // Each item passes its own circle view, so a selection can light it directly.
        view.setOnClickListener { onTypeClick(info, viewCircle, it) }
        return view
    }

    private fun onTypeClick(selected: RelationSynTypeInfo, viewCircle: View?, view: View) {
        if (!DensityUtil.isValidClick(view)) return
        // A null type counts as 0, so while nothing is selected a tap on a null-typed category
        // matches 0 and is ignored.
        val toSelectedType = if (selected.type == null) 0 else selected.type!!
        val selectedType =
            if (vm.selectedType().value == null || vm.selectedType().value!!.type == null) 0 else vm.selectedType().value!!.type!!
        if (toSelectedType == selectedType) {
            return
        }
        // More than one child means materials were added beyond the placeholder, so switching asks
        // for confirmation first, because the selectedType observer clears them.
        if ((getBinding()?.llMaterials?.childCount ?: 0) > 1) {
            val dialog = RelationUpgradeTipDialog()
            dialog.setContent("是否确认切换合成到《" + selected.cateName + "》？切换后，需重新添加消耗材料")
            dialog.setCancelText("取消")
            dialog.setCancelListener {
                if (!DensityUtil.isValidClick(it)) return@setCancelListener
                dialog.dismiss()
            }
            dialog.setConfirmText("确认")
            dialog.setConfirmListener {
                if (!DensityUtil.isValidClick(it)) return@setConfirmListener
                dialog.dismiss()
                selectType(selected, viewCircle)
            }
            // Returns here; the selection happens only in the confirm listener.
            dialog.show(supportFragmentManager, RelationUpgradeTipDialog::class.java.simpleName)
            return
        }
        selectType(selected, viewCircle)
    }

    private fun clearTypeSelection() {
        for (i in 0.until(getBinding()?.llTypes?.childCount ?: 0)) {
            val itemView = getBinding()?.llTypes?.getChildAt(i)
            itemView?.findViewById<View>(R.id.view_circle)?.visibility = View.INVISIBLE
        }
    }

    /**
     * Hides every circle, lights this one, then sets the value, which fires the selectedType
     * observer and reloads the materials.
     */
    private fun selectType(info: RelationSynTypeInfo, viewCircle: View?) {
        clearTypeSelection()
        viewCircle?.visibility = View.VISIBLE
        vm.selectedType().value = info
    }

    private fun onSynthesizeClick() {
        if (vm.selectedType().value == null) {
            ToastUtil.showToast("请选择要合成的材料等级~")
            ShushuTracker.trackError(TrackError("未选择材料分类"))
            return
        }
        // A size of one or less is rejected; after loadMaterials that single entry is the
        // placeholder, so at least one real material is needed.
        if (vm.materialList().isEmpty() || vm.materialList().size == 1) {
            ToastUtil.showToast("请添加足够数量的材料~")
            ShushuTracker.trackError(TrackError("不为整数"))
            return
        }
        // The result arrives through synResult and is handled in observeViewModel.
        vm.synthesize()
    }

    override fun finish() {
        super.finish()
        // Applies the custom transition once the finish has started.
        overridePendingTransition(R.anim.anim_relation_enter, R.anim.anim_relation_exit)
    }

    override fun releaseResources() {}

    private fun showSynthesisResultDialog() {
        // Reads the latest result; the result observer only nulls the selection, so the result
        // itself is still held here.
        if (vm.synResult().value == null) {
            return
        }
        val resultDialog = RelationSynMaterialResultDialog()
        resultDialog.setResult(vm.synResult().value!!)
        resultDialog.show(
            supportFragmentManager,
            RelationSynMaterialResultDialog::class.java.simpleName
        )
    }

    private var animationView: DynamicImageView? = null
    private fun removeAnimationView() {
        // Detaches the current animation view if it is attached, so repeated results do not stack
        // overlays.
        if (animationView?.parent != null) {
            (animationView?.parent as ViewGroup).removeView(animationView)
        }
    }

    private fun showAnimation() {
        removeAnimationView()
        animationView = DynamicImageView(this)
        // The animation covers the whole root view.
        animationView?.setDefineViewLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        animationView?.setLoopCount(0)
        animationView?.setAdjustViewBounds(true)
        animationView?.setAdjustViewBoundsByHeight(true)
        animationView?.setCallbackListener(object :
            DynamicImageView.CallbackListener {
            override fun onStart() {
            }

            // Failure and finish both show the dialog and then remove the view, so the result
            // appears even if playback fails.
            override fun onFail() {
                showSynthesisResultDialog()
                removeAnimationView()
            }

            override fun onFinish() {
                showSynthesisResultDialog()
                removeAnimationView()
            }

        })
        // The view is added before show is called, so it is in the hierarchy when playback starts;
        // if rootView is null it is never attached.
        rootView?.addView(animationView)
        animationView?.show(PAG_ANIMATION_PATH)
    }

    companion object {
        /**
         * Asset path of the PAG file that showAnimation plays.
         */
        const val PAG_ANIMATION_PATH = "pag/relation_syn_ani.pag"
    }
}
