/*
 * Collects drawables with per-layer insets and turns them into one LayerDrawable. addLayer appends
 * a spec. applyInsetsAt and removeLayerAt change only the last-added spec, so each needs at least
 * one earlier addLayer: last() throws NoSuchElementException on an empty list. build copies each
 * spec onto the layer at the same index.
 */
package app.feedback.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity

class LayerDrawableBuilder {

    private val layers: ArrayList<LayerSpec> = ArrayList()

    private class LayerSpec(@JvmField var drawable: Drawable) {
        @JvmField
        var left: Int = 0
        @JvmField
        var top: Int = 0
        @JvmField
        var right: Int = 0
        @JvmField
        var bottom: Int = 0
        // Int.MIN_VALUE matches LayerDrawable.INSET_UNDEFINED, so an untouched start or end leaves
        // the relative inset unset.
        @JvmField
        var start: Int = Int.MIN_VALUE
        @JvmField
        var end: Int = Int.MIN_VALUE
    }

    fun addLayer(drawable: Drawable): LayerDrawableBuilder {
        layers.add(LayerSpec(drawable))
        return this
    }

    /**
     * Sets all four insets of the last layer to i. It sets left here, top through removeLayerAt,
     * then right and bottom, so applyInsetsAt(8) gives 8 on every side.
     */
    fun applyInsetsAt(i: Int): LayerDrawableBuilder {
        val spec = layers.last()
        spec.left = i
        removeLayerAt(i).let {
            val lastSpec = it.layers.last()
            lastSpec.right = i
            lastSpec.bottom = i
        }
        return this
    }

    fun removeLayerAt(i: Int): LayerDrawableBuilder {
        val spec = layers.last()
        spec.top = i
        return this
    }
    fun build(): LayerDrawable {
        val drawables = layers.map { it.drawable }.toTypedArray()
        return LayerDrawable(drawables).also { ld ->
            layers.forEachIndexed { index, layer ->
                ld.setLayerInset(index, layer.left, layer.top, layer.right, layer.bottom)
                if (layer.start != Int.MIN_VALUE || layer.end != Int.MIN_VALUE) {
                    ld.setLayerInsetRelative(index, layer.start, layer.top, layer.end, layer.bottom)
                }
                // Each layer's id equals its index in the list.
                ld.setId(index, index)
                ld.setLayerGravity(index, Gravity.NO_GRAVITY)
                ld.setLayerInsetStart(index, layer.start)
                ld.setLayerInsetEnd(index, layer.end)
            }
            ld.paddingMode = LayerDrawable.PADDING_MODE_NEST
            ld.setPadding(0, 0, 0, 0)
            ld.setPaddingRelative(0, 0, 0, 0)
        }
    }
}
