/*
 * A suspending shortcut that runs the view model's poll from the fragment.
 */
package com.quavavex.feature.home

suspend fun HomeFragment.pollViewModel() = viewModel.poll()
