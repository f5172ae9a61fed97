package me.gardavo.venus.base.view

/**
 * The month heads of a calendar list: the first row shown of each month carries its month's title.
 * Kept while the calendar page is open; the page clears it when it finishes.
 */
object MonthViewExtHelper {
    private val heads = HashMap<String, Int>()

    /** True when the row at this position is the one that heads its month (the first asked for it). */
    @JvmStatic
    fun isMonthHead(month: String, position: Int): Boolean = heads.getOrPut(month) { position } == position

    @JvmStatic
    fun clearAll() {
        heads.clear()
    }
}
