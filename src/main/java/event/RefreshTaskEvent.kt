package event

/**
 * EventBus event. Posted by the rewards page when the user taps a daily task that is not done yet.
 */
class RefreshTaskEvent
