/*
 * Drives the add-kid flow through the `NavController` of the current `MainActivity`. The
 * `activity` field is set from outside; while it is null, `navController` is null and every method
 * does nothing. Forward moves go through `safeNavigate` with generated directions, and `exitFlow`
 * pops the whole flow graph.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.featuredump.AddKidFlowDirections
import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.R
import com.quavavex.featuredump.kids.AddKidProfileFragmentDirections
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddKidNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    /**
     * `userIsOnboarding` travels as an argument of the global action into the add-kid flow.
     */
    fun showAddKidScreen(userIsOnboarding: Boolean) {
        navController?.safeNavigate(
            AddKidFlowDirections.actionGlobalToAddKidFlow(userIsOnboarding)
        )
    }

    /**
     * This action and the English level one are generated for AddKidProfileFragment, so they are
     * defined from that screen.
     */
    fun showChooseAnAvatar() {
        navController?.safeNavigate(AddKidProfileFragmentDirections.actionToChooseAvatar())
    }

    fun showChooseEnglishLevel() {
        navController?.safeNavigate(AddKidProfileFragmentDirections.actionToEnglishLevel())
    }

    /**
     * Passing true makes the pop inclusive, so `add_kid_flow` itself is removed along with every
     * destination above it, returning to whatever was shown before the flow began.
     */
    fun exitFlow() {
        navController?.popBackStack(R.id.add_kid_flow, true)
    }
}
