/*
 * Exposes the current level sorting question list as a flow of results, read straight from the
 * repository; the forceRefresh flag has no effect and refresh does nothing, so any reloading is up
 * to the repository.
 */
package com.quavavex.domain.studentprofile

import com.quavavex.data.core.Result
import com.quavavex.data.levelsortingquestion.LevelSortingQuestionListRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.service.levelsortingquestion.LevelSortingQuestionList

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class LevelSortingQuestionsDataLoader @Inject constructor(
    private val levelSortingQuestionListRepository: LevelSortingQuestionListRepository
) : DataLoader<Unit, Result<LevelSortingQuestionList>> {

    /**
     * Lets callers skip the Unit params; it only forwards to the override below.
     */
    fun load(forceRefresh: Boolean): Flow<Result<LevelSortingQuestionList>> {
        return load(Unit, forceRefresh)
    }

    override fun load(params: Unit, forceRefresh: Boolean): Flow<Result<LevelSortingQuestionList>> {
        return levelSortingQuestionListRepository.getCurrent()
    }

    /**
     * Nothing is cached here, so there is nothing to refresh.
     */
    override fun refresh() = Unit
}
