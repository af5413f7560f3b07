/*
 * Streams a user's vocab by combining lesson vocab and goal vocab flows through
 * combineVocabResults.
 */
package com.quavavex.feature.vocab

import com.quavavex.data.core.Result
import com.quavavex.legacycommon.model.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * emitAll suspends until the combined flow completes; after both flows emit, every new value from
 * either re-merges the latest pair.
 */
internal suspend fun ReviewLessonDomainModelDataLoader.emitVocabsForUser(
    collector: FlowCollector<Result<List<VocabsDomainModel>>>,
    user: User,
) = collector.emitAll(
    getVocabForUserLessons(userId = user.userId)
        .combine(
            getVocabByGoals(
                userId = user.userId,
                avatarUrl = imageUrlProvider.getAvatarUrl(user.avatarDynamicUrl),
            ),
            ::combineVocabResults,
        ),
)
