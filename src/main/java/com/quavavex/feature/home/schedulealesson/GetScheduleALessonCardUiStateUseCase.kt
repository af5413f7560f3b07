/*
 * Builds the home screen's schedule-a-lesson card from the session's display user, picking the
 * button label and click action by the user's plan. Each user value is mapped to a new
 * ScheduleALessonCardUiState whose click lambda calls the injected router.
 */
package com.quavavex.feature.home.schedulealesson

import android.content.Context
import com.quavavex.common.UserSessionManager
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

class GetScheduleALessonCardUiStateUseCase @Inject constructor(
    userSessionManager: UserSessionManager,
    private val router: ScheduleALessonCardRouter,
    @ApplicationContext private val context: Context,
) : HomeCardUseCase<HomeCardUiState> {

    // A fresh supervisor job is handed out on every access.
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob()

    /**
     * Null users are dropped, so nothing is emitted until a display user exists, and each later
     * user value yields a fresh card state.
     */
    override val homeCardUiState: Flow<HomeCardUiState> =
        userSessionManager.displayUserFlow
            .filterNotNull()
            .map { displayUser ->
                if (displayUser.hasGroupsOnlyPlan()) {
                    // Users with a groups-only plan get a booking button that opens group lesson
                    // reservation.
                    val buttonText =
                        context.getString(com.quavavex.feature.home.R.string.book_lesson)
                    ScheduleALessonCardUiState(
                        buttonText = buttonText,
                        onButtonClick = { router.onReserveGroupLesson() },
                    )
                } else {
                    // Every other user is sent to the tutor list instead.
                    val buttonText =
                        context.getString(com.quavavex.feature.home.R.string.see_all_tutors)
                    ScheduleALessonCardUiState(
                        buttonText = buttonText,
                        onButtonClick = { router.onShowTutors() },
                    )
                }
            }

    /**
     * The body is empty, so the card changes only when the user flow emits.
     */
    override suspend fun refresh() {
    }
}
