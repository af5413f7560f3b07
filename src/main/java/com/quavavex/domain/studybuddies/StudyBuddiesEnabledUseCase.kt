/*
 * Combines three conditions into one shared boolean flow: the platform is not Kids, the experiment
 * result is enabled, and the loaded preferences say the user is opted in. A missing experiment
 * result or a preferences result that is not a success counts as false. Because the class is a
 * singleton, all collectors share one upstream.
 */
package com.quavavex.domain.studybuddies

import com.quavavex.data.core.Result
import com.quavavex.domain.core.load
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyPreferencesDataLoader
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.experiment.ExpResult
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.legacycommon.experiment.Experiments
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn

/**
 * Whether the display user has study buddies: the experiment turns them on, the user hasn't opted
 * out, and the app isn't the kids' one.
 */
@Singleton
class StudyBuddiesEnabledUseCase @Inject constructor(
    experimentFactory: ExperimentUseCase.Factory,
    studyBuddyPreferencesDataLoader: StudyBuddyPreferencesDataLoader,
    private val environment: Environment,
    coroutineScope: CoroutineScope,
) {
    /**
     * Only resultFlow from this experiment is used.
     */
    private val experiment = experimentFactory.create(Experiments.Experiment.STUDY_BUDDIES)

    /**
     * combine emits nothing until both sources have emitted. distinctUntilChanged drops repeated
     * values. shareIn with replay 1 gives a late collector the latest value, and WhileSubscribed
     * stops the upstream once the last collector leaves.
     */
    private val enabled: Flow<Boolean> = combine(
        experiment.resultFlow,
        studyBuddyPreferencesDataLoader.load(false),
    ) { experimentResult, preferences ->
        environment.platform != Platform.Kids &&
            experimentResult.result?.isEnabled == true &&
            (preferences as? Result.Success)?.data?.isOptedIn == true
    }
        .distinctUntilChanged()
        .shareIn(coroutineScope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Every call returns the same shared flow instance.
     */
    fun isEnabled(): Flow<Boolean> = enabled
}
