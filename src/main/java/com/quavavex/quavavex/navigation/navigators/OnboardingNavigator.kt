/*
 * Drives the onboarding screens (landing, sign-up, login, forgot password) by reusing
 * MainFlowNavigator's transition and navigation defaults. It is created once per main activity
 * scope with that activity injected. Each method sets a shared-axis transition before calling
 * navigate: Z when entering the onboarding flow and X for steps within it.
 */
package com.quavavex.quavavex.navigation.navigators

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.MainFlowDirections
import com.quavavex.quavavex.R
import com.quavavex.quavavex.di.MainActivityScope
import com.quavavex.quavavex.onboarding.LandingPageFragmentDirections
import com.quavavex.quavavex.onboarding.LoginOrSignUpWithEmailFragmentDirections
import javax.inject.Inject

@MainActivityScope
class OnboardingNavigator
    @Inject
    constructor(
        override val activity: MainActivity,
    ) : MainFlowNavigator {
        // The controller is looked up lazily on first use, so the activity's controller need not
        // exist when this navigator is constructed.
        override val navController: NavController by lazy {
            activity.navController
        }

        fun goToLandingPage() {
            setSharedAxisTransition(TransitionAxis.Z)
            navController.navigate(
                MainFlowDirections.actionGlobalToOnboardingFlow(),
                navOptions {
                    launchSingleTop = true
                    popUpTo(R.id.landingPageFragment) {
                        inclusive = false
                    }
                },
            )
        }

        fun goToSignUp() {
            setSharedAxisTransition(TransitionAxis.X)
            navController.navigate(
                LandingPageFragmentDirections.actionToSignUpPage(),
            )
        }

        fun goToSignUpWithEmail() {
            setSharedAxisTransition(TransitionAxis.X)
            navController.navigate(
                LandingPageFragmentDirections.actionToLoginOrSignUpWithEmail().apply {
                    // Email sign-up and login share one destination, and the isLogin flag alone
                    // selects which mode that screen opens in.
                    setIsLogin(false)
                },
            )
        }

        fun goToLogin() {
            setSharedAxisTransition(TransitionAxis.X)
            navController.navigate(
                LandingPageFragmentDirections.actionToLoginOrSignUpWithEmail().apply {
                    setIsLogin(true)
                },
            )
        }

        fun goToForgotPassword() {
            setSharedAxisTransition(TransitionAxis.X)
            navController.navigate(
                LoginOrSignUpWithEmailFragmentDirections.actionToForgotPassword(),
            )
        }
    }
