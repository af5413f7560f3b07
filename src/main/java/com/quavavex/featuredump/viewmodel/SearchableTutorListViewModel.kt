/*
 * Adds Algolia-backed searching and faceted filtering to the tutor list view model. Submitted
 * search and filter events raise the loading flag, update the single TutorSearcher, and then log a
 * search event that reads the searcher's current query and filter state. On
 * TutorsEvent.Initialized the view model registers itself as the searcher's results listener and
 * loads the facet configuration, which it posts to tutorFacetsConfig. onCleared disconnects the
 * searcher.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.helper.filter.state.FilterGroupID
import com.algolia.instantsearch.helper.filter.state.FilterOperator
import com.algolia.instantsearch.helper.searchbox.SearchBoxConnector
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingSearchFilterMetadata
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.domain.algolia.IndexInfo
import com.quavavex.domain.algolia.SearchClientProvider
import com.quavavex.domain.algolia.TutorSearcher
import com.quavavex.environment.Platform
import com.quavavex.featuredump.Constants
import com.quavavex.featuredump.logging.LoggingTags
import com.quavavex.featuredump.navigation.routers.TutorsRouter
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.Config
import com.quavavex.legacycommon.model.Configs
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.legacycommon.model.TutorFacetsConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder

abstract class SearchableTutorListViewModel(
  userSessionManager: UserSessionManager,
  indexInfo: IndexInfo,
  router: TutorsRouter,
  algoliaConfigs: TutorSearcher.AlgoliaConfigs,
  searchClientProvider: SearchClientProvider,
  private val loggingManager: LoggingManager
) : TutorListViewModel(userSessionManager, router), TutorSearcher.SearchResultsListener {

  /**
   * Fixed surface tag sent with every search log from this view model.
   */
  private val surfaceTag = SurfaceTag.TUTOR_LIST

  /**
   * One searcher per view model, and the connector and handler below are taken from it at
   * construction. Replacing it later would leave them bound to the old instance.
   */
  protected val searcher: TutorSearcher = TutorSearcher(
    searchClientProvider = searchClientProvider,
    configs = algoliaConfigs,
    indexInfo = indexInfo
  )

  /**
   * Exposed so the UI can bind to the same searcher that this view model drives.
   */
  val searchBoxConnector: SearchBoxConnector<ResponseSearch> = searcher.searchBoxConnector
  val connectionHandler: ConnectionHandler = searcher.connectionHandler

  protected val gson: Gson = GsonBuilder().setPrettyPrinting().create()

  protected var algoliaResults = listOf<Tutor>()

  private val _tutorFacetsConfig = MutableLiveData<TutorFacetsConfig>()

  val tutorFacetsConfig: LiveData<TutorFacetsConfig>
    get() = _tutorFacetsConfig

  fun isFiltering() = searcher.isFiltering

  fun isSearching() = searcher.isSearching

  /**
   * An empty query clears the searcher's query instead of setting an empty one. Logging runs after
   * the update, so the logged query is the new one.
   */
  protected open fun onSearchQuery(query: String) {
    _isLoading.value = true
    if (query.isNotEmpty()) {
      searcher.setQuery(query)
    } else {
      searcher.clearQuery()
    }
    logSearchEvent()
  }

  /**
   * filter and isAdding go unchanged to the searcher. As with queries, logging follows the update,
   * so the logged facets already include this change.
   */
  protected open fun onFilterQuery(
    filter: Pair<String, String>,
    isAdding: Boolean
  ) {
    _isLoading.value = true
    searcher.setFilter(filter, isAdding)
    logSearchEvent()
  }

  /**
   * These are callbacks from TutorSearcher.SearchResultsListener, and they only raise the loading
   * flag.
   */
  override fun onFiltersCleared() {
    _isLoading.value = true
  }

  override fun onQueryCleared() {
    _isLoading.value = true
  }

  /**
   * Fetches dynamic filters from remote config and posts results to listeners of [tutorFacetsConfig].
   */
  private fun loadFilters() {
    val configs = Configs.get() ?: Configs()
    val configObject = configs.getAsObject("tutorFacets", TutorFacetsConfig::class.java)

    // Kids builds keep only the accent facet. Other platforms use the config as it is.
    fun filter(config: TutorFacetsConfig?) = if (Constants.PLATFORM == Platform.Kids) {
      // This works only if "accent" is listed as a facet key in remote configs
      TutorFacetsConfig(config?.facets?.filter { x -> x.key == "accent" })
    } else {
      config
    }

    // A cached config object is used when present. Otherwise "tutorFacets" is fetched remotely and
    // only the first entry of the success list is read. A null or empty list, or a null first
    // entry, posts nothing.
    when (configObject) {
      null -> configs.fetchKey(
        "tutorFacets",
        QuavavexClient.callback()
          .success { configListable: List<Config?>? ->
            if (configListable != null && !configListable.isEmpty()) {
              val config = configListable[0]
              if (config != null) {
                filter(config.getAsObject("tutorFacets", TutorFacetsConfig::class.java))?.let {
                  // postValue is used because, unlike setValue, it may be called from any thread.
                  _tutorFacetsConfig.postValue(it)
                }
              }
            }
          }
          .build()
      )
      else -> filter(configObject)?.let { _tutorFacetsConfig.postValue(it) }
    }
  }

  override fun onEvent(event: TutorsEvent) {
    super.onEvent(event)
    when (event) {
      is TutorsEvent.Initialized -> {
        // The listener is registered only here, so results do not reach this view model before
        // Initialized. super.onEvent has already raised the loading flag.
        searcher.setResultsListener(this)
        loadFilters()
      }
      else -> Unit
    }
  }

  fun onEvent(event: SearchableTutorsEvent) {
    // FiltersCleared goes straight to the searcher, unlike the other two cases: it neither raises
    // the loading flag nor logs a search.
    when (event) {
      is SearchableTutorsEvent.SearchQuerySubmitted -> onSearchQuery(event.query)
      is SearchableTutorsEvent.FiltersSubmitted -> onFilterQuery(event.filters, event.isAdding)
      is SearchableTutorsEvent.FiltersCleared -> searcher.clearFilters()
    }
  }

  override fun onCleared() {
    super.onCleared()
    searcher.disconnect()
  }

  /**
   * Reads the tutoring-style and accent facets from their Or groups in the filter state and logs
   * them with the query text. For example, if the accent facets are A and B, tutorAccents gets
   * "[A, B]". An empty group becomes null, so its field is null rather than "[]".
   */
  private fun logSearchEvent() {
    val tutoringStyleFacetValues =
      toLoggingList(
        searcher.filterState.getFacetFilters(
          FilterGroupID(
            TutorFacetsConfig.TUTORING_STYLE,
            FilterOperator.Or
          )
        )
      )
    val accentFacetValues = toLoggingList(
      searcher.filterState.getFacetFilters(
        FilterGroupID(
          TutorFacetsConfig.ACCENT,
          FilterOperator.Or
        )
      )
    )
    val filters = LoggingSearchFilterMetadata()
      .tutorTutoringStyles(tutoringStyleFacetValues?.toString())
      .tutorAccents(accentFacetValues?.toString())
    val metadata = LoggingMetadata().query(searcher.query.query)
      .putOrRemove("filters", filters)

    loggingManager.logSearch(LoggingTags.TUTOR_LIST_SEARCH, surfaceTag, metadata)
  }

  /**
   * Helper function that converts the format facets values are stored to List<String>
   */
  private fun toLoggingList(values: Set<Filter.Facet>) = values
    .mapNotNull {
      // Only string facet values are kept, and numeric or boolean facets are dropped. If nothing
      // remains, the ifEmpty turns the result into null.
      when (val v = it.value) {
        is Filter.Facet.Value.String -> v.raw
        else -> null
      }
    }.ifEmpty { null }
}
