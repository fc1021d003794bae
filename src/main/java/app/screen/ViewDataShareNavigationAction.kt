/*
 * Shares navigation data by mapping it to a ViewDataShare and passing its text, files and file
 * URLs to ContextUtils.shareText with the stored context.
 */
package app.screen

import android.content.Context
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.mapper.ViewDataShareMapper
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.data.ViewDataShare

class ViewDataShareNavigationAction(private val context: Context, private val mapper: ViewDataShareMapper) : NavigationShareAction {

    override fun share(data: NavigationData, sourceBlock: SunlightAnalyticBlock) {
        share(context, mapper.map(data))
    }

    private fun share(context: Context, data: ViewDataShare?) {
        // When the mapper returns null, all three arguments passed are null.
        ContextUtils.shareText(context, data?.text, data?.files, data?.fileUrls)
    }

}
