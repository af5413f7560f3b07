/*
 * Routes actions from the tutor profile screen. Messaging, entering the classroom and viewing the
 * schedule need a display user. Each of these hands its navigation to the navigator's upsell check
 * as a callback. Booking a time and opening a curriculum are delegated to the reservation and
 * courses-tab coordinators. The fragment manager comes from the navigator's activity when the
 * coordinator is built.
 */
package com.quavavex.quavavex.navigation.coordinators

import androidx.fragment.app.FragmentManager
import com.quavavex.quavavex.di.MainActivityScope
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.navigation.navigators.TutorProfileNavigator
import javax.inject.Inject

@MainActivityScope
class TutorProfileCoordinator @Inject constructor(
        override val userSessionManager: UserSessionManager,
        override val navigator: TutorProfileNavigator,
        private val classroomCoordinator: ClassroomCoordinator,
        private val reservationCoordinator: ReservationCoordinator,
        private val coursesTabCoordinator: CoursesTabCoordinator
) : MainFlowCoordinator {

    override var gatableFragmentManager: FragmentManager

    init {
        gatableFragmentManager = navigator.activity.supportFragmentManager
    }

    /**
     * This entry point passes isFavorite as false unless the caller sets it.
     */
    fun start(tutorJson: String, isFavorite: Boolean = false) {
        showTutorProfile(tutorJson, isFavorite)
    }

    fun showConversation(tutorId: String) {
        // If displayUser is null, nothing happens at all: there is no upsell and no navigation.
        userSessionManager.displayUser?.let { user ->
            navigator.showUpSellIfNecessary(user) {
                navigator.goToConversation(tutorId)
            }
        }
    }

    /**
     * A null reservationId is passed through unchanged to ClassroomCoordinator.start.
     */
    fun enterClassroom(tutorJson: String, reservationId: String? = null) {
        userSessionManager.displayUser?.let { user ->
            navigator.showUpSellIfNecessary(user) {
                classroomCoordinator.start(tutorJson, reservationId)
            }
        }
    }

    fun showCurriculum(
        selectedCurriculum: String,
        selectedEnrollment: String?,
        enrolledCurriculum: String?) {
        // Both enrollment arguments may be null. They are forwarded unchanged, and this
        // coordinator does not check them.
        coursesTabCoordinator.showCurriculumDetails(selectedCurriculum, selectedEnrollment, enrolledCurriculum)
    }

    fun showTutorSchedule(tutorId: String) {
        userSessionManager.displayUser?.let {
            navigator.showUpSellIfNecessary(it) {
                navigator.goToTutorSchedule(tutorId)
            }
        }
    }

    fun expandTestimonial() {
        navigator.goToTestimonial()
    }

    /**
     * The start and end values and popDestination go to ReservationCoordinator without any check.
     */
    fun makeReservation(tutorJson: String, reservableStart: Long, reservableEnd: Long, popDestination: Int) {
        reservationCoordinator.start(tutorJson, reservableStart, reservableEnd, popDestination)
    }

}
