/*
 * Supplies FIdExistenceDataSource as AndroidFIdExistenceDataSource, given a fixed class name
 * instead of any registry service.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidFIdExistenceDataSource
import com.unity3d.ads.core.data.datasource.FIdExistenceDataSource

object FIdExistenceDataSourceFactory :
    Function0<FIdExistenceDataSource> {

    override fun invoke(): FIdExistenceDataSource = AndroidFIdExistenceDataSource(
        firebaseClassName = "com.google.firebase.analytics.FirebaseAnalytics"
    )
}
