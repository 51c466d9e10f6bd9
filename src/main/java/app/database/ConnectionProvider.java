/*
 * Supplies the m5.a_2 connection object to callers without exposing the type that owns it.
 */
package app.database;

public interface ConnectionProvider {

    m5.a_2 getDatabase();
}
