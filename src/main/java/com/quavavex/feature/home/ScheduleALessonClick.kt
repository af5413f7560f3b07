/*
 * Sends HomeEvent.ScheduleALessonClicked to the fragment's view model each time this no-argument
 * function runs.
 */
package com.quavavex.feature.home

internal class ScheduleALessonClick(
    private val fragment: HomeFragment
) : () -> Unit {
    /**
     * fragment.viewModel is read on each call, not when this object is built.
     */
    override fun invoke() {
        fragment.viewModel.onEvent(HomeEvent.ScheduleALessonClicked)
    }
}
