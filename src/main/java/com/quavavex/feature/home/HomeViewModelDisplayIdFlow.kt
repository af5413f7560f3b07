/*
 * Turns an upstream flow into display-id strings by collecting through
 * HomeViewModelDisplayIdCollector, which replaces the displayed user's own id with an empty
 * string.
 */
package com.quavavex.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelDisplayIdFlow(private val flow: Flow<Any?>, private val viewModel: HomeViewModel) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(HomeViewModelDisplayIdCollector(collector, viewModel))
    }
}
