/*
 * Singleton that reads favorite-tutor entries from Webservice and resolves them into Tutor objects
 * through the shared TutorRepositoryImpl object.
 */
package com.quavavex.common.data

import com.quavavex.common.QuavavexClient
import com.quavavex.common.Webservice
import com.quavavex.common.model.Tutor
import io.reactivex.Single

object FavoriteTutorRepositoryImpl: FavoriteTutorRepository {
    private val webservice = Webservice
    private val tutorRepository: TutorRepository = TutorRepositoryImpl

    override fun get(): Single<List<QuavavexClient.FavoriteTutor>> {
        return webservice.fetchFavoriteTutors()
    }

    override fun getTutors(): Single<Map<String, Tutor>> {
        // Inactive entries and repeated ids are dropped before the lookup, so entries [A active, A
        // active, B inactive] request only [A]; an error in either stage fails the returned
        // Single.
        return get().map { favoriteTutors ->
            favoriteTutors.filter { it.isActive }
                .map { it.tutorId }
                .distinct()
        }
            .flatMap { favoriteTutorIds ->
                tutorRepository.get(favoriteTutorIds)
            }
    }
}
