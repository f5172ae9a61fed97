/*
 * Shows a full-screen dialog that lists recommended subjects in a two-column grid and follows the
 * ones left checked. The caller sets subjects before showing. initViews then checks every entry,
 * pads the list in place to fill the last row, and appends a placeholder with a negative id that
 * spans a whole row. Tapping an item toggles its check. Confirm sends the checked ids to
 * FollowSubjectHelper, whose callback reports each followed subject, shows a toast and dismisses.
 */
package me.gardavo.one.module.app.ui.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import tracking.ShushuFollowEvent

import me.gardavo.one.R
import me.gardavo.one.databinding.DialogBbsRecommendSubjectBinding
import me.gardavo.one.module.app.adapter.BBSRecommendSubjectAdapter
import me.gardavo.one.module.app.vm.BBSRecommendSubjectVM
import me.gardavo.venus.base.model.bbs.BbsNewSubject
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.gardavo.venus.base.util.ToastUtil
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.bbs.helper.FollowSubjectHelper

class BBSRecommendSubjectDialog: BaseMVVMDefineDialogFragment<BBSRecommendSubjectVM, DialogBbsRecommendSubjectBinding>(), View.OnClickListener {

    private val columnCount = 2

    /**
     * Mutated in place by initViews, so the caller's list gains the padding and placeholder
     * entries.
     */
    var subjects: MutableList<BbsNewSubject>? = null
    var adapter: BBSRecommendSubjectAdapter? = null
    var followHelper: FollowSubjectHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_bbs_recommend_subject
    }

    override fun initViews(v: View?) {
        binding?.confirmView?.setOnClickListener(this)
        binding?.cancelView?.setOnClickListener(this)

        subjects?.forEach { it.isChecked = true }
        //补数量
        if((subjects?.size ?: 0) % columnCount > 0) {
            for (i in 0 until columnCount - 1) {
                subjects?.add(BbsNewSubject())
            }
        }

        //填充占位符
        val placeHolder = BbsNewSubject()
        placeHolder.subjectId = -1
        subjects?.add(placeHolder)

        val layoutManager = GridLayoutManager(context, columnCount)
        layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A negative id, meaning the placeholder, spans both columns. A null id counts as
                // 0, and out-of-range positions take one column.
                if(position >= 0 && position < (subjects?.size ?: 0)) {
                    return if((subjects?.get(position)?.subjectId ?: 0) < 0) {
                        columnCount
                    }
                    else {
                        1
                    }
                }
                return 1
            }

        }
        binding?.recyclerView?.layoutManager = layoutManager
        adapter = BBSRecommendSubjectAdapter(context)
        binding?.recyclerView?.adapter = adapter
        adapter?.setData(subjects as List<BbsNewSubject?>?)
        adapter?.onItemClickListener = View.OnClickListener {
            val position = it?.tag
            // Only views tagged with an Int position toggle; a missing item reads as checked and
            // the write is skipped.
            if(position is Int) {
                val checked = adapter?.getItem(position)?.isChecked ?: true
                adapter?.getItem(position)?.isChecked = !checked
                adapter?.notifyItemChanged(position, position)
            }
        }
    }

    override fun onClick(v: View?) {
        if(v?.id == R.id.confirmView) {
            followCheckedSubjects()
        }
        else if(v?.id == R.id.cancelView) {
            dismiss()
        }
    }

    override fun setWindowAttrs() {
        super.setWindowAttrs()
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun followCheckedSubjects() {
        val list = subjects ?: return
        val sb = StringBuilder()
        // Builds a string with a leading comma, which replaceFirst strips: checked ids 12 and 34
        // give ",12,34" and then "12,34".
        list.forEach {
            if (it.isChecked) {
                sb.append(",").append(it.subjectId)
            }
        }
        val followIds = sb.toString().replaceFirst(",", "")
        // With nothing checked, no request is made and the dialog stays open.
        if(!TextUtils.isEmpty(followIds)) {
            // Created on the first confirm and reused afterwards; the callback is reassigned
            // before every follow.
            if(followHelper == null) {
                followHelper = FollowSubjectHelper(mActivity)
            }

            followHelper?.setOnFollowCallback {
                list.forEach { subject ->
                    if (subject.isChecked) {
                        EventBus.report(ShushuFollowEvent(null, subject.subjectId, subject.name, 4))
                    }
                }
                ToastUtil.showToastRes(R.string.follow_succ)
                dismiss()
            }
            // The first entry's followState is sent for the whole batch. The list is non-empty
            // here because at least one id was collected.
            followHelper?.follow(followIds, list[0].followState)
        }
    }

}
