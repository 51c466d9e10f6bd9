package app.database2

import d5.e0_2

class HistoryDao(__db: e0_2) {
    val database: e0_2 = __db
    /**
     * Each HistoryDao creates its own inserter rather than sharing one.
     */
    val dao = DramaEntityInserter(1)
}
