/*
 * Builds a flow of the question groups, as immutable lists, from the repository with no query
 * parameters.
 */
package com.quavavex.settings.discovery.ielts.domain

import com.quavavex.data.core.Result
import com.quavavex.data.ielts.IeltsRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.ielts.QuestionGroup
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** The IELTS speaking question groups, fetched on each collection. */
class GetQuestionGroupsUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val repository: IeltsRepository,
) {

    /**
     * flowOn moves the upstream repository work onto the IO dispatcher; the collector's context is
     * unchanged.
     */
    fun execute(): Flow<Result<ImmutableList<QuestionGroup>>> =
        MappedQuestionGroupsFlow(repository.getGroups(emptyMap())) { it.toImmutableList() }
            .flowOn(dispatcherProvider.io())
}
