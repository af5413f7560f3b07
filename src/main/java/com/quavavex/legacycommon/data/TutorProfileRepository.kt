/*
 * Looks up tutor profiles in TutorProfileCache, keyed by the pair of id and platform value. It
 * fetches from the web service only when a profile is not cached or refresh is set.
 */
package com.quavavex.legacycommon.data

import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.TutorProfile
import io.reactivex.Single

@Deprecated(message = "Use [com.quavavex.data.tutorprofile.TutorProfileRepository]")
object TutorProfileRepository {
  private val cache = TutorProfileCache

  fun save(profiles: List<TutorProfile>) = cache.saveAll(profiles)

  operator fun get(
    id: String,
    platform: TutorProfile.TutorPlatform,
    refresh: Boolean = false
  ): Single<TutorProfile?> {
    val compositeId = Pair(id, platform.value)
    if (cache.contains(compositeId) && !refresh) {
      return Single.just(cache.get(compositeId))
    }
    // The emitted profile is read back from the cache after saving, not taken from the response.
    return Webservice.TutorProfiles.byTutorId(id, platform)
      .doOnSuccess { tutor -> tutor?.let { cache.save(it) } }
      .map { cache.get(compositeId) }
  }

  operator fun get(
    ids: List<String>,
    platform: TutorProfile.TutorPlatform,
    refresh: Boolean = false
  ): Single<Map<String, TutorProfile>> {
    // With refresh every id counts as required, and otherwise only the ids that are not cached do.
    val requiredIds =
      if (refresh) ids
      else ids.filter { tutorId -> !cache.contains(Pair(tutorId, platform.value)) }
    if (requiredIds.isNotEmpty()) {
      // When any id is required, all of ids is requested: for ids [a, b] with only a cached, both
      // a and b are fetched.
      return Webservice.TutorProfiles.byTutorIds(ids, platform)
        .doOnSuccess { save(it) }
        .map { _ ->
          ids
            .mapNotNull { cache.get(Pair(it, platform.value)) }
            .associateBy { it.tutorId }
        }
    }
    // Ids that have no cached profile are left out of the map.
    return Single.just(
      ids
        .mapNotNull { cache.get(Pair(it, platform.value)) }
        .associateBy { it.tutorId }
    )
  }

}
