package me.gardavo.venus.module.chat.ui.widget

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.therouter.TheRouter

/** Tells what chat roaming is, once, on the chat settings page; "去设置" opens the friend's roaming page. */
class ChatRemoteExplainDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val friendUid = arguments?.getInt("friendUid", 0) ?: 0
        return AlertDialog.Builder(requireContext())
            .setTitle("聊天漫游")
            .setMessage("开启聊天漫游后，换设备登录也能看到与好友的聊天记录。")
            .setNegativeButton("知道了", null)
            .setPositiveButton("去设置") { _, _ ->
                TheRouter.build("/chat/remote").withInt("friendUid", friendUid).navigation()
            }
            .create()
    }
}
