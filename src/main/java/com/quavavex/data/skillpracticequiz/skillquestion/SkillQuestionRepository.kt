/*
 * Makes a cached repository for skill questions by delegating the whole RepositoryWithCache
 * interface to a RepositoryWithCacheImpl. That object is built from the remote source and the
 * injected coroutine scope.
 */
package com.quavavex.data.skillpracticequiz.skillquestion

import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestion
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class SkillQuestionRepository @Inject constructor(
    remoteDataSource: SkillQuestionRemoteDataSource,
    coroutineScope: CoroutineScope,
) : RepositoryWithCache<String, SkillQuestion, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope = coroutineScope,
    remoteDataSource = remoteDataSource,
)
