/*
 * Provides the singleton use case for the HOME_V2 experiment, passing the injected scope,
 * dispatcher and session manager to ExperimentUseCase along with an override lambda. The lambda
 * returns false on the Kids platform, true in debug builds, and null otherwise, which leaves the
 * result to the base class.
 */
package com.quavavex.feature.home.utils

import com.quavavex.common.UserSessionManager
import com.quavavex.common.experiment.ExperimentUseCase
import com.quavavex.common.experiment.Experiments
import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
class HomeV2ExperimentUseCase @Inject constructor(
    coroutineScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
    userSessionManager: UserSessionManager,
    environment: Environment
) : ExperimentUseCase(
    coroutineScope,
    dispatcherProvider,
    userSessionManager,
    Experiments.Experiment.HOME_V2,
    true,
    {
        /**
         * The branches are checked in order, so a Kids debug build gets false.
         */
        when {
            environment.platform == Platform.Kids -> false      // Don't run for Kids.
            environment.buildType == BuildType.DEBUG -> true    // Return true in Debug builds.
            else -> null
        }
    }
)
