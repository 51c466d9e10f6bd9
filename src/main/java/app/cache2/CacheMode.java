/*
 * Enumerates two cache modes, Session and None, with no data or behavior.
 */
package app.cache2;

public enum CacheMode {
    Session,
    None
}
