/*
 * Waits the current backoff, then doubles it (2000 ms, then 4000, then 8000), counts the attempt
 * and reconnects.
 */
package subscription

import android.util.Log
import kotlinx.coroutines.delay
import subscription.SubscriptionManager2.connect
import subscription.SubscriptionManager2.reconnectAttempts
import subscription.SubscriptionManager2.reconnectDelay
import subscription.SubscriptionManager2.reconnecting

suspend fun reconnectCoroutine() {
    delay(reconnectDelay)
    reconnectAttempts++
    // Exponential backoff between reconnect attempts
    reconnectDelay *= 2
    Log.d("SubscriptionManager", "Reconnect attempt #$reconnectAttempts to Billing service")
    // Cleared before connecting, so a further disconnect can schedule another attempt.
    reconnecting.set(false)
    connect()
}
