package com.quavavex.settings.discovery.ielts.domain

import com.quavavex.data.core.Result
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.service.tutor.AlgoliaTutor
import javax.inject.Inject

/** A tutor to practise the speaking test with: the first IELTS-approved tutor that the tutor search finds. */
class GetIeltsTutorUseCase @Inject constructor(
    private val tutorRepository: TutorRepository,
) {

    suspend operator fun invoke(): Result<AlgoliaTutor?> =
        tutorRepository.search(mapOf("facetFilters" to listOf(listOf("isIeltsApproved:true")))).mapSuccess { it.hits.firstOrNull() }
}
