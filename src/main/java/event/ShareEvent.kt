package event

/**
 * EventBus event. A share finished; RewardsFragment redraws its share task row.
 */
class ShareEvent
