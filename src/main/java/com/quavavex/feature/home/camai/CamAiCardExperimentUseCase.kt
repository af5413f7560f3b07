/*
 * Configures the Cam AI card experiment by passing the base ExperimentUseCase the CAMAI
 * experiment, a default value of true, and a supportedPlatform lambda that reads the injected
 * environment each time it runs.
 */
package com.quavavex.feature.home.camai

import com.quavavex.common.UserSessionManager
import com.quavavex.common.experiment.ExperimentUseCase
import com.quavavex.common.experiment.Experiments
import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope, dispatcher provider and session manager go straight to the base class;
 * environment is used only inside the lambda.
 */
class CamAiCardExperimentUseCase @Inject constructor(
    coroutineScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
    userSessionManager: UserSessionManager,
    environment: Environment,
) : ExperimentUseCase(
    coroutineScope,
    dispatcherProvider,
    userSessionManager,
    Experiments.Experiment.CAMAI,
    defaultValue = true,
    supportedPlatform = {
        when (environment.platform) {
            // Never show Cam AI card on Kids platform
            Platform.Kids -> false
            // Always show the Cam AI card in debug build.
            // Other builds return null.
            else -> {
                // Platform is checked before build type, so a Kids debug build still yields false.
                when (environment.buildType) {
                    BuildType.DEBUG -> true
                    else -> null
                }
            }
        }
    },
)
