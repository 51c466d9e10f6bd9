/*
 * Supplies a factory that builds GetLatestWebViewConfiguration from the registry's
 * WebviewConfigurationDataSource.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration

/**
 * The data source is resolved each time the lambda runs, because the lambda captures only the
 * registry and not the data source itself.
 */
@Suppress("FunctionName")
private fun ServiceProviderInitialize125(
    servicesRegistry: ServicesRegistry,
): () -> GetLatestWebViewConfiguration =
    {
        GetLatestWebViewConfiguration(
            servicesRegistry
                .resolveService(
                    ServiceKey("", WebviewConfigurationDataSource::class),
                ) as WebviewConfigurationDataSource,
        )
    }
