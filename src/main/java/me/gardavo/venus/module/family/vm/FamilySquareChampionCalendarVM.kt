/*
 * Turns the flat list of champion days into the grid's rows, keeping the server's order and
 * putting a month header before each run of days that share a month. The span lookup reads the
 * same list to size each cell. The list object is reused across loads, and the empty-state action
 * reloads it.
 */
package me.gardavo.venus.module.family.vm

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.family.FamilyChampCalDay
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig

/**
 * View model of FamilySquareChampionCalendarFragment: the families on top of each day (family.champion.list), the latest
 * day first, with a title cell heading each month; a title spans the calendar's three columns, a day one.
 */
class FamilySquareChampionCalendarVM : FamilySquareVM() {
    /**
     * Starts as an empty list, so the grid and the span lookup have something to read before the
     * first load. loadCalendar clears and refills this same instance.
     */
    val calendarData = MutableLiveData<MutableList<FamilyChampCalDay>>(ArrayList())

    /**
     * Headers get span 3 and everything else span 1. A position past the end also gets 1, because
     * getOrNull gives null there instead of throwing.
     */
    private val lookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int =
            if (calendarData.value?.getOrNull(position)?.itemType == FamilyChampCalDay.TYPE_MONTH) 3 else 1
    }

    fun spanSizeLookup(): GridLayoutManager.SpanSizeLookup = lookup

    fun loadCalendar() {
        val builder = RequestBuilder()
        builder.setApiName("family.champion.list").setHost(AppConfig.ApiEndpoints.HOST)
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
                // The days are parsed from the raw data field's text. A missing field gives an
                // empty list, so the grid ends up empty.
                val days = jsonObject?.getString("data")?.let { JSON.parseArray(it, FamilyChampCalDay::class.java) } ?: ArrayList()
                val list = calendarData.value ?: ArrayList()
                list.clear()
                for (day in days) {
                    // The month key is the date's first seven characters, or the whole date if it
                    // is shorter. A null date gives an empty key.
                    val month = day.date?.take(7) ?: ""
                    // A header is added only when the month differs from the last row's, whether
                    // that row is a header or a day. Example: days in months A, A, B give the rows
                    // header A, A, A, header B, B. A, B, A would give a second header A.
                    if (list.lastOrNull()?.let { it.month == month } != true) {
                        list.add(FamilyChampCalDay().apply {
                            itemType = FamilyChampCalDay.TYPE_MONTH
                            this.month = month
                        })
                    }
                    day.itemType = FamilyChampCalDay.TYPE_DAY
                    day.month = month
                    list.add(day)
                }
                // Clears any span indices the lookup has cached for the old list, since header
                // positions change between loads.
                lookup.invalidateSpanIndexCache()
                // Setting the same list instance again still notifies observers, because setValue
                // dispatches every time.
                calendarData.value = list
            }

            override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    override fun onActionClick() {
        loadCalendar()
    }
}
