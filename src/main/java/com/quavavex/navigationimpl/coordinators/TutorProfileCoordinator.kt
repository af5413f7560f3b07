package com.quavavex.navigationimpl.coordinators

import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.navigationimpl.navigators.TutorProfileNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tutor's profile and what it leads to: messages with the tutor, booking a lesson or a
 * reservation with them, and their courses. Messaging and booking are gated by the upsell on the
 * platforms that sell minutes.
 */
class TutorProfileCoordinator(
    override val userSessionManager: UserSessionManager,
    override val studentBalanceManager: StudentBalanceManager,
    override val environment: Environment,
    override val navigator: TutorProfileNavigator,
    private val reservationCoordinator: ReservationCoordinator,
    private val coursesCoordinator: CoursesCoordinator,
    private val scheduleLessonV2Coordinator: ScheduleLessonV2Coordinator,
    private val applicationCoroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
) : UpSellCoordinator {

    fun start(
        tutorId: String,
        days: String? = null,
        timeRange: String? = null,
        duration: String? = null,
        selectedAvailabilities: String? = null,
    ) {
        navigator.goToTutorProfile(tutorId, days, timeRange, duration, selectedAvailabilities)
    }

    fun startFromDeepLink(tutorId: String) {
        navigator.goToTutorProfileFromDeepLink(tutorId)
    }

    fun expandTestimonial() {
        navigator.goToTestimonial()
    }

    fun showConversation(tutorId: String) {
        whenUpSellPassed { navigator.goToMessages(tutorId) }
    }

    fun scheduleLesson(tutorId: String, initialDayEpoch: Long = -1) {
        whenUpSellPassed {
            scheduleLessonV2Coordinator.start(ScheduledLessonType.Private(tutorId), initialDayEpoch)
        }
    }

    fun makeReservation(tutorJson: String?, reservableStart: Long, reservableEnd: Long, popDestination: Int) {
        reservationCoordinator.start(tutorJson, reservableStart, reservableEnd, popDestination)
    }

    fun showCurriculum(selectedCurriculum: String, selectedEnrollment: String?, enrolledCurriculum: String?) {
        coursesCoordinator.showCurriculumDetails(selectedCurriculum, selectedEnrollment, enrolledCurriculum)
    }

    /**
     * Runs [action] unless the upsell has to show instead. Nothing happens without a display user.
     * The balance is fetched again first, so minutes bought a moment ago count.
     */
    private fun whenUpSellPassed(action: () -> Unit) {
        val user = userSessionManager.displayUserFlow.value ?: return
        applicationCoroutineScope.launch(dispatcherProvider.main()) {
            studentBalanceManager.getCurrentBalance()
            showUpSellIfNecessary(user, action)
        }
    }
}
