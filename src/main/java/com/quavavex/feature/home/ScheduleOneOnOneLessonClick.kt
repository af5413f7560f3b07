/*
 * Sends HomeEvent.ScheduleOneOnOneLesson to the fragment's view model each time this no-argument
 * function runs.
 */
package com.quavavex.feature.home

internal class ScheduleOneOnOneLessonClick(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onEvent(HomeEvent.ScheduleOneOnOneLesson)
    }
}
