package com.quavavex.feature.home.tutorrecommendation

import com.quavavex.data.cache.CacheOption
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Body of the flatMapLatest step in load: remembers the user id and re-emits that user's onboarding response.
internal suspend fun NuxOnboardingDataLoader.loadNuxOnboarding(
  collector: FlowCollector<Any?>,
  userId: kotlin.String,
  forceRefresh: kotlin.Boolean,
) {

  this.userId = userId
  // Suspends while relaying this user's responses until the flow ends or a newer flatMapLatest
  // value cancels it.
  collector.emitAll(
    nuxOnboardingResponseRepository.current(userId, if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE)
  )
}
