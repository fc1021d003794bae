/*
 * An empty final class: it declares no fields, methods or annotations.
 */
package ru.meltenex.sunlight.video_chat_impl.data.repository;

public final class VideoChatRepositoryModule {}
