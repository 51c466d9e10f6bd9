/*
 * Joins the removal and addition callbacks into one interface without adding members.
 */
package state;

public interface ItemStatusCallback extends ItemCallback, StatusCallback {
}
