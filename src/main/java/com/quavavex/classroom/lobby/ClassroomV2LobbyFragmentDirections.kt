/*
 * Builds the navigation actions that leave the lobby, each carrying the lesson id. One private
 * NavDirections type serves both actions and differs only by action id.
 */
package com.quavavex.classroom.lobby

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quavavex.classroom.R

class ClassroomV2LobbyFragmentDirections private constructor() {
    /**
     * Being a data class, two directions are equal when both the action id and the lesson id
     * match.
     */
    private data class ActionWithLessonId(
        override val actionId: Int,
        val lessonId: String,
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The "lessonId" key must match the argument name that the destination reads.
                result.putString("lessonId", this.lessonId)
                return result
            }
    }

    companion object {
        fun actionClassroomV2(lessonId: String): NavDirections = ActionWithLessonId(R.id.action_classroom_v2, lessonId)

        fun actionCancelForRefund(lessonId: String): NavDirections = ActionWithLessonId(R.id.action_cancel_for_refund, lessonId)
    }
}
