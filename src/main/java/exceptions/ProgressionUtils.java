/*
 * Computes the last value a stepped integer progression reaches without passing its bound, using
 * non-negative modular arithmetic.
 */
package exceptions;

import ranges.Progression;

public abstract class ProgressionUtils {
  public static final Progression EMPTY = new Progression(0);

  public static final int lastProgressionValue(int first, int last, int step) {
    if (step > 0) {
      // Example: first 0, last 10, step 3 gives differenceModulo 1 and result 9, matching 0,3,6,9.
      return first >= last ? last : last - differenceModulo(last, first, step);
    } else if (step < 0) {
      // Example: first 10, last 0, step -3 gives 0 plus 1 = 1, matching 10,7,4,1.
      return first <= last ? last : last + differenceModulo(first, last, -step);
    } else {
      throw new IllegalArgumentException("Step is zero.");
    }
  }

  private static final int differenceModulo(int start, int end, int step) {
    int a = mod(start, step);
    int b = mod(end, step);
    return mod(a - b, step);
  }

  // Remainder that is never negative for a positive modulus.
  private static final int mod(int value, int modulus) {
    int mod = value % modulus;
    if (mod >= 0) {
      return mod;
    }
    // Example: -1 % 3 is -1, so this returns 2.
    return mod + modulus;
  }
}
