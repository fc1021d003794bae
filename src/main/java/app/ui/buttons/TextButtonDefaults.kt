package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.theme.TextStyles
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.text_buttons.models.TextButtonType

/**
 * Набор дефолтных параметров для кнопок
 */
object TextButtonDefaults {
	/**
	 * Возвращает стиль текста кнопки для [TextButtonType] и [ComponentSize]
	 */
	@Composable
	fun textStyle(
		buttonType: TextButtonType,
		buttonSize: ComponentSize
	): TextStyle {
		// The `when` has no else branch, so adding a new ComponentSize fails compilation here
		// until it gets a style pair.
		return when (buttonSize) {
			// Size M takes the large headline, S the medium one, each emphasised for secondary
			// buttons.
			ComponentSize.M -> textStyle(
				type = buttonType,
				primaryStyle = TextStyles.headlineLarge,
				secondaryStyle = TextStyles.headlineLargeEmphasis
			)
			ComponentSize.S -> textStyle(
				type = buttonType,
				primaryStyle = TextStyles.headlineMedium,
				secondaryStyle = TextStyles.headlineMediumEmphasis
			)
			ComponentSize.XS -> textStyle(
				type = buttonType,
				primaryStyle = TextStyles.titleLarge,
				secondaryStyle = TextStyles.titleLargeEmphasis
			)
		}
	}

	@Composable
	private fun textStyle(
		type: TextButtonType,
		primaryStyle: TextStyle,
		secondaryStyle: TextStyle
	): TextStyle {
		// An exhaustive `when`, so a new TextButtonType must be mapped here before the code
		// compiles.
		val textStyle = when (type) {
			TextButtonType.PRIMARY -> primaryStyle
			TextButtonType.SECONDARY -> secondaryStyle
		}
		return textStyle
	}
}
