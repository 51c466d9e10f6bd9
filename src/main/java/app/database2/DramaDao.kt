package app.database2

import androidx.room.RoomDatabase

class DramaDao(val database: RoomDatabase) {
    /**
     * Kind 0, so this adapter writes to the collect table.
     */
    val insertAdapter: DramaEntityInserter = DramaEntityInserter(0)
}
