package ru.meltenex.sunlight.extensions

import android.widget.ImageView
import app.image.ImageLoader

/**
 * Loads the model into the view like loadImage, with the loader's options set in the block.
 */
fun ImageView.load(model: Any?, block: ImageLoader.() -> Unit = {}) = loadImage(model) { it.block() }

/** Loads the image at the url into the view with the loader's default options. */
fun ImageView.loadUrl(url: String) = load(url)
