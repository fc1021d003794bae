/*
 * Plays a single URL through an ExoPlayer shown inside an inflated PlayerView, reading media
 * through a cache that falls back to HTTP. The player is created once per composition, and a
 * LaunchedEffect keyed on the media source loads and prepares it whenever the URL changes. A
 * lifecycle observer pauses playback on stop and restarts it on start. A player listener mirrors
 * duration, position, play-when-ready and repeat mode into Compose state and passes
 * play-when-ready to onPlayingState. Leaving the composition removes the listener and releases the
 * player.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.player

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.ViewIds

@Composable
fun ExoPlayerView(
    modifier: Modifier = Modifier,
    contentData: PlayerContent,
    repeatMode: Int = Player.REPEAT_MODE_ALL,
    playWhenReady: Boolean = true,
    onPlayingState: (Boolean) -> Unit,
) {
    val context = LocalContext.current

    // exo player
    val exoPlayer = remember {
        ExoPlayer.Builder(context)
            .build()
    }
    val playWhenReadyState = remember { mutableStateOf(exoPlayer.playWhenReady) }
    // player data
    var duration by remember { mutableLongStateOf(0) }
    var position by remember { mutableLongStateOf(0) }
    var repeat by remember { mutableIntStateOf(exoPlayer.repeatMode) }

    // url
    val dataSourceFactory = when (contentData) {
        is PlayerContent.External -> {
            // Reads go through the cache first; with FLAG_IGNORE_CACHE_ON_ERROR, a cache read
            // error makes the request skip the cache and use the HTTP factory with the given user
            // agent.
            CacheDataSource.Factory()
                .setCache(contentData.simpleCache)
                .setUpstreamDataSourceFactory(
                    DefaultHttpDataSource.Factory().setUserAgent(contentData.userAgent),
                )
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
    }
    // Only the URL keys this, so a new cache or user agent with the same URL keeps the earlier
    // source.
    val mediaSource = remember(contentData.getUrl()) {
        ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(contentData.getUrl()))
    }

    // The source must be set before prepare. The playWhenReady and repeatMode arguments are
    // applied here only, so changing them alone does not rerun this block.
    LaunchedEffect(mediaSource) {
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = playWhenReady
        exoPlayer.repeatMode = repeatMode
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner) {
        val lifecycleEventObserver =
            LifecycleEventObserver { _, event: Lifecycle.Event ->
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        if (!exoPlayer.playWhenReady) exoPlayer.play()
                    }

                    // pause clears playWhenReady, so on the next ON_START the check above sees
                    // false and calls play.
                    Lifecycle.Event.ON_STOP -> exoPlayer.pause()
                    else -> {}
                }
            }
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        onDispose { lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver) }
    }

    DisposableEffect(Unit) {
        val listener =
            object : Player.Listener {
                override fun onEvents(player: Player, events: Player.Events) {
                    super.onEvents(player, events)
                    // Duration is negative while still unknown, so it is clamped to 0.
                    duration = player.duration.coerceAtLeast(0)
                    position = player.currentPosition.coerceAtLeast(0)
                    playWhenReadyState.value = player.playWhenReady
                    repeat = player.repeatMode
                    // Fires on every event batch, so the callback can receive the same value many
                    // times.
                    onPlayingState(player.playWhenReady)
                }
            }
        exoPlayer.addListener(listener)
        onDispose {
            exoPlayer.removeListener(listener)
            // With the Unit key this runs only when the composable leaves composition, and the
            // player cannot be used after release.
            exoPlayer.release()
        }
    }

    // Inflated once and kept, so the AndroidView factory always returns this same view bound to
    // exoPlayer.
    val playerView = remember {
        View.inflate(
            context,
            LayoutIds.video_player,
            null,
        ).findViewById<PlayerView>(ViewIds.custom_video_player).apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            player = exoPlayer
            setShutterBackgroundColor(ContextCompat.getColor(context, ColorResources.dating_additional_gray_900))
        }
    }

    Box(
        modifier = modifier,
        content = {
            AndroidView<PlayerView>(
                factory = {
                    playerView
                },
                modifier = Modifier.fillMaxSize(),
            )
        },
    )
}
