/*
 * Routes the add-kid flow through the AddKidNavigator. The first screen opens only from the
 * callback handed to showParentalGateIfNecessary. Once a kid is saved, the flow closes and the
 * home tab restarts with that kid.
 */
package com.quavavex.navigationimpl.coordinators

import androidx.fragment.app.FragmentManager
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.kids.ParentGatable
import com.quavavex.legacycommon.model.User
import com.quavavex.navigationimpl.navigators.AddKidNavigator

class AddKidCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: AddKidNavigator,
    private val homeTabCoordinator: HomeTabCoordinator,
    private val environment: Environment
) : MainFlowCoordinator, ParentGatable {

    fun start(userIsOnboarding: Boolean = false) {
        // If the navigator has no activity or fragment manager, start does nothing at all, and no
        // gate is shown.
        navigator.activity?.supportFragmentManager?.let { fragmentManager: FragmentManager ->
            showParentalGateIfNecessary(fragmentManager, environment) {
                navigator.showAddKidScreen(userIsOnboarding)
            }
        }
    }

    fun chooseAvatar() = navigator.showChooseAnAvatar()

    fun chooseEnglishLevel() = navigator.showChooseEnglishLevel()

    fun onKidAdded(kid: User) {
        navigator.exitFlow()
        homeTabCoordinator.startWithNewUser(kid)
    }
}
