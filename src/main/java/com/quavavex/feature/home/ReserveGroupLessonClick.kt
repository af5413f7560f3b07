/*
 * Sends HomeEvent.ReserveGroupLesson to the fragment's view model each time it is invoked.
 */
package com.quavavex.feature.home

internal class ReserveGroupLessonClick(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onEvent(HomeEvent.ReserveGroupLesson)
    }
}
