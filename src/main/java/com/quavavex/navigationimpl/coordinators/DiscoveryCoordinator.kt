/*
 * Forwards the IELTS screens to the DiscoveryNavigator: question groups, a single question by
 * group id, drafts and the promotion. Each call returns the navigator's result and keeps no state.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.DiscoveryNavigator

class DiscoveryCoordinator(
    override val navigator: DiscoveryNavigator,
    override val userSessionManager: UserSessionManager
) : MainFlowCoordinator {

    fun openIeltsQuestionGroups() = navigator.openIeltsQuestionGroups()

    fun openIeltsQuestion(groupId: String) = navigator.openIeltsQuestion(groupId)

    fun openIeltsDraft() = navigator.openIeltsDraft()

    fun openIeltsPromotion() = navigator.openIeltsPromotion()


}
