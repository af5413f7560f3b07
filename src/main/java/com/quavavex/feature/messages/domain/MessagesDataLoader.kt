/*
 * Loads one tutor by id, asking the repository to use its cache, and hands back the repository's
 * result flow unchanged.
 */
package com.quavavex.feature.messages.domain

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.service.tutor.Tutor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The tutor the conversation is with (cached when known).
 */
class MessagesDataLoader @Inject constructor(
    private val tutorRepository: TutorRepository,
) {
    /**
     * CacheOption.USE_CACHE is fixed, so callers cannot ask this loader for a fresh fetch.
     */
    fun load(tutorId: String): Flow<Result<Tutor>> = tutorRepository.getById(tutorId, CacheOption.USE_CACHE)
}
