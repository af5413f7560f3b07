/*
 * Models everything the classroom screen draws as one immutable value. ClassroomUiState holds the
 * members every state carries. The nested sealed Connected branch has three data-class layouts
 * (FreeForm, Presentation, Screenshare) that add participant, emoji and caption fields, and
 * Loading is a separate data class. Because both interfaces are sealed, a when expression over
 * ClassroomUiState or Connected can be exhaustive without an else branch, so adding a layout makes
 * every such expression handle it. Each variant is a data class, so changing one field means
 * calling copy, which keeps all other fields; most flags default to false and most optional
 * updates to null, so callers name only what differs.
 */
package com.quavavex.classroom.classroom

import com.quavavex.classroom.emoji.Skin
import com.quavavex.classroom.whiteboard.WhiteboardState
import com.quavavex.textchat.TextChatUiState
import kotlinx.collections.immutable.ImmutableList

/**
 * This class represents the state of the classroom at any given time. It discriminates on connected vs loading to ensure that the UI knows
 * exactly what it needs to render
 */

sealed interface ClassroomUiState {
    /**
     * Required in every Connected constructor but defaulted to null in Loading, so building a
     * Connected state forces an explicit choice of summary or null.
     */
    val lessonSummaryUpdate: LessonSummaryUpdate?
    val textChatUiState: TextChatUiState
    val audioOn : Boolean
    val videoOn : Boolean
    val handRaised: Boolean
    /**
     * Null means there is no transcript state; every constructor defaults it to null.
     */
    val transcriptState: TranscriptState?
    val showTextChat: Boolean
    /**
     * Defaults to 0 in every variant and is stored independently of showTextChat, so nothing in
     * this type resets the count when the chat is shown.
     */
    val unreadMessageCount: Int
    /**
     * The only shared member with no default in any variant, so every construction of any state
     * must say whether the class is paused.
     */
    val isPaused : Boolean
    /**
     * Nullable and defaulted to null in all four variants, meaning no timer update is present.
     */
    val classroomTimerUpdate: ClassroomTimerUpdate?
    val showActiveSpeaker: Boolean
    val showHandRaisingButton: Boolean
    val showPrivacyPolicyButton: Boolean
    /**
     * Defaults to false in all four variants.
     */
    val isInPictureInPictureMode: Boolean

    /**
     * Holds the roster and in-lesson controls that Loading lacks, so moving from Loading to
     * Connected means building a new object rather than copying the loading one.
     */
    sealed interface Connected : ClassroomUiState {
        /**
         * An ImmutableList, so the roster cannot be changed through this reference; a roster
         * change needs a new state made with copy.
         */
        val studentParticipants: ImmutableList<Participant.Student>
        /**
         * Nullable but without a default, so a Connected state with no tutor must pass null
         * explicitly.
         */
        val tutorParticipant: Participant?
        val isDrawing: Boolean
        /**
         * Null, the default in every layout, means no star count; any Int is accepted, since no
         * range is checked here.
         */
        val lessonStars: Int?
        val showEmojiPanel: Boolean
        val showMore: Boolean
        /**
         * None of these text fields has a default, so every layout must be given the finished
         * strings when it is constructed.
         */
        val stringNew: String
        val emojiTooltipMessage: String
        val emojiSkin: Skin
        /**
         * Both members of each pair are required (raiseHandTitle with offRaiseHandTitle,
         * captionTitle with offCaptionTitle), so a Connected state always carries the text for
         * both forms of each control.
         */
        val raiseHandTitle: String
        val offRaiseHandTitle: String
        val captionTitle: String
        val offCaptionTitle: String

        /**
         * Adds no fields beyond those Connected declares.
         */
        data class FreeForm(
            override val lessonSummaryUpdate: LessonSummaryUpdate?,
            override val textChatUiState: TextChatUiState,
            override val audioOn: Boolean = false,
            override val videoOn: Boolean = false,
            override val handRaised: Boolean = false,
            override val transcriptState: TranscriptState? = null,
            override val showTextChat: Boolean = false,
            override val unreadMessageCount: Int = 0,
            override val studentParticipants: ImmutableList<Participant.Student>,
            override val tutorParticipant: Participant?,
            override val isDrawing: Boolean = false,
            override val isPaused: Boolean,
            override val classroomTimerUpdate: ClassroomTimerUpdate? = null,
            override val showActiveSpeaker: Boolean = false,
            override val lessonStars: Int? = null,
            override val showHandRaisingButton: Boolean = false,
            override val showEmojiPanel: Boolean = false,
            override val showMore: Boolean = false,
            override val stringNew: String,
            override val emojiTooltipMessage: String,
            override val emojiSkin: Skin,
            override val raiseHandTitle: String,
            override val offRaiseHandTitle: String,
            override val captionTitle: String,
            override val offCaptionTitle: String,
            override val showPrivacyPolicyButton: Boolean = false,
            override val isInPictureInPictureMode: Boolean = false,
        ) : Connected

        /**
         * Adds whiteboard and slide fields, all optional: left at their defaults, the layout has
         * no error text, no reload request and no whiteboard or slide update.
         */
        data class Presentation(
            override val lessonSummaryUpdate: LessonSummaryUpdate?,
            override val textChatUiState: TextChatUiState,
            override val audioOn: Boolean = false,
            override val videoOn: Boolean = false,
            override val handRaised: Boolean = false,
            override val transcriptState: TranscriptState? = null,
            override val showTextChat: Boolean = false,
            override val unreadMessageCount: Int = 0,
            override val studentParticipants: ImmutableList<Participant.Student>,
            override val tutorParticipant: Participant?,
            override val isDrawing: Boolean = false,
            override val isPaused: Boolean,
            override val classroomTimerUpdate: ClassroomTimerUpdate? = null,
            override val showActiveSpeaker: Boolean = false,
            override val lessonStars: Int? = null,
            override val showHandRaisingButton: Boolean = false,
            // whiteboard specific state
            val penToolDisabledText: String? = null,
            val whiteboardErrorText: String? = null,
            val reloadWhiteboardText: String? = null,
            val whiteboardError: String? = null,
            val reloadWhiteboard: Boolean = false,
            val whiteboardUpdate: WhiteboardState? = null,
            val lessonSlideUpdate: LessonSlideUpdate? = null,
            override val showEmojiPanel: Boolean = false,
            override val showMore: Boolean = false,
            override val stringNew: String,
            override val emojiTooltipMessage: String,
            override val emojiSkin: Skin,
            override val raiseHandTitle: String,
            override val offRaiseHandTitle: String,
            override val captionTitle: String,
            override val offCaptionTitle: String,
            override val showPrivacyPolicyButton: Boolean = false,
            override val isInPictureInPictureMode: Boolean = false,
        ) : Connected

        /**
         * The only layout with an extra required field: screenshareUpdate is non-null, so a
         * Screenshare state cannot be built until a ScreenshareUpdate exists.
         */
        data class Screenshare(
            override val lessonSummaryUpdate: LessonSummaryUpdate?,
            override val textChatUiState: TextChatUiState,
            override val audioOn: Boolean = false,
            override val videoOn: Boolean = false,
            override val handRaised: Boolean = false,
            override val transcriptState: TranscriptState? = null,
            override val showTextChat: Boolean = false,
            override val unreadMessageCount: Int = 0,
            override val studentParticipants: ImmutableList<Participant.Student>,
            override val tutorParticipant: Participant?,
            val screenshareUpdate: ScreenshareUpdate,
            override val isDrawing: Boolean = false,
            override val isPaused: Boolean,
            override val classroomTimerUpdate: ClassroomTimerUpdate? = null,
            override val showActiveSpeaker: Boolean = false,
            override val lessonStars: Int? = null,
            override val showHandRaisingButton: Boolean = false,
            override val showEmojiPanel: Boolean = false,
            override val showMore: Boolean = false,
            override val stringNew: String,
            override val emojiTooltipMessage: String,
            override val emojiSkin: Skin,
            override val raiseHandTitle: String,
            override val offRaiseHandTitle: String,
            override val captionTitle: String,
            override val offCaptionTitle: String,
            override val showPrivacyPolicyButton: Boolean = false,
            override val isInPictureInPictureMode: Boolean = false,
        ) : Connected
    }

    /**
     * Carries only the shared members plus the required loadingCardText, with no participants,
     * drawing, stars or emoji fields, so code handling Loading has no roster to show.
     */
    data class Loading(
        override val lessonSummaryUpdate: LessonSummaryUpdate? = null,
        override val textChatUiState: TextChatUiState,
        override val audioOn: Boolean = false,
        override val videoOn: Boolean = false,
        override val handRaised: Boolean = false,
        override val transcriptState: TranscriptState? = null,
        override val showTextChat: Boolean = false,
        override val unreadMessageCount: Int = 0,
        override val isPaused: Boolean,
        override val classroomTimerUpdate: ClassroomTimerUpdate? = null,
        override val showActiveSpeaker: Boolean = false,
        val loadingCardText: String,
        override val showHandRaisingButton: Boolean = false,
        override val showPrivacyPolicyButton: Boolean = false,
        override val isInPictureInPictureMode: Boolean = false,
    ) : ClassroomUiState
}
