/*
 * Opens the family treasury page through TheRouter and shows a one-time notice about it.
 * checkTreasuryDialog keeps the last notice text shown for each family in SpUtil, so the same
 * notice is skipped and a changed text is shown again. NoticeDialog's positive button goes back
 * through openTreasury with the family id and source it was created with.
 */
package me.gardavo.venus.module.common.helper.family

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.therouter.TheRouter
import me.gardavo.venus.base.model.family.FamilyHomeInfo
import me.venus.base.util.SpUtil

/**
 * The family treasury from outside it: opening it, and its notice (such as an attack), shown to a
 * member once per notice text.
 */
object FamilyTreasuryDialogs {

    private const val SHOWN_KEY = "familyTreasuryNoticeShown_"

    @JvmStatic
    fun openTreasury(fragment: Fragment) {
        // A fragment without arguments, or without familyId, opens family 0.
        val familyId = fragment.arguments?.getInt("familyId", 0) ?: 0
        openTreasury(familyId, "家族主页")
    }

    @JvmStatic
    fun openTreasury(familyId: Int, source: String) {
        TheRouter.build("/family/treasury").withInt("familyId", familyId).withString("source", source).navigation()
    }

    /** Shows the treasury's notice to a member, unless this notice of this family was shown before. */
    @JvmStatic
    fun checkTreasuryDialog(fm: FragmentManager, show: FamilyHomeInfo.FamilyTreasuryShow?, familyId: Int,
                            fromGroup: Boolean, isFamilyMember: Boolean) {
        val tip = show?.popupTip
        // Once the state is saved, showing a DialogFragment would throw; this returns before the
        // tip is stored, so the tip can show on a later call.
        if (!isFamilyMember || TextUtils.isEmpty(tip) || fm.isStateSaved) return
        val key = SHOWN_KEY + familyId
        if (TextUtils.equals(SpUtil.getString(key, ""), tip)) return
        // Stored before showing, once per family: for example, family 12 keeps its last tip under
        // familyTreasuryNoticeShown_12.
        SpUtil.putString(key, tip)
        NoticeDialog.create(tip!!, familyId, if (fromGroup) "家族群聊" else "家族主页").show(fm, "familyTreasuryNotice")
    }

    class NoticeDialog : DialogFragment() {
        companion object {
            fun create(tip: String, familyId: Int, source: String) = NoticeDialog().apply {
                // Kept in the arguments so a recreated dialog still has them.
                arguments = Bundle().apply {
                    putString("tip", tip)
                    putInt("familyId", familyId)
                    putString("source", source)
                }
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val args = requireArguments()
            return AlertDialog.Builder(requireContext())
                .setTitle("家族金库")
                .setMessage(args.getString("tip"))
                .setPositiveButton("去看看") { _, _ -> openTreasury(args.getInt("familyId"), args.getString("source") ?: "") }
                .setNegativeButton("知道了", null)
                .create()
        }
    }
}
