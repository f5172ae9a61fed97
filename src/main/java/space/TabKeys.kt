package space

/** The tabs of the exclusive space page, in their order there (index) with their titles. */
enum class TabKeys(@JvmField val index: Int, @JvmField val title: String) {
    invite(0, "发出邀请"),
    receiveInvite(1, "收到邀请"),
    record(2, "空间记录")
}
