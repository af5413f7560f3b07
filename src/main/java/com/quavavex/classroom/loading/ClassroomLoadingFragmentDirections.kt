/*
 * Builds the navigation actions that leave the loading screen. Each companion factory wraps its
 * arguments in a private NavDirections. That object's actionId names the navigation action, and
 * its argument Bundle is rebuilt on every read. Callers only see the NavDirections interface.
 */
package com.quavavex.classroom.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quavavex.classroom.R
import com.quavavex.legacycommon.model.LessonV2Type
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated. Only the companion factories are
 * used.
 */
class ClassroomLoadingFragmentDirections private constructor() {
    private data class ActionPermissionExplanationDialog(
        val messageId: Int,
        val permissionName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_permission_explanation_dialog

        /**
         * The Bundle keys must match the argument names the destination reads back. A new Bundle
         * is created on every access.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("messageId", this.messageId)
            result.putString("permissionName", this.permissionName)
            return result
        }
    }

    private data class ActionClassroomLobbyV2(
        val lessonType: LessonV2Type
    ) : NavDirections {
        override val actionId: Int = R.id.action_classroom_lobby_v2

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both is written as
            // Parcelable. An enum implements Serializable, so it takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(LessonV2Type::class.java)) {
                result.putParcelable("lessonType", this.lessonType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LessonV2Type::class.java)) {
                result.putSerializable("lessonType", this.lessonType as Serializable)
            } else {
                // This is thrown only when arguments is read, not when the action is created by
                // actionClassroomLobbyV2.
                throw UnsupportedOperationException(LessonV2Type::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionPermissionExplanationDialog(messageId: Int, permissionName: String):
                NavDirections = ActionPermissionExplanationDialog(messageId, permissionName)

        fun actionClassroomLobbyV2(lessonType: LessonV2Type): NavDirections =
                ActionClassroomLobbyV2(lessonType)
    }
}
