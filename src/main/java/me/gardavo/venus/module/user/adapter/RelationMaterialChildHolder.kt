package me.gardavo.venus.module.user.adapter

import android.view.View
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ItemRelationMaterialChildBinding
import me.gardavo.venus.module.user.model.MaterialInfo
import me.gardavo.venus.module.user.vm.RelationMaterialVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/**
 * A material of the material picker's grid: its picture, name and the pieces left, marked when picked. A tap picks
 * it (the page's selectedMaterial) and shows its remark at the row (tipView).
 */
class RelationMaterialChildHolder(itemView: View) : BaseAdapterHolder<MaterialInfo, ItemRelationMaterialChildBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_relation_material_child
    }

    override fun bindData(item: MaterialInfo?, position: Int) {
        super.bindData(item, position)
        binding?.setPresenter(this)
        binding?.setMaterialInfo(item)
        binding?.titleText?.text = item?.materialName
        binding?.valueText?.text = "x" + (item?.materialNum ?: 0)
        ImageLoader.load(binding?.leftIcon, item?.materialImg)
        binding?.rightIcon?.visibility = if (item?.checked == true) View.VISIBLE else View.INVISIBLE
        itemView.isSelected = item?.checked == true
    }

    override fun onItemClick(view: View, item: MaterialInfo?) {
        item ?: return
        val vm = viewModel as? RelationMaterialVM ?: return
        vm.materialList.value?.forEach { it.checked = false }
        item.checked = true
        vm.selectedMaterial.value = item
        vm.materialList.value = vm.materialList.value
        vm.tipView.value = itemView
    }
}
