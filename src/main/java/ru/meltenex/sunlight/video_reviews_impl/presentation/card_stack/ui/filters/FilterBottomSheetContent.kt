/*
 * Renders a filter bottom sheet with gender, age range and verified-only controls, and turns the
 * user's choices into FilterParams when the apply button is tapped. The composable copies the
 * incoming FiltersContentUi into local state once. Each control's callback writes its own field
 * and then recomputes hasChanges against that snapshot, which enables or disables the button. The
 * reset text loads values from defaultParams, flags the change as a reset and bumps a counter that
 * keys the whole layout. buildParams maps the final state to name/value pairs using the parameter
 * names carried in the content, and selectGender rewrites the option list so only the chosen
 * gender appears selected.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import aldevik.DatingButton
import datingui.ColorResources
import app.filters.FilterParams
import app.filters.FiltersContentUi
import app.filters.GenderItem
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.models.DatingButtonState
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.models.DatingButtonType
import app.dating2.DatingTypography
import app.res.VideoReviewStrings

/**
 * filtersContent seeds the local state, defaultParams supplies the values the reset text restores,
 * and onApplyClick receives the params built from the current selections.
 */
@Composable
public fun FilterBottomSheetContent(
    filtersContent: FiltersContentUi,
    defaultParams: FiltersContentUi,
    onApplyClick: (FilterParams) -> Unit,
) {
    // Captured once: remember has no keys, so a different filtersContent passed on a later
    // recomposition does not replace this snapshot, and every change check compares against the
    // values the sheet opened with.
    val currentContent by remember { mutableStateOf(filtersContent) }
    // The starting gender is the first option flagged selected, or null when there is no selector
    // or no flagged option.
    var selectedGender by remember {
        mutableStateOf(currentContent.genderSelector?.genderOptions?.firstOrNull { it.selected })
    }
    var fromAge by remember { mutableStateOf(currentContent.ageSelector?.minAge) }
    var toAge by remember { mutableStateOf(currentContent.ageSelector?.maxAge) }
    var verifiedOnly by remember { mutableStateOf(currentContent.verifiedOnlySelector?.value) }
    // hasChanges drives the apply button state, and isLoading, once set by the apply tap, takes
    // priority over it.
    var hasChanges by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }
    // resetCounter is read only as the key of the layout block below.
    var resetCounter by remember { mutableIntStateOf(0) }
    var isParamsResetting by remember { mutableStateOf(false) }

    // True when any selected value differs from the filters the sheet was opened with
    fun hasParamsChanged(): Boolean {
        // Gender is compared by value, so two items with the same value count as equal even if
        // other fields such as selected differ.
        return selectedGender?.value != currentContent.genderSelector?.genderOptions?.firstOrNull { it.selected }?.value ||
            fromAge != currentContent.ageSelector?.minAge ||
            toAge != currentContent.ageSelector?.maxAge ||
            verifiedOnly != currentContent.verifiedOnlySelector?.value
    }

    fun onParamChanged() {
        // Any manual edit after a reset clears the reset flag, so FilterParams.isParamsResetting is
        // true only when the last action was pressing the reset text.
        isParamsResetting = false
        hasChanges = hasParamsChanged()
    }

    fun resetParams(params: FiltersContentUi) {
        // hasChanges is recomputed against the opening snapshot, not against the defaults, so
        // resetting to defaults that match the opening filters leaves the button disabled.
        isParamsResetting = true
        selectedGender = params.genderSelector?.genderOptions?.firstOrNull { it.selected }
        fromAge = params.ageSelector?.minAge
        toAge = params.ageSelector?.maxAge
        verifiedOnly = params.verifiedOnlySelector?.value
        hasChanges = hasParamsChanged()
        // Changing the key below discards state remembered inside the keyed block, such as the
        // press interaction source, and recreates it with the reset values.
        resetCounter++
    }

    // Recomposes the whole sheet from scratch after every reset
    key(resetCounter) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.Transparent),
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(500.dp)
                    .background(Color.Transparent),
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                color = colorResource(ColorResources.dating_additional_gray_850),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = currentContent.title
                                ?: stringResource(VideoReviewStrings.filters_title),
                            style = DatingTypography.headline,
                        )

                        // The reset text is shown only when the content supplies a cancel button
                        // label.
                        currentContent.cancelButton?.let { resetText ->
                            val interactionSource = remember { MutableInteractionSource() }
                            val isPressed by interactionSource.collectIsPressedAsState()
                            // The clickable has no indication, so this colour swap between gray
                            // 700 and gray 500 is the only press feedback.
                            val textColor = if (isPressed) {
                                ColorResources.dating_additional_gray_700
                            } else {
                                ColorResources.dating_additional_gray_500
                            }
                            Text(
                                text = resetText,
                                modifier = Modifier.clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClick = { resetParams(defaultParams) },
                                ),
                                color = colorResource(textColor),
                                style = DatingTypography.bodyLarge,
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // The gender selector and its spacer appear only when the content has gender
                    // options.
                    currentContent.genderSelector?.genderOptions?.let { genders ->
                        GenderSelector(
                            selectGender(genders, selectedGender),
                            { gender ->
                                selectedGender = gender
                                onParamChanged()
                            },
                            Modifier.fillMaxWidth(),
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // The slider appears only when both bounds exist. Delegated state cannot be
                    // smart-cast, so the !! below restates this null check.
                    if (fromAge != null && toAge != null) {
                        val ageTitle = currentContent.ageSelector?.title
                            ?: stringResource(VideoReviewStrings.filters_title_age)
                        AgeSliderView(
                            ageTitle,
                            fromAge!!,
                            toAge!!,
                            { range ->
                                fromAge = range.start
                                // The slider reports a closed range, and its start and inclusive
                                // end become the new bounds.
                                toAge = range.endInclusive
                                onParamChanged()
                            },
                            Modifier.fillMaxWidth(),
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    currentContent.verifiedOnlySelector?.let { verifiedOnlySelector ->
                        Text(
                            text = verifiedOnlySelector.title,
                            color = Color.White,
                            style = DatingTypography.subtitle,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // A missing verifiedOnly value is shown as off.
                        VerifiedUsersSwitcher(
                            verifiedOnlySelector.text,
                            verifiedOnly ?: false,
                            { isVerifiedOnly ->
                                verifiedOnly = isVerifiedOnly
                                onParamChanged()
                            },
                            Modifier.fillMaxWidth(),
                        )
                    }

                    // This spacer takes the height left over in the fixed 500 dp surface, so the
                    // button sits at the bottom.
                    Spacer(modifier = Modifier.weight(1f))

                    DatingButton(
                        type = DatingButtonType.SECONDARY,
                        text = currentContent.nextButton,
                        state = when {
                            // Suppose the user taps apply: the button shows loading even if
                            // hasChanges is false. With no tap and no edits, or with edits undone
                            // back to the opening values, the button is disabled.
                            isLoading -> DatingButtonState.LOADING
                            hasChanges -> DatingButtonState.NORMAL
                            else -> DatingButtonState.DISABLED
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 30.dp),
                        onClick = {
                            isLoading = true
                            onApplyClick(
                                buildParams(
                                    currentContent,
                                    selectedGender,
                                    fromAge,
                                    toAge,
                                    verifiedOnly ?: false,
                                    isParamsResetting,
                                ),
                            )
                        },
                    )
                }
            }
        }
    }
}

/**
 * Each output field is built only when the content supplies its parameter name and is null
 * otherwise. With a gender name but no selected gender, the pair carries an empty value.
 * isVerifiedOnly is written as the text "true" or "false".
 */
private fun buildParams(
    filtersContent: FiltersContentUi,
    selectedGender: GenderItem?,
    fromAge: Float?,
    toAge: Float?,
    verifiedOnly: Boolean,
    resetFilters: Boolean,
): FilterParams {
    return FilterParams(
        isParamsResetting = resetFilters,
        gender = filtersContent.genderSelector?.feedParamName?.let {
            Pair(it, selectedGender?.value ?: "")
        },
        minAge = filtersContent.ageSelector?.minAgeParamName?.let { name ->
            // The float is truncated, so 24.9 becomes "24"; a null age leaves the field null so
            // the parameter is omitted.
            fromAge?.let { Pair(name, it.toInt().toString()) }
        },
        maxAge = filtersContent.ageSelector?.maxAgeParamName?.let { name ->
            toAge?.let { Pair(name, it.toInt().toString()) }
        },
        isVerifiedOnly = filtersContent.verifiedOnlySelector?.feedParamName?.let {
            Pair(it, verifiedOnly.toString())
        },
    )
}

/**
 * Returns the options with the chosen one marked. When nothing is selected, the list is returned
 * as given. Otherwise the item with the matching value is replaced by the selected instance
 * itself, and every other item is copied with selected = false. For example, options A(selected)
 * and B with B chosen give A(selected = false) and B exactly as passed in.
 */
private fun selectGender(
    genders: List<GenderItem>,
    selected: GenderItem?,
): List<GenderItem> {
    if (selected == null) {
        return genders
    }
    return genders.map {
        if (selected.value == it.value) selected else it.copy(selected = false)
    }
}
