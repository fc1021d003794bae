/*
 * Drives a multi-page feedback form. It turns the fields and buttons of the current campaign page
 * into widgets, adds them to a dialog wrapper and hands them to a page flow controller. The
 * constructor builds a page-scoped component around two listeners that hold this presenter,
 * injects the presenter from that component, and only then initializes the dialog. renderPages
 * rebuilds the whole page from scratch on each call. handleSubmit moves to another page by id and
 * renders again, while clearAllData empties the dialog and the stored results.
 */
package app.feedback.ui

import javax.inject.Inject
import ru.ixrenia.sdk.api.network.entities.ButtonType
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult
import ru.ixrenia.sdk.api.network.entities.FieldType

class CampaignPresenter(campaignComponent: FeedbackComponent.CampaignComponentImpl) {

	@Inject internal lateinit var campaignPages: CampaignPageList
	@Inject internal lateinit var campaignResultListener: CampaignListener
	@Inject internal lateinit var campaignPagesResult: CampaignPagesResult
	@Inject internal lateinit var campaignDialogWrapper: BaseFormDialog

	@Inject internal lateinit var currentCampaign: Campaign

	@Inject internal lateinit var transformManager: PageFlowController

	/**
	 * Created once per presenter and passed into every field and button widget, so the widgets of
	 * all pages share it.
	 */
	private val pageComponent: FeedbackComponent.PageComponentImpl

	init {

		val dialogListener = SessionCloseAction(this)
		val pageErrorListener = PageListenerImpl(this)

		pageComponent = campaignComponent.pageComponent()
			.build(dialogListener, pageErrorListener)

		// Injection must come before the next line, because the lateinit fields throw if they are
		// read before they are set.
		pageComponent.injectPage(this)
		campaignDialogWrapper.initialize()
	}

	fun resetDialog() {
		campaignDialogWrapper.reset()
	}

	fun renderPages() {

		val widgets = arrayListOf<FieldComponent>()

		val buttonWidgets = arrayListOf<FormComponent>()

		campaignDialogWrapper.clearFields()

		// Progress is one-based, so currentIndex 0 with pageCount 3 shows 1 of 3.
		campaignDialogWrapper.setProgress(campaignPages.currentIndex + 1, campaignPages.pageCount)

		// The when is an expression over FieldType, so every value needs a branch, and TEXT and
		// HEADER share one widget type. Widgets are added in the page's field order.
		campaignPages.getCurrentPage().fields.forEach { field ->
			val fieldWidget = when (field.type) {

				FieldType.SMILES -> campaignDialogWrapper.addField(
					SmilesFieldWidget(field, pageComponent)
				)

				FieldType.COMMENT -> campaignDialogWrapper.addField(
					CommentField(field, pageComponent)
				)

				FieldType.EMAIL -> campaignDialogWrapper.addField(
					EmailFieldWidget(field, pageComponent)
				)

				FieldType.IMAGE -> campaignDialogWrapper.addField(
					ImageFieldWidget(field, pageComponent)
				)

				FieldType.TEXT,
				FieldType.HEADER -> campaignDialogWrapper.addField(
					TextFieldComponent(field, pageComponent)
				)

				FieldType.RADIO_BUTTONS -> campaignDialogWrapper.addField(
					RadioFieldView(field, pageComponent)
				)

				FieldType.CHECK_BOXES -> campaignDialogWrapper.addField(
					CheckBoxFieldWidget(field, pageComponent)
				)

				FieldType.NPS -> campaignDialogWrapper.addField(
					NpsFieldComponent(field, pageComponent)
				)

				FieldType.SCREENSHOT -> campaignDialogWrapper.addField(
					ScreenshotFieldWidget(field, pageComponent)
				)

				FieldType.RATING -> campaignDialogWrapper.addField(
					RatingField(field, pageComponent)
				)
			}

			widgets.add(fieldWidget)
		}

		campaignPages.getCurrentPage().buttons.forEach { button ->

			val buttonWidget = when (button.type) {
				ButtonType.BUTTON -> campaignDialogWrapper.addButton(
					FormButton(button, pageComponent)
				)
			}
			buttonWidgets.add(buttonWidget)
		}

		// Both lists are in the order the widgets were added to the dialog, which is the page's
		// own order.
		transformManager.setFieldsAndButtons(widgets, buttonWidgets)

		campaignDialogWrapper.showFields()

	}

	/** Drops what the form holds: its fields and the page results collected so far. */
	fun clearAllData() {
		campaignDialogWrapper.clearFields()
		// The position in campaignPages is not changed, so a later renderPages shows the same page
		// again.
		campaignPagesResult.pages = emptyArray()
	}

	fun handleSubmit(campaignId: String) {
		// renderPages clears the old fields first, so the new page does not stack on top of the
		// old one.
		campaignPages.moveToPage(campaignId)
		renderPages()
	}
}
