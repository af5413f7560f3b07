/*
 * Serves tutor profiles from TutorProfileCache by id and platform, calling the webservice on a
 * miss or a forced refresh; fetched profiles are cached first, and results are then read back from
 * the cache.
 */
package com.quavavex.common.data

import com.quavavex.common.Webservice
import com.quavavex.common.model.TutorProfile
import com.quavavex.environment.Platform
import io.reactivex.Single

/**
 * A caching repository for [TutorProfiles][TutorProfile]
 */
object TutorProfileRepository {
    private val cache = TutorProfileCache

    fun save(profiles: List<TutorProfile>) {
        cache.saveAll(profiles)
    }

    fun get(id: String, platform: Platform, refresh: Boolean = false): Single<TutorProfile> {
        // Keyed by id plus the platform's string form, so each platform gets its own entry.
        val key = id to platform.toString()
        return if (cache.contains(key) && !refresh) Single.just(cache.get(key))
        else Webservice.TutorProfiles.byTutorId(id, platform)
            .doOnSuccess { if (it != null) cache.save(it) }
            .map { cache.get(key) }
    }

    fun get(ids: List<String>, platform: Platform, refresh: Boolean = false): Single<Map<String, TutorProfile>> {
        val tutorsToLoad = if (refresh) ids else ids.filter { !cache.contains(it to platform.toString()) }

        // Any uncached id, or refresh, triggers a request for the whole ids list; ids still
        // uncached afterwards are left out of the map.
        return if (tutorsToLoad.isNotEmpty()) {
            Webservice.TutorProfiles.byTutorIds(ids, platform)
                .doOnSuccess(this::save)
                .map { _ -> ids.mapNotNull { id -> cache.get(id to platform.toString()) }.associateBy { it.tutorId } }
        } else {
            Single.just(ids.mapNotNull { id -> cache.get(id to platform.toString()) }.associateBy { it.tutorId })
        }
    }
}
