/*
 * Shows a zone's anniversary entries in a swipeable list, with an empty placeholder, an edit
 * dialog and a detail screen. initView2 styles the title bar and registers the single row holder.
 * It gives the adapter the view model's current listData, attaches the swipe menu and its click
 * listener, then calls observeViewModel. The view model's listData is the shared state: observers
 * redraw from it, and the global delete event removes entries from it in place before telling the
 * adapter which position went. Saves announced on the global bus and the view model's refresh
 * event both lead to refresh().
 */
package one.bindphone

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.therouter.TheRouter
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem

import me.gardavo.venus.base.model.user.CpZoneAnniversaryBean
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.adapter.CpZoneAnniversaryHolder
import me.gardavo.venus.module.user.databinding.ActivityCpZoneAnniversaryBinding
import me.gardavo.venus.module.user.ui.widget.CpZoneEditAnniversaryDialog
import me.gardavo.venus.module.user.vm.CpZoneAnniversaryVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class CpZoneAnniversaryActivity : BaseMVVMDefineActivity<CpZoneAnniversaryVM,ActivityCpZoneAnniversaryBinding>() {

    var binding2: TitleBarHelper?= null

    /**
     * Created lazily, so its first access in initView2 builds it with the app and screen view
     * models.
     */
    val adapter: DataBindingRVAdapter<CpZoneAnniversaryBean, BaseAdapterHolder<ListItem, ViewDataBinding>> by lazy {
        DataBindingRVAdapter(DiffCallback(), getAppVM() , getViewModel())
    }

    override fun initView2(savedInstanceState: Bundle?) {

        binding2 = TitleBarHelper(findViewById(R.id.toolbar))
        binding2?.backIcon?.setPadding(DensityUtil.dpToPx(15f),0,0,0)
        binding2?.titleView?.typeface = Typeface.DEFAULT_BOLD
        binding2?.titleView?.setTextColor(ContextCompat.getColor(this, R.color.titleColor))
        binding2?.setTitleRes(R.string.cp_zone_anniversary_title)
        binding2?.backIcon?.setImageResource(R.drawable.fat_del_back_left)

        binding2?.setBackClickListener {
            onBack()
        }

        // Only one row type is registered, so every entry is bound through
        // CpZoneAnniversaryHolder.
        adapter.apply {
            registerItemType(
                ListItem.AdapterItem(
                CpZoneAnniversaryHolder.create(),
                CpZoneAnniversaryHolder::class.java
            ))
        }
        val layoutManager = LinearLayoutCatchManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val headerAndFooterDecoration = WeDividerItemDecoration(this.resources,
            android.R.color.transparent, R.dimen.item_divider, 1)

        getBinding()?.recyclerView?.layoutManager = layoutManager
        getBinding()?.recyclerView?.addItemDecoration(headerAndFooterDecoration)
        // The list is handed over once here; later changes reach the screen through the observers
        // in observeViewModel, not through another submitList.
        adapter.submitList(getViewModel().listData.value)


        // Rows of view type 0 get no swipe menu. Other rows get four items in this order: edit
        // background at index 0, delete icon at 1, delete background at 2, and the same icon
        // object again at 3. Indices 1 and 3 trigger nothing in itemMenuListener.
        val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, viewType ->
            if (viewType == 0) return@SwipeMenuCreator
            rightMenu.addMenuItem(
                SwipeMenuItem(getContext()).setBackground(R.drawable.edit_swipe_bg)
                    .setWidth(DensityUtil.dpToPx(40f)).setHeight(DensityUtil.dpToPx(40f))
            )

            val deleteItem = SwipeMenuItem(getContext()).setImage(R.drawable.delete)
                .setWidth(DensityUtil.dpToPx(12f))
                .setHeight(-1)
            rightMenu.addMenuItem(deleteItem)

            rightMenu.addMenuItem(
                SwipeMenuItem(getContext()).setBackground(R.drawable.delete_swipe_bg)
                    .setWidth(DensityUtil.dpToPx(40f)).setHeight(DensityUtil.dpToPx(40f))
            )
            rightMenu.addMenuItem(deleteItem)

        }
        getBinding()?.recyclerView?.setSwipeMenuCreator(mSwipeMenuCreator)
        getBinding()?.recyclerView?.setOnItemMenuClickListener(itemMenuListener)
        getBinding()?.recyclerView?.adapter = adapter
        // listener
        observeViewModel()
    }

    // Right-side menu: index 0 edits the item, index 2 deletes it
    private val itemMenuListener = OnItemMenuClickListener {
            menuBridge: SwipeMenuBridge,
            position: Int ->
        menuBridge.closeMenu()
        // Edit or delete runs only for the right menu (direction -1). Any other direction does nothing.
        if (menuBridge.direction == -1) {
            if (menuBridge.position == 0) {
                // The adapter position picks the entry, and only its id goes to the view model.
                getViewModel().editItem(adapter.getItem(position).id)
            }else if (menuBridge.position == 2) {
                getViewModel().deleteItem(adapter.getItem(position).id)
            }
        }
    }

    private fun updateEmptyState() {
        val list = getViewModel().listData.value
        // A null list counts as non-empty and shows the list. A list of 0 or 1 entries shows the
        // empty view: for example, size 1 hides listView and shows emptyView.
        if (list != null && list.size <= 1) {
            getBinding()?.listView?.visibility = View.GONE
            getBinding()?.emptyView?.visibility = View.VISIBLE
        } else {
            getBinding()?.emptyView?.visibility = View.GONE
            getBinding()?.listView?.visibility = View.VISIBLE
        }
    }

    private fun observeViewModel() {
        getViewModel().listData.observe(this) { list ->
            updateEmptyState()
            // The observed value is ignored; notifyDataSetChanged rebinds every row from the data
            // the adapter already holds.
            adapter.notifyDataSetChanged()
        }
        getViewModel().editDialogEvent.observe(this) { show ->
            if (show) {
                val editDialog = CpZoneEditAnniversaryDialog()
                editDialog.arguments = Bundle().apply {
                    putInt("zoneId", getViewModel().zoneId)
                }
                editDialog.show(supportFragmentManager, CpZoneEditAnniversaryDialog::class.simpleName)
            }
        }

        getViewModel().openDetailEvent.observe(this) { itemData ->
            val router = TheRouter.build("/user/cpZoneAnniversaryDetail")
                .withObject("data", getViewModel().rawData)
                .withInt("id", itemData.id)
            router.navigation()
        }

        getViewModel().refreshEvent.observe(this) { shouldRefresh ->
            if (shouldRefresh) getViewModel().refresh()
        }


        LiveDataBus.getInstance().with<Int>("cpZoneAnniversaryDelete").observe(
            this
        ) { id ->
            val index = getViewModel().indexOf(id!!)
            if (index != -1) {
                getViewModel().listData.value?.removeAt(index)
                updateEmptyState()
                adapter.notifyItemRemoved(index)
            }
        }
        LiveDataBus.getInstance().with<Boolean>("cpZoneAnniversarySave").observe(this) { success ->
            if (success) {
                getViewModel().refresh()
            }
        }
    }

    override fun releaseResources() {

    }

    /**
     * The layout must hold the toolbar looked up in initView2 and the recyclerView, listView and
     * emptyView used through the binding.
     */
    override fun getLayoutId(): Int{
        return R.layout.activity_cp_zone_anniversary
    }

}
