/*
 * Shows a UI state's error message as a short toast, then tells the view model the message was
 * shown; states whose message is null are ignored.
 */
package com.quavavex.feature.home

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

class HomeUiStateCollector(private val fragment: HomeFragment) : FlowCollector<HomeUiState> {
    override suspend fun emit(value: HomeUiState) {
        val errorMessage = value.errorMessage
        if (errorMessage != null) {
            Toast.makeText(fragment.requireActivity(), errorMessage, Toast.LENGTH_SHORT).show()
            fragment.viewModel.onErrorMessageShown()
        }
    }
}
