/*
 * Runs Algolia searches against one tutor index: typed queries come through the search box
 * connector, facet filters through a FilterState connection, and ranked results load when no query
 * is set. Two LiveData flags record whether a query and filters are active, and together they
 * choose the hits per page and whether a cleared search runs again. Responses reach the single
 * listener, so setResultsListener should be called before searching. disconnect drops both
 * connections and the listener.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.searcher.Debouncer
import com.algolia.instantsearch.helper.filter.state.FilterGroupID
import com.algolia.instantsearch.helper.filter.state.FilterOperator
import com.algolia.instantsearch.helper.filter.state.FilterState
import com.algolia.instantsearch.helper.searchbox.SearchBoxConnector
import com.algolia.instantsearch.helper.searchbox.SearchMode
import com.algolia.instantsearch.helper.searcher.SearcherSingleIndex
import com.algolia.instantsearch.helper.searcher.connectFilterState
import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch

import timber.log.Timber

class TutorSearcher(
    algoliaConfigs: AlgoliaConfigs,
    indexInfo: IndexInfo
) {
    companion object {
        /**
         * Page size for query and ranked searches; filtering uses the configured maximum instead.
         */
        private const val DEFAULT_HITS_PER_PAGE = 50
    }

    private val client = ClientSearch(ApplicationID(algoliaConfigs.applicationId), APIKey(algoliaConfigs.apiKey))
    private val index: Index = client.initIndex(IndexName(indexInfo.indexName))

    private val searcher = SearcherSingleIndex(index)
    /**
     * In OnSubmit mode the query is sent only when the user submits, not on each keystroke.
     */
    val searchBoxConnector = SearchBoxConnector(searcher, searchMode = SearchMode.OnSubmit, debouncer = Debouncer(1000))
    private val filterState = FilterState()
    private val attributeByFilterGroupName = indexInfo.attributeByFilterGroupName

    /**
     * This is a var because clearFilters swaps it for a fresh connection. The connection makes
     * each notified FilterState change trigger a search, debounced by 1000 ms.
     */
    private var filterConnection = searcher.connectFilterState(filterState, debouncer = Debouncer(1000))
    val connectionHandler = ConnectionHandler(searchBoxConnector, filterConnection)

    private var resultsListener: SearchResultsListener? = null

    /**
     * Null responses are skipped, so the null that updateAndSearchIfNecessary sets never reaches
     * the listener. Errors are only logged.
     */
    init {
        searcher.response.subscribe {
            if (it != null) resultsListener?.onSearchResults(it)
        }
        searcher.error.subscribe {
            Timber.i(it, "Unable to reach Algolia.")
        }
    }

    private val _isFiltering = MutableLiveData(false)
    val isFiltering: LiveData<Boolean> = _isFiltering

    private val _isSearching = MutableLiveData(false)
    val isSearching: LiveData<Boolean> = _isSearching

    /**
     * These are public vars, so a change applies from the next search that sets hitsPerPage.
     */
    var hitsPerPageFiltering = algoliaConfigs.maxHitsPerPage
    var hitsPerPageSearching = DEFAULT_HITS_PER_PAGE
    var hitsPerPageRanked = DEFAULT_HITS_PER_PAGE

    fun setResultsListener(listener: SearchResultsListener) {
        resultsListener = listener
    }

    /**
     * Both flags are cleared, but the FilterState is left as it is.
     */
    fun getRankedResults() {
        searcher.cancel()
        _isSearching.value = false
        _isFiltering.value = false
        searcher.setQuery(null) // Resetting query to null loads ranked results.
        searcher.query.hitsPerPage = hitsPerPageRanked
        searcher.searchAsync()
    }

    /**
     * _isFiltering is left unchanged, so active facet filters still narrow the query.
     */
    fun setQuery(query: String) {
        searcher.cancel()
        _isSearching.value = true
        searcher.query.hitsPerPage = hitsPerPageSearching
        searcher.setQuery(query)
        searcher.searchAsync()
    }

    /**
     * The pair is (filter group name, facet value). getValue throws if the group is not a key of
     * the index's map. While a query is active, the searching page size is kept. Facets in one
     * group are ORed together.
     */
    fun setFilter(filter: Pair<String, String>, isAdding: Boolean) {
        searcher.cancel()
        _isFiltering.value = true
        if (_isSearching.value == false) searcher.query.hitsPerPage = hitsPerPageFiltering
        val (groupName, filterName) = filter
        val groupId = FilterGroupID(groupName, FilterOperator.Or)
        val facet = Filter.Facet(attributeByFilterGroupName.getValue(groupName), filterName)

        if (isAdding) {
            filterState.notify {
                add(groupId, facet)
            }
        } else {
            filterState.remove(groupId, facet)

            // Removing the last facet in every group goes through clearFilters, so the flag, the
            // connection and the listener callback are all reset. Otherwise notifyChange triggers
            // a search with the remaining facets.
            if (filterState.facetGroups.all { (_, values) -> values.isEmpty() }) clearFilters()
            else filterState.notifyChange()
        }
    }

    /**
     * The old connection is disconnected and removed from the handler before a new one is made and
     * added, so the handler never holds both. The search then reflects only the query, if there is
     * one.
     */
    fun clearFilters() {
        searcher.cancel()
        _isFiltering.value = false
        filterState.clear()
        filterConnection.disconnect()
        connectionHandler.connections -= filterConnection
        filterConnection = searcher.connectFilterState(filterState, debouncer = Debouncer(1000))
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

    /**
     * The filtering branch wins. For example, with both flags true and maxHitsPerPage 100, a
     * search runs with 100 hits, not 50.
     */
    private fun updateAndSearchIfNecessary() {
        when {
            _isFiltering.value == true -> {
                searcher.query.hitsPerPage = hitsPerPageFiltering
                searcher.searchAsync()
            }
            _isSearching.value == true -> {
                searcher.query.hitsPerPage = hitsPerPageSearching
                searcher.searchAsync()
            }
            else -> {
                // With neither a query nor filters active, no search runs and the listener gets no
                // results call.
                searcher.response.value = null
            }
        }
    }

    fun disconnect() {
        searcher.cancel()
        connectionHandler.clear()
        resultsListener = null
    }

    /**
     * maxHitsPerPage sets the page size used while only filters are active.
     */
    data class AlgoliaConfigs(val applicationId: String, val apiKey: String, val maxHitsPerPage: Int)

    /**
     * The map keys are the group names that setFilter accepts. Kids has only "accent", so any
     * other group name throws there.
     */
    sealed class IndexInfo {
        abstract val indexName: String
        abstract val attributeByFilterGroupName: Map<String, Attribute>

        object Classic : IndexInfo() {
            override val indexName = "tutors_v2"
            override val attributeByFilterGroupName = mapOf(
                "accent" to Attribute("english_accent_region"),
                "tutoringStyle" to Attribute("tutor_tutoring_style"),
                "qualifiedToTeach" to Attribute("tutor_qualified_to_teach")
            )
        }
        object Kids : IndexInfo() {
            override val indexName = "kids_tutors"
            override val attributeByFilterGroupName = mapOf(
                "accent" to Attribute("english_accent_region")
            )
        }
    }

    /**
     * onFiltersCleared and onQueryCleared are called after the new search has started, or after
     * the response has been set to null.
     */
    interface SearchResultsListener {
        fun onSearchResults(response: ResponseSearch)
        fun onFiltersCleared()
        fun onQueryCleared()
    }
}
