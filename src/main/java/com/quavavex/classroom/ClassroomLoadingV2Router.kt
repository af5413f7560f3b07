/*
 * Groups sixteen callbacks for navigation, dialogs and exits into one value that can be passed as
 * a single argument.
 */
package com.quavavex.classroom

import com.quavavex.legacycommon.model.AfterChatStatus
import com.quavavex.legacycommon.model.LessonV2Type

/**
 * Data-class equality compares each lambda by its own equals, usually identity, so routers built
 * from fresh lambdas differ; copy can replace one callback and keep the rest.
 */
data class ClassroomLoadingV2Router(
    val showTutorSubstitutes:(String)->Unit,
    val onExitClicked:(String, AfterChatStatus)->Unit,
    val onShowPermissionMessage:(Int, String)->Unit,
    val goToLobby:(LessonV2Type)->Unit,
    val goToClassroom:(String)->Unit,
    val goToLessonEnded:(String, LessonOutcome)->Unit,
    val showCancelForRefundDialog:(String)->Unit,
    val onUpsell:(String)->Unit,
    val exit:()->Unit,
    val endLesson:(String, AfterChatStatus)->Unit,
    val goPhoneVerification: () -> Unit,
    val showPrivacyPolicy: () -> Unit,
    val onReschedule: (String) -> Unit,
    val onExploreTutors: () -> Unit,
    val showTierDownModal: () -> Unit,
    val showUpgradeTierModal: (String) -> Unit,
)
