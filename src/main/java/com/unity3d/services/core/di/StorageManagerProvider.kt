package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidStorageManager
import com.unity3d.ads.core.data.manager.StorageManager

import kotlin.jvm.functions.Function0

object StorageManagerProvider: Function0<StorageManager> {
    /**
     * Every call constructs a new AndroidStorageManager; nothing is cached here.
     */
    override fun invoke() =  AndroidStorageManager()
}
