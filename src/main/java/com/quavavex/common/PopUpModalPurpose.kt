/*
 * Lists the reasons a pop-up modal can be shown. Most cases are singletons, while continuing
 * enrollment and switching curriculum carry the data the modal needs.
 */
package com.quavavex.common

import com.quavavex.common.model.Curriculum

sealed class PopUpModalPurpose {
    object Unenroll: PopUpModalPurpose()
    data class ContinueEnrollment(val lastLessonPlanTitle: String?): PopUpModalPurpose()
    class Switch(val to: Curriculum, val from: Curriculum): PopUpModalPurpose()
    object Subscribe: PopUpModalPurpose()
    object PastDue: PopUpModalPurpose()
    object LeaveChatCheck: PopUpModalPurpose()
    object LogoutCheck: PopUpModalPurpose()
    object OutOfMinutes: PopUpModalPurpose()
}
