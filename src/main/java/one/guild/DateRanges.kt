package one.guild

/** The date ranges a guild's flow is shown for, each with its tab's label. */
object DateRanges {
    enum class RangeType(val label: String) {
        yesterday("昨日"),
        today("今日"),
        currentMonth("本月"),
        lastMonth("上月");

        companion object {
            /** The range of a tab's label, yesterday when none has it. */
            @JvmStatic
            fun of(label: String?): RangeType = values().firstOrNull { it.label == label } ?: yesterday
        }
    }
}
