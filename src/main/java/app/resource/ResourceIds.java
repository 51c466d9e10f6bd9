/*
 * Holds one resource id as a static integer set in a static initializer.
 */
package app.resource;

public abstract class ResourceIds {
  public static final int brvah_quick_view_load_more;
  static {
    brvah_quick_view_load_more = 2131558481;
  }
}
