/*
 * Builds a stream of tutor card states for one tutor. Tutor results from the repository are fed
 * through a TutorCardFlatMapLatestTransform, which gets this use case's dependencies, the
 * call-to-action text and the badge flag.
 */
package com.quavavex.domain.tutor

import com.quavavex.common.R as CommonR
import com.quavavex.data.core.Result
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.tutorprofile.TutorProfileRepository
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.uicomponent.tutor.TutorCardUiState
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The card of the tutor with the given id, rebuilt when the tutor or the tutor's profile changes.
 */
class BuildTutorCardUiStateWithIdUseCase @Inject constructor(
    private val tutorRepository: TutorRepository,
    internal val tutorProfileRepository: TutorProfileRepository,
    internal val buildTutorCardUiStateUseCase: BuildTutorCardUiStateUseCase,
    private val resourceManager: ResourceManager,
    internal val tutorPlatformProvider: TutorPlatformProvider,
) {
    /**
     * A null [ctaText] shows the start-lesson text.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(
        tutorId: String,
        ctaText: String?,
        showBadges: Boolean,
    ): Flow<Result<TutorCardUiState>> {
        // The transform is made once per call, so the start-lesson string is read from resources
        // at call time, not on each tutor update.
        val transform = TutorCardFlatMapLatestTransform(
            this,
            ctaText ?: resourceManager.getString(CommonR.string.start_lesson),
            showBadges,
        )
        // transformLatest cancels the transform's work for an older tutor result as soon as a
        // newer one is emitted.
        return tutorRepository.getById(tutorId).transformLatest { transform(this, it) }
    }
}
