/*
 * Gives the more page's binding typed, nullable access to views in its layout by id, one extension
 * property per view. Each getter searches the binding's root on every read and keeps nothing, so a
 * caller that reads one often can hold the result. A null means the inflated root has no view with
 * that id. The TextView properties also rely on the view under that id being a TextView.
 */
package one.bindphone

import android.view.View
import android.widget.TextView
import me.gardavo.venus.base.databinding.ActivityMineMoreBinding
import me.venus.base.R

// The "more" page's entries, looked up by id in the binding's layout (activity_mine_more).

val ActivityMineMoreBinding.orderLayout: View? get() = root.findViewById(R.id.orderLayout)
/**
 * The entry rows are typed as plain View, which is enough for visibility and click handling.
 */
val ActivityMineMoreBinding.noviceTaskLayout: View? get() = root.findViewById(R.id.noviceTaskLayout)
val ActivityMineMoreBinding.signLayout: View? get() = root.findViewById(R.id.signLayout)
val ActivityMineMoreBinding.familyLayout: View? get() = root.findViewById(R.id.familyLayout)
val ActivityMineMoreBinding.oldFriendLayout: View? get() = root.findViewById(R.id.oldFriendLayout)
val ActivityMineMoreBinding.echoValleyLayout: View? get() = root.findViewById(R.id.echoValleyLayout)
/**
 * The red point views are typed as View as well and are found by the same fresh search on each
 * read.
 */
val ActivityMineMoreBinding.inviteRedPoint: View? get() = root.findViewById(R.id.inviteRedPoint)
val ActivityMineMoreBinding.settingRedPoint: View? get() = root.findViewById(R.id.settingRedPoint)
val ActivityMineMoreBinding.orderMsgRedPoint: View? get() = root.findViewById(R.id.orderMsgRedPoint)
val ActivityMineMoreBinding.serviceRedPoint: View? get() = root.findViewById(R.id.serviceRedPoint)
val ActivityMineMoreBinding.exclusiveSpaceRedPoint: View? get() = root.findViewById(R.id.exclusiveSpaceRedPoint)
val ActivityMineMoreBinding.tsRedPoint: View? get() = root.findViewById(R.id.tsRedPoint)
val ActivityMineMoreBinding.voiceRewardRedPoint: View? get() = root.findViewById(R.id.voiceRewardRedPoint)
val ActivityMineMoreBinding.newUserTaskRedPoint: View? get() = root.findViewById(R.id.newUserTaskRedPoint)
val ActivityMineMoreBinding.relationUpgradeRedPoint: View? get() = root.findViewById(R.id.relationUpgradeRedPoint)
val ActivityMineMoreBinding.moreSettingLayout: View? get() = root.findViewById(R.id.moreSettingLayout)
val ActivityMineMoreBinding.petsGameLayout: View? get() = root.findViewById(R.id.petsGameLayout)
val ActivityMineMoreBinding.inviteIncomeLayout: View? get() = root.findViewById(R.id.inviteIncomeLayout)
val ActivityMineMoreBinding.orderGuruAuthLayout: View? get() = root.findViewById(R.id.orderGuruAuthLayout)
val ActivityMineMoreBinding.orderMessageLayout: View? get() = root.findViewById(R.id.orderMessageLayout)
val ActivityMineMoreBinding.inviteCodeLayout: View? get() = root.findViewById(R.id.inviteCodeLayout)
val ActivityMineMoreBinding.exclusiveSpaceLayout: View? get() = root.findViewById(R.id.exclusiveSpaceLayout)
val ActivityMineMoreBinding.saleRankLayout: View? get() = root.findViewById(R.id.saleRankLayout)
val ActivityMineMoreBinding.feedbackLayout: View? get() = root.findViewById(R.id.feedbackLayout)
val ActivityMineMoreBinding.prettyUidLayout: View? get() = root.findViewById(R.id.prettyUidLayout)
/**
 * Layouts and red points for the same feature, such as voiceRewardLayout and voiceRewardRedPoint,
 * are separate ids, so hiding one leaves the other as it was.
 */
val ActivityMineMoreBinding.vipLayout: View? get() = root.findViewById(R.id.vipLayout)
val ActivityMineMoreBinding.relationSquareLayout: View? get() = root.findViewById(R.id.relationSquareLayout)
val ActivityMineMoreBinding.voiceRewardLayout: View? get() = root.findViewById(R.id.voiceRewardLayout)
val ActivityMineMoreBinding.relationUpgradeLayout: View? get() = root.findViewById(R.id.relationUpgradeLayout)
val ActivityMineMoreBinding.heartContractLayout: View? get() = root.findViewById(R.id.heartContractLayout)
val ActivityMineMoreBinding.darkGameWallLayout: View? get() = root.findViewById(R.id.darkGameWallLayout)
val ActivityMineMoreBinding.goldTeacherLayout: View? get() = root.findViewById(R.id.goldTeacherLayout)
val ActivityMineMoreBinding.familyRedPoint: View? get() = root.findViewById(R.id.familyRedPoint)
val ActivityMineMoreBinding.petLayout: View? get() = root.findViewById(R.id.petLayout)
/**
 * The text properties use the same lookup. Kotlin casts the found view to TextView at the read,
 * which throws ClassCastException if a view that is not a TextView carries the id.
 */
val ActivityMineMoreBinding.serviceText: TextView? get() = root.findViewById(R.id.serviceText)
val ActivityMineMoreBinding.singerText: TextView? get() = root.findViewById(R.id.singerText)
val ActivityMineMoreBinding.oldFriendTag: TextView? get() = root.findViewById(R.id.oldFriendTag)
val ActivityMineMoreBinding.envText: TextView? get() = root.findViewById(R.id.envText)
val ActivityMineMoreBinding.petTipsText: TextView? get() = root.findViewById(R.id.petTipsText)
