/*
 * Shows a lyrics editor that is prefilled from viewModel.text and titled by viewModel.type.
 * Pressing the title bar's right button checks how many lines the text has. If the count is valid,
 * the text is returned to the caller under EXTRA_TEXT with RESULT_OK and the activity finishes. If
 * not, a toast is shown and the editor stays open. initView, createLoadingObserver and
 * initImmersionBarNoThrow each first ask PatchProxy whether a patch handles the call, and they run
 * their own body only when it does not.
 */
package one.dislike

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AgeHelper
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LoadingObserver
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.music.ResourceIds
import me.gardavo.venus.module.music.databinding.ActivityMusicEditBinding
import me.gardavo.venus.module.music.ui.helper.BlackLoadingObserver
import me.gardavo.venus.module.music.vm.MusicEditVM

class MusicEditActivity : BaseMVVMDefineActivity<MusicEditVM, ActivityMusicEditBinding>() {
    /**
     * Assigned in initView, so before that the safe calls on it do nothing.
     */
    var toolbar: TitleBarHelper? = null
    override fun releaseResources() {}

    override fun initView(savedInstanceState: Bundle?) {
        // If a patch handles this call, the whole setup below is skipped, including the listeners
        // and the prefilled text.
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 102897, arrayOf<Class<*>?>(
                Bundle::class.java
            ), Void.TYPE).isSupported) {
            return
        }
        toolbar = TitleBarHelper(findViewById(ResourceIds.ViewIds.titleBar))
        toolbar?.setOnBackClickListener { onBack() }
        // A type of 0 selects the default title, and any other value selects the edit title.
        toolbar?.setTitle(if (viewModel.type == 0) ResourceIds.StringIds.titleDefault else ResourceIds.StringIds.titleEdit)
        toolbar?.setRightText("\u5b8c\u6210")
        toolbar?.rightTextView?.setBackgroundResource(ResourceIds.DrawableIds.rightButtonBackground)
        toolbar?.rightTextView?.setTextSize(13f)
        // The padding is given in dp and converted to pixels, so the button keeps its size across
        // screen densities.
        toolbar?.rightTextView?.setPadding(
            DensityUtil.dp2px(15f),
            DensityUtil.dp2px(4f),
            DensityUtil.dp2px(15f),
            DensityUtil.dp2px(4f)
        )
        toolbar?.rightTextView?.setTextColor(ContextCompat.getColor(getContext(), ResourceIds.ColorIds.rightButtonText))
        toolbar?.setOnRightClickListener {
            // Trimming first keeps leading and trailing line breaks out of the count, so "a\nb\n"
            // counts one break.
            val text: String = binding?.lyricsInput?.text.toString().trim()
            // Number of line breaks: 2 to 5 lines are accepted
            val length = AgeHelper.getInstance().countMatches(text, "\n")
            // "a\nb" has one break and passes. Six lines give five breaks and are rejected, so the
            // result is not set.
            if (length <= 0 || length >= 5) {
                AppCommonUtils.showToast("\u6b4c\u8bcd\u6700\u4f4e\u8f93\u51652\u53e5\uff0c\u6700\u9ad85\u53e5\uff0c\u53e5\u95f4\u8bf7\u4f7f\u7528\u6362\u884c\u7b26")
                return@setOnRightClickListener
            }
            val intent = Intent()
            // The caller reads the trimmed text from the result intent under this key.
            intent.putExtra(EXTRA_TEXT, text)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding?.lyricsInput?.setText(viewModel.text)
    }

    override fun createLoadingObserver(): LoadingObserver {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            102898,
            arrayOfNulls<Class<*>>(0),
            LoadingObserver::class.java
        )
        // A patched result is cast and returned; otherwise a BlackLoadingObserver bound to this
        // activity is used.
        if (result.isSupported) {
            return result.result as LoadingObserver
        }
        return BlackLoadingObserver(this)
    }

    override fun getLayoutId(): Int {
        return ResourceIds.LayoutIds.activityMusicEdit
    }

    override fun initImmersionBarNoThrow(): ImmersionBar {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            102899,
            arrayOfNulls<Class<*>>(0),
            ImmersionBar::class.java
        )
        if (result.isSupported) {
            return result.result as ImmersionBar
        }
        // Starts from the base class's bar, then sets the navigation bar colour, dark status-bar
        // text and fitsSystemWindows.
        val immersionBar: ImmersionBar = super.initImmersionBarNoThrow()
        immersionBar.navigationBarColor(ResourceIds.ColorIds.navigationBar)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
        return immersionBar
    }

    companion object {
        /**
         * Exposed as a plain static field, which is passed to every PatchProxy.proxy call in this
         * class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        const val RESULT_NONE = 0
        const val EXTRA_TYPE = "type"
        const val EXTRA_TEXT = "text"
        const val MODE_EDIT = 1
    }
}
