/*
 * Forwards subscription menu actions to SubscriptionMenuNavigator, with one navigator call per
 * action. The coordinator is scoped to the main activity. It takes its gatable fragment manager
 * from the navigator's activity when it is built, so the navigator must come first.
 */
package com.quavavex.quavavex.navigation.coordinators

import androidx.fragment.app.FragmentManager
import com.quavavex.quavavex.di.MainActivityScope
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.navigation.navigators.SubscriptionMenuNavigator
import javax.inject.Inject

@MainActivityScope
class SubscriptionMenuCoordinator @Inject constructor(
        override val userSessionManager: UserSessionManager,
        override val navigator: SubscriptionMenuNavigator
) : MainFlowCoordinator {

    override var gatableFragmentManager: FragmentManager

    init {
        gatableFragmentManager = navigator.activity.supportFragmentManager
    }

    /**
     * This call gives no result and checks nothing. Any rules for changing the subscription are
     * left to the navigator.
     */
    fun showChangeSubscription() {
        navigator.goToChangeSubscription()
    }
    fun showUpdatePaymentInfo() {
        navigator.goToUpdatePaymentInfo()
    }
}
