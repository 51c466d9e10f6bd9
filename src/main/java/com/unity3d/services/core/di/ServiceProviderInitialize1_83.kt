/*
 * A stateless singleton factory that reads nothing from the registry and returns a new
 * AndroidGenerateByteStringId on every invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import com.unity3d.ads.core.domain.GetByteStringId

internal object ServiceProviderInitialize1_83 : () -> GetByteStringId {
    override fun invoke(): GetByteStringId {
      val instance = AndroidGenerateByteStringId()

      return instance
    }
  }
