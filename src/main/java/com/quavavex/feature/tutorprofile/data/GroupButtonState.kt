/*
 * Describes a two-button footer plus an optional status line as a closed set of seven preset
 * states. Each state carries, for the left and right button, a text resource, a click handler, a
 * color, and a logging tag with metadata. It also carries a status text resource, a status string
 * and an online-indicator flag. The variants differ only in their default values, and any field
 * can be overridden through the constructor. Click handlers default to empty lambdas that do
 * nothing, so a caller that wants clicks to act must pass its own handlers.
 */
package com.quavavex.feature.tutorprofile.data

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.common.R
import com.quavavex.feature.tutorprofile.logging.LoggingTags
import com.quavavex.syntax.components.ButtonColor

/**
 * Being sealed, a `when` over this type can be exhaustive over the seven variants below. Because
 * the variants are data classes holding lambdas, two instances built with different lambda objects
 * compare unequal even when every other field matches.
 */
sealed interface GroupButtonState {
    /**
     * This is nullable here only because Unknown defaults it to null. The other six variants
     * narrow it to a non-null Int, so code reading through the interface must handle null, while
     * code holding one of those six concrete types need not.
     */
    val rightButtonTextRes: Int?
    val onRightClick: () -> Unit
    /**
     * The color is non-null in every variant, even where the button has no text. The defaults
     * across variants are Call, Primary, Secondary and Branded.
     */
    val rightButtonColor: ButtonColor
    /**
     * This follows the same narrowing as the right text: the tag is non-null in every variant
     * except Unknown, where both the tag and the metadata default to null.
     */
    val rightButtonLoggingTag: LoggingTags?
    val rightButtonLoggingMetadata: LoggingMetadata?

    val leftButtonTextRes: Int?
    val onLeftClick: () -> Unit
    /**
     * The left color stays non-null even when the left text defaults to null. For example,
     * OfflineUnavailable still defaults to Secondary while having no left label.
     */
    val leftButtonColor: ButtonColor
    /**
     * By default, the left tag and metadata are null in exactly the variants whose left text is
     * null: OfflineUnavailable, Unknown and Schedule.
     */
    val leftButtonLoggingTag: LoggingTags?
    val leftButtonLoggingMetadata: LoggingMetadata?

    val stateTextRes: Int?
    val stateText: String?
    val showOnlineState: Boolean

    /**
     * This variant puts call_now on the right in Call color and schedule on the left in Primary.
     * It shows status_online with the online flag set. Only this variant and OnlineUnavailable
     * default showOnlineState to true.
     */
    data class OnlineAvailable(
        override val rightButtonTextRes: Int = R.string.call_now,
        override val onRightClick: () -> Unit = {},
        override val rightButtonColor: ButtonColor = ButtonColor.Call,
        override val rightButtonLoggingTag: LoggingTags = LoggingTags.STICKY_FOOTER_CALL_BUTTON,
        override val rightButtonLoggingMetadata: LoggingMetadata = LoggingMetadata(),

        override val leftButtonTextRes: Int? = R.string.schedule,
        override val onLeftClick: () -> Unit = {},
        override val leftButtonColor: ButtonColor = ButtonColor.Primary,
        override val leftButtonLoggingTag: LoggingTags? =
            LoggingTags.STICKY_FOOTER_SCHEDULE_BUTTON,
        override val leftButtonLoggingMetadata: LoggingMetadata? = LoggingMetadata(),

        override val stateTextRes: Int? = R.string.status_online,
        override val stateText: String? = null,
        override val showOnlineState: Boolean = true,
    ) : GroupButtonState

    /**
     * This matches OnlineAvailable except for the left button, which becomes message in Secondary
     * color with the message-tutor logging tag.
     */
    data class OnlineUnavailable(
        override val rightButtonTextRes: Int = R.string.call_now,
        override val onRightClick: () -> Unit = {},
        override val rightButtonColor: ButtonColor = ButtonColor.Call,
        override val rightButtonLoggingTag: LoggingTags =
            LoggingTags.STICKY_FOOTER_CALL_BUTTON,
        override val rightButtonLoggingMetadata: LoggingMetadata = LoggingMetadata(),

        override val leftButtonTextRes: Int? = R.string.message,
        override val onLeftClick: () -> Unit = {},
        override val leftButtonColor: ButtonColor = ButtonColor.Secondary,
        override val leftButtonLoggingTag: LoggingTags? =
            LoggingTags.STICKY_FOOTER_MESSAGE_TUTOR_BUTTON,
        override val leftButtonLoggingMetadata: LoggingMetadata? = LoggingMetadata(),

        override val stateTextRes: Int? = R.string.status_online,
        override val stateText: String? = null,
        override val showOnlineState: Boolean = true,
    ) : GroupButtonState

    /**
     * Schedule moves to the right button in Primary color, and message stays on the left. There is
     * no status text by default, and the online flag is off.
     */
    data class OfflineAvailable(
        override val rightButtonTextRes: Int = R.string.schedule,
        override val onRightClick: () -> Unit = {},
        override val rightButtonColor: ButtonColor = ButtonColor.Primary,
        override val rightButtonLoggingTag: LoggingTags =
            LoggingTags.STICKY_FOOTER_SCHEDULE_BUTTON,
        override val rightButtonLoggingMetadata: LoggingMetadata = LoggingMetadata(),

        override val leftButtonTextRes: Int? = R.string.message,
        override val onLeftClick: () -> Unit = {},
        override val leftButtonColor: ButtonColor = ButtonColor.Secondary,
        override val leftButtonLoggingTag: LoggingTags? =
            LoggingTags.STICKY_FOOTER_MESSAGE_TUTOR_BUTTON,
        override val leftButtonLoggingMetadata: LoggingMetadata? = LoggingMetadata(),

        override val stateTextRes: Int? = null,
        override val stateText: String? = null,
        override val showOnlineState: Boolean = false,
    ) : GroupButtonState

    /**
     * A single default action, request_a_lesson, appears on the right in Secondary color. The left
     * button has no text, tag or metadata.
     */
    data class OfflineUnavailable(
        override val rightButtonTextRes: Int = R.string.request_a_lesson,
        override val onRightClick: () -> Unit = {},
        override val rightButtonColor: ButtonColor = ButtonColor.Secondary,
        override val rightButtonLoggingTag: LoggingTags =
            LoggingTags.STICKY_FOOTER_REQUEST_A_LESSON_BUTTON,
        override val rightButtonLoggingMetadata: LoggingMetadata = LoggingMetadata(),

        override val leftButtonTextRes: Int? = null,
        override val onLeftClick: () -> Unit = {},
        override val leftButtonColor: ButtonColor = ButtonColor.Secondary,
        override val leftButtonLoggingTag: LoggingTags? = null,
        override val leftButtonLoggingMetadata: LoggingMetadata? = null,

        override val stateTextRes: Int? = null,
        override val stateText: String? = null,
        override val showOnlineState: Boolean = false,
    ) : GroupButtonState

    /**
     * Every nullable field defaults to null and both handlers are no-ops. The only non-null
     * defaults are the two colors and showOnlineState set to false.
     */
    data class Unknown(
        override val rightButtonTextRes: Int? = null,
        override val onRightClick: () -> Unit = {},
        override val rightButtonColor: ButtonColor = ButtonColor.Primary,
        override val rightButtonLoggingTag: LoggingTags? = null,
        override val rightButtonLoggingMetadata: LoggingMetadata? = null,

        override val leftButtonTextRes: Int? = null,
        override val onLeftClick: () -> Unit = {},
        override val leftButtonColor: ButtonColor = ButtonColor.Secondary,
        override val leftButtonLoggingTag: LoggingTags? = null,
        override val leftButtonLoggingMetadata: LoggingMetadata? = null,

        override val stateTextRes: Int? = null,
        override val stateText: String? = null,
        override val showOnlineState: Boolean = false,
    ) : GroupButtonState

    /**
     * The right button uses the same defaults as OfflineAvailable's right button, but the left
     * side is cleared.
     */
    data class Schedule(
        override val rightButtonTextRes: Int = R.string.schedule,
        override val onRightClick: () -> Unit = {},
        override val rightButtonColor: ButtonColor = ButtonColor.Primary,
        override val rightButtonLoggingTag: LoggingTags =
            LoggingTags.STICKY_FOOTER_SCHEDULE_BUTTON,
        override val rightButtonLoggingMetadata: LoggingMetadata = LoggingMetadata(),

        override val leftButtonTextRes: Int? = null,
        override val onLeftClick: () -> Unit = {},
        override val leftButtonColor: ButtonColor = ButtonColor.Secondary,
        override val leftButtonLoggingTag: LoggingTags? = null,
        override val leftButtonLoggingMetadata: LoggingMetadata? = null,

        override val stateTextRes: Int? = null,
        override val stateText: String? = null,
        override val showOnlineState: Boolean = false,
    ) : GroupButtonState

    /**
     * Join_now appears on the right in Branded color, with message on the left in Primary rather
     * than the Secondary used by the other message variants. The status text is lesson_started,
     * yet showOnlineState is false, so a status text resource can be present without the online
     * indicator.
     */
    data class LessonStarted(
        override val rightButtonTextRes: Int = R.string.join_now,
        override val onRightClick: () -> Unit = {},
        override val rightButtonColor: ButtonColor = ButtonColor.Branded,
        override val rightButtonLoggingTag: LoggingTags =
            LoggingTags.STICKY_FOOTER_JOIN_BUTTON,
        override val rightButtonLoggingMetadata: LoggingMetadata = LoggingMetadata(),

        override val leftButtonTextRes: Int? = R.string.message,
        override val onLeftClick: () -> Unit = {},
        override val leftButtonColor: ButtonColor = ButtonColor.Primary,
        override val leftButtonLoggingTag: LoggingTags? =
            LoggingTags.STICKY_FOOTER_MESSAGE_TUTOR_BUTTON,
        override val leftButtonLoggingMetadata: LoggingMetadata? = LoggingMetadata(),

        override val stateTextRes: Int? = R.string.lesson_started,
        override val stateText: String? = null,
        override val showOnlineState: Boolean = false,
    ) : GroupButtonState
}
