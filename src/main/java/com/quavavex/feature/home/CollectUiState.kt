/*
 * Suspends while it collects the view model's UI state, passing each value to
 * HomeUiStateCollector.
 */
package com.quavavex.feature.home

suspend fun HomeFragment.collectUiState() = viewModel.uiState.collect(HomeUiStateCollector(this))
