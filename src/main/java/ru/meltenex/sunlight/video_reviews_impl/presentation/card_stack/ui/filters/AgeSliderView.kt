/*
 * Shows an age range filter: a header with the title and either an "any age" label or the chosen
 * bounds, above a two-thumb slider on a rounded capsule. AgeSliderView keeps the current range as
 * local state and feeds it to a Material 3 RangeSlider over 18..75. Its change callback enforces a
 * minimum gap of 4 and per-thumb limits, then reports each accepted range to the caller. Each
 * thumb shares its MutableInteractionSource with the slider, so AgeSliderThumb receives the
 * slider's press and drag events and grows while held. The custom track reads the slider state,
 * turns its active range into 0..1 fractions and draws the active segment over an inactive line,
 * mirrored for right-to-left layouts.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.filters

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import datingres.DatingColors
import app.res.VideoReviewStrings
import app.dating2.DatingTypography

/**
 * The caller's ageFrom and ageTo only seed the state; after that the displayed range follows user
 * input alone, and onValueChange receives each range only after gap enforcement and clamping.
 */
@Composable
fun AgeSliderView(
    title: String,
    ageFrom: Float,
    ageTo: Float,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember has no keys, so this range is built once from ageFrom..ageTo, and later ageFrom or
    // ageTo values passed on recomposition do not replace it.
    var sliderRange by remember {
        mutableStateOf(
            ageFrom..ageTo
        )
    }

    // Only the enabled colors are overridden here; the disabled track colors that trackColor can
    // return still come from the defaults.
    val colors = SliderDefaults.colors(
        thumbColor = colorResource(DatingColors.dating_red_500),
        activeTrackColor = colorResource(DatingColors.dating_red_500),
        inactiveTrackColor = colorResource(DatingColors.dating_additional_gray_600),
    )

    // Each thumb gets its own source, which is passed both to RangeSlider and to the matching
    // AgeSliderThumb; this is how a thumb learns that it is being pressed or dragged.
    val startInteractionSource = remember { MutableInteractionSource() }
    val endInteractionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier,
    ) {
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = title,
                style = DatingTypography.captionBold,
                color = Color.White
            )
            Row(
                Modifier
                    .wrapContentWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Строим строку диапазона возраста.
                // Если диапазон от 18 до 75 (любой возраст)
                if (sliderRange.start == 18f &&
                    sliderRange.endInclusive == 75f
                ) {
                    // Floats are compared exactly, so only the pair 18 and 75 counts as any age; a
                    // range of 18..74.9 already shows numbers.
                    Text(
                        // Выводим текст «любой возраст».
                        text = stringResource(VideoReviewStrings.filters__any_age),
                        style = DatingTypography.smallLabelMuted,
                        color = colorResource(DatingColors.dating_additional_gray_500)
                    )
                } else {
                    // toInt truncates, so a range of 30.9..45.6 reads as 30—45.
                    Text(
                        // Иначе выводим начало и конец диапазона.
                        text = sliderRange.start.toInt().toString() + "—",
                        style = DatingTypography.smallLabelMuted,
                        color = colorResource(DatingColors.dating_additional_gray_500)
                    )
                    Text(
                        text = sliderRange.endInclusive.toInt().toString(),
                        style = DatingTypography.smallLabelMuted,
                        color = colorResource(DatingColors.dating_additional_gray_500)
                    )
                }
            }
        }

        // Слайдер в капсуле.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .background(
                    color = colorResource(DatingColors.dating_additional_gray_800),
                    shape = RoundedCornerShape(16.dp)
                )
                .height(SliderHeight),
        ) {
            // The callback finds which thumb moved by comparing the new start with the stored one.
            // If the gap is under 4 and the start is unchanged, the end is pushed to start+4;
            // otherwise the start is pulled to end-4. The start is then clamped to 18..71 and the
            // end to 22..75. Stored 30..40 with the end dragged to 32 gives 30..34. Dragging the
            // start to 73 while the end is 75 gives 71..75. A seeded start of 72 with the end
            // moved becomes 72..76, which is clamped to 71..75. steps = 0 keeps values continuous.
            RangeSlider(
                value = sliderRange,
                onValueChange = { newRange ->
                    // Новая левая граница.
                    val newStart = newRange.start
                    // Новая правая граница.
                    val newEnd = newRange.endInclusive

                    // Вычисляем новый диапазон для двух бегунков.
                    // Задаём минимальное расстояние в 4 единицы между ними.
                    val manualRange = if (newEnd - newStart < 4) {
                        // Если правый край сдвигается.
                        if (newStart == sliderRange.start) {
                            // Изменяем правый край.
                            newStart..(newStart + 4)
                        } else {
                            // Иначе изменяем левый край.
                            newEnd - 4..newEnd
                        }
                    } else {
                        // Иначе просто устанавливаем диапазон.
                        newStart..newEnd
                    }

                    // Ограничиваем границы допустимыми значениями.
                    sliderRange = (manualRange.start
                        .coerceIn(
                            18f,
                            71f
                        ))..(manualRange.endInclusive
                        .coerceIn(
                            22f,
                            75f
                        ))
                    // Передаём новый диапазон наружу.
                    onValueChange(sliderRange)
                },
                steps = 0,
                valueRange = 18f..75f,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(
                        Alignment.Center
                    )
                    .padding(
                        horizontal = 12.dp
                    ),
                colors = colors,
                startInteractionSource = startInteractionSource,
                endInteractionSource = endInteractionSource,
                startThumb = {
                    // Курсор для левой границы диапазона.
                    AgeSliderThumb(
                        startInteractionSource,
                        colors
                    )
                },
                endThumb = {
                    // Курсор для правой границы диапазона.
                    AgeSliderThumb(
                        endInteractionSource,
                        colors
                    )
                },
                // Дорожка слайдера.
                track = { rangeSliderState ->
                    AgeSliderTrack(
                        rangeSliderState,
                        colors = colors
                    )
                }
            )
        }
    }
}

/**
 * Draws one thumb that is large while pressed or dragged and small otherwise, driven by the
 * interactions the slider emits on the shared source.
 */
@Composable
private fun AgeSliderThumb(
    interactionSource: MutableInteractionSource,
    colors: SliderColors,
    modifier: Modifier = Modifier,
) {
    // Holds the presses and drag starts that have not yet ended. A release, stop or cancel removes
    // the interaction it refers to, so the list empties only when every gesture has finished.
    val internalInteractions = remember { mutableStateListOf<Interaction>() }

    // Keyed on the source, so collection restarts only if a different source is passed in; the
    // when ignores all other interaction types.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> internalInteractions.add(element = interaction)
                is PressInteraction.Release -> internalInteractions.remove(element = interaction.press)
                is PressInteraction.Cancel -> internalInteractions.remove(element = interaction.press)
                is DragInteraction.Start -> internalInteractions.add(element = interaction)
                is DragInteraction.Stop -> internalInteractions.remove(element = interaction.start)
                is DragInteraction.Cancel -> internalInteractions.remove(element = interaction.start)
            }
        }
    }

    // True while at least one press or drag is still in progress, meaning the thumb is active; it
    // selects the drawing branch below.
    val enabled: Boolean = internalInteractions.isNotEmpty()

    // Цвет тени курсора.
    val shadowColor = colorResource(DatingColors.dating_white_alpha_12)

    // Рисуем курсор.
    Canvas(
        modifier = modifier
            .size(DpSize(ThumbSize, ThumbSize))
            .clickable(
                interactionSource = interactionSource,
                // Убираем рябь.
                indication = null
            ) {
                // Пустая функция.
            },
        onDraw = {
            // Если курсор активен, рисуем две окружности.
            if (enabled) {
                // Рисуем окружность радиусом 20dp с цветом тени.
                drawCircle(
                    color = shadowColor,
                    radius = RangeTrackStrokeWidth.toPx()
                )
                // Рисуем окружность радиусом 14dp с цветом курсора.
                drawCircle(
                    color = colors.thumbColor,
                    radius = ThumbStrokeWidth.toPx()
                )
            }
            // Иначе рисуем только одну окружность.
            else {
                // Рисуем окружность радиусом 8dp с цветом курсора.
                drawCircle(
                    color = colors.thumbColor,
                    radius = TrackStrokeWidth.toPx()
                )
            }
        }
    )
}

/**
 * Replaces the default track with a thin line whose active part spans the thumbs' positions;
 * enabled defaults to true, so the enabled colors are used.
 */
@Composable
private fun AgeSliderTrack(
    sliderState: RangeSliderState,
    modifier: Modifier = Modifier,
    colors: SliderColors = SliderDefaults.colors(),
    enabled: Boolean = true,
) {
    val inactiveTrackColor = colors.trackColor(
        enabled,
        active = false
    )
    val activeTrackColor = colors.trackColor(
        enabled,
        active = true
    )
    // The canvas is only TrackHeight tall and the stroke equals that height, so the line fills it
    // and sits on center.y.
    Canvas(
        modifier
            .fillMaxWidth()
            .height(
                TrackHeight
            )
    ) {
        // The fractions come from the slider state rather than from sliderRange, so the track
        // follows the values RangeSlider itself holds.
        drawActiveTrack(
            sliderState.coercedActiveRangeStartAsFraction,
            sliderState.coercedActiveRangeEndAsFraction,
            inactiveTrackColor,
            activeTrackColor
        )
    }
}

/**
 * Draws the whole track in the inactive color first and the active segment on top; in the reverse
 * order the inactive line would cover the active part.
 */
private fun DrawScope.drawActiveTrack(
    activeRangeStart: Float,
    activeRangeEnd: Float,
    inactiveTrackColor: Color,
    activeTrackColor: Color,
) {
    val isRtl = layoutDirection == LayoutDirection.Rtl
    val sliderLeft = Offset(
        0f,
        center.y
    )
    val sliderRight = Offset(
        size.width,
        center.y
    )
    // In right-to-left layouts the start is the right edge, so the fractions are measured from the
    // right.
    val sliderStart = if (isRtl) sliderRight else sliderLeft
    val sliderEnd = if (isRtl) sliderLeft else sliderRight

    drawLine(
        color = inactiveTrackColor,
        start = sliderStart,
        end = sliderEnd,
        strokeWidth = TrackHeight.toPx(),
        cap = StrokeCap.Round
    )

    // For a width of 300 px with fractions 0.2 and 0.5, LTR gives x values of 60 and 150. In RTL
    // the start is 300 and the span is -300, which gives 240 and 150.
    val sliderValueStart =
        Offset(
            sliderStart.x +
                    (sliderEnd.x - sliderStart.x) * activeRangeStart,
            center.y
        )

    val sliderValueEnd =
        Offset(
            sliderStart.x +
                    (sliderEnd.x - sliderStart.x) * activeRangeEnd,
            center.y
        )

    // Round caps extend each end by half the stroke width, so the active segment reaches 1dp past
    // each thumb's centre.
    drawLine(
        color = activeTrackColor,
        start = sliderValueStart,
        end = sliderValueEnd,
        strokeWidth = TrackHeight.toPx(),
        cap = StrokeCap.Round
    )
}

// Доля положения pos в отрезке [start, end], ограниченная диапазоном 0..1.
private fun fractionOf(
    start: Float,
    end: Float,
    pos: Float,
): Float {
    // A zero-length range returns 0 to avoid dividing by zero. Otherwise, with 18..75 and pos
    // 46.5, the result is 28.5 / 57 = 0.5.
    val result = if (end - start == 0f) 0f else (pos - start) / (end - start)
    // Clamping keeps a position outside the range from being drawn past either end of the track.
    return result.coerceIn(
        0f,
        1f
    )
}

/**
 * Maps the slider's current active start to a 0..1 fraction of its valueRange, which is 18..75
 * here.
 */
private val RangeSliderState.coercedActiveRangeStartAsFraction: Float
    get() = fractionOf(
        valueRange.start.toFloat(),
        valueRange.endInclusive.toFloat(),
        activeRangeStart
    )

/**
 * Applies the same mapping to the active end; an end of 75 gives 1.
 */
private val RangeSliderState.coercedActiveRangeEndAsFraction: Float
    get() = fractionOf(
        valueRange.start.toFloat(),
        valueRange.endInclusive.toFloat(),
        activeRangeEnd
    )

/**
 * Picks one of four track colors from SliderColors, depending on whether the slider is enabled and
 * whether that part of the track is active.
 */
private fun SliderColors.trackColor(
    enabled: Boolean,
    active: Boolean,
): Color {
    return if (enabled) {
        if (active) activeTrackColor else inactiveTrackColor
    } else {
        if (active) disabledActiveTrackColor else disabledInactiveTrackColor
    }
}

/**
 * Height of the rounded capsule; the slider is centred inside it.
 */
private val SliderHeight = 56.dp
/**
 * Serves both as the track canvas height and as the line stroke width.
 */
private val TrackHeight = 2.dp
/**
 * Side of the thumb canvas; half of it equals the 20dp halo radius, so the active halo fills the
 * canvas.
 */
private val ThumbSize = 40.dp
/**
 * Used as the radius of the idle thumb's circle, not as a stroke width.
 */
private val TrackStrokeWidth = 8.dp
/**
 * Radius of the thumb's colored circle while it is active.
 */
private val ThumbStrokeWidth = 14.dp
/**
 * Radius of the shadow halo drawn behind the active thumb.
 */
private val RangeTrackStrokeWidth = 20.dp
