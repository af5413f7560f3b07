/*
 * Makes a cached repository for question groups by delegating RepositoryWithCache to a
 * RepositoryWithCacheImpl. That object is built from the group remote source and the injected
 * coroutine scope.
 */
package com.quavavex.data.skillpracticequiz.skillquestiongroup

import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class SkillQuestionGroupRepository @Inject constructor(
    remoteDataSource: SkillQuestionGroupRemoteDataSource,
    coroutineScope: CoroutineScope,
) : RepositoryWithCache<String, SkillQuestionGroup, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope = coroutineScope,
    remoteDataSource = remoteDataSource,
)
