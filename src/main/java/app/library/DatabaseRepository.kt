package app.library

import app.ads.loader.Dispatcher
import app.database2.CollectBean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Reads the audiobook favourites (Room table collect) for CollectFragment, newest first, through
 * the database dispatcher's page query.
 */
class DatabaseRepository(val dispatcher: Dispatcher) {

    /** Page [page] (from 0) of [pageSize] favourites; an empty list past the end. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadCollectPage(page: Int, pageSize: Int): List<CollectBean> =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            dispatcher.loadPage(page, pageSize, continuation)
        } as List<CollectBean>
}
