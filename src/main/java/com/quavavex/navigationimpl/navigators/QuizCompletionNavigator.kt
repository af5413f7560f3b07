/*
 * Starts the quiz completion flow with its quiz, skill and source strings, and leaves it by
 * popping one back stack entry, through the nav controller of the currently set MainActivity.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.subfeature.skillpracticequiz.R
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeQuizCompletionFragmentArgs
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuizCompletionNavigator @Inject constructor() : MainFlowNavigator {
  override var activity: MainActivity? = null

  override val navController: NavController?
    get() = activity?.navController

  fun start(
      quizId: String,
      skillType: String,
      sourceType: String
  ) {
    navController?.safeNavigate(
        R.id.graph_quiz_completion_flow,
        SkillPracticeQuizCompletionFragmentArgs(quizId, skillType, sourceType).toBundle()
    )
  }

  fun exitQuizCompletion() {
    // Pops only the top entry, unlike a pop back to a named destination.
    navController?.popBackStack()
  }

}
