/*
 * Fills a profile section with a user's certified skill names and skill images. bindSkills makes
 * the root visible, stores the user id on three clickable views that share one listener, and shows
 * either the skill list, filled through StarGodSkillAdapter, or an empty view. It sets the
 * certified text only when names exist. Clicks go through routeOnClick, which opens one route for
 * the current user's own id and another, passing the id as uid, for any other user.
 */
package me.gardavo.venus.module.user.helper

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.therouter.TheRouter
import me.venus.base.ResourceIds
import me.venus.base.util.DensityUtil
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.module.common.helper.UserSessionHelper

/**
 * Child views are looked up once from the constructor's rootView; setRootView replaces only the
 * stored reference.
 */
class StarGodSkillBinder(private var rootView: View?) {
    private var actionView: View? = rootView?.findViewById(ResourceIds.ViewIds.star_god_entry)
    private var certifiedTextView: TextView? = rootView?.findViewById(ResourceIds.ViewIds.star_god_certified_text)
    private var skillsTextView: TextView? = rootView?.findViewById(ResourceIds.ViewIds.star_god_skills_text)
    private var skillRecyclerView: RecyclerView? = rootView?.findViewById(ResourceIds.ViewIds.star_god_skill_list)
    private var emptyView: View? = rootView?.findViewById(ResourceIds.ViewIds.star_god_empty_view)

    /**
     * Built with the recycler view found above, which may be null.
     */
    private var skillAdapter: StarGodSkillAdapter? = StarGodSkillAdapter(skillRecyclerView)

    private val clickListener = View.OnClickListener { view ->
        routeOnClick(view)
    }

    fun bindSkills(greatInfo: WEUserInfo.GreatInfo?, userId: Int, source: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(greatInfo, Integer.valueOf(userId), source),
                this,
                changeQuickRedirect,
                false,
                132434,
                arrayOf<Class<*>?>(
                    WEUserInfo.GreatInfo::class.java,
                    Integer.TYPE,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Skills text is shown only when viewing another user with at least one skill image. The
        // empty view is shown whenever the image list is null or empty. Example: the current
        // user's own id with images hides both the skills text and the empty view but still fills
        // the adapter.
        rootView?.visibility = View.VISIBLE
        actionView.apply {
            // The id is stored as a boxed Int so routeOnClick's safe cast can read it back.
            this?.tag = userId
        }
        actionView?.setOnClickListener(clickListener)
        certifiedTextView.apply {
            this?.tag = userId
        }
        certifiedTextView?.setOnClickListener(clickListener)
        skillsTextView.apply {
            this?.tag = userId
        }
        skillsTextView?.setOnClickListener(clickListener)
        val skillImageList = greatInfo?.starGodSkillImageInfoList
        skillsTextView?.visibility = if (UserSessionHelper.getCurrentUserId() != userId && skillImageList.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        emptyView?.visibility = if (skillImageList.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (skillImageList.isNullOrEmpty().not()) {
            skillAdapter.apply {
                this?.setSkillImages(skillImageList, userId, source)
            }
        }
        val certified = greatInfo?.starGodSkillNames
        // Certified text changes only when names are non-empty; otherwise it keeps whatever text
        // it already had.
        if (TextUtils.isEmpty(certified).not()) {
            certifiedTextView?.text = StringBuilder("已认证：").append(certified)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Returns without navigating when isValidClick rejects the view or when the view's tag is
         * not an Int.
         */
        private fun routeOnClick(onClick: View?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(onClick),
                    null,
                    changeQuickRedirect,
                    true,
                    132435,
                    arrayOf<Class<*>?>(View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (!DensityUtil.isValidClick(onClick)) {
                return
            }
            // The clicked view carries the user id; the own profile opens the auth page instead
            (onClick?.tag as? Int)?.also { userId ->
                if (userId == UserSessionHelper.getCurrentUserId()) {
                    TheRouter.build("/user/orderGuruAuth").navigation()
                } else {
                    TheRouter.build("/user/starGodInfo")
                        .withInt("uid", userId).navigation()
                }
            }
        }
    }

    fun getRootView(): View? {
        return rootView
    }

    fun setRootView(rootView: View?) {
        this.rootView = rootView
    }
}
