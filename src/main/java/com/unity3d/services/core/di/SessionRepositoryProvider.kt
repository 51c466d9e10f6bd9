/*
 * Builds an AndroidSessionRepository on each invoke from several registry lookups. These are four
 * ByteStringDataSource stores, a NativeConfiguration message, the dispatcher named io_dispatcher
 * and SendDiagnosticEvent.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import gatewayprotocol.v1.NativeConfigurationOuterClass

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher

class SessionRepositoryProvider(private val registry: ServicesRegistry): Function0<SessionRepository> {
    /**
     * The four ByteStringDataSource arguments differ only by key name: gateway_cache.pb,
     * privacy.pb, privacy_fsm.pb and native_configuration.pb. Their order must therefore match the
     * constructor's parameters, because swapping two keys still compiles but feeds each parameter
     * the wrong store.
     */
    override fun invoke() =  AndroidSessionRepository(
        registry.resolveService(ServiceKey("gateway_cache.pb", ByteStringDataSource::class)) as ByteStringDataSource,
        registry.resolveService(ServiceKey("privacy.pb", ByteStringDataSource::class)) as ByteStringDataSource,
        registry.resolveService(ServiceKey("privacy_fsm.pb", ByteStringDataSource::class)) as ByteStringDataSource,
        registry.resolveService(ServiceKey("native_configuration.pb", ByteStringDataSource::class)) as ByteStringDataSource,
        registry.resolveService(ServiceKey("", NativeConfigurationOuterClass.NativeConfiguration::class)) as NativeConfigurationOuterClass.NativeConfiguration,
        registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
    )
}
