/*
 * Shows a member's honorary title and lets it be set or deleted: the member, family and title go
 * to the view model at start, the action, input and confirm views forward to it, and its
 * editorShown state opens or hides the editor.
 */
package me.gardavo.venus.module.family.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.model.family.FamilyMemberInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.databinding.DialogFamilySetHonourTitleBinding
import me.gardavo.venus.module.family.vm.FamilySetHonourTitleVM

/**
 * Sets or deletes a member's honorary title: the title now with "delete" (or "set", which opens the
 * editor when there is none), and the editor with its confirm button.
 */
class FamilySetHonourTitleDialog(
    private val member: FamilyMemberInfo? = null,
    private val familyId: Int = 0,
    private val honoraryTitle: String? = null
) : BaseMVVMDefineDialogFragment<FamilySetHonourTitleVM, DialogFamilySetHonourTitleBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_family_set_honour_title

    override fun initViews(view: View?) {
        val root = view ?: return
        val vm = fragmentVM
        vm.setFamilyId(familyId)
        vm.setMemberInfo(MutableLiveData<FamilyMemberInfo>(member))
        // A null title is handed over as an empty string.
        vm.setHonourTitle(MutableLiveData<String>(honoraryTitle ?: ""))
        root.findViewById<TextView>(R.id.tv_fd_honour_name)?.text = member?.nickname
        val title = root.findViewById<TextView>(R.id.tv_fd_honour_title)
        val action = root.findViewById<TextView>(R.id.tv_fd_honour_action)
        // isEmpty is true for null and empty alike, so both show the none text with the set
        // action.
        if (TextUtils.isEmpty(honoraryTitle)) {
            title?.setText(R.string.main_family_honour_none)
            action?.setText(R.string.main_family_honour_set)
        } else {
            title?.text = honoraryTitle
            action?.setText(R.string.main_family_honour_delete)
        }
        // What the action does, set or delete, is left to onTitleClick in the view model.
        action?.setOnClickListener { vm.onTitleClick(it) }
        val input = root.findViewById<EditText>(R.id.et_fd_honour_input)
        input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit is pushed to titleInput, so onConfirmClick reads the text as typed,
                // untrimmed, and null if the editable is null.
                vm.getTitleInput().value = s?.toString()
            }
        })
        root.findViewById<View>(R.id.tv_fd_honour_confirm)?.setOnClickListener { vm.onConfirmClick(it) }
        val editor = root.findViewById<View>(R.id.layout_fd_honour_editor)
        // A null or false value hides the editor; only true shows it.
        vm.getEditorShown().observe(this) { shown ->
            editor?.visibility = if (shown == true) View.VISIBLE else View.GONE
        }
    }
}
