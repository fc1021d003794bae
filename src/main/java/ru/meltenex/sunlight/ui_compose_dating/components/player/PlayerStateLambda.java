/*
 * Binds a player, an event callback and four state holders so they can be handed on as a single
 * one-argument function. invoke casts its argument to B_2 and calls
 * ExoPlayerViewKt.ExoPlayerView$lambda$3 with the captured values plus that argument, returning
 * its result. The captured references are fixed at construction, so every call sees the same
 * player and state objects.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.player;

import androidx.compose.runtime.B_2;
import androidx.compose.runtime.Z_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.c0_2;

import com.google.android.exoplayer2.A_2;

import kotlin.jvm.functions.Function1;

public final class PlayerStateLambda implements Function1 {
    public final A_2 player;
    public final Function1 onPlayerEvent;
    public final a0_2 isPlayingState;
    public final a0_2 isBufferingState;
    public final c0_2 progressState;
    public final Z_2 volumeState;

    public PlayerStateLambda(A_2 player, Function1 onPlayerEvent, a0_2 isPlayingState, a0_2 isBufferingState, c0_2 progressState, Z_2 volumeState) {
        this.player = player;
        this.onPlayerEvent = onPlayerEvent;
        this.isPlayingState = isPlayingState;
        this.isBufferingState = isBufferingState;
        this.progressState = progressState;
        this.volumeState = volumeState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ExoPlayerViewKt.ExoPlayerView$lambda$3(this.player, this.onPlayerEvent, this.isPlayingState, this.isBufferingState, this.progressState, this.volumeState, (B_2) obj);
    }
}
