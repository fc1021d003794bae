/*
 * Constructs VideoClipsHolder from a DispatchersProvider, a VideoValidator and a
 * SwitchLengthDelegate. The static create wraps the three providers. get resolves them in that
 * order and passes the values to newVideoClipsHolder, which calls the VideoClipsHolder
 * constructor. No holder is cached here, so each get yields a new one.
 */
package ru.meltenex.shared.video_recorder.domain;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;
import javax.inject.Provider;
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.SwitchLengthDelegate;

public final class VideoClipsHolderFactory implements Factory<VideoClipsHolder> {
    private final Provider<DispatchersProvider> dispatchers;

    /**
     * VideoValidator instances are what VideoDomainFactory in this package produces, one new
     * validator per get.
     */
    private final Provider<VideoValidator> validator;

    private final Provider<SwitchLengthDelegate> switchLengthDelegate;

    public VideoClipsHolderFactory(Provider<DispatchersProvider> dispatchers,
                                   Provider<VideoValidator> validator,
                                   Provider<SwitchLengthDelegate> switchLengthDelegate) {
        this.dispatchers = dispatchers;
        this.validator = validator;
        this.switchLengthDelegate = switchLengthDelegate;
    }

    public static VideoClipsHolderFactory create(
            Provider<DispatchersProvider> dispatchers,
            Provider<VideoValidator> validator,
            Provider<SwitchLengthDelegate> switchLengthDelegate) {
        return new VideoClipsHolderFactory(dispatchers, validator, switchLengthDelegate);
    }

    public static VideoClipsHolder newVideoClipsHolder(DispatchersProvider dispatchers,
                                                       VideoValidator validator, SwitchLengthDelegate switchLengthDelegate) {
        return new VideoClipsHolder(dispatchers, validator, switchLengthDelegate);
    }

    /**
     * Resolves dispatchers, validator and delegate in that order; the argument order must match
     * the VideoClipsHolder constructor.
     */
    @Override
    public VideoClipsHolder get() {
        return newVideoClipsHolder(dispatchers.get(), validator.get(), switchLengthDelegate.get());
    }

}
