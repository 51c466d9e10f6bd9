/*
 * Supplies ShouldAllowInitialization as CommonShouldAllowInitialization, wiring in five registry
 * services: the alternative flow reader, the game ID and test mode change check, separate getter
 * and setter objects for initialization state, and game ID validation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.CheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.CommonShouldAllowInitialization
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SetInitializationState
import com.unity3d.ads.core.domain.ShouldAllowInitialization
import com.unity3d.ads.core.domain.ValidateGameId

class ShouldAllowInitializationFactory(private val registry: ServicesRegistry) :
    Function0<ShouldAllowInitialization> {

    /**
     * Each of the five lookups must return an object of the cast type, or invoke throws before the
     * object is built, and the getter and setter are resolved as two independent registry entries.
     */
    override fun invoke(): ShouldAllowInitialization = CommonShouldAllowInitialization(
        alternativeFlowReader = registry.resolveService(ServiceKey("", AlternativeFlowReader::class)) as AlternativeFlowReader,
        checkForGameIdAndTestModeChanges = registry.resolveService(ServiceKey("", CheckForGameIdAndTestModeChanges::class)) as CheckForGameIdAndTestModeChanges,
        getInitializationState = registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState,
        setInitializationState = registry.resolveService(ServiceKey("", SetInitializationState::class)) as SetInitializationState,
        validateGameId = registry.resolveService(ServiceKey("", ValidateGameId::class)) as ValidateGameId
    )
}
