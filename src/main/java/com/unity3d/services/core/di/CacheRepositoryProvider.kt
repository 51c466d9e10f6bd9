/*
 * Builds an AndroidCacheRepository from nine collaborators that it pulls out of a
 * ServicesRegistry, with one lookup per constructor argument each time invoke is called. The
 * provider keeps only the registry reference, so any sharing of the resolved services between
 * calls is decided by the registry.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetCacheDirectory
import com.unity3d.ads.core.domain.work.DownloadPriorityQueue
import com.unity3d.services.core.network.domain.CleanupDirectory

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher

class CacheRepositoryProvider(private val registry: ServicesRegistry): Function0<CacheRepository> {
    /**
     * Kotlin resolves the arguments left to right in constructor order. The local and remote
     * CacheDataSource lookups share a type, so swapping their key names still compiles but gives
     * each parameter the other source. A registered value of the wrong type fails at its as cast.
     */
    override fun invoke() =  AndroidCacheRepository(
        registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        registry.resolveService(ServiceKey("", GetCacheDirectory::class)) as GetCacheDirectory,
        registry.resolveService(ServiceKey("local", CacheDataSource::class)) as CacheDataSource,
        registry.resolveService(ServiceKey("remote", CacheDataSource::class)) as CacheDataSource,
        registry.resolveService(ServiceKey("", Context::class)) as Context,
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        registry.resolveService(ServiceKey("", CleanupDirectory::class)) as CleanupDirectory,
        registry.resolveService(ServiceKey("", DownloadPriorityQueue::class)) as DownloadPriorityQueue,
        registry.resolveService(ServiceKey("", CreateFile::class)) as CreateFile,
    )
}
