package com.quavavex.feature.home

import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelDisplayIdCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: HomeViewModel
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        var displayId = value as String?

        // The displayed user's own id is emitted as an empty string
        if (value == viewModel.displayUser?.userId) {
            displayId = ""
        }
        // A null id is dropped, unless displayUser or its userId is also null; then it goes out as
        // an empty string.
        displayId?.let { collector.emit(it) }
    }
}
