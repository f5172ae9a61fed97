/*
 * Lets the user edit a tribe's notice. The notice text and tribe id from the launching intent go
 * into the view model, and the title bar and soft keyboard are set up. Each saved result is
 * broadcast as a refresh event before the page closes. A caret move is posted to the main handler
 * and must be cancelled in releaseResources.
 */
package one.bbs

import android.os.Bundle
import android.text.Selection
import android.view.View
import androidx.lifecycle.Observer
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.bbs.event.RefreshTribeDetailNoticeEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.module.bbs.R
import me.gardavo.venus.module.bbs.databinding.ActivityBbsTribeDetailNoticeBinding
import me.gardavo.venus.module.bbs.vm.TribeDetailNoticeVM
import me.gardavo.venus.module.common.helper.TitleBarHelper
import org.greenrobot.eventbus.EventBus

class TribeDetailNoticeActivity :
    BaseMVVMDefineActivity<TribeDetailNoticeVM, ActivityBbsTribeDetailNoticeBinding>() {
    companion object {
        const val EXTRA_NOTICE = "notice"
        const val EXTRA_TRIBE_ID = "tribeId"
    }

    var titleBar: TitleBarHelper? = null

    override fun initView2(savedInstanceState: Bundle?) {
        intent?.run {
            // A missing notice extra stores null.
            viewModel.noticeData().value = getStringExtra(EXTRA_NOTICE)
            // Uses tribe id 0 when the extra is absent.
            viewModel.updateTribeId(getIntExtra(EXTRA_TRIBE_ID, 0))
        }
        titleBar = TitleBarHelper(findViewById(R.id.title_bar))
        titleBar?.setTitle(getString(R.string.bbs_tribe_notice))
        titleBar?.setOnBackClickListener(View.OnClickListener { onBack() })
        // Once the notice is saved, let the tribe detail page refresh and close this page
        viewModel.saveResultData().observe(this, Observer<String?> { notice ->
            EventBus.getDefault().post(RefreshTribeDetailNoticeEvent(notice))
            onBack()
        })
        WeApplicationContext.getInstance().mainHandler.postDelayed(cursorRunnable, 200)
        NumberFormatUtil.getInstance().showSoftInput(binding?.etNotice)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bbs_tribe_detail_notice
    }

    // Moves the caret to the end of the prefilled notice text
    val cursorAction: () -> Unit = {
        if (binding?.etNotice != null) {
            // Passing the length as the only index gives a collapsed caret, so the text "abc" puts
            // the caret at 3. Null text falls back to 0.
            Selection.setSelection(
                binding?.etNotice?.text,
                binding?.etNotice?.text?.length ?: 0
            )
        }
    }

    // Kept as a single instance so the posted callback can be removed again
    private val cursorRunnable = Runnable { cursorAction() }

    override fun releaseResources() {
        // Without this, the delayed runnable could still run after release and touch the binding.
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(cursorRunnable)
    }
}
