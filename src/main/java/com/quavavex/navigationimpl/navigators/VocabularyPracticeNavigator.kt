/*
 * Starts and leaves the vocabulary practice flow, addressed as a whole graph by its resource id on
 * the assigned MainActivity's NavController.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.quavavex.feature.vocab.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VocabularyPracticeNavigator
  @Inject
  constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
      get() = activity?.navController

    fun start(navOptions: NavOptions? = null) {
      navController?.safeNavigate(R.id.graph_vocabulary_practice_flow, null, navOptions)
    }

    // Pops the graph and every entry above it. popBackStack returns false and leaves the stack as
    // it is if the graph is absent.
    fun exitFlow() {
      navController?.popBackStack(R.id.graph_vocabulary_practice_flow, inclusive = true)
    }
  }
