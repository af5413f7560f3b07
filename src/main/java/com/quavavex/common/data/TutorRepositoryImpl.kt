/*
 * Implements TutorRepository over TutorCache, fetching from the webservice only uncached ids, or
 * all of them on refresh, and always building the result from the cache.
 */
package com.quavavex.common.data

import com.quavavex.common.Webservice
import com.quavavex.common.model.Tutor
import io.reactivex.Single

/**
 * A caching repository for [Tutors][com.quavavex.common.model.Tutor]
 */
object TutorRepositoryImpl : TutorRepository {
    private val webservice = Webservice
    private val cache = TutorCache

    override fun save(tutors: List<Tutor>) {
        cache.saveAll(tutors)
    }

    override fun get(ids: List<String>, refresh: Boolean): Single<Map<String, Tutor>> {
        val tutorsToLoad = if (refresh) ids else ids.filter { !cache.contains(it) }

        return if (tutorsToLoad.isNotEmpty()) {
            // Only the missing ids are requested, but the result covers every requested id found
            // in the cache, keyed by userId.
            webservice.fetchTutorsByIds(tutorsToLoad)
                .doOnSuccess { cache.saveAll(it.values) }
                .map { ids.mapNotNull { id -> cache.get(id) }.associateBy { it.userId } }
        } else {
            Single.just(ids.mapNotNull { id -> cache.get(id) }.associateBy { it.userId })
        }
    }
}
