/*
 * Turns the displayed user's language into a stream of feedback option results. A null user, or
 * one with no language, is skipped, and a repeated language is dropped. A new language cancels the
 * previous repository stream, and all of this work runs on the IO dispatcher.
 */
package com.quavavex.feature.apprating.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.userfeedbackoption.UserFeedbackOptionRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.userfeedbackoption.UserFeedbackOption
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

/**
 * The feedback options in the displayed user's language.
 */
class GetFeedbackOptionsUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val repository: UserFeedbackOptionRepository,
) {
    /**
     * Example: the languages en, en, de lead to two repository queries, en and then de, and the en
     * stream stops when de arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<Result<List<UserFeedbackOption>>> =
        userSessionManager.displayUserFlow
            .mapNotNull { it?.language }
            .distinctUntilChanged()
            .flatMapLatest { language -> repository.getAll(language) }
            .flowOn(dispatcherProvider.io())
}
