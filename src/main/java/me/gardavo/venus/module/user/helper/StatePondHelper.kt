package me.gardavo.venus.module.user.helper

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.UserStatePondBean
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.vm.UserStatePondVM

/**
 * The state card of the state pond (UserStatePondActivity): a tapped row's user, picture, name and state, with
 * "私聊" to chat with them (the page's view model opens the chat and closes the pond). Made once per page
 * (attach), made ready on each show (setup).
 */
class StatePondHelper {
    private var activity: FragmentActivity? = null
    private var dialog: Dialog? = null
    private var content: View? = null

    fun attach(activity: FragmentActivity) {
        this.activity = activity
    }

    fun setup(activity: FragmentActivity) {
        if (this.activity !== activity || dialog == null) {
            this.activity = activity
            content = LayoutInflater.from(activity).inflate(R.layout.dialog_state_pond_card, null)
            dialog = Dialog(activity).apply { setContentView(content!!) }
        }
    }

    fun show(bean: UserStatePondBean) {
        val host = activity ?: return
        val view = content ?: return
        ImageLoader.display(view.findViewById<ImageView>(R.id.cardHead), bean.headImgUrl, R.drawable.res_user_default_avatar)
        view.requireViewById<TextView>(R.id.cardNickname).text = bean.nickname
        view.requireViewById<TextView>(R.id.cardState).text = bean.stateName
        view.requireViewById<View>(R.id.cardChat).setOnClickListener {
            dialog?.dismiss()
            ViewModelProvider(host).get(UserStatePondVM::class.java).chatWith(bean)
        }
        dialog?.show()
    }
}
