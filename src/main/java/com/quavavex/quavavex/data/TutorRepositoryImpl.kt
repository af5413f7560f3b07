package com.quavavex.quavavex.data

import com.quavavex.quavavex.model.Tutor
import io.reactivex.Single

/**
 * Data layer implementation of [TutorRepository], backed by the in-memory [TutorCache]
 * and the remote [Webservice].
 */
object TutorRepositoryImpl : TutorRepository {
    private val webservice = Webservice
    private val cache = TutorCache

    override fun save(tutors: List<Tutor>) {
        cache.saveAll(tutors)
    }

    override fun get(ids: List<String>, refresh: Boolean): Single<Map<String, Tutor>> {
        // With refresh set, tutors already in the cache are fetched again as well.
        val uncached = if (refresh) ids else ids.filter { !cache.contains(it) } // Fetch everything or uncached data.
        return if (uncached.isNotEmpty()) {
            webservice.fetchTutorsByIds(uncached)             // Fetch from remote.
                .doOnSuccess { fetchedMap ->
                    cache.saveAll(fetchedMap.values)           // Write back to cache.
                }
                .map {
                    // Reads back through the cache, not the fetched map, so cached and fetched
                    // tutors merge into one result. Ids found in neither are dropped, and keys
                    // come from userId, not from the requested id.
                    ids                                       // Emit everything which was requested.
                        .mapNotNull { id -> cache[id] }
                        .associateBy { tutor -> tutor.userId }
                }
        } else {
            Single.just(                                     // Otherwise emit the cached data.
                ids.mapNotNull { id -> cache[id] }
                    .associateBy { tutor -> tutor.userId }
            )
        }
    }
}
