/*
 * Declares an empty final class with no fields or methods.
 */
package app.videochat.di;

public final class VideoChatModule {
}
