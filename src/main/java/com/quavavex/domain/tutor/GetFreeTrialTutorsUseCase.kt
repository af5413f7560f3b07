/*
 * Fetches the free trial tutors, then one batch of their profiles for the current platform, and
 * pairs each tutor with its profile by tutor id. A newer tutor result replaces the profile request
 * of an older one.
 */
package com.quavavex.domain.tutor

import com.quavavex.data.core.Result
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.tutorprofile.TutorProfileRepository
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.tutorprofile.TutorProfile
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The tutors a new student can take a free trial lesson with, each with its profile on the
 * student's platform, in the server's order. Tutors without a profile there are left out.
 */
class GetFreeTrialTutorsUseCase @Inject constructor(
    private val tutorRepository: TutorRepository,
    private val tutorProfileRepository: TutorProfileRepository,
    private val tutorPlatformProvider: TutorPlatformProvider,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<Result<List<Pair<Tutor, TutorProfile>>>> =
        tutorRepository.forFreeTrial().flatMapLatest { tutorsResult ->
            tutorsResult.flatMapToFlow { freeTrialTutors ->
                val tutors = freeTrialTutors.tutors
                // An empty tutor list yields an empty success at once, with no profile request.
                if (tutors.isEmpty()) return@flatMapToFlow flowOf(Result.Success(emptyList()))
                // The platform is read when each tutor result arrives, so it follows the display
                // user at that moment.
                tutorProfileRepository.forTutors(tutors.map { it.userId }, tutorPlatformProvider.provide())
                    .map { profilesResult ->
                        profilesResult.mapSuccess { profiles ->
                            val profileByTutor = profiles.associateBy { it.tutorId }
                            // Tutor order is kept: tutors [t1, t2, t3] with profiles for t3 and t1
                            // give [(t1, p1), (t3, p3)]. If one tutor has two profiles,
                            // associateBy keeps the last.
                            tutors.mapNotNull { tutor -> profileByTutor[tutor.userId]?.let { tutor to it } }
                        }
                    }
            }
        }
}
