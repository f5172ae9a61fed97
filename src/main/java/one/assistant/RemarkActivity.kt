/*
 * Hosts a screen for editing a user remark: a remark text, a tips text and a four-column grid of
 * RemarkPhoto items, all held by RemarkVM. initView2 wires the title bar, observes the view
 * model's LiveData and then calls loadRemark. Each remark emission runs bindRemark, which fills
 * both text fields, attaches watchers that copy edits back into the current UserRemark, and builds
 * the grid adapter from getRemarkPhotoList. The photo dialog is created lazily on a view model
 * request. onActivityResult either passes new photo paths to addPhoto or deletes returned IDs from
 * the shared photo list and renumbers what is left.
 */
package one.assistant

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSON

import events.RefreshPhotosEvent

import image.filter.UrlAwareImageFilter

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem

import me.gardavo.venus.base.model.user.RemarkPhoto
import me.gardavo.venus.base.model.user.UserRemark
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.ActivityResultStore
import me.gardavo.venus.base.view.ChangePhotoDialog
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.chat.ChatResources
import me.gardavo.venus.module.chat.adapter.UserRemarkHolder
import me.gardavo.venus.module.chat.databinding.ActivityRemarkBinding
import me.gardavo.venus.module.chat.vm.RemarkVM
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

import one.activity.AlbumActivity.ImageItem

class RemarkActivity : BaseMVVMDefineActivity<RemarkVM, ActivityRemarkBinding>() {
    /**
     * Grid adapter, created anew in each bindRemark call; it is null until the first remark
     * arrives, so the refresh and deletion paths use safe calls and do nothing before then.
     */
    private var adapter: DataBindingRVAdapter<RemarkPhoto, BaseAdapterHolder<ListItem, ViewDataBinding>>? =
        null

    /**
     * Built on the first showPhotoDialog and reused afterwards; onActivityResult reads its photo
     * file for request 7301, so the same instance has to survive until that result arrives.
     */
    private var photoDialog: ChangePhotoDialog? = null
    private var helper: TitleBarHelper? = null

    /**
     * The denied .gif and .webp types and the UrlAwareImageFilter are set only when the dialog is
     * created, while the limit count and from-type are reapplied on every show so the limit
     * follows the current getLimitCount.
     */
    private fun showPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = ChangePhotoDialog(this, null).also {
                it.addDenyImageType(".gif")
                it.addDenyImageType(".webp")
                it.setRuleFilter(UrlAwareImageFilter())
            }
        }
        photoDialog?.setLimitCnt(getViewModel().getLimitCount())
        photoDialog?.setFromType("photo")
        photoDialog?.show()
    }

    private fun onPhotoDialogRequest() {
        showPhotoDialog()
    }

    /**
     * Bound to the right title-bar button. isValidClick filters repeated taps, and an open photo
     * dialog is closed before RefreshPhotosEvent is posted and saveRemark runs.
     */
    private fun onAddPhotoClick(view: View) {
        if (!DensityUtil.isValidClick(view)) {
            return
        }
        if (photoDialog?.isShowing == true) {
            photoDialog?.dismiss()
        }
        EventBus.post(RefreshPhotosEvent())
        getViewModel().saveRemark()
    }

    private fun onBackClick(view: View) {
        onBack()
    }

    private fun onRemarkChanged(remark: UserRemark) {
        bindRemark(remark)
    }

    /**
     * Runs on every remark emission; setText happens before this call attaches its watchers, and a
     * null remark or null tips becomes empty text.
     */
    private fun bindRemark(remark: UserRemark) {
        getBinding()?.remarkView?.setText(remark.getRemark() ?: "")
        getBinding()?.tipsView?.setText(remark.getTips() ?: "")
        getBinding()?.remarkView?.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Writes into the UserRemark held by getRemarkData in place rather than posting a new
            // value; the equality check skips the write when the text already matches the stored
            // remark.
            override fun afterTextChanged(p0: Editable?) {
                if (!TextUtils.equals(
                        getViewModel().getRemarkData()?.value?.getRemark(),
                        getBinding()?.remarkView?.text.toString()
                    )
                ) {
                    getViewModel().getRemarkData()?.value?.let {
                        it.setRemark(getBinding()?.remarkView?.text.toString())
                    }
                }
            }
        })

        getBinding()?.tipsView?.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            // Same copy-back rule as the remark field, applied to tips.
            override fun afterTextChanged(p0: Editable?) {
                if (!TextUtils.equals(
                        getViewModel().getRemarkData()?.value?.getTips(),
                        getBinding()?.tipsView?.text.toString()
                    )
                ) {
                    getViewModel().getRemarkData()?.value?.let {
                        it.setTips(getBinding()?.tipsView?.text.toString())
                    }
                }
            }
        })
        // Four columns, so items fill rows of four; nine items take three rows.
        val gridLayoutManager = GridLayoutManager(getContext(), 4)
        getBinding()?.recyclerView?.layoutManager = gridLayoutManager
        getBinding()?.recyclerView?.addItemDecoration(
            WeDividerGridItemDecoration(
                this,
                ChatResources.ChatColors.dividerColor,
                ChatResources.ChatDimens.dividerWidth
            )
        )
        // The adapter receives both the app and screen view models and is fed getRemarkPhotoList
        // directly; later edits to that list in onActivityResult are shown with
        // notifyDataSetChanged, not a new submitList.
        adapter = DataBindingRVAdapter(DiffCallback(), getAppVM(), getViewModel())
        adapter?.addItemType(
            ListItem.AdapterItem(
                UserRemarkHolder.getLayoutId(),
                UserRemarkHolder::class.java
            )
        )
        getBinding()?.recyclerView?.adapter = adapter
        adapter?.submitList(getViewModel().getRemarkPhotoList())
    }

    /**
     * Plain accessors for the helper, dialog and adapter fields; setting one from outside replaces
     * the instance the screen's own logic uses.
     */
    fun setHelperValue(helper: TitleBarHelper?) {
        this.helper = helper
    }

    fun getHelperValue(): TitleBarHelper? {
        return helper
    }

    fun getPhotoDialogValue(): ChangePhotoDialog? {
        return photoDialog
    }

    fun setPhotoDialogValue(dialog: ChangePhotoDialog?) {
        photoDialog = dialog
    }

    fun setPhotoAdapterValue(adapter: DataBindingRVAdapter<RemarkPhoto, BaseAdapterHolder<ListItem, ViewDataBinding>>?) {
        this.adapter = adapter
    }

    fun getPhotoAdapterValue(): DataBindingRVAdapter<RemarkPhoto, BaseAdapterHolder<ListItem, ViewDataBinding>>? {
        return adapter
    }

    override fun getLayoutId(): Int {
        return ChatResources.ChatLayouts.activityRemark
    }

    /**
     * Registers every observer and then calls loadRemark; each observer acts only on a non-null
     * remark or on a true flag.
     */
    override fun initView2(p0: Bundle?) {
        helper = TitleBarHelper(getBinding()?.root?.findViewById<View>(ChatResources.ChatIds.titleBar)).also {
            it.setOnBackClickListener(View.OnClickListener {
                onBackClick(it)
            })
            it.setTitle(ChatResources.ChatMessageType.remarkTitle)
            it.rightText?.setText(ChatResources.ChatMessageType.remarkSave)
            it.setOnRightClickListener(View.OnClickListener {
                onAddPhotoClick(it)
            })
        }
        getViewModel().getRemarkData().observe(this) {
            it?.let {
                onRemarkChanged(it)
            }
        }
        getViewModel().getShowPhotoDialog().observe(this) {
            if (it) {
                onPhotoDialogRequest()
            }
        }
        // Redraws the grid from the current list; it has no effect before a remark is bound,
        // because adapter is still null.
        getViewModel().getRefreshPhotos().observe(this) {
            if (it) {
                adapter?.notifyDataSetChanged()
            }
        }
        getViewModel().getFinishEvent().observe(this) {
            if (it) {
                onBack()
            }
        }
        getViewModel().loadRemark()
    }

    override fun releaseResources() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result is ignored for every request code.
        if (resultCode != RESULT_OK) return
        if (requestCode == 6005) {
            data ?: return
            // For request 6005 the result carries IDs under image_id, and each ID is compared with
            // the id of every RemarkPhoto in the list.
            val imageIds = data.getIntegerArrayListExtra("image_id")
            var isRemove = false
            var showAdd = false
            if (imageIds != null && imageIds.isNotEmpty()) {
                imageIds.forEach {
                    if (getViewModel()?.getRemarkPhotoList() != null) {
                        val iterator = getViewModel()?.getRemarkPhotoList()?.iterator()
                        if (iterator != null) {
                            while (iterator.hasNext()) {
                                val remarkPhoto = iterator.next()
                                if (it == remarkPhoto.id) {
                                    // Items with tag 1 are never removed, even when their id
                                    // matches.
                                    if (remarkPhoto.tag != 1) {
                                        iterator.remove()
                                        LogUtil.debug("wx", "删除ID：$it")
                                        isRemove = true
                                    }
                                }
                                // Any tag-1 item seen during the scan sets showAdd, which later
                                // stops appendAddItem from running.
                                if (remarkPhoto.tag == 1) {
                                    showAdd = true
                                }
                            }
                        }
                    }
                }

                // 如果添加按钮被移除
                if (!showAdd && (getViewModel()?.getRemarkPhotoList()?.size ?: 0) < 9) {
                    // Runs only when the scan found no tag-1 item and fewer than nine items
                    // remain: with eight items left it is called, with nine it is not.
                    getViewModel()?.appendAddItem()
                }
                // 删除了元素
                if (isRemove) {
                    // 给元素重新排序
                    val cnt: Int = getViewModel().getRemarkPhotoList()!!.size
                    // Ids are reset to list positions across the whole list, including any item
                    // just appended: ids 0,1,2,3 with 1 removed become 0,2,3 and then 0,1,2, so
                    // later 6005 results are matched against these new ids.
                    for (i in 0 until cnt) {
                        getViewModel().getRemarkPhotoList()!![i].id = i
                    }
                    // The grid is redrawn only when something was removed; an append with no
                    // removal does not notify the adapter here.
                    adapter?.notifyDataSetChanged()
                }
            }

        } else if (requestCode == 7301) {
            // Uses the file the dialog reports; a missing dialog, a null file or a file that is
            // not on disk shows a toast and leaves the list unchanged.
            val photo = photoDialog?.getPhotoFile()
            if (photo == null || !photo.exists()) {
                AppCommonUtils.showToast("未读取到图片！")
                return
            }
            val path = photo.absolutePath
            photoDialog?.dismiss()
            getViewModel().addPhoto(path)
        } else if (requestCode == 7302) {
            // Picked images are read from ActivityResultStore under photos_return, and each path
            // goes to addPhoto in order; the dialog is dismissed only when at least one image came
            // back.
            val images =
                ActivityResultStore.get("photos_return") as List<ImageItem>?
            if (images != null && images.isNotEmpty()) {
                for (image in images) {
                    getViewModel().addPhoto(image.path)
                }
                photoDialog?.dismiss()
            } else {
                AppCommonUtils.showToast("未读取到图片！")
            }
            // Logs the whole photo list as JSON whether images were added or not.
            LogUtil.debug("wx", "activityVM.remarkPhotoList=${JSON.toJSONString(getViewModel().getRemarkPhotoList())}")
        }
    }

}
