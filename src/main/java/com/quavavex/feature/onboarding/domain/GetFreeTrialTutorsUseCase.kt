/*
 * Pairs each free-trial tutor for the current auth role with that tutor's profile. Each tutor-list
 * emission from the repository becomes one Result. A failure passes through flatMapSuccess, and an
 * empty list stays empty. Otherwise, profiles for all the tutors' user ids are fetched in one
 * request and matched back to the tutors by user id.
 */
package com.quavavex.feature.onboarding.domain

import com.quavavex.common.data.TutorProfileRepository
import com.quavavex.common.model.TutorProfile
import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.environment.Environment
import com.quavavex.lib.coroutine.utils.toResultFlow
import com.quavavex.service.tutor.Tutor
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class GetFreeTrialTutorsUseCase @Inject constructor(
    authRoleProvider: AuthRoleProvider,
    private val tutorRepository: TutorRepository,
    private val environment: Environment,
) {

    /**
     * The role is read once, at construction, and reused by every invoke call on this instance.
     */
    private val authRole: String = authRoleProvider.provide()

    suspend operator fun invoke(): Flow<Result<List<Pair<Tutor, TutorProfile>>>> =
        tutorRepository.forFreeTrial(authRole).map { value ->
            value.flatMapSuccess { tutors ->
                if (tutors.isEmpty()) {
                    // Returns at once, so no profile request is made when there are no tutors.
                    Result.Success(emptyList())
                } else {
                    // Only the first value of the profile flow is used, so each tutor emission
                    // waits for one profile result before it is mapped.
                    TutorProfileRepository.get(
                        ids = tutors.map { tutor -> tutor.userId },
                        environment.platform,
                        isTutorProfile = true
                    )
                        .toResultFlow()
                        .first()
                        .mapSuccess { tutorProfiles ->
                            // Tutors without a loaded profile are left out.
                            tutors.mapNotNull { tutor ->
                                val tutorProfile = tutorProfiles[tutor.userId]

                                // For example, tutors A and B with only A's profile loaded give
                                // [(A, profile of A)].
                                tutorProfile?.let {
                                    tutor to tutorProfile
                                }
                            }
                        }
                }
            }
        }

}
