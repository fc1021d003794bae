/*
 * Makes the TordeDorVkButtonClick analytics bucket for a tap on the VK sign-in button. Either
 * interface method gives a fresh bucket with the same two parameters, whatever the context.
 */
package tordedor

import app.analytics5.AnalyticsBucket
import app.analytics5.BucketFactory
import app.analytics5.ScopedBucketFactory
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.analytic.AnalyticsParams
import ru.meltenex.analytic.AnalyticsParamsBuilder

/**
 * Tap on the VK sign-in button; Source is the screen, Source_block the label from the caller.
 */
class VkButtonClick(private val sourceBlock: String) :
    BucketFactory,
    ScopedBucketFactory {

    companion object {
        private fun fillParams(
            vkButtonClick: VkButtonClick,
            params: AnalyticsParamsBuilder
        ) {
            // Every instance sends the same screen value; the constructor's sourceBlock is the one
            // parameter that varies.
            params.put("Source", "Экран авторизации")
            params.put("Source_block", vkButtonClick.sourceBlock)
        }
    }

    private fun buildEvent(): AnalyticsBucket {
        val map = AnalyticsParams.params {
            // this@VkButtonClick is needed because a plain this here is the params builder.
            fillParams(this@VkButtonClick, this)
        }
        return AnalyticsBucket(eventName = "TordeDorVkButtonClick", parameters = map)
    }

    override fun buildBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }

    override fun createScopedBucket(context: AnalyticsContext): AnalyticsBucket {
        return buildEvent()
    }
}
