/*
 * Builds the gift dialog in code when it is first shown: the gift's light image, name, bean value
 * and coin cost per pick, plus one more line when the gift is the current target. setData must
 * come before that first show, since onCreate reads the gift once.
 */
package me.gardavo.venus.module.room.ui.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import me.gardavo.venus.base.image.ImageLoadHelper
import me.gardavo.venus.base.model.room.PickGift
import me.venus.base.util.DensityUtil

/** One of the pick star page's six gifts: what it is, what it is worth and what a pick at it costs. */
class PickStarActionGiftDialog(context: Context) : Dialog(context) {
    private var gift: PickGift? = null

    fun setData(gift: PickGift) {
        this.gift = gift
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = pickStarColumn(context)
        // Without setData the dialog shows the defaults of a new PickGift instead of failing.
        val gift = gift ?: PickGift()
        val image = ImageView(context)
        val size = DensityUtil.dpToPx(64f)
        root.addView(image, size, size)
        ImageLoadHelper.loadImage(image, gift.lightImgUrl, 0)
        root.addPickStarText(gift.name ?: "", 16f)
        root.addPickStarText("价值${gift.price}金豆")
        root.addPickStarText("摘星一次消耗${gift.costCoin}摘星币")
        if (gift.cur == 1) {
            root.addPickStarText("当前摘星目标")
        }
        root.addPickStarButton("知道了") { dismiss() }
        setContentView(root)
    }
}
