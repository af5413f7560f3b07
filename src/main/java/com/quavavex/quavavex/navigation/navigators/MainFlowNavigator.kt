/*
 * Wraps a NavController with default methods that move between app screens, and arms one-shot
 * Material transitions on the nav host's child fragments before each move. Navigation methods call
 * setSharedAxisTransition or setFadeThroughTransition first. Those methods turn a
 * TransitionDuration into milliseconds and pass the transitions to setTransition. setTransition
 * registers lifecycle callbacks that hand the transitions to the next fragment created and the
 * next one stopped. The transition must be set before navigate, so the callbacks are in place when
 * the navigation's fragment transaction runs. The paywall and upsell checks either run the
 * caller's skip callback or open a purchase screen.
 */
package com.quavavex.quavavex.navigation.navigators

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewGroupCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.transition.Transition
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Distribution
import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.MainFlowDirections
import com.quavavex.quavavex.Platform
import com.quavavex.quavavex.R
import com.quavavex.quavavex.model.User
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis

interface MainFlowNavigator {
    val activity: MainActivity
    val navController: NavController

    /**
     * The userId argument is set on the directions only when it is non-null; otherwise it is left
     * unset.
     */
    fun goToBuyMinutes(userId: String? = null) {
        setSharedAxisTransition(TransitionAxis.Z)
        navController.navigate(
            MainFlowDirections.actionGlobalToMinutes().apply {
                userId?.let {
                    setUserId(it)
                }
            }
        )
    }

    /**
     * navigateUp returns false when there is no destination to go back to, so callers can fall
     * back to their own handling.
     */
    fun goToPrevious(): Boolean {
        return navController.navigateUp()
    }

    fun goToReportFragment() {
        navController.navigate(
            R.id.action_conversationItemFragmentFromProfile_to_reportFragment
        )
    }

    fun goToTutorProfile(
        tutorJson: String,
        isFavorite: Boolean,
    ) {
        val directions =
            MainFlowDirections.actionGlobalToTutorProfileFlow(
                tutorJson,
            ).apply {
                setIsFavorite(isFavorite)
            }
        // The transition is set after the directions are built but before navigate, so the
        // callbacks are registered when the profile fragment is created.
        setSharedAxisTransition(TransitionAxis.X)
        navController.navigate(
            directions,
        )
    }

    fun goToUpSellModal() {
        navController.navigate(MainFlowDirections.actionGlobalToUpSell())
    }

    fun logout() {
        activity.logout()
    }

    /**
     * Because inclusive is true, the flowId destination itself is removed along with everything
     * above it. The call returns false if flowId is not on the back stack.
     */
    fun popOutOfFlow(flowId: Int): Boolean {
        return navController.popBackStack(flowId, true)
    }

    fun setFadeThroughTransition(duration: TransitionDuration = TransitionDuration.MEDIUM) {
        // Only enterTransition is passed, so exitTransition defaults to the same fade instance.
        // Reenter and return stay null, which keeps whatever those fragments already have.
        setTransition(
            enterTransition =
                MaterialFadeThrough().apply {
                    this.duration = getDurationVal(duration, activity)
                },
        )
    }

    fun setSharedAxisTransition(
        axis: TransitionAxis,
        duration: TransitionDuration = TransitionDuration.MEDIUM,
        isForward: Boolean = true,
    ) {
        val axisVal =
            when (axis) {
                TransitionAxis.X -> MaterialSharedAxis.X
                TransitionAxis.Y -> MaterialSharedAxis.Y
                TransitionAxis.Z -> MaterialSharedAxis.Z
            }
        // Both transitions share one duration. Exit defaults to the enter instance, and return
        // defaults to the reenter instance. For X with isForward true, both screens move forward
        // on navigate and reverse on back.
        val durationVal = getDurationVal(duration, activity)
        setTransition(
            enterTransition =
                MaterialSharedAxis(
                    axisVal,
                    isForward,
                ).apply {
                    this.duration = durationVal
                },
            reenterTransition =
                MaterialSharedAxis(
                    axisVal,
                    !isForward,
                ).apply {
                    this.duration = durationVal
                },
        )
    }

    fun showPayWallIfNecessary(
        user: User,
        onSkipPayWall: () -> Unit,
    ) {
        // The first matching branch wins. Only a user on neither Classic nor China, with no active
        // plan and allMinutes of 0 or less, reaches goToBuyMinutes with their own userId.
        when {
            Constants.PLATFORM is Platform.Classic -> onSkipPayWall()
            Constants.DISTRIBUTION is Distribution.China -> onSkipPayWall()
            user.hasActivePlan() -> onSkipPayWall()
            user.allMinutes > 0 -> onSkipPayWall()
            else -> goToBuyMinutes(user.userId)
        }
    }

    fun showUpSellIfNecessary(
        user: User,
        onSkipUpSell: () -> Unit,
    ) {
        // Unlike the paywall check, there is no China distribution skip here, so such users can
        // still see the upsell modal.
        when {
            Constants.PLATFORM is Platform.Classic -> onSkipUpSell()
            user.hasActivePlan() -> onSkipUpSell()
            user.allMinutes > 0 -> onSkipUpSell()
            else -> goToUpSellModal()
        }
    }

    // Applies the transitions once to the next fragment created and the current one stopped in the nav host.
    private fun setTransition(
        enterTransition: Transition,
        exitTransition: Transition? = enterTransition,
        reenterTransition: Transition? = null,
        returnTransition: Transition? = reenterTransition,
    ) {
        // If there is no primary navigation fragment, or its host is null, nothing is registered
        // and the next navigation runs without these transitions.
        activity.supportFragmentManager.primaryNavigationFragment
            ?.let { navFragment ->
                navFragment.host?.let {
                    // Sets enter and, if present, return on the first direct child fragment
                    // created. It then unregisters in onFragmentViewCreated, after marking the
                    // root view as a transition group so it animates as one unit.
                    val createdCallback =
                        object : FragmentManager.FragmentLifecycleCallbacks() {
                            override fun onFragmentCreated(
                                fm: FragmentManager,
                                f: Fragment,
                                savedInstanceState: Bundle?,
                            ) {
                                super.onFragmentCreated(fm, f, savedInstanceState)
                                f.enterTransition = enterTransition
                                returnTransition?.let {
                                    f.returnTransition = it
                                }
                            }

                            override fun onFragmentViewCreated(
                                fm: FragmentManager,
                                f: Fragment,
                                v: View,
                                savedInstanceState: Bundle?,
                            ) {
                                super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                                ViewGroupCompat.setTransitionGroup(v as ViewGroup, true)
                                navFragment.childFragmentManager.unregisterFragmentLifecycleCallbacks(
                                    this,
                                )
                            }
                        }
                    // Gives exit and, if present, reenter to the first child fragment stopped
                    // after registration, which is normally the outgoing screen. It then removes
                    // itself.
                    val stoppedCallback =
                        object : FragmentManager.FragmentLifecycleCallbacks() {
                            override fun onFragmentStopped(
                                fm: FragmentManager,
                                f: Fragment,
                            ) {
                                super.onFragmentStopped(fm, f)
                                f.exitTransition = exitTransition
                                reenterTransition?.let {
                                    f.reenterTransition = it
                                }
                                navFragment.childFragmentManager.unregisterFragmentLifecycleCallbacks(
                                    this,
                                )
                            }
                        }
                    navFragment.childFragmentManager.run {
                        // Passing false for recursive limits both callbacks to the nav host's
                        // direct children, not fragments nested inside them.
                        registerFragmentLifecycleCallbacks(stoppedCallback, false)
                        registerFragmentLifecycleCallbacks(createdCallback, false)
                    }
                }
            }
    }

    companion object {
        /**
         * Reads the framework's short, medium or long animation time in milliseconds and converts
         * it to Long for Transition.duration.
         */
        private fun getDurationVal(
            duration: TransitionDuration,
            context: Context,
        ) = when (duration) {
            TransitionDuration.SHORT ->
                context.resources.getInteger(
                    android.R.integer.config_shortAnimTime,
                )

            TransitionDuration.MEDIUM ->
                context.resources.getInteger(
                    android.R.integer.config_mediumAnimTime,
                )

            TransitionDuration.LONG ->
                context.resources.getInteger(
                    android.R.integer.config_longAnimTime,
                )
        }.toLong()
    }
}
