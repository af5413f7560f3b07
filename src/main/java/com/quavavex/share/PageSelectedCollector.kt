/*
 * Forwards each page number collected from a flow to onPageSelected.
 */
package com.quavavex.share

import kotlinx.coroutines.flow.FlowCollector

private class PageSelectedCollector<T>(
    private val onPageSelected: (page: Int) -> Unit
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        onPageSelected(value)
    }
}
