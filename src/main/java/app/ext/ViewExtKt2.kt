package app.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

val View.layoutInflater: LayoutInflater get() = LayoutInflater.from(context)

fun View.viewLifecycleScope(): LifecycleCoroutineScope? =
    findViewTreeLifecycleOwner()?.let { it.lifecycleScope }

/**
 * Each omitted side keeps its current margin, or 0 if the params are not MarginLayoutParams.
 */
fun View.setMargins (
    left : Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top : Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right : Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom : Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    ) {
    // Throws ClassCastException when layoutParams are not MarginLayoutParams.
    val mlp = this.layoutParams as ViewGroup.MarginLayoutParams
    mlp.setMargins(left, top, right, bottom)
    // Assigning layoutParams back requests a relayout so the new margins take effect.
    this.layoutParams = mlp
}
