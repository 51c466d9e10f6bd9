/*
 * Returns a new AndroidTransactionEventRepository on each invoke, typed as the
 * TransactionEventRepository interface that the transaction manager provider resolves.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository

import kotlin.jvm.functions.Function0

object TransactionEventRepositoryProvider: Function0<TransactionEventRepository> {
    override fun invoke() =  AndroidTransactionEventRepository()
}
