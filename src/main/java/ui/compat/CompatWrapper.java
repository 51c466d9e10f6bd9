/*
 * Final subclass that adds nothing; all its behaviour comes from NativeBridgeHolder.
 */
package ui.compat;

import bridge.NativeBridgeHolder;

public final class CompatWrapper extends NativeBridgeHolder {
}
