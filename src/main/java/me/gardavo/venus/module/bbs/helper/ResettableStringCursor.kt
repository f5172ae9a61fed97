/*
 * Steps through a copy of the given list, one string per call to next, and returns null once it is
 * exhausted; reset recopies the list and starts again from the first element.
 */
package me.gardavo.venus.module.bbs.helper

class ResettableStringCursor(private val originalList: List<String>) {
    private var workingList: List<String>
    private var index: Int

    init {
        workingList = originalList.toList()
        index = 0
    }

    fun next(): String? {
        return if (index < workingList.size) {
            workingList[index++]
        } else {
            null
        }
    }

    fun reset() {
        workingList = originalList.toList()
        index = 0
    }
}
