/*
 * Opens the tutors list through the global action, optionally adding a list type to its arguments.
 */
package com.quavavex.quavavex.navigation.navigators

import androidx.navigation.NavController

import com.quavavex.featuredump.MainActivity
import com.quavavex.quavavex.MainFlowDirections
import com.quavavex.quavavex.di.MainActivityScope
import com.quavavex.quavavex.viewmodel.TutorListViewModelFactory

import javax.inject.Inject

@MainActivityScope
class TutorsTabNavigator @Inject constructor(override val activity: MainActivity):MainFlowNavigator {
    override val navController: NavController by lazy { activity.navController }

    fun goToTutors(listType: TutorListViewModelFactory.Type? = null) {
        val graph = MainFlowDirections.actionGlobalToTutors()
        // When listType is null, this bundle never gets the listType key.
        val args = graph.arguments
        if (listType != null) {
            args.putSerializable("listType", listType)
        }
        // Passing the Directions object would rebuild its arguments and drop listType, so its
        // action id and the edited bundle are passed instead.
        navController.navigate(graph.actionId, args)
    }
}
