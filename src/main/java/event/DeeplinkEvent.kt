package event

/**
 * EventBus event. A deep link arrived while the main screen is open: MainActivity re-runs its notice and deep-link steps.
 */
class DeeplinkEvent
