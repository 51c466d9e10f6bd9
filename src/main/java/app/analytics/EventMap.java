/*
 * Raw HashMap subtype used as the table behind EventNames.eventMap.
 */
package app.analytics;

import java.util.HashMap;

public final class EventMap extends HashMap {}
