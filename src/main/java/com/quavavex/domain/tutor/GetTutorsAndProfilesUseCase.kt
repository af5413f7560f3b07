package com.quavavex.domain.tutor

import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.tutorprofile.TutorProfileRepository
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.tutorprofile.TutorProfile
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

/**
 * The tutors with the given ids, each with its profile on the student's platform, in the order of
 * the ids. A tutor that the server doesn't return, or that has no profile there, is left out.
 */
class GetTutorsAndProfilesUseCase @Inject constructor(
    private val tutorRepository: TutorRepository,
    private val tutorProfileRepository: TutorProfileRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val tutorPlatformProvider: TutorPlatformProvider,
) {
    operator fun invoke(tutorIds: List<String>): Flow<Result<List<Pair<Tutor, TutorProfile>>>> =
        combine(
            tutorRepository.getByIds(tutorIds.toSet()),
            tutorProfileRepository.forTutors(tutorIds, tutorPlatformProvider.provide()),
        ) { tutorsResult, profilesResult ->
            tutorsResult.flatMapSuccess { tutors ->
                profilesResult.mapSuccess { profiles ->
                    val profileByTutor = profiles.associateBy { it.tutorId }
                    tutorIds.mapNotNull { id ->
                        val tutor = tutors[id] ?: return@mapNotNull null
                        profileByTutor[tutor.userId]?.let { tutor to it }
                    }
                }
            }
        }.flowOn(dispatcherProvider.io())
}
