/*
 * A one-shot UI event asking the screen to explain a named permission, using a string-resource
 * message.
 */
package com.quavavex.classroom.loading

import androidx.annotation.StringRes

sealed class ClassroomLoadingUiEvent {
    data class ShowPermissionExplanationDialog(
        @StringRes val messageId: Int,
        val permissionName: String
    ) : ClassroomLoadingUiEvent()
}
