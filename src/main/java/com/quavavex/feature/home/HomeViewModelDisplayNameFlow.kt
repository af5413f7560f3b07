/*
 * Wraps an upstream flow so each collection routes its values through
 * HomeViewModelDisplayNameCollector, producing a cold flow of display names.
 */
package com.quavavex.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelDisplayNameFlow(private val flow: Flow<Any?>, val viewModel: HomeViewModel) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(HomeViewModelDisplayNameCollector(collector, viewModel))
    }
}
