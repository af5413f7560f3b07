/*
 * Decides whether booking a tutor would be a step down in tutoring tier for the current student.
 * The student's tier and the tutor lookup are combined into one stream, and each pair is mapped to
 * TierDown or Continue. Only a Premium student paired with a standard-tier tutor gives TierDown.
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

class CheckTutoringTierDownUseCase @Inject constructor(
    private val tutorRepository: TutorRepository,
    private val studentTierDataLoader: StudentTierDataLoader,
) {
    /**
     * combine emits nothing until both sources have emitted, and filterNotNull holds back null
     * tiers. After that it re-emits whenever either the tier or the tutor result changes.
     */
    operator fun invoke(tutorId: String): Flow<CheckTierDownOutcome> =
        combine(studentTierDataLoader.load(false).filterNotNull(), tutorRepository.getById(tutorId)) {
                tier,
                result,
            ->
            tier to result
        }
            .map { (tier, tutorResult) ->
                when (tutorResult) {
                    is Result.Success -> {
                        // A tutor with no tutoringTier counts as STANDARD, so a Premium student is
                        // told TierDown for such a tutor.
                        val tutoringTier =
                            tutorResult.data.tutoringTier ?: TutoringTier.STANDARD
                        when (tier) {
                            // Only Premium students can tier down. Every other StudentTier falls
                            // through to Continue whatever the tutor's tier is.
                            StudentTier.Premium -> {
                                when (tutoringTier) {
                                    TutoringTier.STANDARD -> CheckTierDownOutcome.TierDown
                                    TutoringTier.PREMIUM -> CheckTierDownOutcome.Continue
                                }
                            }
                            else -> {
                                CheckTierDownOutcome.Continue
                            }
                        }
                    }
                    else -> {
                        // Any non-Success tutor result lets the flow continue rather than blocking
                        // on the failed lookup.
                        CheckTierDownOutcome.Continue
                    }
                }
            }
}
