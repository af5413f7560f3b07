/*
 * Keeps a searcher's index matched to the selected key of a map of indices. The current selection
 * is applied at construction, and while connected each selection event sets the index and reruns
 * the search.
 */
package com.algolia.instantsearch.helper.sortby.internal

import com.algolia.instantsearch.core.connection.ConnectionImpl
import com.algolia.instantsearch.core.selectable.map.SelectableMapViewModel
import com.algolia.instantsearch.helper.searcher.SearcherIndex
import com.algolia.search.client.Index

data class SortByConnectionSearcher(
    private val viewModel: SelectableMapViewModel<Int, Index>,
    private val searcher: SearcherIndex<*>
) : ConnectionImpl() {
    init {
        viewModel.updateSelection()
    }

    /**
     * Stored as one lambda so that disconnect unsubscribes the same reference that connect
     * subscribed.
     */
    private val updateIndex: (Int?) -> Unit = {
        viewModel.updateSelection(it)
        searcher.searchAsync()
    }

    override fun connect() {
        super.connect()
        viewModel.eventSelection.subscribe(updateIndex)
    }

    override fun disconnect() {
        super.disconnect()
        viewModel.eventSelection.unsubscribe(updateIndex)
    }

    /**
     * A null selection or a key missing from the map leaves the index unchanged.
     */
    private fun SelectableMapViewModel<Int, Index>.updateSelection(selection: Int? = selected.value) {
        map.value[selection]?.let {
            searcher.setIndex(it)
        }
    }
}
