/*
 * Starts the home tab and hands off to the classroom, reservation and tutors coordinators for
 * screens outside it. Opening home also refreshes the display user's Amplitude user properties
 * when such a user exists.
 */
package com.quavavex.quavavex.navigation.coordinators

import androidx.fragment.app.FragmentManager

import com.amplitude.api.Amplitude
import com.quavavex.quavavex.di.MainActivityScope
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.User
import com.quavavex.quavavex.navigation.navigators.HomeTabNavigator
import com.quavavex.quavavex.utils.getUserProperties

import javax.inject.Inject

@MainActivityScope
class HomeTabCoordinator @Inject constructor(
    override val userSessionManager: UserSessionManager,
    override val navigator: HomeTabNavigator,
    private val classroomCoordinator: ClassroomCoordinator,
    private val reservationCoordinator: ReservationCoordinator,
    private val tutorsTabCoordinator: TutorsTabCoordinator
) : MainFlowCoordinator {

    override var gatableFragmentManager: FragmentManager = navigator.activity.supportFragmentManager

    fun start(isInitialScreen: Boolean = false) {

        // for updating user props in amplitude
        userSessionManager.displayUser?.let { user ->
            val amplitude = Amplitude.getInstance()
            amplitude.getUserProperties(user)
        }

        navigator.goToHome(isInitialScreen, userSessionManager.isNew())
    }

    /**
     * With a new user, switching the display user and going home happen only inside the callback
     * given to showPayWallIfNecessary. The Amplitude update runs right after that call and does
     * not wait for the callback. Without a new user, home opens directly as the initial screen.
     */
    fun startWithNewUser(newUser: User? = null) {
        if (newUser != null) {
            navigator.showPayWallIfNecessary(newUser) {
                userSessionManager.changeDisplayUser(newUser)
                navigator.goToHome(true)
            }
            val amplitude = Amplitude.getInstance()
            amplitude.getUserProperties(newUser)
        } else {
            navigator.goToHome(true)
        }
    }

    fun enterClassroom(tutorJson: String?, reservationId: String?) {
        classroomCoordinator.start(tutorJson, reservationId)
    }

    fun makeReservation(reservableStart: Long, reservableEnd: Long, popDestination: Int) {
        // The reservation flow's first argument is passed as null.
        reservationCoordinator.start(null, reservableStart, reservableEnd, popDestination)
    }

    fun showTutors() {
        tutorsTabCoordinator.start()
    }
}
