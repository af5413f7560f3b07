/*
 * For each display user id, the loader queries that student's finished lessons, and flatMapLatest
 * turns each lesson answer into one tutor lookup, dropping the previous one. Tutor ids are ordered
 * by lesson start, newest first, then reduced to their first occurrence and cut to the limit
 * before the request. refresh repeats the lesson query for the id that load last recorded.
 */
package com.quavavex.domain.lesson

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.SortOrder
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.flowDisplayUserId
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.tutor.Tutor
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The tutors of the display user's finished lessons, the most recent first, each once, at most
 * [Params.limit] of them (all when null).
 */
class GetRecentTutorsByLessonV2HistoryDataLoader @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val lessonV2Repository: LessonV2Repository,
    private val tutorRepository: TutorRepository,
) : DataLoader<GetRecentTutorsByLessonV2HistoryDataLoader.Params, Result<List<Tutor>>> {

    data class Params(val limit: Int?)

    /**
     * Set in load's id block and read by refresh; while it is null, refresh does nothing.
     */
    private var studentId: String? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(params: Params, forceRefresh: Boolean): Flow<Result<List<Tutor>>> {
        val cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
        return userSessionManager.flowDisplayUserId { id ->
            studentId = id
            lessonV2Repository.forStudent(
                studentId = id,
                states = listOf(LessonV2.State.DONE),
                cacheOption = cacheOption,
                sort = SortOrder.DESCENDING,
            )
        }.flatMapLatest { lessonsResult ->
            when (lessonsResult) {
                is Result.Success -> {
                    // Tutors B, A, B, C by descending start with limit 2 give [B, A]; lessons
                    // without a tutor are skipped.
                    val tutorIds = lessonsResult.data
                        .sortedByDescending { it.scheduledStartAt }
                        .mapNotNull { it.tutorId }
                        .distinct()
                        .let { ids -> params.limit?.let { ids.take(it) } ?: ids }
                    if (tutorIds.isEmpty()) {
                        flowOf(Result.Success(emptyList()))
                    } else {
                        // Tutors are put back in tutorIds order, and ids the repository doesn't
                        // return are dropped, so the list can be shorter than the limit.
                        tutorRepository.getByIds(tutorIds.toSet(), cacheOption).map { result ->
                            result.mapSuccess { tutors -> tutorIds.mapNotNull { tutors[it] } }
                        }
                    }
                }
                else -> flowOf(lessonsResult.mapError())
            }
        }
    }

    override fun refresh() {
        studentId?.let {
            // Uses the same states and sort as the load query, with no cache option.
            lessonV2Repository.refreshForStudent(
                studentId = it,
                states = listOf(LessonV2.State.DONE),
                sort = SortOrder.DESCENDING,
            )
        }
    }
}
