package com.quavavex.quavavex.navigation.coordinators

import androidx.fragment.app.FragmentManager
import com.quavavex.quavavex.kids.ParentGatable
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.navigation.navigators.MainFlowNavigator

/**
 * The main "flow coordinator".
 *
 * Flow coordinators are responsible for orchestrating lists of related screens ("flows"), that
 * have a defined start, middle, and end. Typically, a flow will be directly embedded inside of
 * an Activity, or nested inside of another flow. For example, an app that allows the user to see
 * a list of their subscriptions, and then tap on a single subscription to see the details, would
 * have both a subscription "flow" coordinator, AND a subscription "details flow" coordinator.
 */
interface MainFlowCoordinator: ParentGatable {
    val userSessionManager: UserSessionManager
    val navigator: MainFlowNavigator

    /**
     * Each implementation seeds this from its navigator's activity, so gates shown through this
     * coordinator use that activity's fragment manager.
     */
    override var gatableFragmentManager: FragmentManager

    fun goToPreviousScreen() {
        navigator.goToPrevious()
    }

    fun logout() {
        navigator.logout()
    }

    fun buyMinutes() {
        // The lesson packages screen opens only from the gate callback, so buying minutes waits on
        // showParentalGateIfNecessary.
        showParentalGateIfNecessary { navigator.goToLessonPackages() }
    }

    fun report() {
        navigator.goToReportFragment()
    }

    /**
     * Callers that omit isFavorite open the profile as not favorited.
     */
    fun showTutorProfile(tutorJson: String, isFavorite: Boolean = false) {
        navigator.goToTutorProfile(tutorJson, isFavorite)
    }
}
