package me.gardavo.venus.module.user.ui.fragment

/** The exchange record's 人民币 tab: as the 爱豆 tab, over the exchanges of that kind. */
class ExchangeRMBRecordFragment : ExchangeAidouRecordFragment() {
    override val recordType = 1
}
