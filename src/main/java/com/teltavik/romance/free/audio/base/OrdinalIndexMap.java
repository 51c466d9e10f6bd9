/*
 * Builds a fixed int table whose length equals that of the array returned by
 * StateComparator.values(8). Indices 0 through 7 are filled with the values 1 through 8, and any
 * further slots stay 0.
 */
package com.teltavik.romance.free.audio.base;

import states.StateComparator;

public abstract class OrdinalIndexMap {
  public static final int[] ordinalMap;
  static {
    ordinalMap = new int[StateComparator.values(8).length];
    // Each store sits in its own try, so a NoSuchFieldError from one skips only that slot, which
    // keeps its default 0; otherwise, for example, ordinalMap[3] ends as 4.
    try {
      ordinalMap[0] = 1;
    } catch (NoSuchFieldError ignore) {
    }

    try {
      ordinalMap[1] = 2;
    } catch (NoSuchFieldError ignore) {
    }

    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError ignore) {
    }

    try {
      ordinalMap[3] = 4;
    } catch (NoSuchFieldError ignore) {
    }

    try {
      ordinalMap[4] = 5;
    } catch (NoSuchFieldError ignore) {
    }

    try {
      ordinalMap[5] = 6;
    } catch (NoSuchFieldError ignore) {
    }

    try {
      ordinalMap[6] = 7;
    } catch (NoSuchFieldError ignore) {
    }

    try {
      ordinalMap[7] = 8;
    } catch (NoSuchFieldError ignore) {
    }
  }
}
