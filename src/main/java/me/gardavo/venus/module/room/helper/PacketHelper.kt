package me.gardavo.venus.module.room.helper

import android.text.InputType
import android.widget.LinearLayout
import me.gardavo.venus.module.room.model.FansIntAddRequestBean

/** The 口令福包 form: the fans in the room who type the password take part. */
class PacketHelper(container: LinearLayout) : FansInteractionFormHelper(container, 1) {
    private val wordInput = input("口令（粉丝输入后参与）", InputType.TYPE_CLASS_TEXT)

    init {
        container.addView(wordInput)
    }

    override fun fillOwn(bean: FansIntAddRequestBean): Boolean {
        bean.word = wordInput.text.toString().trim()
        return bean.word.isNotEmpty()
    }
}
