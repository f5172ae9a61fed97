/*
 * Shows a ranking screen with two tabs. initView2 wires the title bar's back and rule buttons,
 * posts a view event on the event bus and attaches a RankAdapter to the view pager. Each page is a
 * CollectorCelebrityRankFragment, and its arguments tell it which uid and page type to show. The
 * rule button opens a dialog that is built on first use, kept in alertDialog and shown again on
 * later clicks. The dialog's confirm button dismisses it.
 */
package one.bindphone

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import event.CollectorCelebrityRankViewEvent
import me.venus.WeApplicationContext
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ActivityCollectorCelebrityRankBinding
import me.gardavo.venus.module.user.ui.fragment.CollectorCelebrityRankFragment
import me.gardavo.venus.module.user.vm.CollectorCelebrityRankVM

class CollectorCelebrityRankActivity :
    BaseMVVMDefineActivity<CollectorCelebrityRankVM, ActivityCollectorCelebrityRankBinding>() {

    var titleBar: TitleBarHelper? = null
    var alertDialog: WeAlertDialog? = null

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(binding?.root?.findViewById(R.id.titleBarLayout))
        titleBar?.setTitleRes(R.string.collector_celebrity_list)
        titleBar?.setBackClickListener(this::onBackClick)
        titleBar?.rightImage?.setImageResource(R.drawable.ND708037_turn_to_me_ic_rule)
        titleBar?.setRightClickListener(this::onRuleButtonClick)

        // The event is posted on every initView2 call, before the pager is set up.
        EventBus.post(CollectorCelebrityRankViewEvent())

        // init viewpager
        setupViewPager()
    }

    // region Tabs

    fun setupViewPager() {
        // A transparent indicator colour means no selection underline is visible under the tabs.
        binding?.tabLayout?.setSelectedTabIndicatorColor(Color.TRANSPARENT)
        binding?.viewPager?.adapter = RankAdapter(supportFragmentManager, viewModel.getUid())
        // This must run after the adapter is assigned, so the tabs are built from the adapter's
        // pages and titles.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager, false)
    }

    /**
     * A nested class rather than an inner one, so it holds no reference to the activity. The uid
     * is fixed when the adapter is created.
     */
    class RankAdapter(fm: FragmentManager?, val uid: Int) : WrapFragmentPagerAdapter(fm) {

        private val tabStr = arrayOf("日榜", "总榜")
        /**
         * The page count comes from the title array, so the number of pages and labels always
         * match.
         */
        override fun getCount() = tabStr.size

        override fun getItem(position: Int): Fragment {
            val fragment =  CollectorCelebrityRankFragment()
            val bundle = Bundle()
            bundle.putInt("uid", uid)
            // Position 0 maps to pageType 1, and every other position maps to 2. For example,
            // position 1 gives pageType 2.
            if (position == 0) {
                bundle.putInt("pageType", 1)
            } else {
                bundle.putInt("pageType", 2)
            }
            fragment.arguments = bundle
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabStr[position]
        }
    }

    // endregion

    // region Dialog

    private fun showRuleDialog() {
        // The dialog is built only once. Later clicks reuse the same instance, so the title,
        // content and button setup below runs only on the first click.
        if (alertDialog == null) {
            alertDialog = WeAlertDialog(this, true)
            alertDialog?.setTitle(R.string.collector_celebrity_tip)
            alertDialog?.setTitleColor(ContextCompat.getColor(this, R.color.title_text))
            alertDialog?.setTitleSize(16)

            val detailView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_collector_celebrity_rule, null)
            alertDialog?.setDefineContentView(detailView)
            val descText = detailView?.findViewById<TextView?>(R.id.tv_desc)
            val builder = SpannableStringBuilder()
            builder.append("注：点亮值计算规则可前往")
            // pos marks where the highlighted text starts. The span covers pos up to the length
            // after the bracketed text is appended, so only that text is coloured.
            // EXCLUSIVE_EXCLUSIVE keeps the trailing append outside the span.
            val pos = builder.length
            builder.append("【礼物墙-玩法规则】")
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_highlight)), pos, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append("查看")
            descText?.text = builder
            alertDialog?.hideLeftButton()
            alertDialog?.setRightButton(getString(R.string.dialog_confirm), this::onDismissClick)
            alertDialog?.setRightButtonWH(DensityUtil.dp2px(220f), DensityUtil.dp2px(42f))
        }
        // The width is set again on every show, at 83% of the screen width. For example, 1080 px
        // gives 896.4, which toInt truncates to 896.
        alertDialog?.setRootWidth((WeApplicationContext.getInstance().screenWidth * 0.83).toInt())
        alertDialog?.show()
    }

    private fun onRuleButtonClick(view: View?) {
        showRuleDialog()
    }

    private fun onDismissClick(v: View?) {
        alertDialog?.dismiss()
    }

    // endregion

    private fun onBackClick(view: View?) {
        onBack()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collector_celebrity_rank
    }

    override fun releaseResources() {

    }

}
