/*
 * Ties the TRANSCRIPTION_CN experiment to ExperimentUseCase and passes a lambda that works out a
 * fixed result from the build type, platform and distribution.
 */
package com.quavavex.classroom

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.common.experiment.ExperimentUseCase
import com.quavavex.common.experiment.Experiments
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
class TranscriptionExperimentUseCase @Inject constructor(
    coroutineScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
    userSessionManager: UserSessionManager,
    environment: Environment,
) : ExperimentUseCase(
        coroutineScope,
        dispatcherProvider,
        userSessionManager,
        Experiments.Experiment.TRANSCRIPTION_CN,
        true,
        {
            /**
             * The branches are checked in order. A debug build gets true even on Kids or Google
             * Play. A non-debug Kids or Google Play build gets false. Any other build gets null,
             * which is left to ExperimentUseCase to handle.
             */
            when {
                environment.buildType == BuildType.DEBUG -> true
                environment.platform == Platform.Kids -> false
                environment.distribution == Distribution.GooglePlay -> false
                else -> null
            }
        }
    )
