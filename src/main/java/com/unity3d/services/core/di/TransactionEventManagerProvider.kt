/*
 * Constructs a TransactionEventManager on each invoke from seven registry lookups. These are a
 * coroutine scope, a StoreMonitor, GetTransactionData, GetTransactionRequest, a
 * TransactionEventRepository, a ByteStringDataSource and SendDiagnosticEvent.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineScope

class TransactionEventManagerProvider(private val registry: ServicesRegistry): Function0<TransactionEventManager> {
    /**
     * The scope is the one keyed transaction_scope, and the byte store is the one keyed
     * iap_transaction.pb. Unlike the repository providers, this manager receives a ready
     * CoroutineScope instead of a dispatcher. Every as cast throws ClassCastException if the
     * registry holds another type under that key.
     */
    override fun invoke() =  TransactionEventManager(
        registry.resolveService(ServiceKey("transaction_scope", CoroutineScope::class)) as CoroutineScope,
        registry.resolveService(ServiceKey("", StoreMonitor::class)) as StoreMonitor,
        registry.resolveService(ServiceKey("", GetTransactionData::class)) as GetTransactionData,
        registry.resolveService(ServiceKey("", GetTransactionRequest::class)) as GetTransactionRequest,
        registry.resolveService(ServiceKey("", TransactionEventRepository::class)) as TransactionEventRepository,
        registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)) as ByteStringDataSource,
        registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
    )
}
