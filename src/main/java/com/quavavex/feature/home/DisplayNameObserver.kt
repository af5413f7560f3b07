/*
 * Suspends while it collects the view model's display names into DisplayNameCollector.
 */
package com.quavavex.feature.home

suspend fun HomeFragment.observeUserDisplayName() = viewModel.displayName.collect(DisplayNameCollector(this))
