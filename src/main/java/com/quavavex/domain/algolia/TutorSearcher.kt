/*
 * Wraps an Algolia hits searcher for tutor search. It combines a submitted text query, facet
 * filters and a ranked default listing, and forwards every response to one registered
 * SearchResultsListener. The search box and the filter state reach the searcher through
 * connections held in connectionHandler, and the filter connection is rebuilt each time filters
 * are cleared. Two LiveData flags record whether a query and filters are active, and they decide
 * the page size of the next request. Set the listener before searching and call disconnect at the
 * end, which also drops the listener.
 */
package com.quavavex.domain.algolia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.searcher.Debouncer
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searchbox.SearchMode
import com.algolia.instantsearch.searcher.connectFilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.IndexName
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query

import timber.log.Timber

class TutorSearcher(
    searchClientProvider: SearchClientProvider,
    algoliaConfigs: AlgoliaConfigs,
    indexInfo: IndexInfo,
) {

    private val client = searchClientProvider.provide()

    private val searcher = HitsSearcher(
        client = client,
        indexName = IndexName(indexInfo.indexName),
    )

    val filterState = FilterState()

    val searchBoxConnector = SearchBoxConnector(
        searcher,
        searchMode = SearchMode.OnSubmit,
        debouncer = Debouncer(1000L)
    )

    private val attributeByFilterGroupName = indexInfo.attributeByFilterGroupName

    /**
     * This is a var because clearFilters disconnects it and swaps in a new one. Changes to
     * filterState start a search only after a 1000 ms debounce.
     */
    private var filterConnection: Connection = searcher.connectFilterState(filterState, Debouncer(1000L))

    val connectionHandler = ConnectionHandler(searchBoxConnector, filterConnection)

    private val _isFiltering = MutableLiveData(false)
    val isFiltering: LiveData<Boolean> = _isFiltering

    private val _isSearching = MutableLiveData(false)
    val isSearching: LiveData<Boolean> = _isSearching

    val query: Query
        get() = searcher.query

    private var resultsListener: SearchResultsListener? = null

    /**
     * The page size follows the active mode: filtering whenever filters are active, searching for
     * a text query without filters, and ranked for the default listing.
     */
    var hitsPerPageFiltering = algoliaConfigs.maxHitsPerPage
    var hitsPerPageSearching = 50
    var hitsPerPageRanked = 50

    init {
        // Runs for every response. If no listener is set yet, the response is dropped.
        searcher.response.subscribe{
            resultsListener?.onSearchResults(
                it
            )
        }
        searcher.error.subscribe {
            Timber.i(it, "Unable to reach Algolia.")
        }
    }

    fun setResultsListener(listener: SearchResultsListener) {
        this.resultsListener = listener
    }

    /**
     * Resets both flags and clears the query text, so the request returns the unfiltered ranked
     * listing.
     */
    fun getRankedResults() {
        searcher.cancel()
        _isSearching.value = false
        _isFiltering.value = false
        with(searcher) {
            setQuery(null)
            query.hitsPerPage = hitsPerPageRanked
            searchAsync()
        }
    }

    fun setQuery(query: String) {
        searcher.cancel()
        _isSearching.value = true
        with(searcher) {
            this.query.hitsPerPage = hitsPerPageSearching
            setQuery(query)
            searchAsync()
        }
    }

    fun setFilter(filter: Pair<String, String>, isAdding: Boolean) {
        searcher.cancel()
        _isFiltering.value = true
        // While a text query is active, the page size set by setQuery is kept. Filtering uses its
        // own size only when no query is active.
        if (_isSearching.value == false) {
            searcher.query.hitsPerPage = hitsPerPageFiltering
        }
        with(filter) {
            val filterGroup =
                FilterGroupID(first, FilterOperator.Or)
            val textFilter = Filter.Facet(
                attribute = attributeByFilterGroupName.getValue(first),
                value = second
            )
            with(filterState) {
                if (isAdding) {
                    // notify makes the filter connection schedule a debounced search.
                    notify { add(filterGroup, textFilter) }
                } else {
                    remove(filterGroup, textFilter)
                    // When the last facet value is removed, the code goes through clearFilters
                    // instead, which resets the flag and reconnects. The return skips
                    // notifyChange.
                    if (filterState.facetGroups.entries.all { it.value.isEmpty() }) {
                        clearFilters()
                        return
                    } else {
                        notifyChange()
                    }
                }
            }
        }
    }

    fun clearFilters() {
        searcher.cancel()
        _isFiltering.value = false
        filterState.clear()
        filterConnection.disconnect()
        // Replace the disconnected filter connection with a fresh one
        connectionHandler.connections.remove(filterConnection)
        filterConnection = searcher.connectFilterState(filterState, Debouncer(1000L))
        connectionHandler += filterConnection

        updateAndSearchIfNecessary()
        resultsListener?.onFiltersCleared()
    }

    fun clearQuery() {
        searcher.cancel()
        _isSearching.value = false
        searcher.setQuery(null)

        updateAndSearchIfNecessary()
        resultsListener?.onQueryCleared()
    }

    private fun updateAndSearchIfNecessary() {
        // Example: filtering true uses hitsPerPageFiltering and searches. Filtering false with
        // searching false clears the response and makes no request. Searching true alone uses
        // hitsPerPageSearching.
        if (_isFiltering.value == true) {
            searcher.query.hitsPerPage = hitsPerPageFiltering
        } else if (_isSearching.value != true) {
            // Setting the response to null pushes null to the init subscription, so the listener
            // receives onSearchResults(null).
            searcher.response.value = null
            return
        } else {
            searcher.query.hitsPerPage = hitsPerPageSearching
        }
        searcher.searchAsync()
    }

    fun disconnect() {
        searcher.cancel()
        // Clearing the handler disconnects both the search box and the current filter connection.
        connectionHandler.clear()
        resultsListener = null
    }

    data class AlgoliaConfigs(
        val maxHitsPerPage: Int
    )

    interface SearchResultsListener {
        fun onSearchResults(response: ResponseSearch?)
        fun onQueryCleared()
        fun onFiltersCleared()
    }
}
