/*
 * Kotlin extensions that forward to ImageLoader with a default placeholder of 0 (none). A null
 * view is passed on, and ImageLoader then skips the load.
 */
@file:JvmName("ImageLoaderExt")

package me.gardavo.venus.base.image

import android.widget.ImageView

/** Kotlin forms of [ImageLoader] on an image view. */
fun ImageView?.load(model: Any?, placeholder: Int = 0) = ImageLoader.load(this, model, placeholder)

fun ImageView?.loadImage(model: Any?, placeholder: Int = 0) = ImageLoader.loadImage(this, model, placeholder)

/**
 * Circle-cropped load, like ImageLoader.loadAvatar.
 */
fun ImageView?.loadAvatar(model: Any?, placeholder: Int = 0) = ImageLoader.loadAvatar(this, model, placeholder)

fun ImageView?.displayImage(model: Any?, placeholder: Int = 0) = ImageLoader.displayImage(this, model, placeholder)
