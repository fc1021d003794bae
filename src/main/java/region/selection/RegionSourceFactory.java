package region.selection;

import dagger.internal.Factory;

/**
 * Builds the region detection state, which holds the detected city and the status of its request.
 */
public final class RegionSourceFactory implements Factory<DetectRegionInfoBoundaryImpl> {
    public RegionSourceFactory() {
    }

    public static RegionSourceFactory create() {
        return new RegionSourceFactory();
    }

    public static DetectRegionInfoBoundaryImpl newInstance() {
        return new DetectRegionInfoBoundaryImpl();
    }

    @Override
    public DetectRegionInfoBoundaryImpl get() {
        return newInstance();
    }
}
