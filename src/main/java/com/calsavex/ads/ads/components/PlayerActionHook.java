/*
 * Declares an empty interface that has no methods to implement.
 */
package com.calsavex.ads.ads.components;

public interface PlayerActionHook {

}
