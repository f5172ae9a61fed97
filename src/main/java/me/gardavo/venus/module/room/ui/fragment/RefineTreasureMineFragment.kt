/*
 * Shows the user's unopened refine records in a list and lets them turn a calendar reminder on or
 * off. The view model supplies the records and the reminder switch. Turning the switch on asks for
 * calendar read and write permission, then adds two short evening calendar events. Turning it off
 * clears the reminder flag on the first record when that record has id -111. The reminder state is
 * kept in SpUtil under RefineTreasureMineVM.remindKey(), and both the runnable and the switch
 * observer write to it.
 */
package me.gardavo.venus.module.room.ui.fragment

import android.Manifest
import android.view.View

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Calendar

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.gardavo.venus.base.model.chat.RefineUnOpenRecord
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.CalendarEventUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.lib.permission.PermissionLackHelper
import me.gardavo.venus.lib.permission.PermissionRecordHelper
import me.gardavo.venus.lib.permission.runnable.PermissionRequester
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.adapter.RefineTreasureMineHolder
import me.gardavo.venus.module.room.databinding.FragmentRefineTreasureMineBinding
import me.gardavo.venus.module.room.vm.RefineTreasureMineVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

import one.room.RefineTreasureLoftActivity

import app.permission.CommonPermission

class RefineTreasureMineFragment : BaseMVVMDefineFragment<RefineTreasureMineVM, FragmentRefineTreasureMineBinding>() {
    /**
     * Built on first use. initView registers the holder type before any list is submitted.
     */
    val adapter: DataBindingRVAdapter<RefineUnOpenRecord, BaseAdapterHolder<ListItem, ViewDataBinding>> by lazy {
        DataBindingRVAdapter(
            DiffCallback(),
            getItemLifecycleOwner(),
            getViewModel()
        )
    }

    /**
     * Only runs once the calendar permissions are granted, through grantPermission.
     */
    private val refreshRunnable by lazy {
        Runnable {
            // Marks the first record as reminded only when the switch is still off and that record
            // has id -111. This redraws the row and stores true under the remind key.
            if (getViewModel().remindSwitch().value?.remindOpened == false &&
                getViewModel().unOpenRecords().value?.isNotEmpty() == true &&
                getViewModel().unOpenRecords().value?.get(0)?.id == -111) {
                getViewModel().unOpenRecords().value?.get(0)?.remindOpened = true
                adapter.notifyItemChanged(0)
                SpUtil.putBoolean(RefineTreasureMineVM.remindKey(), true)
            }

            // Calendar events from 20:00 to 20:10 on each of the next two days
            val cur = System.currentTimeMillis()
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            repeat(2) {
                val dayAfter = it + 1
                // Adds whole 24-hour steps to now and then pins the clock to 20:00:00.000. For
                // example, at 15:30 on day D, the pass with dayAfter 1 starts at 20:00 on D+1 and
                // the pass with dayAfter 2 starts at 20:00 on D+2.
                start.timeInMillis = cur + (1000 * 60 * 60 * 24L * dayAfter)
                start.set(Calendar.HOUR_OF_DAY, 20)
                start.set(Calendar.MINUTE, 0)
                start.set(Calendar.SECOND, 0)
                start.set(Calendar.MILLISECOND, 0)
                // Uses the same day as start, but with the minute at 10, so each event lasts ten
                // minutes.
                end.timeInMillis = cur + (1000 * 60 * 60 * 24L * dayAfter)
                end.set(Calendar.HOUR_OF_DAY, 20)
                end.set(Calendar.MINUTE, 10)
                end.set(Calendar.SECOND, 0)
                end.set(Calendar.MILLISECOND, 0)
                // Called once per day, so success or failure toasts can show twice.
                CalendarEventUtil.addEvent(baseActivity,
                    getString(RoomResources.StringRes2.refine_calendar_title),
                    "wevenus://www.refine-calendar.example/calendar/refineTreasureLoft",
                    start.timeInMillis,
                    end.timeInMillis,
                    0,
                    object : CalendarEventUtil.Callback {
                        override fun onFailed(reason: Int) {
                            AppCommonUtils.showToastRes(RoomResources.StringRes2.add_calendar_failed)
                        }

                        override fun onSuccess() {
                            AppCommonUtils.showToastRes(RoomResources.StringRes2.add_calendar_success)
                        }
                    })
            }
        }
    }

    /**
     * Both are created lazily inside requestPermission and then reused for every later request.
     */
    var requester: PermissionRequester? = null
    var recordHelper: PermissionRecordHelper? = null

    val permissions = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )

    override fun initData() {}

    override fun getLayoutId(): Int {
        return RoomResources.LayoutIds.fragment_refine_treasure_mine
    }

    override fun initView() {
        // True only when the host is a RefineTreasureLoftActivity whose loft info reports
        // isTodayBuy; any other host, or a null value, gives false.
        getViewModel().setTodayBuy(
            (baseActivity as? RefineTreasureLoftActivity)?.getPageViewModel()?.loftInfo()?.isTodayBuy == true
        )
        adapter.registerItem(ListItem.AdapterItem(RefineTreasureMineHolder.layoutId(),
            RefineTreasureMineHolder::class.java))
        val layoutManager = LinearLayoutCatchManager(context)
            .also { it.orientation = LinearLayoutManager.VERTICAL }
        val itemDecoration = WeDividerItemDecoration(resources,
            android.R.color.transparent,
            RoomResources.DimenIds.refine_mine_divider, 1)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.addItemDecoration(itemDecoration)
        binding?.recyclerView?.adapter = adapter
        // Shows whatever records the view model already holds, which may be null, before
        // loadRecords refreshes them.
        adapter.submitList(getViewModel().unOpenRecords().value)

        // When calendar permission is missing, a stored reminder flag is reset to false so the
        // saved state does not claim a reminder that cannot be added.
        if (PermissionLackHelper.isLacking(baseActivity, permissions)) {
            if (SpUtil.getBoolean(RefineTreasureMineVM.remindKey(), false)) {
                SpUtil.putBoolean(RefineTreasureMineVM.remindKey(), false)
            }
        }
        // The observers are attached before loadRecords, so its updates reach the adapter and the
        // tip view.
        observeViewModel()

        getViewModel().loadRecords()
    }

    private fun observeViewModel() {
        getViewModel().unOpenRecords().observe(this) {
            // Redraws every row instead of diffing.
            adapter.notifyDataSetChanged()
            // Shown only while the list holds at most one record
            binding?.tipView?.visibility = if (it.isNullOrEmpty() || it.size == 1) View.VISIBLE else View.GONE
        }
        getViewModel().remindSwitch().observe(this) {
            // A true value means the reminder is being switched off. The first record's flag is
            // cleared only when its id is -111, and the stored flag is set to false in every case.
            if (it?.remindOpened == true) {
                if (getViewModel().unOpenRecords().value?.isNotEmpty() == true &&
                    getViewModel().unOpenRecords().value?.get(0)?.id == -111) {
                    getViewModel().unOpenRecords().value?.get(0)?.remindOpened = false
                    adapter.notifyItemChanged(0)
                }
                SpUtil.putBoolean(RefineTreasureMineVM.remindKey(), false)
            } else {
                // Any other value, including null, takes the path that asks for permission and
                // then adds the events.
                requestPermission(refreshRunnable, true, true)
            }
        }
    }

    /**
     * The right button opens this app's system settings page, where the user can grant the denied
     * permission by hand. The left button only closes the dialog.
     */
    private fun showAlertDialog(@StringRes res: Int) {
        val infoDialog = WeAlertDialog(baseActivity, false)
        infoDialog.setContent(res)
        infoDialog.setRightButton(getString(RoomResources.StringRes2.go_setting)) { CommonPermission.openAppDetailsSettings(baseActivity) }
        infoDialog.setLeftButton(getString(RoomResources.StringRes2.cancel)) { infoDialog.dismiss() }
        infoDialog.show()
    }

    /**
     * Runs the action first, then removes any permission tip that is still showing.
     */
    private fun grantPermission(runnable: Runnable?) {
        runnable?.run()
        recordHelper?.hideTip()
    }

    /**
     * The result callback is attached only when the requester is first built, so it keeps the
     * runnable, clean and alert values from that first call.
     */
    fun requestPermission(runnable: Runnable?, clean: Boolean, alert: Boolean) {
        if (requester == null) {
            requester = PermissionRequester(baseActivity)
                .also { itr ->
                    itr.setPermissions(this@RefineTreasureMineFragment.permissions)
                    itr.setOnResult {
                        // A grant runs the action.
                        if (it?.granted == true) {
                            this@RefineTreasureMineFragment.grantPermission(runnable)
                        } else if (it?.shouldShowRequestPermissionRationale == false) {
                            if (clean || alert) {
                                showAlertDialog(RoomResources.StringRes2.calendar_permission_denied_tip)
                            }
                            recordHelper?.recordDenied()
                            AppCommonUtils.showToastRes(RoomResources.StringRes2.add_calendar_failed)
                        } else {
                            // A denial that still allows a rationale shows the dialog only when
                            // clean is set, hides the tip and shows the failure toast.
                            if (clean) {
                                showAlertDialog(RoomResources.StringRes2.calendar_permission_denied_tip)
                            }
                            recordHelper?.hideTip()
                            AppCommonUtils.showToastRes(RoomResources.StringRes2.add_calendar_failed)
                        }
                    }
                }
        }

        // If the permissions are already held, the runnable runs at once and no request is made.
        if (PermissionLackHelper.isLacking(baseActivity, this@RefineTreasureMineFragment.permissions)) {
            if (recordHelper == null) {
                // The helper stores denials under "permRecordDeny" and timing under
                // "permRecordTime". It shows the calendar icon, title and description as its tip.
                recordHelper = PermissionRecordHelper(baseActivity, requester)
                    .let {
                        it.setDenyRecordKey("permRecordDeny")
                        it.setRecordEnabled(true)
                        it.setTimeRecord("permRecordTime", 0L)
                        it.setTipContent(
                            RoomResources.DrawableRes.ic_permission_calendar,
                            getString(RoomResources.StringRes2.calendar_permission_title),
                            getString(RoomResources.StringRes2.calendar_permission_desc)
                        )
                        it
                    }
            }
            // Skips a new delayed request while one is still in progress, so repeated taps do not
            // stack requests.
            if (recordHelper?.isRequesting() != true) {
                recordHelper?.requestDelayed(10, true)
            }
        } else {
            grantPermission(runnable)
        }
    }
}
