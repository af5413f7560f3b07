/*
 * Works out what should happen when a student tries to book a given tutor. It combines the
 * student's tier, loaded without a refresh and with nulls dropped, with the tutor lookup for the
 * given id. Each pair is then turned into a ScheduleOutcome inside a Result. Legacy students
 * depend only on whether they may reserve, while Standard and Premium students are matched against
 * the tutor's tier.
 */
package com.quavavex.subfeature.tutoringtier

import com.quavavex.data.core.Result
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.domain.core.load
import com.quavavex.domain.user.CanReserveUseCase
import com.quavavex.domain.user.StudentTierDataLoader
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.legacycommon.model.StudentTier
import com.quavavex.legacycommon.model.TutoringTier
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class HandleScheduleUseCase @Inject constructor(
    private val canReserveUseCase: CanReserveUseCase,
    private val tutorRepository: TutorRepository,
    private val studentTierDataLoader: StudentTierDataLoader,
    private val experimentFactory: ExperimentUseCase.Factory,
) {
    /**
     * Combine emits nothing until both flows have emitted at least once, then emits again whenever
     * either one changes. A null student tier never counts, because it is filtered out first.
     */
    suspend operator fun invoke(
        tutorId: String,
    ): Flow<Result<ScheduleOutcome>> = studentTierDataLoader.load(refresh = false)
        .filterNotNull()
        .combine(tutorRepository.getById(tutorId), ::Pair)
        .map { (tier, result) ->
            val canRes = canReserveUseCase()
            result.mapSuccess { tutor ->
                // Tutors without a tier are treated as standard.
                val tutoringTier = tutor.tutoringTier ?: TutoringTier.STANDARD
                when (tier) {
                    // Legacy students ignore the tutor's tier entirely and are sent to Subscribe
                    // whenever reserving is not allowed.
                    StudentTier.Legacy -> if (canRes) {
                        ScheduleOutcome.Schedule
                    } else {
                        ScheduleOutcome.Subscribe
                    }
                    StudentTier.Standard -> when (tutoringTier) {
                        TutoringTier.STANDARD -> ScheduleOutcome.Schedule
                        // For example, a Standard student picking a Premium tutor gets Upgrade
                        // carrying that tutor's display name.
                        TutoringTier.PREMIUM -> ScheduleOutcome.Upgrade(tutor.displayName)
                    }
                    StudentTier.Premium -> when (tutoringTier) {
                        // For example, a Premium student picking a Standard or tierless tutor gets
                        // TierDown rather than Schedule.
                        TutoringTier.STANDARD -> ScheduleOutcome.TierDown
                        TutoringTier.PREMIUM -> ScheduleOutcome.Schedule
                    }
                }
            }
        }
}
