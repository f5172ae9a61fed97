/*
 * Composes a picture off screen and writes it as a PNG file. Callers set a background, add image
 * and text elements through their builders, then call render. render sizes the canvas to the
 * background, draws the background, then every image in the order added, then every text line, and
 * returns the file's path. Elements stay in the lists after render, so a second render draws them
 * all again.
 */
package me.venus.base.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextUtils
import android.text.TextPaint
import java.io.File
import java.io.FileOutputStream

/**
 * A poster drawn off screen: a background picture, images and lines of text placed on it, rendered to a PNG file
 * (the path that render gives), which the caller uploads. Image positions are shares of the poster's width
 * (xRatio) and height (yRatio); a text line is centred, at a share of the height (y), its size a share of the
 * poster's width by tenths (textSize 0.5 = a twentieth of the width), cut to maxWidth times ten.
 */
class PosterView {
    private var background: Bitmap? = null
    /**
     * Images are drawn in insertion order, so a later image lies over an earlier one; all texts
     * are drawn after all images.
     */
    private val images = ArrayList<ImageElement>()
    private val texts = ArrayList<TextElement>()

    fun setBackground(context: Context, resId: Int) {
        background = BitmapFactory.decodeResource(context.resources, resId)
    }

    fun addImage(builder: ImageElement.Builder) {
        // The builder's element object itself is stored, so setters called on the builder after
        // this still change what render draws.
        images.add(builder.element)
    }

    fun addText(builder: TextElement.Builder) {
        texts.add(builder.element)
    }

    /** Draws the poster and writes it to the cache folder; null when there is no background to draw on. */
    fun render(transparent: Boolean): String? {
        val bg = background ?: return null
        val width = bg.width
        val height = bg.height
        val poster = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(poster)
        if (!transparent) {
            // The white fill lies under the background, so transparent parts of the background
            // come out white; with transparent set they keep their alpha in the PNG.
            canvas.drawColor(Color.WHITE)
        }
        canvas.drawBitmap(bg, 0f, 0f, null)
        for (image in images) {
            // Position is a share of the poster, but size is in pixels: on a 1000 by 2000 poster,
            // xRatio 0.1, yRatio 0.25 and a 200 by 200 image give the rect from 100,500 to
            // 300,700.
            val left = image.xRatio * width
            val top = image.yRatio * height
            val rect = RectF(left, top, left + image.width, top + image.height)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.alpha = image.alpha
            canvas.save()
            // The image turns about its own centre; the outer save and the restore at the end of
            // the loop keep the rotation from carrying over to the next element.
            canvas.rotate(image.rotation, rect.centerX(), rect.centerY())
            if (image.round) {
                val clip = Path()
                clip.addOval(rect, Path.Direction.CW)
                // The inner save limits the oval clip to the bitmap, so the border drawn after the
                // restore is not clipped and its stroke shows on both sides of the oval.
                canvas.save()
                canvas.clipPath(clip)
                canvas.drawBitmap(image.bitmap, null, rect, paint)
                canvas.restore()
            } else {
                canvas.drawBitmap(image.bitmap, null, rect, paint)
            }
            if (image.round) {
                val border = Paint(Paint.ANTI_ALIAS_FLAG)
                border.style = Paint.Style.STROKE
                border.color = image.borderColor
                // cornerRadius serves as the border's stroke width; with the default transparent
                // borderColor the ring does not show.
                border.strokeWidth = image.cornerRadius
                canvas.drawOval(rect, border)
            }
            canvas.restore()
        }
        for (text in texts) {
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            paint.color = text.color
            // textSize 0.5 on a 1000-pixel-wide poster gives 0.5 times 1000 over 10, so 50 pixels.
            paint.textSize = text.textSize * width / 10
            paint.textAlign = Paint.Align.CENTER
            if (text.shadowRadius > 0) {
                // Blur and vertical offset scale with the text size: shadowRadius 0.1 at 50 pixels
                // blurs by 5.
                paint.setShadowLayer(text.shadowRadius * paint.textSize, 0f, text.shadowDy * paint.textSize, Color.GRAY)
            }
            // The line may be maxWidth times 10 pixels wide before its end is replaced by an
            // ellipsis; a null text draws as an empty line.
            val line = TextUtils.ellipsize(text.text ?: "", paint, text.maxWidth * 10, TextUtils.TruncateAt.END).toString()
            // With centred alignment x is the line's middle. ascent is negative, so subtracting it
            // puts the top of the glyphs, not the baseline, at y times the height.
            canvas.drawText(line, width / 2f, text.y * height - paint.ascent(), paint)
        }
        val dir = File(me.venus.WeApplicationContext.getInstance().cacheDir, "poster")
        dir.mkdirs()
        val file = File(dir, "poster_" + System.currentTimeMillis() + ".png")
        // PNG is lossless, so the quality 100 has no effect; use closes the stream even when
        // compress throws.
        FileOutputStream(file).use { poster.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    class ImageElement(val bitmap: Bitmap) {
        var xRatio = 0f
        var yRatio = 0f
        var width = 0f
        var height = 0f
        var round = false
        var rotation = 0f
        var cornerRadius = 0f
        var borderColor = Color.TRANSPARENT
        var alpha = 255

        class Builder(bitmap: Bitmap) {
            val element = ImageElement(bitmap)
            fun setXRatio(value: Float) = apply { element.xRatio = value }
            fun setYRatio(value: Float) = apply { element.yRatio = value }
            fun setWidth(value: Float) = apply { element.width = value }
            fun setHeight(value: Float) = apply { element.height = value }
            fun setRound(value: Boolean) = apply { element.round = value }
            fun setRotation(value: Float) = apply { element.rotation = value }
            fun setCornerRadius(value: Float) = apply { element.cornerRadius = value }
            fun setBorderColor(value: Int) = apply { element.borderColor = value }
            fun setAlpha(value: Int) = apply { element.alpha = value }
        }
    }

    class TextElement(val text: String?) {
        var textSize = 0f
        var y = 0f
        var maxWidth = 0f
        var color = Color.BLACK
        var shadowRadius = 0f
        var shadowDy = 0f

        class Builder(text: String?) {
            val element = TextElement(text)
            fun setTextSize(value: Float) = apply { element.textSize = value }
            fun setY(value: Float) = apply { element.y = value }
            fun setMaxWidth(value: Float) = apply { element.maxWidth = value }
            fun setColor(value: Int) = apply { element.color = value }
            fun setShadowRadius(value: Float) = apply { element.shadowRadius = value }
            fun setShadowDy(value: Float) = apply { element.shadowDy = value }
        }
    }
}
