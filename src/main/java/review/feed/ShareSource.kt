/*
 * Describes where a share came from as four values, source, sourceBlock, a numeric hitSource and
 * pageType, and passes them between Android components as a Parcelable. Every concrete kind is a
 * nested subclass, since the base constructor is private. Two kinds are parcelled singletons,
 * FeedSource wraps another ShareSource and replaces only its hitSource, and the banner, deeplink
 * and push kinds rebuild themselves from a HitSource enum name. Each subclass writes its fields in
 * writeToParcel and reads them back in the same order in its own CREATOR.
 */
package review.feed

import android.os.Parcel
import android.os.Parcelable
import ru.meltenex.sunlight.video_reviews_api.launcher.models.HitSource

/**
 * The private constructor means only the nested subclasses below can supply these values, and all
 * four stay fixed once built.
 */
abstract class ShareSource private constructor(
    val source: String,
    val sourceBlock: String,
    val hitSource: Int,
    val pageType: String
) : Parcelable {

    /**
     * All four values are constants, so the single shared instance in the companion stands for
     * this source.
     */
    class BloggerProfileSource private constructor() : ShareSource(
        "Профиль блогера",
        "blogger_profile_list",
        HitSource.BLOGGER_PROFILE_ALL_HIT_SOURCE.source,
        "blogger_profile"
    ) {
        override fun describeContents(): Int {
            return 0
        }

        // Singleton: only a marker is written, the creator hands back the shared instance.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class BloggerProfileSourceCreator : Parcelable.Creator<BloggerProfileSource> {
            override fun createFromParcel(parcel: Parcel): BloggerProfileSource {
                // Reading the marker keeps the parcel position in step with what writeToParcel
                // wrote. Returning instance makes an unparcelled value the same object as before,
                // so comparing by reference still works.
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<BloggerProfileSource?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android looks up by reflection
             * when unparcelling.
             */
            @JvmField
            val instance: BloggerProfileSource = BloggerProfileSource()
            @JvmField
            val CREATOR: Parcelable.Creator<BloggerProfileSource> = BloggerProfileSourceCreator()
        }
    }

    class ReviewSearchSource private constructor() : ShareSource(
        "RenreRel.Поиск",
        "review_search_feed",
        HitSource.REVIEW_SEARCH_FEED_HIT_SOURCE.source,
        "review_search"
    ) {
        override fun describeContents(): Int {
            return 0
        }

        // Singleton: only a marker is written, the creator hands back the shared instance.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class ReviewSearchSourceCreator : Parcelable.Creator<ReviewSearchSource> {
            override fun createFromParcel(parcel: Parcel): ReviewSearchSource {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<ReviewSearchSource?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val instance: ReviewSearchSource = ReviewSearchSource()
            @JvmField
            val CREATOR: Parcelable.Creator<ReviewSearchSource> = ReviewSearchSourceCreator()
        }
    }
    /**
     * Copies source, sourceBlock and pageType from prevValue and replaces only hitSource. For
     * example, wrapping BloggerProfileSource.instance with hitSourceValue 7 keeps the blogger
     * profile strings but gives hitSource 7. feedName is carried as extra data.
     */
    class FeedSource(
        private val prevValue: ShareSource,
        private val hitSourceValue: Int,
        val feedName: String
    ) :
        ShareSource(
            prevValue.source,
            prevValue.sourceBlock, hitSourceValue,
            prevValue.pageType
        ) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the wrapped source first, then the number, then the name. FeedSourceCreator
            // reads in exactly this order, so reordering either side breaks the round trip.
            dest.writeParcelable(prevValue, flags)
            dest.writeInt(hitSourceValue)
            dest.writeString(feedName)
        }

        class FeedSourceCreator : Parcelable.Creator<FeedSource> {
            override fun createFromParcel(parcel: Parcel): FeedSource {
                // A null wrapped source or a null name fails at the !! with an exception.
                return FeedSource(
                    parcel.readParcelable(FeedSource::class.java.classLoader)!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FeedSource?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FeedSource> = FeedSourceCreator()
        }
    }

    /**
     * sourceBlock and pageType are both fixed to banner. The caller supplies the source string and
     * the HitSource, whose numeric source becomes hitSource.
     */
    class BannerSource(
        hitSourceTemp: HitSource,
        sourceTemp: String
    ) : ShareSource(sourceTemp, "banner", hitSourceTemp.source, "banner") {
        private val hitSourceInfo: HitSource = hitSourceTemp
        private val sourceName: String = sourceTemp

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the enum by name rather than by its number, so the creator can rebuild the
            // enum and hitSource is derived from it again.
            dest.writeString(hitSourceInfo.name)
            dest.writeString(sourceName)
        }

        class BannerSourceCreator : Parcelable.Creator<BannerSource> {
            override fun createFromParcel(parcel: Parcel): BannerSource {
                // valueOf throws if the stored name matches no HitSource constant, and
                // readString()!! throws on a null string.
                return BannerSource(
                    HitSource.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BannerSource?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BannerSource> = BannerSourceCreator()
        }
    }

    /**
     * Only hitSource varies here; the other three values are constants, so the enum name is all
     * that needs parcelling.
     */
    class DeeplinkSource(hitSourceTemp: HitSource) :
        ShareSource("Диплинк", "deeplink", hitSourceTemp.source, "deeplink") {
        private val hitSourceInfo: HitSource = hitSourceTemp

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(hitSourceInfo.name)
        }

        class DeeplinkSourceCreator : Parcelable.Creator<DeeplinkSource> {
            override fun createFromParcel(parcel: Parcel): DeeplinkSource {
                return DeeplinkSource(HitSource.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<DeeplinkSource?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeeplinkSource> = DeeplinkSourceCreator()
        }
    }

    /**
     * Parcelled like DeeplinkSource: the HitSource name is the only stored field and the other
     * values are fixed.
     */
    class PushSource(hitSourceTemp: HitSource) :
        ShareSource("Пуш", "push", hitSourceTemp.source, "push") {
        private val hitSourceInfo: HitSource = hitSourceTemp

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(hitSourceInfo.name)
        }

        class PushSourceCreator : Parcelable.Creator<PushSource> {
            override fun createFromParcel(parcel: Parcel): PushSource {
                return PushSource(HitSource.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<PushSource?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PushSource> = PushSourceCreator()
        }
    }
}
