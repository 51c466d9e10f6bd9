/*
 * Joins the item status and state-change callbacks into one interface with no members of its own.
 */
package state;

public interface FullCallback extends ItemStatusCallback, StateChangeCallback {
}
