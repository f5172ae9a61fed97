/*
 * Base for post rows. onBindData forwards each bound Bbs to bindBbs, which subclasses override to
 * fill their own binding. Both click helpers route through TheRouter to the post detail page,
 * passing the post's bbsId.
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.therouter.TheRouter
import me.gardavo.venus.base.model.bbs.Bbs
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A post row of the CP zone's posts tab: a tap opens the post. */
abstract class CpZoneBbsBaseHolder<B : ViewDataBinding>(itemView: View) : BaseAdapterHolder<Bbs, B>(itemView) {
    val mBinding: B? get() = binding
    val mViewModel get() = viewModel

    override fun onBindData(item: Bbs, position: Int) {
        bindBbs(item, position)
    }

    open fun bindBbs(bbs: Bbs, position: Int) {
    }

    fun openDetail(bbs: Bbs) {
        TheRouter.build("/bbs/detail").withInt("bbs_id", bbs.post.bbsId).navigation()
    }

    fun onBbsClick(bbs: Bbs) = openDetail(bbs)
}
