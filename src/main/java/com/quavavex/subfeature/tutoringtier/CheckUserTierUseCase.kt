/*
 * Decides, for one tutor, whether the student's tier lets them continue, calls for an upgrade
 * prompt, or calls for a tier-down check. It combines the tutor lookup flow with the student tier
 * flow and maps each combined pair to an outcome, so a new result emits whenever either source
 * emits.
 */
package com.quavavex.subfeature.tutoringtier

import com.quavavex.data.core.Result
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.domain.core.load
import com.quavavex.domain.user.StudentTierDataLoader
import com.quavavex.legacycommon.model.StudentTier
import com.quavavex.legacycommon.model.TutoringTier
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class CheckUserTierUseCase @Inject constructor(
    private val tutorRepository: TutorRepository,
    private val studentTierDataLoader: StudentTierDataLoader,
) {
    suspend operator fun invoke(tutorId: String): Flow<Result<CheckUserTierOutCome>> {
        // Null tiers are dropped, and combine waits for both flows, so nothing emits until a
        // non-null tier arrives.
        val userTierFlow = studentTierDataLoader.load(false)
            .filterNotNull()

        return tutorRepository.getById(tutorId)
            .combine(userTierFlow) { tutorResult, userTier ->
                Pair(tutorResult, userTier)
            }
            .map { pair ->
                val (tutorResult, studentTier) = pair

                tutorResult.mapSuccess { tutor ->
                    val tutoringTier = tutor.tutoringTier ?: TutoringTier.STANDARD

                    when (studentTier) {
                        // Legacy students continue whatever the tutor's tier.
                        StudentTier.Legacy -> CheckUserTierOutCome.Continue
                        StudentTier.Premium -> {
                            when (tutoringTier) {
                                TutoringTier.STANDARD -> CheckUserTierOutCome.TierDownCheck

                                TutoringTier.PREMIUM -> CheckUserTierOutCome.Continue
                            }
                        }
                        StudentTier.Standard -> {
                            when (tutoringTier) {
                                TutoringTier.STANDARD -> CheckUserTierOutCome.Continue

                                // For example, a Standard student with a PREMIUM tutor gets
                                // Upgrade carrying that tutor's display name.
                                TutoringTier.PREMIUM -> CheckUserTierOutCome.Upgrade(tutor.displayName)
                            }
                        }
                    }
                }
            }
    }
}
