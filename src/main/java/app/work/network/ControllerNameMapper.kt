/*
 * Maps an event filter to the simple name of its runtime class.
 */
package app.work.network

import events.EventFilter

object ControllerNameMapper : (EventFilter) -> String {
    override fun invoke(value: EventFilter): String {
        val simpleName = value.javaClass.simpleName
        return simpleName
    }
}
