package app.audio.player

/**
 * Direction of the screen transition applied right after starting an audio screen: the new
 * screen comes in from the right or from the bottom.
 */
enum class TransitionStyle {
    RIGHT_TO_LEFT,
    BOTTOM_TO_TOP
}
