package event

/**
 * EventBus event. A purchase finished; the main screen receives it.
 */
class PurchaseEvent
