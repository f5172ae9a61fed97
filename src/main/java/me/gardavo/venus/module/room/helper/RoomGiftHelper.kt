package me.gardavo.venus.module.room.helper

import android.text.InputType
import android.widget.LinearLayout
import me.gardavo.venus.module.room.model.FansIntAddRequestBean

/** The 房间送礼福利 form: the fans who send gifts worth the set value in the room while it runs take part. */
class RoomGiftHelper(container: LinearLayout) : FansInteractionFormHelper(container, 3) {
    private val valueInput = input("送礼价值（豆）", InputType.TYPE_CLASS_NUMBER)

    init {
        container.addView(valueInput)
    }

    override fun fillOwn(bean: FansIntAddRequestBean): Boolean {
        bean.giftValue = valueInput.text.toString().trim().toIntOrNull() ?: 0
        return bean.giftValue > 0
    }
}
