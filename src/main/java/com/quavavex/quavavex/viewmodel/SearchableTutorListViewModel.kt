/*
 * Sends tutor search text and facet filters from UI events to one TutorSearcher and turns loading
 * on whenever the query or filters change. This view model is the searcher's results listener. The
 * facet options are read from a cached or new Configs, fetched remotely if missing, cut down to
 * the accent facet on the Kids platform, and published through tutorFacetsConfig. Setup waits for
 * the Initialized event, and the searcher is disconnected when the view model is cleared.
 */
package com.quavavex.quavavex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.helper.searchbox.SearchBoxConnector
import com.algolia.search.model.response.ResponseSearch
import com.amplitude.api.Amplitude
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Platform
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.Config
import com.quavavex.quavavex.model.Configs
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.model.TutorFacetsConfig
import com.quavavex.quavavex.navigation.routers.TutorsRouter
import com.quavavex.quavavex.utils.applyTutorSearchFilter
import com.quavavex.quavavex.utils.searchForTutorByText
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlin.Pair

abstract class SearchableTutorListViewModel(
    userSessionManager: UserSessionManager,
    indexInfo: TutorSearcher.IndexInfo,
    router: TutorsRouter?
) : TutorListViewModel(userSessionManager, router), TutorSearcher.SearchResultsListener {

    /**
     * Built once from the index info; the connectors and LiveData exposed below all come from this
     * same instance, so they share one search state.
     */
    protected val searcher: TutorSearcher = TutorSearcher(indexInfo)

    val searchBoxConnector: SearchBoxConnector<ResponseSearch> = searcher.searchBoxConnector
    val connectionHandler: ConnectionHandler = searcher.connectionHandler
    fun isFiltering(): LiveData<Boolean> = searcher.isFiltering
    fun isSearching(): LiveData<Boolean> = searcher.isSearching


    protected val gson: Gson = GsonBuilder().setPrettyPrinting().create()
    protected var algoliaResults = listOf<Tutor>()
    private val _tutorFacetsConfig = MutableLiveData<TutorFacetsConfig>()
    val tutorFacetsConfig: LiveData<TutorFacetsConfig> get() = _tutorFacetsConfig

    /**
     * An empty query clears the search instead of sending an empty string. Analytics records the
     * text only while isSearching is true, but the query is sent either way.
     */
    protected open fun onSearchQuery(query: String) {
        _isLoading.value = true
        if (query.isNotEmpty()) {
            if (isSearching().value == true) {
                Amplitude.getInstance().searchForTutorByText(query)
            }
            searcher.setQuery(query)
        }
        else {
            searcher.clearQuery()
        }
    }

    /**
     * Only added filters are logged to analytics; removals go to the searcher with isAdding false.
     */
    protected open fun onFilterQuery(filter: Pair<String, String>, isAdding: Boolean) {
        _isLoading.value = true

        if (isAdding) {
            Amplitude.getInstance().applyTutorSearchFilter(filter)
        }

        searcher.setFilter(filter, isAdding)
    }

    /**
     * Clearing also changes the result set, so these listener callbacks turn loading on just as a
     * new query or filter does.
     */
    override fun onFiltersCleared() {
        _isLoading.value = true
    }

    override fun onQueryCleared() {
        _isLoading.value = true
    }

    /**
     * If the cached config already holds tutorFacets, that is used. Otherwise the key is fetched
     * and the first returned config is parsed; a null or empty list publishes nothing. postValue
     * works from any thread, including the network callback.
     */
    private fun loadFilters() {
        val configs = Configs.get() ?: Configs()
        var tutorFacetsConfig = configs.getAsObject("tutorFacets", TutorFacetsConfig::class.java)
        if (tutorFacetsConfig == null) {
            configs.fetchKey("tutorFacets", QuavavexClient.callback()
                .success(object : QuavavexClient.OnSuccess<List<Config>?> {
                    override fun receive(value: List<Config>?) {
                        value?.firstOrNull()?.let { config ->
                            tutorFacetsConfig = config.getAsObject("tutorFacets", TutorFacetsConfig::class.java)

                            // Kids platform only offers the accent facet
                            if (Constants.PLATFORM == Platform.Kids) {
                                // On Kids only facets keyed accent remain; a config with no facets
                                // becomes a TutorFacetsConfig with null facets rather than being
                                // dropped.
                                tutorFacetsConfig = TutorFacetsConfig(tutorFacetsConfig?.facets?.let { facets ->
                                    facets.filter { it.key == "accent" }
                                })
                            }

                            tutorFacetsConfig?.let {
                                _tutorFacetsConfig.postValue(it)
                            }
                        }
                    }
                }).build()
            )
        } else {
            if (Constants.PLATFORM == Platform.Kids) {
                tutorFacetsConfig = TutorFacetsConfig(tutorFacetsConfig?.facets?.let { facets ->
                    facets.filter { it.key == "accent" }
                })
            }
            tutorFacetsConfig?.let { _tutorFacetsConfig.postValue(it) }
        }
    }

    /**
     * Super handles the event first; the listener is registered only on Initialized, so no results
     * reach this view model before then.
     */
    override fun onEvent(event: TutorsEvent) {
        super.onEvent(event)
        when (event) {
            is TutorsEvent.Initialized -> {
                searcher.setResultsListener(this)
                loadFilters()
            }
        }
    }

    open fun onEvent(event: SearchableTutorsEvent) {
        event.also { e ->
            when (e) {
                is SearchableTutorsEvent.FiltersSubmitted -> {
                    onFilterQuery(e.filters, e.isAdding)
                }

                is SearchableTutorsEvent.FiltersCleared -> {
                    // Loading is not set here but in onFiltersCleared.
                    searcher.clearFilters()
                }

                is SearchableTutorsEvent.SearchQuerySubmitted -> {
                    onSearchQuery(e.query)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        searcher.disconnect()
    }
}
