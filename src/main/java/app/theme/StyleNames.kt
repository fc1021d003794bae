package app.theme

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

// The weights that TextStyles names by short names: the three faces that fontFamily registers,
// from the lightest (g, the plain styles) to the heaviest (e, the prominent ones).
internal val FontWeight.Companion.g: FontWeight get() = FontWeight.Normal
internal val FontWeight.Companion.f: FontWeight get() = FontWeight.Medium
internal val FontWeight.Companion.e: FontWeight get() = FontWeight.SemiBold

// The decoration of the grey prominent styles, which read as links.
internal val TextDecoration.Companion.b: TextDecoration get() = TextDecoration.Underline
