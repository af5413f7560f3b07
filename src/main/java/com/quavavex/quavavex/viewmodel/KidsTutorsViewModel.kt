/*
 * Lists tutors for kids from search results. When the Started event arrives, or when the query and
 * filters are cleared, it requests ranked results. Each search response is parsed into Tutor
 * objects and zipped with the user's favorite tutors and the tutors' profiles into TutorListable
 * rows. When the user is neither searching nor filtering, favorites are placed first.
 */
package com.quavavex.quavavex.viewmodel

import com.algolia.search.model.response.ResponseSearch
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.data.FavoriteTutorRepository
import com.quavavex.quavavex.data.FavoriteTutorRepositoryImpl
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.model.TutorListable
import com.quavavex.quavavex.model.TutorProfile
import com.quavavex.quavavex.navigation.routers.TutorsRouter
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3

class KidsTutorsViewModel(userSessionManager: UserSessionManager,
                          indexInfo: TutorSearcher.IndexInfo,
                          router: TutorsRouter
)
    : SearchableTutorListViewModel(userSessionManager, indexInfo, router) {

    init {
        searcher.setHitsPerPageFiltering(50)
    }

    override var listIsLive: Boolean = false
        private set

    private val favoriteTutorRepository: FavoriteTutorRepository = FavoriteTutorRepositoryImpl

    override fun onSearchResults(response: ResponseSearch?) {
        // A null response is ignored, and loading stays as it was.
        if (response == null) {
            return
        }

        val tutors = response.hits.map {
            gson.fromJson<Tutor>(it.json.toString(), Tutor::class.java) }

        algoliaResults = tutors

        processAlgoliaResults()
    }

    private fun processAlgoliaResults() {

        // With no hits, the view gets an empty list and the NoTutors effect, and both repository
        // calls are skipped.
        if (algoliaResults.isEmpty()) {
            _tutors.postValue(emptyList())
            _viewEffect.postValue(SingleEvent(ViewEffect.NoTutors))
            _isLoading.postValue(false)
            return
        }

        val tutorProfiles: Single<Map<String, TutorProfile>> = profileRepository.get(algoliaResults.map { it.userId }, Constants.PLATFORM)

        // zip emits only after all three sources succeed; if any one fails, only loading is
        // cleared and the posted list is left unchanged.
        val disposable: Disposable = Single.zip(
                favoriteTutorRepository.getTutors() ,
                Single.just(algoliaResults) ,
                tutorProfiles,
                Function3<Map<String, Tutor>, List<Tutor>, Map<String, TutorProfile>, List<TutorListable>>
                { favoriteTutorsById, algoliaResults, tutorProfilesById ->

                    val shouldPrioritizeFavorites = isSearching.value == false && isFiltering.value == false

                    val tutorList = ArrayList<Tutor>()
                    // For example, with favorites {A, B} and results [B, C], prioritizing gives
                    // [A, B, C], with B taken from favorites. Without prioritizing it gives [B, C]
                    // and leaves A out.
                    if (shouldPrioritizeFavorites) { tutorList.addAll(favoriteTutorsById.values) }

                    algoliaResults.forEach {
                        if (favoriteTutorsById.containsKey(it.userId)) {
                            if (!shouldPrioritizeFavorites) {
                                tutorList += it
                            }
                        } else {
                            tutorList += it
                        }
                    }

                    // The profile is null when none was returned for the tutor, and the favorite
                    // flag comes from the favorites map.
                    tutorList.map { tutor ->
                        TutorListable(tutor,
                                      null,
                                      tutorProfilesById[tutor.userId],
                                      favoriteTutorsById.containsKey(tutor.userId),
                                null)
                    }

                }).subscribe({ tutors: List<TutorListable> ->
                    _tutors.postValue(tutors)
                    _isLoading.postValue(false)
                }, {
                    _isLoading.postValue(false)
                })
        // Disposed together with the ViewModel's other subscriptions.
        compositeDisposable.add(disposable)
    }

    override fun onFiltersCleared() {
        super.onFiltersCleared()
        getRankedIfNecessary();
    }

    override fun onQueryCleared() {
        super.onQueryCleared()
        getRankedIfNecessary();
    }

    private fun getRankedIfNecessary() {
        // Ranked results are reloaded only once both the query and the filters are inactive.
        if (isSearching.value == false && isFiltering.value == false) {
            // Clears the old results before the new ranked results arrive.
            algoliaResults = emptyList();
            searcher.getRankedResults()
        }
    }

    override fun onEvent(event: TutorsEvent) {
        super.onEvent(event)
        if (event is TutorsEvent.Started) {
            // Loading is shown until onSearchResults, or its empty and error paths, clear it.
            _isLoading.value = true
            searcher.getRankedResults()
        }
    }
}
