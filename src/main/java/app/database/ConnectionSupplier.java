/*
 * Opens a connection when invoked by calling e on the hub with query. Kind 0 also switches that
 * connection to read-only before returning it. Any other kind returns the connection as e produced
 * it.
 */
package app.database;

import com.calsavex.ads.ads.components.d0_2;

import kotlin.jvm.functions.Function0;

import q8.r2_2;

public final class ConnectionSupplier implements Function0 {
    public final int kind;
    public final d0_2 database;
    public final String query;

    public ConnectionSupplier(d0_2 hub, String name, int kind) {
        this.kind = kind;
        this.database = hub;
        this.query = name;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                m5.a_2 db = this.database.e(this.query);
                // Put connection in query_only mode
                r2_2.R(db, "PRAGMA query_only = 1");
                return db;
            default:
                return this.database.e(this.query);
        }
    }
}
