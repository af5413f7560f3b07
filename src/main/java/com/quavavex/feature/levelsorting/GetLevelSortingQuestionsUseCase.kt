package com.quavavex.feature.levelsorting

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.levelsortingquestion.LevelSortingQuestionListRepository
import com.quavavex.service.levelsortingquestion.LevelSortingQuestion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The questions of the level sorting, one per level, from the cache when it holds them.
 */
class GetLevelSortingQuestionsUseCase(
    private val levelSortingQuestionListRepository: LevelSortingQuestionListRepository,
) {
    operator fun invoke(): Flow<Result<List<LevelSortingQuestion>>> =
        levelSortingQuestionListRepository.getCurrent(CacheOption.USE_CACHE).map { result ->
            result.mapSuccess { it.questions }
        }
}
