package event

/**
 * EventBus event. The user logged in; RewardsFragment turns its login task row into Claim.
 */
class LoginEvent
