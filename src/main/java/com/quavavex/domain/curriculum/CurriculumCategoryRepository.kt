/*
 * Keeps each user's curriculum category in an in-memory cache keyed by user id; because it is a
 * singleton, the loader and the set action share one cache.
 */
package com.quavavex.domain.curriculum

import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class CurriculumCategoryRepository @Inject constructor() {
    private val categoryByUser: LocalDataSource<String, String> = InMemoryCache()

    fun getCurriculumCategory(userId: String): Flow<Result<String>> {
        return categoryByUser.getByKey(userId)
    }

    suspend fun setCurriculumCategory(userId: String, category: String) {
        // Values are stored already wrapped as a success Result, so reads return them unchanged.
        this@CurriculumCategoryRepository.categoryByUser.put(userId, category.wrapInSuccess())
    }
}
