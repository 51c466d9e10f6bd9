/*
 * Hands out a new OperativeEventRepository per invoke, constructing that concrete class directly
 * with no arguments.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository

import kotlin.jvm.functions.Function0

object OperativeEventRepositoryProvider: Function0<OperativeEventRepository> {
    override fun invoke() =  OperativeEventRepository()
}
