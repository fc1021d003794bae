/*
 * Collects stateless view helpers: a background with rounded top corners, a layered shadow built
 * from such backgrounds, a device identifier derived from build properties and the Android ID, and
 * hiding the soft keyboard for an edit text.
 */
package app.feedback.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.getSystemService
import androidx.core.graphics.toColorInt
import app.math.MathUtils
import java.util.UUID
import ru.ixrenia.sdk.api.network.entities.Design
import xyz.ixrenia.screenshot.SdkComponentHolder

object UiUtils {

	fun createRoundedBackground(
		design: Design,
		color: Int
	): GradientDrawable {
		// The radius comes from the design, so every layer that createShadowDrawable builds shares
		// the same corners.
		val cornerRadius: Float = design.formBorderRadius.floatValue
		// only the top corners are rounded
		val outerRadii = floatArrayOf(
			cornerRadius,
			cornerRadius,
			cornerRadius,
			cornerRadius,
			0f,
			0f,
			0f,
			0f
		)
		val background = GradientDrawable()
		// GradientDrawable reads the array as x/y pairs for the top-left, top-right, bottom-right
		// and bottom-left corners.
		background.cornerRadii = outerRadii
		background.color = ColorStateList.valueOf(color)

		return background
	}

	fun createShadowDrawable(
		design: Design
	): LayerDrawable {
		val builder: LayerDrawableBuilder = LayerDrawableBuilder()
		// Adds eight layers: seven fixed colors and, last, the design's bgColor. After each
		// addLayer comes a removeLayerAt call taking 2, 4, and so on up to 16 dp converted to
		// pixels and rounded; at density 2.0 these are 4 through 32.
		return builder
			.addLayer(createRoundedBackground(design, "#01000000".toColorInt()))
			.removeLayerAt(MathUtils.roundToInt(2 * Resources.getSystem().displayMetrics.density))
			.addLayer(createRoundedBackground(design, "#02000000".toColorInt()))
			.removeLayerAt(MathUtils.roundToInt(4 * Resources.getSystem().displayMetrics.density))
			.addLayer(createRoundedBackground(design, "#03000000".toColorInt()))
			.removeLayerAt(MathUtils.roundToInt(6 * Resources.getSystem().displayMetrics.density))
			.addLayer(createRoundedBackground(design, "#04000000".toColorInt()))
			.removeLayerAt(MathUtils.roundToInt(8 * Resources.getSystem().displayMetrics.density))
			.addLayer(createRoundedBackground(design, "#05000000".toColorInt()))
			.removeLayerAt(MathUtils.roundToInt(10 * Resources.getSystem().displayMetrics.density))
			.addLayer(createRoundedBackground(design, "#09000000".toColorInt()))
			.removeLayerAt(MathUtils.roundToInt(12 * Resources.getSystem().displayMetrics.density))
			.addLayer(createRoundedBackground(design, "#14000000".toColorInt()))
			.removeLayerAt(MathUtils.roundToInt(14 * Resources.getSystem().displayMetrics.density))
			.addLayer(createRoundedBackground(design, design.bgColor.intValue))
			.removeLayerAt(MathUtils.roundToInt(16 * Resources.getSystem().displayMetrics.density))
			.build()
	}

	@get:SuppressLint("HardwareIds")
	val deviceId: String
		get() {
			// The expression starts with a String, so + appends digits instead of summing them.
			// Each of the 13 lengths mod 10 adds one digit, giving a 15-digit number that fits in
			// a Long; for example, a BOARD of length 7 appends 7.
			val m_szDevIDShort = "35" +
					Build.BOARD.length % 10 + Build.BRAND.length % 10 +
					Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
					Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
					Build.ID.length % 10 + Build.MANUFACTURER.length % 10 +
					Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
					Build.TAGS.length % 10 + Build.TYPE.length % 10 +
					Build.USER.length % 10 //13

			var m_szAndroidID = Settings.Secure.getString(
				SdkComponentHolder.getSdkComponent().context().contentResolver,
				Settings.Secure.ANDROID_ID
			)
			// When the Android ID is null, one fixed string is hashed instead, so all such devices
			// share the low half of the UUID.
			if (m_szAndroidID == null) {
				m_szAndroidID = "23oiugsdfnmb23"
			}

			// The high 64 bits come from the build digits and the low 64 bits from the ID's hash
			// code, sign-extended to Long. The same inputs always give the same string, which is
			// rebuilt on every read.
			val deviceUuid = UUID(m_szDevIDShort.toLong(), m_szAndroidID.hashCode().toLong())
			return deviceUuid.toString()

		}

	fun hideKeyboard(editText: AppCompatEditText) {
		val imm = editText.context.getSystemService<InputMethodManager>()
		// Does nothing if the service is unavailable; flags 0 asks for no special handling.
		imm?.hideSoftInputFromWindow(editText.windowToken, 0)
	}

}
