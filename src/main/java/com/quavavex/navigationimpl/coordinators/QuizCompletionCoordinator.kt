/*
 * Opens the quiz completion flow for a quiz, passing its id, skill type and source type as given,
 * and leaves it through the navigator's exitQuizCompletion.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.QuizCompletionNavigator

class QuizCompletionCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: QuizCompletionNavigator,
) : MainFlowCoordinator {

    fun start(quizId: String, skillType: String, sourceType: String) {
        navigator.start(quizId, skillType, sourceType)
    }

    fun exit() {
        navigator.exitQuizCompletion()
    }
}
