/*
 * Lists the reasons a pop-up modal can be shown. Only ContinueEnrollment and Switch carry data for
 * the modal.
 */
package com.quavavex.legacycommon

import com.quavavex.legacycommon.model.Curriculum

sealed class PopUpModalPurpose {
    data class ContinueEnrollment(val lastLessonPlanTitle: String?) : PopUpModalPurpose()
    object Unenroll : PopUpModalPurpose()
    object Subscribe : PopUpModalPurpose()
    object OutOfMinutes : PopUpModalPurpose()
    object PastDue : PopUpModalPurpose()
    object LeaveChatCheck : PopUpModalPurpose()
    /**
     * A plain class, so two Switch values compare by identity, unlike the data class above.
     */
    class Switch(val to: Curriculum, val from: Curriculum) : PopUpModalPurpose()
}
