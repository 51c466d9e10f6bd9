package consent

/**
 * A consent answer as the ad SDK stores it under "consentState" and "gdpr". SdkController keeps
 * the ordinal plus one, so YES is 1, NO 2 and UNKNOWN 3.
 */
enum class ConsentState {
    YES, NO, UNKNOWN
}
