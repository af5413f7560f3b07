/*
 * Sends HomeEvent.ShowLessonV2Info to the fragment's view model each time it is invoked.
 */
package com.quavavex.feature.home

internal class ShowLessonV2InfoClick(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onEvent(HomeEvent.ShowLessonV2Info)
    }
}
