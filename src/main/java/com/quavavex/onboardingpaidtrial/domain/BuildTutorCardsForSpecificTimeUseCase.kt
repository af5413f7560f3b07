/*
 * Builds cards for the tutors free at one start time given in epoch millis. On the IO dispatcher
 * it takes the first availability result for that time and passes the slot's tutor ids, with the
 * schedule label, to the shared buildTutorCards. A non-success result goes back through mapError.
 * An empty id list succeeds with no cards and no tutor fetch.
 */
package com.quavavex.onboardingpaidtrial.domain

import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository
import com.quavavex.domain.tutor.BuildTutorCardUiStateUseCase
import com.quavavex.domain.tutor.GetTutorsAndProfilesUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.uicomponent.tutor.TutorCardUiState
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** The cards of the tutors who are free for a paid trial lesson at a given start (epoch millis). */
class BuildTutorCardsForSpecificTimeUseCase @Inject constructor(
    private val nuxOnboardingResponseRepository: NuxOnboardingResponseRepository,
    private val getTutorsAndProfilesUseCase: GetTutorsAndProfilesUseCase,
    private val buildTutorCardUiStateUseCase: BuildTutorCardUiStateUseCase,
    private val resourceManager: ResourceManager,
    private val dispatcherProvider: DispatcherProvider,
) {

    suspend operator fun invoke(startTime: Long): Result<List<TutorCardUiState>> =
        withContext(dispatcherProvider.io()) {
            // startTime reaches the repository unchanged, and first() means availability changes
            // after this first emission are ignored.
            when (val slot = nuxOnboardingResponseRepository.getTutorAvailabilities(startTime).first()) {
                is Result.Success -> buildTutorCards(
                    slot.data.tutorIds,
                    resourceManager.getString(R.string.schedule),
                    getTutorsAndProfilesUseCase,
                    buildTutorCardUiStateUseCase,
                )
                else -> slot.mapError()
            }
        }
}
