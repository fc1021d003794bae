/*
 * Maps each notification ring animation to its Lottie JSON asset path.
 */
package ru.meltenex.sunlight.ui_kit.view.toolbar

enum class AnimIcons(val lottieFilePath: String) {
    Ring("lottie_anim/ring_notification.json"),
    WhiteRing("lottie_anim/white_ring_notification.json")
}
