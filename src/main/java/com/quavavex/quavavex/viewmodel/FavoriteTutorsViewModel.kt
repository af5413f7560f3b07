/*
 * Lists the user's favorite tutors on top of the shared tutor-list behaviour. When a Started event
 * arrives, it subscribes to the repository's tutor map and wraps each tutor as a favorite. It then
 * posts the list and clears the loading flag.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.data.FavoriteTutorRepository
import com.quavavex.quavavex.data.FavoriteTutorRepositoryImpl
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.TutorListable
import com.quavavex.quavavex.navigation.routers.TutorsRouter

class FavoriteTutorsViewModel(
    userSessionManager: UserSessionManager,
    router: TutorsRouter
) : TutorListViewModel(userSessionManager, router) {

    /**
     * This list is reported as not live and can only be changed inside this class.
     */
    override var listIsLive = false
        private set

    private val favoriteTutorRepository: FavoriteTutorRepository = FavoriteTutorRepositoryImpl

    override fun onEvent(event: TutorsEvent) {
        // The base class handles every event first, and only then are favorites loaded.
        super.onEvent(event)
        when (event) {
            is TutorsEvent.Started -> {
                loadFavorites()
            }
        }
    }

    private fun loadFavorites() {
        // Each Started event adds another subscription. The map's keys are dropped, and the list
        // follows the map's value order.
        compositeDisposable.add(
            favoriteTutorRepository.getTutors()
                .map { map ->
                    map.values.map { tutor ->
                        TutorListable(tutor, isFavorite = true)
                    }
                }
                            .subscribe { list ->
                _tutors.postValue(list)
                _isLoading.postValue(false)
            }
        )
    }
}
