/*
 * Single-method test that accepts or rejects any object.
 */
package util.function;

public interface ItemPredicate {
  boolean test(Object item);
}
