/*
 * Dagger builds this coordinator through its @Inject constructor. The balance manager, environment
 * and session manager fill the UpSellCoordinator properties, and the one action hands off to the
 * navigator.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.navigationimpl.navigators.TutorRatingNavigator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Rating a tutor after a lesson.
 */
class TutorRatingCoordinator @Inject constructor(
    applicationCoroutineScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
    override val studentBalanceManager: StudentBalanceManager,
    override val environment: Environment,
    override val userSessionManager: UserSessionManager,
    scheduleLessonV2Coordinator: ScheduleLessonV2Coordinator,
    override val navigator: TutorRatingNavigator,
) : UpSellCoordinator {

    /**
     * No upsell check runs before this hand-off, even though the class implements
     * UpSellCoordinator.
     */
    fun goToDashboard() {
        navigator.goToDashboard()
    }
}
