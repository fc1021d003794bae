package media

import android.content.Context
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

/**
 * The players' media source factory: ExoPlayer's default one, reading network media through the
 * given upstream factory and local media from the context.
 */
class MediaSourceFactory(
    context: Context,
    upstreamFactory: DataSource.Factory,
) : MediaSource.Factory by DefaultMediaSourceFactory(DefaultDataSource.Factory(context, upstreamFactory))
