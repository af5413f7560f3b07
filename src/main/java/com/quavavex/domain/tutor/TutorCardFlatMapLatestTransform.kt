/*
 * Turns one tutor result into a stream of tutor card UI states by following that tutor's profile
 * stream and building a card from each loaded profile.
 */
package com.quavavex.domain.tutor

import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.service.tutor.Tutor
import com.quavavex.uicomponent.tutor.TutorCardUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull

/**
 * ctaText and showBadges are fixed for each instance and passed unchanged into every card build.
 */
class TutorCardFlatMapLatestTransform(
    private val useCase: BuildTutorCardUiStateWithIdUseCase,
    private val ctaText: String,
    private val showBadges: Boolean
) {
    /**
     * Suspends while forwarding into the collector until the profile flow completes.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Result<TutorCardUiState>>,
        value: Result<Tutor>
    ) {
        // The platform comes from one provide() call per invocation, paired with the tutor's
        // userId for the profile lookup.
        collector.emitAll(
            value.flatMapToFlow { tutor ->
                useCase.tutorProfileRepository.forTutor(
                    tutor.userId,
                    useCase.tutorPlatformProvider.provide()
                ).mapNotNull { result ->
                    when (result) {
                        is Result.Success -> result.data?.let {
                            // Only a Success holding non-null data is built into a card; a Success
                            // with null data yields null and is dropped by mapNotNull. Other
                            // results go through mapError rather than being dropped.
                            useCase.buildTutorCardUiStateUseCase(
                                tutor = tutor,
                                tutorProfile = it,
                                ctaText = ctaText,
                                showBadges = showBadges
                            ).wrapInSuccess()
                        }

                        else -> result.mapError()
                    }
                }
            }
        )
    }
}
