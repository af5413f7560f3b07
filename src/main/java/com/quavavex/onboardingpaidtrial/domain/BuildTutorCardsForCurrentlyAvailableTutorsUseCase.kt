/*
 * Builds tutor cards for the tutors that the onboarding response repository lists as callable now.
 * invoke runs on the IO dispatcher and reads just the first value of the repository flow. On
 * success it passes those ids and the start-lesson label to buildTutorCards; any other result goes
 * back through mapError. buildTutorCards is shared with the specific-time use case, which differs
 * only in the source of the ids and in the label.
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

/** The cards of the tutors who can start a paid trial lesson now. */
class BuildTutorCardsForCurrentlyAvailableTutorsUseCase @Inject constructor(
    private val nuxOnboardingResponseRepository: NuxOnboardingResponseRepository,
    private val getTutorsAndProfilesUseCase: GetTutorsAndProfilesUseCase,
    private val buildTutorCardUiStateUseCase: BuildTutorCardUiStateUseCase,
    private val resourceManager: ResourceManager,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * withContext keeps the repository read and the tutor fetch off the caller's dispatcher until
     * the result is ready.
     */
    suspend operator fun invoke(): Result<List<TutorCardUiState>> = withContext(dispatcherProvider.io()) {
        // first() suspends until the flow emits once and then stops collecting, so later changes
        // to the list are not seen by this call.
        when (val tutorIds = nuxOnboardingResponseRepository.getCallNowTutors().first()) {
            is Result.Success -> buildTutorCards(
                tutorIds.data,
                resourceManager.getString(R.string.start_lesson),
                getTutorsAndProfilesUseCase,
                buildTutorCardUiStateUseCase,
            )
            else -> tutorIds.mapError()
        }
    }
}

/** Cards of the given tutors, in their order, each with the given call to action. */
internal suspend fun buildTutorCards(
    tutorIds: List<String>,
    ctaText: String,
    getTutorsAndProfilesUseCase: GetTutorsAndProfilesUseCase,
    buildTutorCardUiStateUseCase: BuildTutorCardUiStateUseCase,
): Result<List<TutorCardUiState>> {
    // An empty id list skips the tutor fetch and succeeds with no cards.
    if (tutorIds.isEmpty()) return Result.Success(emptyList())
    // Each element is split into tutor and profile, and every card is built with badges shown and
    // the same label.
    return getTutorsAndProfilesUseCase(tutorIds).first().mapSuccess { tutors ->
        tutors.map { (tutor, profile) -> buildTutorCardUiStateUseCase(tutor, profile, ctaText, showBadges = true) }
    }
}
