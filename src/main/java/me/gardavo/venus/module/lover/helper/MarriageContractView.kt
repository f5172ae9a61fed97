/*
 * Renders a heart-contract marriage detail into rootView. Each bind fills a styled
 * uncollected-count line, the dowry grid, a stage presenter and a progress view, then re-adds the
 * contract view to rootView. The inflated view, adapter, presenter and progress view are created
 * on the first bind and reused afterwards, so later binds only push new data. The collect button
 * opens MarriageModeChooseDialog for the other user, and an unfinished dowry item opens a get-type
 * dialog on the top BaseActivity. The BaseHelper lifecycle callbacks do nothing.
 */
package me.gardavo.venus.module.lover.helper

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.model.lover.HeartContractDowry
import me.gardavo.venus.base.model.lover.HeartContractMarryDetail
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.lover.LoverResources
import me.gardavo.venus.module.lover.adapter.HeartContractBridePriceAdapter
import me.gardavo.venus.module.lover.ui.widget.HeartContractBridePriceGetTypeDialog
import me.gardavo.venus.module.lover.ui.widget.MarriageModeChooseDialog

class MarriageContractView(var rootView: ViewGroup) : BaseHelper() {

    /**
     * Inflated once in bind and kept, so rebinding reuses the same view tree.
     */
    private var contractView: View? = null
    /**
     * Holds the latest bound detail; showGetTypeDialog reads its marryInfo, so a dowry dialog
     * always uses the most recent bind.
     */
    private var currentDetail: HeartContractMarryDetail? = null
    private var progressView: MarriageProgressView? = null
    private var stagePresenter: MarriageStagePresenter? = null
    private var dowryAdapter: HeartContractBridePriceAdapter? = null

    override fun onCreate() {
    }

    override fun onStart() {
    }

    fun bind(detail: HeartContractMarryDetail) {
        currentDetail = detail
        // The reused contractView is added back at the end, and a View may have only one parent.
        // Without this removal, the second addView would throw.
        rootView.removeAllViews()
        if (contractView == null) {
            // With a null root, the layout_* attributes on the layout's root element are not
            // applied; rootView.addView supplies default layout params.
            contractView = LayoutInflater.from(currentContext())
                    .inflate(LoverResources.LayoutIds.contractLayout, null)
        }
        val view = contractView
        val collectButton = view?.findViewById<View>(LoverResources.ViewIds.collectButton)

        val notCollectedText = view?.findViewById<TextView>(LoverResources.ViewIds.notCollectedText)
        val stageContainer = view?.findViewById<View>(LoverResources.ViewIds.stageContainer)
        val progressContainer = view?.findViewById<View>(LoverResources.ViewIds.progressContainer)
        val dowryList = view?.findViewById<RecyclerView>(LoverResources.ViewIds.dowryList)

        // Only the count part carries the highlight colour, bold style and 1.1x size, over its
        // whole length. For example, notCollectedCount 3 styles just "3件" between the plain prefix
        // and suffix.
        val builder = SpannableStringBuilder()
        builder.append("当前还剩下")
        val string = SpannableString("${detail.notCollectedCount}件")
        string.setSpan(ForegroundColorSpan(ContextCompat.getColor(currentContext(), LoverResources.ColorResources.highlightColor)), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(StyleSpan(Typeface.BOLD), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(RelativeSizeSpan(1.1f), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(string)
        builder.append("未收集")
        notCollectedText?.text = builder

        // The listener is replaced on every bind, so it captures the current detail.
        collectButton?.setOnClickListener {
            onCollectClick(detail, it)
        }

        // The layout manager (two columns), the divider and the click listener are set up only
        // once. Adding the decoration on every bind would stack extra dividers.
        if (dowryAdapter == null) {
            dowryAdapter = HeartContractBridePriceAdapter(currentContext())
            dowryList?.layoutManager = GridLayoutManager(currentContext(), 2)
            val dividerItemDecoration = WeDividerGridItemDecoration(currentContext(),
                    LoverResources.ColorResources.dividerColor, LoverResources.DividerResIds.dividerRes)
            dowryList?.addItemDecoration(dividerItemDecoration)
            dowryAdapter?.setOnItemClickListener { viewx, pos ->
                onDowryClick(viewx, pos)
            }
            dowryList?.adapter = dowryAdapter
        }
        dowryAdapter?.setData(detail.dowries)

        // The presenter is built from the first bind's stageContainer and attached to this
        // helper's host once.
        if (stagePresenter == null) {
            stagePresenter = MarriageStagePresenter(stageContainer).also {
                it.attach(host)
            }
        }
        // When marryInfo is null the presenter keeps its previous render. A null marriedStage
        // renders as stage 0.
        detail.marryInfo?.let { marryInfo ->
            stagePresenter?.render(marryInfo, detail.marriedStage ?: 0)
        }

        if (progressView == null) {
            progressView = MarriageProgressView(progressContainer).also { progress ->
                progress.attach(host)
            }
        }
        // The progress view updates only when marriedStage is present; otherwise it keeps its last
        // stage.
        detail.marriedStage?.let { stage ->
            progressView?.setStage(stage)
        }

        rootView.addView(contractView)
    }

    private fun onDowryClick(view: View, pos: Int) {
        // The item comes from the clicked view's tag. A missing tag, or one of another type, ends
        // the click.
        val heartContractDowry = view.tag as? HeartContractDowry ?: return
        // Null steps count as 0. For example, step 2 of totalStep 3 opens the dialog, 3 of 3 does
        // not, and both null gives 0 < 0, so nothing opens.
        if ((heartContractDowry.step ?: 0) < (heartContractDowry.totalStep ?: 0)) {
            showGetTypeDialog(heartContractDowry)
        }
    }

    private fun currentContext(): Context {
        return rootView.context
    }

    private fun onCollectClick(detail: HeartContractMarryDetail, view: View) {
        // The collect action runs only when DensityUtil.isFastClick(view) returns true.
        if (!DensityUtil.isFastClick(view)) {
            return
        }
        // A missing marryInfo or otherUid passes 0 to the dialog.
        MarriageModeChooseDialog.show(detail.marryInfo?.otherUid ?: 0)
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    private fun showGetTypeDialog(heartContractDowry: HeartContractDowry) {
        // The dialog is shown on the top activity, not necessarily the one owning rootView. With
        // no BaseActivity on top, or a finishing one, nothing is shown.
        val activity = ActivityManager2.TopActivityHolder.current() as? BaseActivity
                ?: return
        if (activity.isFinishing) return
        val heartContractBridePriceGetTypeDialog = HeartContractBridePriceGetTypeDialog()
        heartContractBridePriceGetTypeDialog.setDowry(heartContractDowry)
        heartContractBridePriceGetTypeDialog.setMarryInfo(currentDetail?.marryInfo)
        heartContractBridePriceGetTypeDialog.show(activity.supportFragmentManager, HeartContractBridePriceGetTypeDialog::class.simpleName)
    }

}
