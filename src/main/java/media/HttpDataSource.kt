package media

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/** ExoPlayer's HTTP data source under the name that the players import (`HttpDataSource.Factory()`). */
object HttpDataSource {
    class Factory : DataSource.Factory by DefaultHttpDataSource.Factory()
}
