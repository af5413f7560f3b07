/*
 * Maps each upstream User to its homeResource display name and emits it, skipping null names; a
 * non-User value fails the cast.
 */
package com.quavavex.feature.home

import com.quavavex.common.model.User
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelDisplayNameCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: HomeViewModel
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.homeResource.getDisplayName(value as User)?.let { collector.emit(it) }
    }
}
