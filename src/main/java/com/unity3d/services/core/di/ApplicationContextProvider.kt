/*
 * Hands out the application Context kept by ClientProperties, which may be null, as the nullable
 * return type allows.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.core.properties.ClientProperties

internal object ApplicationContextProvider : Function0<Context?> {
    override fun invoke(): Context? =
        ClientProperties.getApplicationContext()
}
