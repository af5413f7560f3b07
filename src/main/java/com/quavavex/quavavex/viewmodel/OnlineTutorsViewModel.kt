/*
 * Keeps a live list of tutors for display, choosing on each poll cycle between the tutors now
 * online and the tutors returned by an Algolia search or filter. A runnable on a Handler reposts
 * itself and drives the cycle: it reloads Algolia results every 15 seconds while searching or
 * filtering, and online tutors every 5 seconds otherwise. Each load zips tutor records, statuses,
 * profiles and active favorites into TutorListable items, then posts them to the inherited tutor,
 * loading and view-effect live data. Query and filter changes cancel polling first. Polling
 * restarts from onSearchResults, from clearing the query or filters, or from a Started event, and
 * Stopped or onCleared ends it.
 */
package com.quavavex.quavavex.viewmodel

import android.os.Handler
import android.util.Log
import com.algolia.search.model.response.ResponseSearch
import com.amplitude.api.Amplitude
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.data.FavoriteTutorRepository
import com.quavavex.quavavex.data.FavoriteTutorRepositoryImpl
import com.quavavex.quavavex.data.TutorStatusRepository
import com.quavavex.quavavex.data.TutorStatusRepositoryImpl
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.model.TutorListable
import com.quavavex.quavavex.model.TutorProfile
import com.quavavex.quavavex.model.TutorStatus
import com.quavavex.quavavex.navigation.routers.TutorsRouter
import com.quavavex.quavavex.utils.searchForTutorByAvailability
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import retrofit2.HttpException

/**
 * Manages retrieving and filtering a list of online tutors.
 */
class OnlineTutorsViewModel(
    userSessionManager: UserSessionManager,
    indexInfo: TutorSearcher.IndexInfo,
    router: TutorsRouter
) : SearchableTutorListViewModel(userSessionManager, indexInfo, router) {

    private companion object {
        /**
         * Delays between runs of pollRunnable, in milliseconds: the longer one is for Algolia
         * reloads and the shorter one for online-tutor reloads.
         */
        private const val POLL_INTERVAL_LONG = 15_000L
        private const val POLL_INTERVAL_SHORT = 5_000L

        /**
         * Merges a fresh list into the previous one so that tutors already shown keep their
         * relative order. Kept tutors stay in their slots with updated data. A slot left by a
         * departed tutor is filled first by a new tutor, then by a kept tutor moved up from the
         * back. Leftover new tutors are appended. Stale [A, B, C] with updated [A, C, D] gives [A,
         * D, C]. Where ids repeat, the last updated entry with that id wins.
         */
        private fun updateWithoutShuffling(
            staleTutors: List<TutorListable>,
            updatedTutors: List<TutorListable>
        ): List<TutorListable> {
            val result = mutableListOf<TutorListable>()
            val staleTutorSet = staleTutors.map { it.tutor.userId }.toHashSet()
            val updatedTutorsById = updatedTutors.associateBy { it.tutor.userId }
            // New entries are those whose id matches no stale entry. They are reversed so that
            // removeAt(lastIndex) hands them out in their original order.
            val newTutors = updatedTutors.filter { it.tutor.userId !in staleTutorSet }.reversed().toMutableList()
            // Marks the end of the stale entries still usable; tail entries moved forward to fill
            // a gap are consumed by lowering it, so the loop stops before reaching them again.
            var lastNewTutorIndex = staleTutors.lastIndex
            staleTutors.forEachIndexed { index, tutor ->
                if (index > lastNewTutorIndex) {
                    // Reached only after lastNewTutorIndex has dropped, which happens only once
                    // newTutors is empty, so returning here loses no new tutors.
                    return result
                }
                // Update properties on existing tutors
                if (tutor.tutor.userId in updatedTutorsById) {
                    result += updatedTutorsById.getValue(tutor.tutor.userId)
                    // Fill the slot of a tutor who is no longer in the updated set with a new tutor
                } else if (newTutors.isNotEmpty()) {
                    result += newTutors.removeAt(newTutors.lastIndex)
                    // Cannot add a tutor at their relative position. This tutor is definitely NOT in
                    // the updated set of tutors, so take a remaining one from the back of the list
                } else {
                    // Walks back from the tail past stale entries that have also left, dropping
                    // them. With stale [A, B, C] and updated [A, C], slot 1 takes C from index 2
                    // and lastNewTutorIndex becomes 1, so the loop ends at index 2 with [A, C].
                    while (staleTutors[lastNewTutorIndex].tutor.userId !in updatedTutorsById) {
                        // Already iterated over all remaining elements
                        if (index > --lastNewTutorIndex) {
                            return result
                        }
                    }
                    result += updatedTutorsById.getValue(staleTutors[lastNewTutorIndex].tutor.userId)
                    --lastNewTutorIndex
                }
            }
            // New tutors that found no vacated slot go at the end, in their original order.
            result += newTutors
            return result
        }
    }

    /**
     * Prevents pollRunnable from being posted twice, which would start two interleaved polling
     * cycles.
     */
    private var isPolling = false

    private val tutorStatusRepository: TutorStatusRepository = TutorStatusRepositoryImpl
    private val favoriteTutorRepository: FavoriteTutorRepository = FavoriteTutorRepositoryImpl
    override val listIsLive = true

    private val handler = Handler()
    private val pollRunnable = object : Runnable {
        override fun run() {
            // Picks the source on each run and reschedules itself, so polling continues until
            // cancelPolling removes the callbacks.
            if (isSearching.value == true || isFiltering.value == true) {
                loadAlgoliaResults()
                handler.postDelayed(this, POLL_INTERVAL_LONG)
            } else {
                loadOnlineTutors()
                handler.postDelayed(this, POLL_INTERVAL_SHORT)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        cancelPolling()
    }

    // Only have to listen for Algolia updates if we're searching or filtering
    override fun onSearchResults(response: ResponseSearch?) {
        // Results that arrive while neither searching nor filtering, or a null response, are
        // ignored. Each hit is parsed into a Tutor with gson and kept in algoliaResults for every
        // later Algolia poll.
        if ((isSearching.value == true || isFiltering.value == true) && response != null) {
            algoliaResults = response.hits.map { gson.fromJson(it.json.toString(), Tutor::class.java) }
            if (algoliaResults.isEmpty()) {
                _tutors.postValue(emptyList())
                // Show the no tutors display, we're just not updating the list of online tutors,
                // which is ok because we're only displaying filter results
                _viewEffect.postValue(SingleEvent(ViewEffect.NoTutors))
                _isLoading.postValue(false)
            } else {
                // The first run of polling loads statuses and profiles for these results right
                // away; if polling is already running, the next cycle picks them up.
                beginPolling()
            }
        }
    }

    // Polling will kick off by onSearchResults
    override fun onSearchQuery(query: String) {
        // Stops polling first so that a cycle for the previous query posts nothing;
        // onSearchResults resumes it with the new hits.
        cancelPolling()
        super.onSearchQuery(query)
    }

    override fun onFilterQuery(filter: Pair<String, String>, isAdding: Boolean) {
        cancelPolling()
        super.onFilterQuery(filter, isAdding)
    }

    override fun onFiltersCleared() {
        cancelPolling()
        super.onFiltersCleared()
        pollOnlineIfNecessary()
    }

    override fun onQueryCleared() {
        cancelPolling()
        super.onQueryCleared()
        pollOnlineIfNecessary()
    }

    private fun pollOnlineIfNecessary() {
        // Checks for false rather than for not true, so a null search or filter state does not
        // restart online polling.
        if (isSearching.value == false && isFiltering.value == false) {
            algoliaResults = emptyList()
            // Makes the next online load replace the stored lists instead of merging into them,
            // since the list last shown held search results.
            shouldRefreshTutorList = true
            beginPolling()
        }
    }

    private fun beginPolling() {
        if (!isPolling) {
            handler.post(pollRunnable)
            isPolling = true
        }
    }

    private fun cancelPolling() {
        if (isPolling) {
            handler.removeCallbacks(pollRunnable)
            isPolling = false
        }
        // Runs even when not polling, disposing requests still in flight.
        compositeDisposable.clear()
    }

    /**
     * The lists last shown by the online path, kept between polls as the stale side of
     * updateWithoutShuffling.
     */
    private var availableTutors: List<TutorListable> = emptyList()
    private var busyTutors: List<TutorListable> = emptyList()

    private var shouldRefreshTutorList = true

    private fun loadAlgoliaResults() {
        val favoriteTutors = favoriteTutorRepository.get().map { list ->
            list.filter { it.isActive }.map { it.tutorId }.toSet()
        }
        val algoliaTutorIds = algoliaResults.map { it.userId }
        val tutorStatuses = tutorStatusRepository.getByIds(algoliaTutorIds).map { list ->
            list.associateBy { it.tutorId }
        }
        // Retrieve profiles for all tutors who come back in Algolia results
        val profiles = profileRepository.get(algoliaTutorIds, Constants.PLATFORM)

        // Combines the four sources once all of them succeed; a tutor with no status or profile
        // entry gets null for that field.
        Single.zip(
            Single.just(algoliaResults), tutorStatuses, profiles, favoriteTutors,
            Function4<List<Tutor>, Map<String, TutorStatus>, Map<String, TutorProfile>, Set<String>,
                    List<TutorListable>> { tutors, statusesByIds, profilesByIds, favoriteTutors ->
                tutors.map {
                    TutorListable(
                        tutor = it,
                        status = statusesByIds[it.userId],
                        profile = profilesByIds[it.userId],
                        isFavorite = favoriteTutors.contains(it.userId)
                    )
                }
            }
        ).subscribe(object : SingleObserver<List<TutorListable>> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onSuccess(tutors: List<TutorListable>) {
                // These locals shadow the stored lists, so search results never become the stale
                // side of an online merge.
                val availableTutors = mutableListOf<TutorListable>()
                val chattingTutors = mutableListOf<TutorListable>()
                val offlineTutors = mutableListOf<TutorListable>()
                tutors.forEach {
                    // Tutors with any other availability value are left out of all groups.
                    when (it.availability) {
                        "available" -> availableTutors.add(it)
                        "chatting" -> chattingTutors.add(it)
                        "offline" -> offlineTutors.add(it)
                    }
                }

                // Offline tutors are shown only for a text search, not for filters alone, and
                // always after the available and chatting tutors.
                _tutors.postValue(
                    if (isSearching.value == true) {
                        availableTutors + chattingTutors + offlineTutors
                    } else {
                        availableTutors + chattingTutors
                    }
                )

                // NoTutors is signalled when nobody is available or chatting, even if offline
                // search matches are shown.
                if (availableTutors.isEmpty() && chattingTutors.isEmpty()) {
                    _viewEffect.postValue(SingleEvent(ViewEffect.NoTutors))
                }

                _isLoading.postValue(false)
            }

            // Failures are only logged; the list keeps its last value and the next poll tries
            // again.
            override fun onError(e: Throwable) {
                Log.e("Quavavex", "Unable to load search results.", e)
            }
        })
    }

    private fun loadOnlineTutors() {
        // Loads online statuses first, then fetches tutor records, active favorites and profiles
        // for exactly those ids in one zip.
        val tutorsWithStatuses = tutorStatusRepository.getOnline().flatMap { statuses ->
            val favoriteTutorIds = favoriteTutorRepository.get().map { list ->
                list.filter { it.isActive }.map { it.tutorId }.toSet()
            }
            val tutorIds = statuses.map { it.tutorId }
            val tutors = tutorRepository.get(tutorIds)
            val profiles = profileRepository.get(tutorIds, Constants.PLATFORM)
            Single.zip(
                tutors, favoriteTutorIds, profiles,
                Function3<Map<String, Tutor>, Set<String>, Map<String, TutorProfile>, List<TutorListable>> { tutors, favoriteTutors, profiles ->
                    statuses.map {
                        // getValue throws when a status has no matching tutor record; RxJava
                        // routes that error to onError and the whole update is skipped.
                        TutorListable(
                            tutor = tutors.getValue(it.tutorId),
                            status = it,
                            profile = profiles[it.tutorId],
                            isFavorite = favoriteTutors.contains(it.tutorId)
                        )
                    }
                }
            )
        }
        tutorsWithStatuses.subscribe(object : SingleObserver<List<TutorListable>> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onSuccess(tutors: List<TutorListable>) {
                val newAvailableTutors = tutors.filter { it.availability == "available" }
                // The first load after a refresh takes the lists as returned; later polls merge
                // them so visible rows do not jump every 5 seconds.
                availableTutors = if (shouldRefreshTutorList) {
                    newAvailableTutors
                } else {
                    updateWithoutShuffling(availableTutors, newAvailableTutors)
                }

                val newBusyTutors = tutors.filter { it.availability == "chatting" }
                busyTutors = if (shouldRefreshTutorList) {
                    newBusyTutors
                } else {
                    updateWithoutShuffling(busyTutors, newBusyTutors)
                }

                _tutors.postValue(availableTutors + busyTutors)

                if (availableTutors.isEmpty() && busyTutors.isEmpty()) {
                    _viewEffect.postValue(SingleEvent(ViewEffect.NoTutors))
                }

                // Turn off the loading indicator if it's on (such as after clearing the search)
                if (_isLoading.value == true) {
                    _isLoading.postValue(false)
                }
                shouldRefreshTutorList = false
            }

            override fun onError(e: Throwable) {
                // HTTP errors are dropped silently and other failures are logged; in both cases
                // polling continues.
                if (e !is HttpException) {
                    Log.e("Quavavex", "Unable to load online tutors.", e)
                }
            }
        })
    }

    override fun onEvent(event: TutorsEvent) {
        super.onEvent(event)
        when (event) {
            is TutorsEvent.Started -> {
                // Polling runs only between the Started and Stopped events.
                Amplitude.getInstance().searchForTutorByAvailability()
                beginPolling()
            }
            is TutorsEvent.Stopped -> {
                cancelPolling()
            }
        }
    }
}
