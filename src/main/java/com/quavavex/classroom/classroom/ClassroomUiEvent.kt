package com.quavavex.classroom.classroom

/** What the student does with the classroom's controls; the view model acts on each. */
sealed interface ClassroomUiEvent {
    data object EndCall : ClassroomUiEvent

    data class ToggleAudioClicked(val on: Boolean) : ClassroomUiEvent

    data class ToggleVideoClicked(val on: Boolean) : ClassroomUiEvent

    /** The emoji panel opens or closes. */
    data class EmojiClicked(val show: Boolean) : ClassroomUiEvent

    /** The "more" menu opens or closes. */
    data class MoreClicked(val show: Boolean) : ClassroomUiEvent

    data class RaiseHandClicked(val raised: Boolean) : ClassroomUiEvent

    data class ToggleTextChatClicked(val show: Boolean) : ClassroomUiEvent

    data object PrivacyPolicyClicked : ClassroomUiEvent

    data class ToggleTranscriptionClicked(val on: Boolean) : ClassroomUiEvent
}
