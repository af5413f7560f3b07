package com.quavavex.feature.aiassessments.domain

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.aiuserassessment.AiUserAssessmentRepository
import com.quavavex.data.core.Result
import com.quavavex.domain.core.DataLoader
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * The displayed student's speaking quizzes; a change of student switches to theirs.
 */
class AssessmentsDataLoader @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    internal val aiUserAssessmentRepository: AiUserAssessmentRepository,
) : DataLoader<Unit, Result<AssessmentsDomainModel>> {

    /**
     * The student of the last load, whose quizzes a refresh reloads.
     */
    internal var userId: String? = null

    /**
     * Counts the refreshes asked for; each one loads the student's quizzes from the server again.
     */
    private val refreshes = MutableStateFlow(0)

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<AssessmentsDomainModel>> =
        combine(userSessionManager.displayUserIdFlow(), refreshes) { userId, refreshCount -> userId to refreshCount }
            .transformLatest { (userId, refreshCount) ->
                val cacheOption = if (forceRefresh || refreshCount > 0) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
                AssessmentsDataLoaderFlatMapLatest(this@AssessmentsDataLoader, cacheOption).invoke(this, userId)
            }
            .flowOn(dispatcherProvider.io())

    override fun refresh() {
        refreshes.update { it + 1 }
    }
}
