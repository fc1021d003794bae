/*
 * Drives the conditional behavior of a form page. It shows or hides fields and buttons when onOpen
 * is called with a field, and it picks the next step when onClose is called for a button, using
 * the campaign's transform rules for the current page. setFieldsAndButtons must run first: it
 * fills the component lists that every lookup searches, hides each rule target, and may start an
 * autoclose timer on the last page. onOpen consults isFieldVisible and isButtonVisible so that a
 * target kept visible by another source stays shown, and it recurses into fields whose visibility
 * it changed. Outcomes reach the host through FormEventListener, with page results built by
 * buildPageResult.
 */
package app.feedback.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.PageResult
import ru.ixrenia.sdk.api.network.entities.PageType
import ru.ixrenia.sdk.api.network.entities.TransformAction
import ru.ixrenia.sdk.api.network.entities.TransformRule
import ru.ixrenia.sdk.api.network.entities.TransformRule.CONTAIN
import ru.ixrenia.sdk.api.network.entities.TransformRule.EQUAL
import ru.ixrenia.sdk.api.network.entities.TransformRule.FILLED
import ru.ixrenia.sdk.api.network.entities.TransformRule.UNFILLED
import ru.ixrenia.sdk.api.network.entities.TransformType
import ru.ixrenia.sdk.api.network.entities.TransformType.BUTTON
import ru.ixrenia.sdk.api.network.entities.TransformType.DEEPLINK
import ru.ixrenia.sdk.api.network.entities.TransformType.FIELD
import ru.ixrenia.sdk.api.network.entities.TransformType.PAGE
import ru.ixrenia.sdk.api.network.entities.TransformType.URL
import ru.ixrenia.sdk.api.network.entities.Transforms

/**
 * Holds the campaign, its page list and the shared CompositeDisposable. The autoclose timer is
 * added to that disposable, so disposing it cancels a pending dismissal.
 */
class PageFlowController(
    val currentCampaign: Campaign,
    val campaignPages: CampaignPageList,
    val pageResultListener: FormEventListener,
    val compositeDisposable: CompositeDisposable,
    val currentActivityHelper: ActivityHolder
) : ScreenListener {

    /**
     * Second status sent by finishWithResult. It stays 0 unless onClose opened a URL or DEEPLINK
     * target, which sets it to 1.
     */
    var completionCode = 0
    /**
     * Fields and buttons of the current page, replaced by setFieldsAndButtons. findField and the
     * button lookups search only these lists, so rules that name components not listed here are
     * skipped.
     */
    var fields = ArrayList<FieldComponent>()
    var buttons = ArrayList<FormComponent>()

    init {
        // Reset the completion code at construction time
        completionCode = 0
    }

    /**
     * Re-evaluates the SHOW rules whose source is baseField on the current page, then notifies the
     * listener and disables every button.
     */
    override fun onOpen(baseField: FieldComponent) {

        Log.d(PageFlowController::class.simpleName, baseField.toString())

        // A campaign without transforms skips straight to the notification at the end.
        val formTransforms: Array<Transforms>? = currentCampaign.transforms
        if (formTransforms != null) {

            // Narrows the rules in three passes: current page, source field equal to baseField,
            // then SHOW action. TRANSITION rules from this field are left to onClose.
            val availableTransforms: ArrayList<Transforms> = ArrayList()
            for (trns in formTransforms) {
                if (trns.from.page == campaignPages.getCurrentPage().id) {
                    availableTransforms.add(trns)
                }
            }

            val fieldTransforms: ArrayList<Transforms> = ArrayList()
            for (trns in availableTransforms) {
                if (trns.from.field == baseField.field.id) {
                    fieldTransforms.add(trns)
                }
            }

            val showTransforms: ArrayList<Transforms> = ArrayList()
            for (trns in fieldTransforms) {
                if (trns.to.action === TransformAction.SHOW) {
                    showTransforms.add(trns)
                }
            }

            for (trns in showTransforms) {
                // A rule with no condition, or an UNFILLED rule, changes nothing here.
                val enumValue: TransformRule? = trns.condition?.rule
                when (enumValue) {
                    EQUAL -> {

                        when (trns.to.type) {

                            FIELD -> {
                                // A target id absent from the fields list is ignored.
                                val targetField: FieldComponent? = findField(trns.to.value)
                                if (targetField != null) {
                                    // Another SHOW rule may already keep the target visible
                                    val shownByOther: Boolean = isFieldVisible(targetField, baseField)
                                    var isCorrect: Boolean

                                    val receiver2: Array<String> = baseField.getStringValues()
                                    // EQUAL matches when every expected value is present and the
                                    // counts agree, so order does not matter. Expected [a, b] with
                                    // values [b, a] matches; values [a, b, c] fail on size; values
                                    // [a] fail because b is absent.
                                    isCorrect = trns.condition.value.map { it in receiver2 }.all { itt -> itt }

                                    if ((receiver2.size != trns.condition.value.size)) {
                                        isCorrect = false
                                    }

                                    // The rule id is recorded on baseField while the target is
                                    // meant to be shown, by this rule or by another source, and it
                                    // is dropped otherwise.
                                    if (!(isCorrect) && !(shownByOther)) {
                                        baseField.removeTransform(trns.id)
                                    } else {
                                        baseField.addTransform(trns.id)
                                    }

                                    // Acts only when visibility must change or when another source
                                    // keeps the target shown. Each change recurses into onOpen for
                                    // the target, so rules sourced from it are re-evaluated,
                                    // cascading through chains of dependent fields.
                                    if (targetField.isVisible() != isCorrect || shownByOther) {
                                        if (!(isCorrect) && !(shownByOther)) {
                                            targetField.setFieldVisible(false)
                                            onOpen(targetField)
                                        } else {
                                            targetField.setFieldVisible(true)
                                            onOpen(targetField)
                                        }
                                    }

                                }
                            }
                            BUTTON -> {

                                // Buttons are matched by id among the current buttons, and the
                                // first match wins.
                                val targetComponent: FormComponent? = buttons.firstOrNull { it.button.id == trns.to.value }

                                if ((targetComponent != null)) {
                                    val shownByOther: Boolean = isButtonVisible(targetComponent, baseField)
                                    var isCorrect: Boolean

                                    val receiver2: Array<String> = baseField.getStringValues()
                                    isCorrect = trns.condition.value.map { it in receiver2 }.all { itt -> itt }

                                    if ((receiver2.size != trns.condition.value.size)) {
                                        isCorrect = false
                                    }

                                    if (!(isCorrect) && !(shownByOther)) {
                                        baseField.removeTransform(trns.id)
                                    } else {
                                        baseField.addTransform(trns.id)
                                    }

                                    // Buttons are set directly, with no check of current
                                    // visibility and no recursion, unlike fields.
                                    if (!(isCorrect) && !(shownByOther)) {
                                        targetComponent.setVisible(false)
                                    } else {
                                        targetComponent.setVisible(true)
                                    }

                                }
                            }
                            else -> {
                            }
                        }
                    }
                    FILLED -> {

                        when (trns.to.type) {

                            FIELD -> {
                                val targetField: FieldComponent? = findField(trns.to.value)
                                if (targetField != null) {
                                    // FILLED shows the target when baseField holds any value or
                                    // when another source's rule shows it. Unlike EQUAL and
                                    // CONTAIN, it records no rule id and does not recurse.
                                    targetField.setFieldVisible(baseField.getValues().isNotEmpty() || isFieldVisible(targetField, baseField))
                                }
                            }
                            BUTTON -> {

                                val targetComponent: FormComponent? = buttons.firstOrNull { it.button.id == trns.to.value }

                                if ((targetComponent != null)) {
                                    targetComponent.setVisible(baseField.getValues().isNotEmpty() || isButtonVisible(targetComponent, baseField))
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    CONTAIN -> {

                        when (trns.to.type) {
                            FIELD -> {
                                val targetField: FieldComponent? = findField(trns.to.value)
                                if (targetField != null) {
                                    val shownByOther: Boolean = isFieldVisible(targetField, baseField)
                                    // CONTAIN needs only one expected value to be present.
                                    // Expected [a, b] with values [c, b] matches, while an empty
                                    // expected list never matches.
                                    val isCorrect: Boolean = trns.condition.value.map { isInCollection ->
                                        val receiver: Array<String> = baseField.getStringValues()
                                        isInCollection in receiver
                                    }.any { itt -> itt }

                                    if (!(isCorrect) && !(shownByOther)) {
                                        baseField.removeTransform(trns.id)
                                    } else {
                                        baseField.addTransform(trns.id)
                                    }

                                    // Same cascade as in the EQUAL branch: hiding or showing the
                                    // target re-runs onOpen for it.
                                    if (targetField.isVisible() != isCorrect || shownByOther) {
                                        if (!(isCorrect) && !(shownByOther)) {
                                            targetField.setFieldVisible(false)
                                            onOpen(targetField)
                                        } else {
                                            targetField.setFieldVisible(true)
                                            onOpen(targetField)
                                        }
                                    }

                                }
                            }
                            BUTTON -> {

                                val targetComponent: FormComponent? = buttons.firstOrNull { it.button.id == trns.to.value }

                                if ((targetComponent != null)) {
                                    val shownByOther: Boolean = isButtonVisible(targetComponent, baseField)
                                    var isCorrect: Boolean

                                    isCorrect = trns.condition.value.map { isInCollection ->
                                        val receiver3: Array<String> = baseField.getStringValues()
                                        isInCollection in receiver3
                                    }.any { itt -> itt }

                                    if (!(isCorrect) && !(shownByOther)) {
                                        baseField.removeTransform(trns.id)
                                    } else {
                                        baseField.addTransform(trns.id)
                                    }

                                    if (!(isCorrect) && !(shownByOther)) {
                                        targetComponent.setVisible(false)
                                    } else {
                                        targetComponent.setVisible(true)
                                    }

                                }
                            }
                            else -> {
                            }
                        }
                    }
                    UNFILLED -> {
                    }
                    else -> {
                    }
                }
            }
        }
        // The listener hears about baseField after every visibility update. Every button is then
        // disabled; onClose re-enables the buttons only when validation fails.
        pageResultListener.onFormStateChanged(baseField)
        for (form in buttons) {
            form.setEnabled(false)
        }
    }

    /**
     * Picks one TRANSITION rule from the current page and acts on it, unless some field fails
     * validation.
     */
    override fun onClose(baseButton: FormButton) {

        Log.d(PageFlowController::class.simpleName, baseButton.toString())

        val formTransforms: Array<Transforms>? = currentCampaign.transforms

        // Holds the chosen rule. EQUAL and CONTAIN matches overwrite it, so the last matching one
        // in array order wins, while FILLED, UNFILLED and condition-less rules only fill it while
        // it is still empty. With FILLED, EQUAL and UNFILLED rules all matching, the EQUAL rule is
        // chosen; with only FILLED and UNFILLED matching, the FILLED rule is chosen.
        var bestFound: Transforms? = null

        if (formTransforms != null) {
            val availableTransforms: ArrayList<Transforms> = ArrayList()

            for (trns in formTransforms) {
                if ((trns.from.page == campaignPages.getCurrentPage().id)) {
                    availableTransforms.add(trns)
                }
            }

            val redirectTransforms: ArrayList<Transforms> = ArrayList()
            for (trns in availableTransforms) {
                // Unlike onOpen, rules are not filtered by the pressed button or by a source
                // field; each rule's own source field is looked up and tested.
                if ((trns.to.action === TransformAction.TRANSITION)) {
                    redirectTransforms.add(trns)
                }
            }

            for (trns in redirectTransforms) {
                val enumValue: TransformRule? = trns.condition?.rule
                when (enumValue) {

                    EQUAL -> {
                        val sourceField: FieldComponent? = findField(trns.from.field)
                        if (sourceField != null) {

                            var isCorrect: Boolean

                            val receiver3: Array<String> = sourceField.getStringValues()
                            isCorrect = trns.condition.value.map { it in receiver3 }.all { itt -> itt }

                            if ((receiver3.size != trns.condition.value.size)) {
                                isCorrect = false
                            }

                            // A matching EQUAL rule replaces any earlier choice
                            if (isCorrect) {
                                bestFound = trns
                            }
                        }
                    }
                    FILLED -> {

                        val targetField: FieldComponent? = findField(trns.from.field)
                        if (targetField != null) {
                            var isCorrect: Boolean

                            // FILLED matches when the source field holds at least one value.
                            isCorrect = targetField.getValues().isNotEmpty()

                            if (bestFound == null && isCorrect) {
                                bestFound = trns
                            }
                        }
                    }
                    CONTAIN -> {

                        val targetField: FieldComponent? = findField(trns.from.field)
                        if (targetField != null) {
                            var isCorrect: Boolean

                            isCorrect = trns.condition.value.map { isInCollection ->
                                val receiver3: Array<String> = targetField.getStringValues()
                                isInCollection in receiver3
                            }.any { itt -> itt }

                            // A matching CONTAIN rule replaces any earlier choice
                            if (isCorrect) {
                                bestFound = trns
                            }
                        }
                    }
                    UNFILLED -> {

                        val targetField: FieldComponent? = findField(trns.from.field)
                        if (targetField != null) {
                            var isCorrect: Boolean

                            // UNFILLED matches when the source field holds no values.
                            isCorrect = targetField.getValues().isEmpty()

                            if (bestFound == null && isCorrect) {
                                bestFound = trns
                            }
                        }
                    }
                    else -> {

                        // A rule with no condition, or of any other kind, acts as a fallback when
                        // nothing matched before it.
                        if (bestFound == null) {
                            bestFound = trns
                        }
                    }
                }
            }
        }

        val bestTransform: Transforms? = bestFound

        // If any field fails validation, the buttons are re-enabled and no navigation happens.
        // hasUnfilledFields runs validate on every field at this point.
        if (hasUnfilledFields()) {
            for (form in buttons) {
                form.setEnabled(true)
            }
        } else {
            if (bestTransform != null) {
                when (bestTransform.to.type) {
                    PAGE -> {
                        // A PAGE target on the last page dismisses the form instead of loading
                        // another page.
                        if (campaignPages.getCurrentPage().type == PageType.LAST) {

                            pageResultListener.onDismissed()
                        } else {
                            // Sends status 0 results for the current page together with the target
                            // page id.
                            pageResultListener.onPageLoaded(bestTransform.to.value, buildPageResult(0, 0))
                        }
                    }
                    URL, DEEPLINK -> {
                        try {
                            val activity = currentActivityHelper.getActivity()
                            // Opens the target as a URI with ACTION_VIEW from the current
                            // activity. With no activity, nothing opens. A failure, such as no app
                            // handling the URI, is printed and swallowed, so dismissal still
                            // follows.
                            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bestTransform.to.value)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Marks the flow as ended through a link, which finishWithResult reports
                        // later.
                        completionCode = 1
                        pageResultListener.onDismissed()
                    }
                    else -> {
                    }
                }
            } else {
                if (campaignPages.getCurrentPage().type == PageType.LAST) {
                    pageResultListener.onDismissed()
                } else {
                    // No rule matched: the page result is sent with an empty target id.
                    pageResultListener.onPageLoaded("", buildPageResult(0, 0))
                }
            }
        }
    }

    /**
     * Linear search by field id. It returns the first match or null, so duplicate ids resolve to
     * the earlier field.
     */
    fun findField(fieldId: String): FieldComponent? {
        for (candidate in fields) {
            val id: String? = candidate.field.id
            if (id == fieldId) {
                return candidate
            }
        }
        return null
    }

    /**
     * Collects only the results that report a value, so unanswered fields are left out. status and
     * successStatus pass through unchanged.
     */
    fun buildPageResult(status: Int, successStatus: Int): PageResult {
        val results = ArrayList<BaseResult>()
        for (item in fields) {
            if (item.result.isValuePresent()) {
                results.add(item.result)
            }
        }
        return PageResult(
            campaignPages.getCurrentPage().id,
            status,
            results.toTypedArray(),
            successStatus
        )
    }

    fun finishWithResult() {

        // Reports the current page with status 1 and completionCode as success status, using an
        // empty target id.
        pageResultListener.onPageLoaded("", buildPageResult(1, completionCode))
    }

    /**
     * Must be called before onOpen or onClose, since both look up components in these lists.
     */
    fun setFieldsAndButtons(fields: ArrayList<FieldComponent>, buttons: ArrayList<FormComponent>) {

        this.fields.clear()
        this.fields.addAll(fields)
        for (item in fields) {
            val transformsListFromActiveCondition: Array<Transforms>? = currentCampaign.transforms
            if (transformsListFromActiveCondition != null) {
                for (transform in transformsListFromActiveCondition) {
                    // Every field targeted by any SHOW rule starts hidden, whatever page the rule
                    // belongs to. One matching rule is enough, hence the break.
                    if (transform.to.action === TransformAction.SHOW && transform.to.type === TransformType.FIELD && transform.to.value == item.field.id) {
                        item.setFieldVisible(false)
                        break
                    }
                }
            }
        }

        this.buttons.clear()
        this.buttons.addAll(buttons)
        for (item in buttons) {
            val transformsListFromActiveCondition: Array<Transforms>? = currentCampaign.transforms
            if (transformsListFromActiveCondition != null) {
                for (transformsListFromActiveCondition1 in transformsListFromActiveCondition) {
                    // Buttons follow the same rule: any SHOW rule aimed at a button's id hides it
                    // initially.
                    if (transformsListFromActiveCondition1.to.action === TransformAction.SHOW && transformsListFromActiveCondition1.to.type === TransformType.BUTTON && transformsListFromActiveCondition1.to.value == item.button.id) {
                        item.setVisible(false)
                        break
                    }
                }
            }
        }

        // Autoclose is checked only here, once the lists are set, because hasUnfilledFields needs
        // the fields.
        scheduleAutoclose()
    }

    /**
     * Evaluates the first SHOW rule for [targetButton] that comes from a field other than [changedField].
     */
    fun isButtonVisible(targetButton: FormComponent, changedField: FieldComponent): Boolean {
        // Stays false when no rule decides, so a button with no other source counts as not shown
        // by others.
        var isCorrect: Boolean = false
        val formTransforms: Array<Transforms>? = currentCampaign.transforms


        if (formTransforms != null) {
            val availableTransforms: ArrayList<Transforms> = ArrayList()

            for (trns in formTransforms) {
                if ((trns.from.page == campaignPages.getCurrentPage().id)) {
                    availableTransforms.add(trns)
                }
            }

            val forTargetTransforms: ArrayList<Transforms> = ArrayList()
            for (trns in availableTransforms) {
                // Matches on target id alone, without checking the target type, so a field and a
                // button sharing an id both match.
                if ((trns.to.value == targetButton.button.id)) {
                    forTargetTransforms.add(trns)
                }
            }

            val multiSourceTransforms: ArrayList<Transforms> = ArrayList()
            for (trns in forTargetTransforms) {
                // Excludes rules sourced from changedField, whose own result onOpen already
                // computes.
                if ((trns.from.field != changedField.field.id)) {
                    multiSourceTransforms.add(trns)
                }
            }

            val showTransforms: ArrayList<Transforms> = ArrayList()
            for (trns in multiSourceTransforms) {
                if ((trns.to.action === TransformAction.SHOW)) {
                    showTransforms.add(trns)
                }
            }

            for (trns in showTransforms) {
                val enumValue: TransformRule? = trns.condition?.rule
                when (enumValue) {
                    EQUAL -> {

                        // A rule whose source field is absent is skipped and the next rule is
                        // tried. The first rule with a present source decides the result, hence
                        // the breaks.
                        val sourceField: FieldComponent = findField(trns.from.field) ?: continue

                        val receiver2: Array<String> = sourceField.getStringValues()
                        isCorrect = trns.condition.value.map { it in receiver2 }.all { itt -> itt }

                        if ((receiver2.size != trns.condition.value.size)) {
                            isCorrect = false
                        }

                        break
                    }
                    FILLED -> {

                        val sourceField: FieldComponent = findField(trns.from.field) ?: continue

                        isCorrect = sourceField.getValues().isNotEmpty()

                        break
                    }
                    CONTAIN -> {

                        val sourceField: FieldComponent = findField(trns.from.field) ?: continue

                        isCorrect = trns.condition.value.map { isInCollection ->
                            val receiver4: Array<String> = sourceField.getStringValues()
                            isInCollection in receiver4
                        }.any { itt -> itt }

                        break
                    }
                    // UNFILLED and condition-less rules neither decide the result nor stop the
                    // search.
                    UNFILLED -> {
                    }
                    else -> {
                    }
                }
            }
        }
        return isCorrect
    }

    /**
     * Evaluates the first SHOW rule for [targetField] that comes from a field other than [changedField].
     */
    fun isFieldVisible(targetField: FieldComponent, changedField: FieldComponent): Boolean {
        // Stays false when no rule decides, so onOpen then relies on its own rule alone.
        var isCorrect: Boolean = false
        val formTransforms: Array<Transforms>? = currentCampaign.transforms


        if (formTransforms != null) {
            val availableTransforms: ArrayList<Transforms> = ArrayList()

            for (trns in formTransforms) {
                if ((trns.from.page == campaignPages.getCurrentPage().id)) {
                    availableTransforms.add(trns)
                }
            }

            val forTargetTransforms: ArrayList<Transforms> = ArrayList()
            for (trns in availableTransforms) {
                if ((trns.to.value == targetField.field.id)) {
                    forTargetTransforms.add(trns)
                }
            }

            val multiSourceTransforms: ArrayList<Transforms> = ArrayList()
            for (trns in forTargetTransforms) {
                // Rules sourced from changedField are left out; onOpen evaluates those itself.
                if ((trns.from.field != changedField.field.id)) {
                    multiSourceTransforms.add(trns)
                }
            }

            val showTransforms: ArrayList<Transforms> = ArrayList()
            for (trns in multiSourceTransforms) {
                if ((trns.to.action === TransformAction.SHOW)) {
                    showTransforms.add(trns)
                }
            }

            for (trns in showTransforms) {
                val enumValue: TransformRule? = trns.condition?.rule
                when (enumValue) {
                    EQUAL -> {

                        // As in isButtonVisible, a missing source field moves on to the next rule
                        // instead of deciding.
                        val sourceField: FieldComponent = findField(trns.from.field) ?: continue

                        val receiver2: Array<String> = sourceField.getStringValues()
                        isCorrect = trns.condition.value.map { it in receiver2 }.all { itt -> itt }

                        if ((receiver2.size != trns.condition.value.size)) {
                            isCorrect = false
                        }

                        break
                    }
                    FILLED -> {

                        val sourceField: FieldComponent = findField(trns.from.field) ?: continue

                        isCorrect = sourceField.getValues().isNotEmpty()

                        break
                    }
                    CONTAIN -> {

                        val sourceField: FieldComponent = findField(trns.from.field) ?: continue

                        isCorrect = trns.condition.value.map { isInCollection ->
                            val receiver4: Array<String> = sourceField.getStringValues()
                            isInCollection in receiver4
                        }.any { itt -> itt }

                        break
                    }
                    UNFILLED -> {
                    }
                    else -> {
                    }
                }
            }
        }
        return isCorrect
    }

    fun scheduleAutoclose() {
        // Starts the timer only on the last page, when every field validates and autoclose is
        // non-zero. For example, an autoclose of 5 dismisses the form five seconds later on the
        // main thread, unless the disposable is cleared first.
        if (campaignPages.getCurrentPage().type == PageType.LAST && !hasUnfilledFields() && currentCampaign.autoclose != 0) {
            compositeDisposable.add(
                Completable.timer(currentCampaign.autoclose.toLong(), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { pageResultListener.onDismissed() })
        }
    }

    /**
     * Returns true when at least one field fails validate. With no fields, it returns false.
     */
    fun hasUnfilledFields(): Boolean {
        // Every field is validated, even after an invalid one was found
        var allValid = true
        for (item in fields) {
            val valid = item.validate()
            // allValid latches at the first false, and later valid fields cannot reset it. Results
            // true, false, true leave it false, so the method returns true.
            if (allValid) {
                allValid = valid
            }
        }
        return !allValid
    }
}
