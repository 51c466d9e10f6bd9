package com.teltavik.romance.free;

/**
 * Variable ids of the app's data-binding layouts, as the data-binding compiler generates them.
 * None of the layouts declares a variable, so only _all (a change of every property) exists.
 */
public class BR {
  public static final int _all = 0;
}
