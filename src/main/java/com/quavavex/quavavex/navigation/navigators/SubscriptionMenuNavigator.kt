/*
 * Opens the change-subscription and update-payment screens from the subscription menu; both
 * methods navigate with actions generated for the menu fragment and set no transition first.
 */
package com.quavavex.quavavex.navigation.navigators

import androidx.navigation.NavController

import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.SubscriptionMenuFragmentDirections
import com.quavavex.quavavex.di.MainActivityScope

import javax.inject.Inject

@MainActivityScope
class SubscriptionMenuNavigator @Inject constructor(override val activity: MainActivity) :
    MainFlowNavigator {

    /**
     * Read on first navigation, not at injection.
     */
    override val navController: NavController by lazy { activity.navController }

    fun goToChangeSubscription() {
        navController.navigate(SubscriptionMenuFragmentDirections.actionToChangeSubscription())
    }

    fun goToUpdatePaymentInfo() {
        navController.navigate(SubscriptionMenuFragmentDirections.actionToUpdatePaymentInfo())
    }
}
