package com.quavavex.settings.discovery.ielts.domain

import com.quavavex.data.core.Result
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.service.tutor.Tutor
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** A tutor to practise the speaking test with: the first of the tutors a student can try a lesson with. */
class GetIeltsTutorUseCase @Inject constructor(
    private val tutorRepository: TutorRepository,
) {

    suspend operator fun invoke(): Result<Tutor?> =
        tutorRepository.forFreeTrial().first().mapSuccess { it.tutors.firstOrNull() }
}
