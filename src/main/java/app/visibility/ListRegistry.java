/*
 * Process-wide singleton holding two plain ArrayLists. The lists have no synchronization, so
 * concurrent use needs outside locking.
 */
package app.visibility;

import java.util.ArrayList;

public final class ListRegistry {
    public static final ListRegistry instance = new ListRegistry();

    public final ArrayList items = new ArrayList();
    public final ArrayList listeners = new ArrayList();
}
