/*
 * Runs a two-step picker page that ends by returning a result to its caller. The first step shows
 * scenes in a three-column grid, and the second step shows three groups of prompt chips. The view
 * model holds all state (scene list, current step, option lists and selections), and this activity
 * observes its LiveData to redraw. Back on the prompt step returns to the scene step. Submitting
 * requires a prompt in every group, then returns the scene id, scene name and prompt content with
 * RESULT_OK.
 */
package one.fishpond

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import analytics.SceneSelectedEvent
import me.gardavo.venus.base.model.messybiz.AISceneConfig
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.messybiz.R
import me.gardavo.venus.module.messybiz.adapter.AIGiftChooseSceneHolder
import me.gardavo.venus.module.messybiz.databinding.ActivityAiGiftChooseSceneBinding
import me.gardavo.venus.module.messybiz.vm.AIGiftChooseSceneVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import org.apmem.tools.layouts.FlowLayout

class AIGiftChooseSceneActivity : BaseMVVMDefineActivity<AIGiftChooseSceneVM, ActivityAiGiftChooseSceneBinding>() {

    /**
     * Extra keys for the result intent built in onSubmitClicked; the caller reads its values under
     * these names.
     */
    companion object {
        const val SCENE_ID_KEY = "sceneId"
        const val SCENE_NAME_KEY = "sceneName"
        const val PROMPT_CONTENT_KEY = "promptContent"
    }

    /**
     * Created on first access in initView2, where the scene holder is registered before any list
     * is submitted.
     */
    val adapter by lazy {
        DataBindingRVAdapter<AISceneConfig, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>(
            DiffCallback(),
            appVM,
            viewModel
        )
    }

    /**
     * Stays null until initView2 runs; renderStep updates its title on each step change.
     */
    var hintView: TitleBarHelper? = null

    override fun getLayoutId(): Int = R.layout.activity_ai_gift_choose_scene

    override fun releaseResources() {}

    override fun initView2(savedInstanceState: Bundle?) {
        // Sizes the content area to 88% of the screen height, so a 2000 px screen gives 1760.
        // onRootTouch treats the strip left above it as outside the page.
        binding?.contentLayout?.layoutParams?.height = (DensityUtil.screenHeight() * 0.88).toInt()
        rootView?.setOnTouchListener { v, event -> onRootTouch(v, event) }

        hintView = TitleBarHelper(findViewById(R.id.title_bar))
        hintView?.setTitle("请选择场景")
        hintView?.setOnBackListener { onBackClicked(it) }

        // Registers the scene item layout and holder class so the adapter can inflate grid cells.
        adapter.register(
            AdapterModels.ListItem.AdapterItem(
                AIGiftChooseSceneHolder.layoutRes(),
                AIGiftChooseSceneHolder::class.java
            )
        )

        // Three columns per row.
        val manager = GridLayoutManager(this, 3)
        val decoration = WeDividerGridItemDecoration(
            this,
            android.R.color.transparent,
            R.dimen.ai_gift_scene_divider
        )
        binding?.sceneRecyclerView?.layoutManager = manager
        binding?.sceneRecyclerView?.addItemDecoration(decoration)
        binding?.sceneRecyclerView?.adapter = adapter

        // The initial list is submitted once here; the scenes observer below only calls
        // notifyDataSetChanged on the adapter.
        adapter.submitList(viewModel.scenes.value)

        // Starts on the scene step before the step observer delivers a value.
        binding?.sceneLayout?.visibility = View.VISIBLE
        binding?.promptLayout?.visibility = View.GONE

        binding?.nextButton?.setOnClickListener { onPickSceneClicked(it) }
        binding?.confirmButton?.setOnClickListener { onSubmitClicked(it) }

        viewModel.scenes.observe(this) {
            adapter.notifyDataSetChanged()
        }
        // A null step is drawn as step 1, the scene step.
        viewModel.step.observe(this) { renderStep(it ?: 1) }
        // Each group has its own FlowLayout. The type number 1 to 3 is passed through to the view
        // model to tell the groups apart.
        viewModel.firstOptions.observe(this) { renderFlowLayout(binding?.firstPromptLayout, it, 1) }
        viewModel.secondOptions.observe(this) { renderFlowLayout(binding?.secondPromptLayout, it, 2) }
        viewModel.thirdOptions.observe(this) { renderFlowLayout(binding?.thirdPromptLayout, it, 3) }
    }

    // A touch above the content area closes the page.
    private fun onRootTouch(v: View, event: MotionEvent): Boolean {
        // Compares the touch y with the content top. With no binding the top is 0, so no touch
        // closes the page. Returning false lets the touch continue to other handlers.
        if (event.y < (binding?.contentLayout?.top ?: 0)) {
            onBack()
        }
        return false
    }

    // On the prompt step, back returns to the scene step instead of closing.
    private fun onBackClicked(view: View) {
        // Going from step 2 to step 1 fires the step observer, which swaps the layouts back.
        if (viewModel.step.value == 2) {
            viewModel.step.value = 1
        } else {
            onBack()
        }
    }

    private fun onPickSceneClicked(view: View) {
        // Shows a toast and stays on the scene step until a scene is picked.
        if (!viewModel.hasSelectedScene()) {
            AppCommonUtils.showToast("请先选择场景~")
            return
        }
        // Tracks the chosen scene name, or an empty string when there is none.
        ShushuTracker.track(SceneSelectedEvent(viewModel.selectedScene.value?.sceneName.orEmpty()))
        viewModel.resetSelection()
    }

    private fun onSubmitClicked(view: View) {
        // Shows a toast and keeps the page open until each of the three groups has at least one
        // prompt.
        if (!viewModel.hasPromptInEveryGroup()) {
            AppCommonUtils.showToast("每个分类最少选择一个提示词哦~")
            return
        }
        val resultIntent = Intent().apply {
            // Sends 0 as the scene id when no scene is selected.
            putExtra(SCENE_ID_KEY, viewModel.selectedScene.value?.sceneId ?: 0)
            putExtra(SCENE_NAME_KEY, viewModel.selectedScene.value?.sceneName.orEmpty())
            putExtra(PROMPT_CONTENT_KEY, viewModel.promptContent())
        }
        // Hands the intent back to the activity that started this page, then closes.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun renderStep(step: Int) {
        // Any value other than 2 shows the scene step.
        if (step == 2) {
            binding?.sceneLayout?.visibility = View.GONE
            binding?.promptLayout?.visibility = View.VISIBLE
            hintView?.setTitle("请选择提示词")
        } else {
            binding?.sceneLayout?.visibility = View.VISIBLE
            binding?.promptLayout?.visibility = View.GONE
            hintView?.setTitle("请选择场景")
        }
    }

    private fun renderFlowLayout(container: FlowLayout?, options: List<String>?, type: Int) {
        // Clears the old chips, so each emission rebuilds the whole group.
        container?.removeAllViews()
        options?.forEach { option ->
            val textView = CheckedTextView(this).apply {
                text = option
                // The checked state comes from the view model, so rebuilt chips keep earlier
                // selections.
                isChecked = viewModel.isOptionSelected(option, type)
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColorStateList(context, R.color.ai_gift_prompt_text))
                textSize = 12f
                background = ContextCompat.getDrawable(context, R.drawable.ai_gift_prompt_bg)
                setPadding(
                    DensityUtil.dpToPx(10f),
                    DensityUtil.dpToPx(5.5f),
                    DensityUtil.dpToPx(10f),
                    DensityUtil.dpToPx(5.5f)
                )
                layoutParams = FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Sets a 4 dp top margin and a 6 dp right margin between chips.
                    setMargins(0, DensityUtil.dpToPx(4f), DensityUtil.dpToPx(6f), 0)
                }
                // Inside apply, this is the new CheckedTextView, so the click handler gets the
                // chip itself.
                setOnClickListener { v ->
                    onOptionClicked(type, option, this, v)
                }
            }
            container?.addView(textView)
        }
    }

    private fun onOptionClicked(type: Int, option: String, checkedTextView: CheckedTextView, view: View) {
        // After toggling, the state is read back from the view model rather than flipped locally,
        // so the chip matches the stored selection.
        viewModel.toggleOption(type, option)
        checkedTextView.isChecked = viewModel.isOptionSelected(option, type)
        // Bold marks a checked chip, and normal weight marks an unchecked one.
        if (checkedTextView.isChecked) {
            checkedTextView.setTypeface(null, Typeface.BOLD)
        } else {
            checkedTextView.setTypeface(null, Typeface.NORMAL)
        }
    }

}
