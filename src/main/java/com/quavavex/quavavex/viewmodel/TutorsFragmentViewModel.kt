/*
 * Keeps a live, ordered list of tutors, each with its availability and favorite flag, and switches
 * between two sources for it. With no query and no filters, pollRunnable runs on a Handler and
 * fetches online tutor statuses every 5 seconds, merging them into the existing order. Once a
 * query or facet filter is set, Algolia hits are cached in algoliaResults, and the same runnable
 * refreshes their statuses every 15 seconds instead. The searching and filtering flags pick the
 * mode, and each mode switch calls cancelPolling first so pending requests are dropped before
 * polling restarts.
 */
package com.quavavex.quavavex.viewmodel

import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.helper.filter.state.FilterGroupID
import com.algolia.instantsearch.helper.filter.state.FilterState
import com.algolia.instantsearch.helper.searchbox.SearchBoxConnector
import com.algolia.instantsearch.helper.searchbox.SearchMode
import com.algolia.instantsearch.helper.searcher.SearcherSingleIndex
import com.algolia.instantsearch.helper.searcher.connectFilterState
import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.quavavex.quavavex.data.FavoriteTutorRepository
import com.quavavex.quavavex.data.FavoriteTutorRepositoryImpl
import com.quavavex.quavavex.data.TutorRepository
import com.quavavex.quavavex.data.TutorRepositoryImpl
import com.quavavex.quavavex.data.TutorStatusRepository
import com.quavavex.quavavex.data.TutorStatusRepositoryImpl
import com.quavavex.quavavex.model.Session
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.model.TutorStatus
import com.quavavex.quavavex.model.TutorWithStatus
import com.quavavex.quavavex.model.User
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TutorsFragmentViewModel : BaseViewModel() {

    /**
     * Intervals are milliseconds for Handler.postDelayed. The hits limit is set on the query so a
     * search returns its matches in one page, and no paging is handled here.
     */
    private companion object {
        const val POLL_INTERVAL_LONG = 15000L
        const val POLL_INTERVAL_SHORT = 5000L
        const val MAX_HITS_PER_PAGE = 1000
    }

    private val tutorRepository: TutorRepository
    private val tutorStatusRepository: TutorStatusRepository
    private val favoriteTutorRepository: FavoriteTutorRepository

    private val gson: Gson
    private val algoliaClient: ClientSearch
    private val algoliaIndex: Index
    private val searcher: SearcherSingleIndex

    val searchBoxConnector: SearchBoxConnector<ResponseSearch>
    private val filterState: FilterState
    private val connectionHandler: ConnectionHandler
    private val handler: Handler
    /**
     * Guards beginPolling so pollRunnable is queued only once, since the runnable keeps re-posting
     * itself.
     */
    private var polling: Boolean // for periodically fetching the tutors
    private val pollRunnable: Runnable
    private var searching: Boolean // for when a search query has been provided, which uses Algolia
    private var filtering: Boolean // for when filter options have been selected, which uses Algolia
    /**
     * True makes the next successful online load replace the lists outright. That load then sets
     * it false, so later polls keep positions through updateWithoutShuffling.
     */
    private var shouldRefreshTutorList: Boolean // for when the tutor list needs to be reset entirely

    /**
     * Only replaced when Algolia answers. Polling in search or filter mode re-reads this cached
     * list and refreshes only the statuses; it does not re-run the search.
     */
    private var algoliaResults: List<Tutor> // latest list of Algolia search results
    private var availableTutors: List<TutorWithStatus> // latest list of active tutors (availability = "available")
    private var busyTutors: List<TutorWithStatus> // latest list of active, but busy tutors (availability = "chatting")
    private var offlineTutors: List<TutorWithStatus> // latest list of tutors (availability = "offline") found via Algolia

    private val _shouldHighlightFilterIcon = MutableLiveData<Boolean>()
    val shouldHighlightFilterIcon: LiveData<Boolean> get() = _shouldHighlightFilterIcon
    private val _tutors = MutableLiveData<List<TutorWithStatus>>()
    val tutors: LiveData<List<TutorWithStatus>> get() = _tutors

    /**
     * Only shows the loading state. Nothing is fetched until beginPolling runs or a query or
     * filter is set.
     */
    fun initialScreenLoad() {
        _isLoading.value = true
    }

    init {
        tutorRepository = TutorRepositoryImpl
        tutorStatusRepository = TutorStatusRepositoryImpl
        favoriteTutorRepository = FavoriteTutorRepositoryImpl

        gson = GsonBuilder().setPrettyPrinting().create()

        algoliaClient = ClientSearch(
            ApplicationID("YOUR_ALGOLIA_APP_ID"),
            APIKey("YOUR_ALGOLIA_API_KEY")
        )
        algoliaIndex = algoliaClient.initIndex(IndexName("tutors_v2"))
        searcher = SearcherSingleIndex(algoliaIndex)
        searchBoxConnector = SearchBoxConnector(
            searcher,
            searchMode = SearchMode.OnSubmit
        )
        filterState = FilterState()

        connectionHandler = ConnectionHandler()
        // Registering the connectors here lets onCleared detach them with one disconnect call.
        connectionHandler += searchBoxConnector

        connectionHandler += searcher.connectFilterState(filterState)
        searcher.query.hitsPerPage = MAX_HITS_PER_PAGE

        handler = Handler()
        polling = false
        // Re-posts itself after every run, so it keeps firing until cancelPolling removes it. The
        // mode is checked again on each run. In online mode it skips the load when there is no
        // Session but still reschedules itself.
        pollRunnable = object : Runnable {
            override fun run() {
                if (!searching && !filtering) {
                    if (Session.get() != null) {
                        loadOnlineTutors()
                    }
                    handler.postDelayed(this, POLL_INTERVAL_SHORT)
                } else {
                    loadAlgoliaResults()
                    handler.postDelayed(this, POLL_INTERVAL_LONG)
                }
            }
        }
        searching = false
        filtering = false
        shouldRefreshTutorList = true

        algoliaResults = listOf()
        availableTutors = listOf()
        busyTutors = listOf()
        offlineTutors = listOf()

        // Responses that arrive outside search or filter mode are ignored. An empty hit list
        // publishes an empty list and ends loading without starting polling. Otherwise the hits
        // are parsed and polling starts, and its immediate first run loads statuses for them.
        searcher.response.subscribe { results: ResponseSearch? ->
            if (searching || filtering) {
                if (results == null) return@subscribe

                if (results.hits.isEmpty()) {
                    _tutors.value = listOf()
                    _isLoading.value = false
                    return@subscribe
                }

                // Each hit is turned back into JSON text so Gson can map it onto Tutor.
                algoliaResults = results.hits.map {
                    gson.fromJson(it.json.toString(), Tutor::class.java)
                }

                beginPolling()
            }
        }
        searcher.error.subscribe { error ->
            Log.e("Quavavex", "Unable to reach Algolia.", error)
        }
    }

    /**
     * Stops the runnable and any pending requests, then detaches the Algolia connectors.
     */
    override fun onCleared() {
        super.onCleared()
        cancelPolling()
        connectionHandler.disconnect()
    }

    /**
     * Posts without a delay, so the first load happens on the next handler turn instead of after a
     * full interval.
     */
    fun beginPolling() {
        if (!polling) {
            handler.post(pollRunnable)
            polling = true
        }
    }

    fun cancelPolling() {
        if (polling) {
            handler.removeCallbacks(pollRunnable)
            polling = false
        }

        // Runs even when polling was already off, so an in-flight search or Rx request from the
        // previous mode is cancelled and cannot publish into the new one.
        searcher.cancel()
        compositeDisposable.clear()
    }

    /**
     * An empty query leaves search mode only if a search was active; an empty query outside search
     * mode does nothing. A non-empty query enters search mode, or stays in it, and runs a new
     * search.
     */
    fun setQuery(query: String) {
        if (query.isEmpty() && searching) {
            cancelPolling()
            _isLoading.value = true
            searching = false
            searcher.setQuery(query)
            // If filters are still active, re-notifying filterState triggers a filter-only search
            // through the connection made in init. Otherwise the screen returns to online polling
            // with a fresh order.
            if (filtering) {
                filterState.notifyChange()
            } else {
                shouldRefreshTutorList = true
                beginPolling()
            }
        } else if (query.isNotEmpty()) {
            cancelPolling()
            _isLoading.value = true
            searching = true
            searcher.setQuery(query)

            // The search box uses OnSubmit mode, so the search is started explicitly here. Its
            // response arrives through the searcher.response subscription.
            searcher.coroutineScope.launch {
                val response = searcher.searchAsync()

                response.start()
            }
        }
    }

    /**
     * Only ever pushes true. Pushing false is left to clearFilters.
     */
    fun getFilterIconStatus() {
        if (filtering) {
            _shouldHighlightFilterIcon.value = true
        }
    }

    /**
     * Removing the last facet falls through to clearFilters. For example, enabling one filter and
     * then disabling it leaves the state empty, which leaves filter mode.
     */
    fun setFilter(filterGroupID: FilterGroupID, filter: Filter.Facet, enabled: Boolean) {
        if (enabled) {
            filterState.add(filterGroupID, filter)
        } else {
            filterState.remove(filterGroupID, filter)
        }

        if (filterState.filters.isEmpty()) {
            clearFilters()
        } else {
            cancelPolling()
            filtering = true
            _isLoading.value = true
            _shouldHighlightFilterIcon.value = true
            filterState.notifyChange()
        }
    }

    fun clearFilters() {
        cancelPolling()
        filtering = false
        _isLoading.value = true
        _shouldHighlightFilterIcon.value = false
        // Clears and notifies in one step, so an active query is searched again without facets.
        filterState.notify { clear() }

        // While a query is active, search mode continues, and its response subscription restarts
        // polling.
        if (!searching) {
            shouldRefreshTutorList = true
            beginPolling()
        }
    }

    /**
     * Makes no Algolia call. It refreshes statuses for the cached algoliaResults, joins them with
     * the user's active favorites and republishes the list. Does nothing when there is no User.
     */
    private fun loadAlgoliaResults() {
        User.get()?.let { user ->
            val favoriteTutors = favoriteTutorRepository.get(user.userId, user.sessionToken)
                .map { list ->
                    list.filter { it.isActive }
                        .associateBy { it.tutorId }
                }

            // firstly, take the list of tutors that Algolia returned
            Single.just(algoliaResults).flatMap { searchedTutors ->
                // secondly, get the availability data for the tutors
                // (some of the tutors that Algolia returned may be offline and some may be busy)
                tutorStatusRepository.getByIds(searchedTutors.map(Tutor::userId))
                    .observeOn(Schedulers.computation())
                    // thirdly, pair each tutor with its status; tutors without a status are
                    // dropped
                    .map { statuses ->
                        val idToStatuses =
                            statuses.associateBy { it.tutorId }
                        // Keeps Algolia's ranking order. For example, hits [A, B, C] with statuses
                        // only for A and C yield [(A, a), (C, c)].
                        searchedTutors.mapNotNull { tutor ->
                            val status = idToStatuses[tutor.userId]
                            if (status != null) tutor to status else null
                        }
                    }
                    .zipWith(favoriteTutors, { pairs, favoriteTutorsById ->
                        pairs.map { (tutor, status) ->
                            TutorWithStatus(
                                tutor = tutor,
                                status = status,
                                favorited = favoriteTutorsById[tutor.userId] != null
                            )
                        }
                    })
            }
                .subscribe(object : SingleObserver<List<TutorWithStatus>> {
                    override fun onSubscribe(disposable: Disposable) {
                        // Adding the subscription here lets cancelPolling dispose it when the mode
                        // changes.
                        compositeDisposable.add(disposable)
                    }

                    override fun onError(error: Throwable) {
                        Log.e("Quavavex", "Unable to load search results.", error)
                    }

                    // May run off the main thread after observeOn, which is why postValue is used
                    // instead of setting value.
                    override fun onSuccess(tutors: List<TutorWithStatus>) {
                        availableTutors = tutors.filter {
                            it.availability == "available"
                        }
                        busyTutors = tutors.filter {
                            it.availability == "chatting"
                        }
                        offlineTutors = tutors.filter {
                            it.availability == "offline"
                        }

                        // Offline tutors appear only while a text query is active; with filters
                        // alone, only available and busy tutors are shown. Tutors with any other
                        // availability are left out in both cases.
                        _tutors.postValue(
                            if (searching) { // display offline tutors at the end of the list
                                availableTutors + busyTutors + offlineTutors
                            } else {
                                availableTutors + busyTutors
                            }
                        )
                        _isLoading.postValue(false)
                    }
                })
        }
    }

    /**
     * Fetches all online statuses, looks up the matching Tutor records, attaches favorite flags
     * and merges the result into the current lists. Does nothing when there is no User.
     */
    private fun loadOnlineTutors() {
        User.get()?.let { user ->
            val favoriteTutors = favoriteTutorRepository.get(user.userId, user.sessionToken)
                .map { list ->
                    list.filter { it.isActive }
                        .associateBy { it.tutorId }
                }

            tutorStatusRepository.getOnline()
                // whether the tutor is busy ("chatting") or available ("available") is sorted
                // out in onSuccess - here we just need the list of tutors who are online
                .flatMap { tutorStatuses ->
                    tutorRepository.get(tutorStatuses.map(TutorStatus::tutorId), false)
                        .map { tutorsById ->
                            tutorStatuses.map { status ->
                                tutorsById.getValue(status.tutorId) to status
                            }
                        }
                }.zipWith(favoriteTutors, { pairs, favoriteTutorsById ->
                    pairs.map { (tutor, status) ->
                        TutorWithStatus(
                            tutor = tutor,
                            status = status,
                            favorited = favoriteTutorsById[tutor.userId] != null
                        )
                    }
                })
                .subscribe(object : SingleObserver<List<TutorWithStatus>> {
                    override fun onSubscribe(disposable: Disposable) {
                        compositeDisposable.add(disposable)
                    }

                    // HTTP errors are dropped without logging. The runnable has already
                    // rescheduled itself, so the next poll tries again.
                    override fun onError(error: Throwable) {
                        if (error !is HttpException) {
                            Log.e("Quavavex", "Unable to load online tutors.", error)
                        }
                    }

                    // The first load after a mode switch takes the lists as given. Later polls
                    // keep existing positions so tutors don't jump around.
                    override fun onSuccess(tutors: List<TutorWithStatus>) {
                        availableTutors = if (shouldRefreshTutorList) {
                            tutors.filter { it.availability == "available" }
                        } else {
                            updateWithoutShuffling(
                                staleTutors = availableTutors,
                                updatedTutors = tutors.filter {
                                    it.availability == "available"
                                }
                            )
                        }

                        busyTutors = if (shouldRefreshTutorList) {
                            tutors.filter { it.availability == "chatting" }
                        } else {
                            updateWithoutShuffling(
                                staleTutors = busyTutors,
                                updatedTutors = tutors.filter {
                                    it.availability == "chatting"
                                }
                            )
                        }

                        _tutors.postValue(availableTutors + busyTutors)
                        // Loading is true after initialScreenLoad, setQuery("") or clearFilters.
                        // This check avoids posting false on every later poll.
                        if (_isLoading.value == true) {
                            _isLoading.postValue(false)
                        }
                        // Set only after a successful load, so a failed first load still replaces
                        // the order on the next try.
                        shouldRefreshTutorList = false
                    }
                })
        }
    }

    /**
     * Merges a fresh list into the previous order. Tutors still present keep their slot, filled
     * with the updated entry. Gaps left by removed tutors are filled first with new tutors in
     * their given order, then by pulling surviving tutors up from the end, and leftover new tutors
     * go last. For example, stale [A, B, C] with updated [A, C, D] gives [A, D, C].
     */
    private fun updateWithoutShuffling(
        staleTutors: List<TutorWithStatus>,
        updatedTutors: List<TutorWithStatus>
    ): List<TutorWithStatus> {
        val out = arrayListOf<TutorWithStatus>()
        val staleTutorsSet = staleTutors.map { it.tutor.userId }.toHashSet()
        val updatedTutorsSet = updatedTutors.associateBy { it.tutor.userId }
        // Entries whose id matches no stale entry, reversed so removeAt(lastIndex) hands them out in
        // their original order.
        val newTutors = updatedTutors.filter { it.tutor.userId !in staleTutorsSet }.reversed().toMutableList()

        // index of the last stale tutor that can still be moved up to fill a gap
        var k = staleTutors.lastIndex

        // Example with no new tutors: stale [A, B, C], updated [A, C]. At i=0, A is kept. At i=1,
        // B is gone and nothing is new, so C at k=2 moves up and k becomes 1. At i=2, i > k ends
        // the loop, so C is not added twice, giving [A, C].
        for ((i, _) in staleTutors.withIndex()) {
            if (i > k) return out

            if (staleTutors[i].tutor.userId in updatedTutorsSet) {
                out.add(updatedTutorsSet.getValue(staleTutors[i].tutor.userId))
            } else if (newTutors.isNotEmpty()) {
                out.add(newTutors.removeAt(newTutors.lastIndex))
            } else {
                // Moves k back past stale tutors that are also gone. If k drops below i, every
                // remaining survivor is already placed.
                while (updatedTutorsSet.get(staleTutors[k].tutor.userId) == null) {
                    k -= 1
                    if (i > k) {
                        return out
                    }
                }

                val stale = updatedTutorsSet.getValue(staleTutors[k].tutor.userId)
                out.add(stale)
                k -= 1
            }
        }
        // any leftover tutors should be appended to the end of the list
        out.addAll(newTutors)

        return out
    }
}
