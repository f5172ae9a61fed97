/*
 * Builds its view in code as a dialog fragment: a heading for each category, followed by its task
 * lines formatted by pickStarTaskLine as in the free coin dialog.
 */
package me.gardavo.venus.module.room.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.base.model.room.PickStarCoinPage

/** Where star coins come from tasks alone (the coin page's type 1): the tasks by category. */
class PickStarTaskFreeGetCoinDialog : DialogFragment() {
    private var categories: List<PickStarCoinPage.TaskCategory>? = null

    fun setData(categories: List<PickStarCoinPage.TaskCategory>?) {
        this.categories = categories
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = pickStarColumn(requireContext())
        root.addPickStarText("做任务领摘星币", 17f)
        // Null categories, or a category with no task list, add no lines; a missing category name
        // gives an empty heading.
        categories?.forEach { category ->
            root.addPickStarText(category.categoryName ?: "", 15f)
            category.taskList?.forEach { root.addPickStarText(pickStarTaskLine(it)) }
        }
        root.addPickStarButton("知道了") { dismiss() }
        return root
    }
}
