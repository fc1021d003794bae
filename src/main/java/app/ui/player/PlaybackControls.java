/*
 * Declares mute, volume, speed and reset operations for a player.
 */
package app.ui.player;

public interface PlaybackControls {
    void setMuted(boolean muted);
    void setVolume(float volume);
    void setSpeed(float speed);
    void reset();
}
