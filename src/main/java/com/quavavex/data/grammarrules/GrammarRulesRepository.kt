/*
 * Repository for grammar rules whose whole RepositoryWithCache interface is delegated to a
 * RepositoryWithCacheImpl.
 */
package com.quavavex.data.grammarrules

import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.grammarrules.GrammarRule

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * The type arguments are String keys, GrammarRule values and ApiRequestData queries, and the scope
 * and remote source are used only by the delegate.
 */
class GrammarRulesRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: GrammarRulesRemoteDataSource
) : RepositoryWithCache<String, GrammarRule, ApiRequestData> by RepositoryWithCacheImpl(coroutineScope, remoteDataSource)
