package com.quavavex.feature.home.tutorrecommendation

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.wrapInSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

// Body of the flatMapLatest step in load: remembers the user id, then for each recommendation result
// combines the recommended tutors' profiles and statuses and re-emits the outcome.
internal suspend fun TutorRecommendationDataLoader.loadRecommendations(
  collector: FlowCollector<Result<TutorRecommendationDomainModel>>,
  userId: kotlin.String,
  forceRefresh: kotlin.Boolean,
) {

  this.userId = userId
  // The same option is reused for the profile lookup, so a forced refresh also reaches the
  // profiles.
  val cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
  collector.emitAll(
    recommendationRepository.forStudent(userId, cacheOption).flatMapLatest {
      recommendationResult ->
        // Anything other than a success carrying a tutor list is passed on as an error.
        val tutors = if (recommendationResult is Result.Success) recommendationResult.data?.tutors else null
        if (tutors == null) {
          flowOf(recommendationResult.mapError<TutorRecommendationDomainModel>())
        } else if (tutors.isEmpty()) {
          // An empty list emits a success at once without querying profiles or statuses.
          flowOf(TutorRecommendationDomainModel(null, emptyList()).wrapInSuccess())
        } else {
          val tutorIds = tutors.map { it.id }
          // combine emits only after both flows have produced a value, then again on each update
          // from either.
          combine(profileRepository.forTutors(tutorIds, tutorPlatformProvider.provide(), cacheOption), tutorStatusRepository.forTutors(tutorIds)) { profilesErrorOrSuccess, statusesErrorOrSuccess ->
              profilesErrorOrSuccess.combineSuccess(statusesErrorOrSuccess, tutorRecommendationCombiner(tutors, recommendationResult))
          }
        }
    }
  )
}
