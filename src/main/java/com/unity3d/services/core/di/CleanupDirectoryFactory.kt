/*
 * A singleton factory that makes a new CleanupDirectory on each invoke and needs nothing from the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.network.domain.CleanupDirectory

object CleanupDirectoryFactory :
    Function0<CleanupDirectory> {

    override fun invoke(): CleanupDirectory = CleanupDirectory()
}
