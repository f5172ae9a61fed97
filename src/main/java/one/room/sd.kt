package one.room

import android.widget.TextView
import me.gardavo.venus.module.BaseActivity
import me.venus.WeApplicationContext

/** The wedding room's event page (INTENT_ROOM_ID): the wedding's number and state. */
class sd : BaseActivity() {

    override fun getLayoutId(): Int = 0

    override fun init() {
        val marry = WeApplicationContext.getInstance().roomSession.roomInfo?.marryInfo
        val view = TextView(this)
        view.setPadding(48, 48, 48, 48)
        view.text = if (marry == null) "" else "婚礼 #${marry.marryId}：${marry.state}"
        setDefineContentView(view)
    }
}
