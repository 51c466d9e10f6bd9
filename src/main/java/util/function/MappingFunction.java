/*
 * Single-method mapping from one object to another.
 */
package util.function;

public interface MappingFunction {
  Object apply(Object value);
}
