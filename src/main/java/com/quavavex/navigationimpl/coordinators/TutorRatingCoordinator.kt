package com.quavavex.navigationimpl.coordinators

import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.navigationimpl.navigators.TutorRatingNavigator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Rating a tutor after a lesson. After the rating the user may book the tutor again; a user who
 * can't (no plan, no minutes on the platforms that sell them) is shown the upsell first.
 */
class TutorRatingCoordinator @Inject constructor(
    private val applicationCoroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    override val studentBalanceManager: StudentBalanceManager,
    override val environment: Environment,
    override val userSessionManager: UserSessionManager,
    private val scheduleLessonV2Coordinator: ScheduleLessonV2Coordinator,
    override val navigator: TutorRatingNavigator,
) : UpSellCoordinator {

    fun onRatingSubmitted(tutorId: String, rating: Int) {
        navigator.onRatingSubmitted(tutorId, rating)
    }

    fun goToDashboard() {
        navigator.goToDashboard()
    }

    fun scheduleLessonWith(tutorId: String) {
        val user = userSessionManager.displayUserFlow.value ?: return
        applicationCoroutineScope.launch(dispatcherProvider.main()) {
            // The balance is fetched again first, so minutes bought just now count.
            studentBalanceManager.getCurrentBalance()
            showUpSellIfNecessary(user) {
                scheduleLessonV2Coordinator.startChoosePrivateLessonV2Flow(-1, -1, tutorId)
            }
        }
    }
}
