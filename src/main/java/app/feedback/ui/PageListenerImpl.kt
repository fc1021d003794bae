/*
 * Passes form events to the CampaignPresenter. Dismissal marks the listener finished and closes
 * the dialog, and field changes are forwarded. Each loaded page's result is appended before the
 * listener decides whether to report all collected results.
 */
package app.feedback.ui

import ru.ixrenia.sdk.api.network.entities.PageResult
import ru.ixrenia.sdk.api.network.entities.PageType
import xyz.ixrenia.screenshot.checkReceiverJB

class PageListenerImpl(private val context: CampaignPresenter) : FormEventListener {
    private var finished = false

    override fun onDismissed() {
        this.finished = true
        context.campaignDialogWrapper.close()
    }

    override fun onPageLoaded(nextPageId: String, result: PageResult) {
        context.campaignDialogWrapper.refresh()
        context.campaignPagesResult.append(result)
        // The page type is read after appending. LAST reports. REGULAR submits nextPageId and
        // returns, unless close is 1, in which case it reports. Other types report nothing.
        when (context.campaignPages.getCurrentPage().type) {
            PageType.LAST -> {
                context.campaignDialogWrapper.refresh()
            }
            PageType.REGULAR -> {
                val close = result.close
                Int.checkReceiverJB()
                if (close != 1) {
                    context.handleSubmit(nextPageId)
                    return
                }
            }
            else -> return
        }
        context.campaignResultListener.onPagesLoaded(context.campaignPagesResult, context.currentCampaign, finished)

    }

    override fun onFormStateChanged(field: FieldComponent) {
        context.campaignResultListener.onCampaignPage(context.currentCampaign, field)
    }
}
