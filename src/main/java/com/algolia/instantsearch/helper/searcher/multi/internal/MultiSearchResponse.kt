/*
 * Wraps the queries and the searcher's strategy into one request, then sends it through the
 * searcher's search service with the searcher's options.
 */
package com.algolia.instantsearch.helper.searcher.multi.internal

import com.algolia.search.model.multipleindex.IndexedQuery
import com.algolia.search.model.response.ResponseMultiSearch

internal suspend fun multiSearchResponse(
    queries: List<IndexedQuery>,
    searcher: DefaultMultiSearcher,
): ResponseMultiSearch {
    val request = MultiSearchService.Request(queries, searcher.strategy)
    return searcher.searchService.search(request, searcher.options)
}
