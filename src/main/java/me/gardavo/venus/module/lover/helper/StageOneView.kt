package me.gardavo.venus.module.lover.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import me.gardavo.venus.base.model.lover.HeartContractMarryDetail
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.lover.R

/** The heart contract's first stage (相知相识): the couple, the stages, and the tasks still to do. */
class StageOneView(private val rootView: ViewGroup) : BaseHelper() {

    private var contentView: View? = null
    private var stagePresenter: MarriageStagePresenter? = null
    private var progressView: MarriageProgressView? = null

    fun bind(detail: HeartContractMarryDetail) {
        rootView.removeAllViews()
        if (contentView == null) {
            contentView = LayoutInflater.from(rootView.context).inflate(R.layout.view_heart_contract_stage_one, null)
            stagePresenter = MarriageStagePresenter(contentView?.findViewById(R.id.stageContainer)).also { it.attach(host) }
            progressView = MarriageProgressView(contentView?.findViewById(R.id.progressContainer)).also { it.attach(host) }
        }
        detail.marryInfo?.let { stagePresenter?.render(it, detail.marriedStage ?: 0) }
        detail.marriedStage?.let { progressView?.setStage(it) }
        contentView?.findViewById<TextView>(R.id.tv_unfinished_tasks)?.text =
            if (detail.unfinishedTaskCnt > 0) "还有${detail.unfinishedTaskCnt}个任务未完成" else "任务已全部完成"
        rootView.addView(contentView)
    }
}
