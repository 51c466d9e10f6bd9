package event

/**
 * EventBus event. The coin balance changed; RewardsFragment redraws its coin text.
 */
class CoinEvent
