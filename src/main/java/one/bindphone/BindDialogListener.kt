/*
 * Closes the cabaret info screen through its onBack method once the bind dialog reports success.
 */
package one.bindphone

import me.gardavo.venus.module.user.ui.widget.SingCabaretBindDialog

internal class BindDialogListener(private val activity: SingCabaretInfoActivity) :
    SingCabaretBindDialog.OnBindListener {
    override fun onBindSuccess() {
        activity.onBack()
    }
}
