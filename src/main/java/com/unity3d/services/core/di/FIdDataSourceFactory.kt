/*
 * Supplies the FIdDataSource interface as AndroidFIdDataSource, built from the Context in the
 * services registry, with a new instance made per call.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.datasource.AndroidFIdDataSource
import com.unity3d.ads.core.data.datasource.FIdDataSource

class FIdDataSourceFactory(private val registry: ServicesRegistry) :
    Function0<FIdDataSource> {

    override fun invoke(): FIdDataSource = AndroidFIdDataSource(
        context = registry.resolveService(ServiceKey("", Context::class)) as Context
    )
}
