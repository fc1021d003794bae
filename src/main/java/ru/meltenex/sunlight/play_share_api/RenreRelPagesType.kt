/*
 * Maps each page to a fixed index; 2 is skipped, so CHATS and PROFILE indices differ from their
 * ordinals.
 */
package ru.meltenex.sunlight.play_share_api

enum class RenreRelPagesType(val pageIndex: Int) {
    PLAY(0),
    FENBEFEN(1),
    CHATS(3),
    PROFILE(4)
}
