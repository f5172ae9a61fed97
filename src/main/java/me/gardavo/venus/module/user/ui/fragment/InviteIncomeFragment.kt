package me.gardavo.venus.module.user.ui.fragment

/**
 * The invite income tab of the invite income page (one.bindphone.InviteIncome2Activity); like the recall tab,
 * no file names its server call or its records' fields, so it shows its empty state.
 */
class InviteIncomeFragment : RecallIncomeFragment() {
    override fun emptyText(): String = "暂无邀请收益"
}
