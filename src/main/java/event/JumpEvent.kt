package event

/**
 * EventBus event. Asks the main screen to switch to its Discover tab.
 */
class JumpEvent
