// Stand-in for the VK mini-app SDK's optional ads and widget bridges (package extras), which the first
// commit lacks; the kit hands out none of them (superappAdsBridge() and superappWidgetBridge() are null).
package extras

interface AdsBridge

/** Fills the personal discount banner of an ad place: the link it opens, or the error to show. */
interface WidgetBridge {
    fun fillBanner(placeId: Int): io.reactivex.rxjava3.core.Single<FillBannerResult>

    class FillBannerResult(val url: String?, val errorMessage: String?)
}
