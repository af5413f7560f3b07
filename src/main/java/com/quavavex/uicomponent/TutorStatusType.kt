/*
 * Lists the tutor statuses the badge can show, each pairing a string resource with a dot color.
 */
package com.quavavex.uicomponent

import androidx.compose.ui.graphics.Color
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors

sealed interface TutorStatusType {
    val titleRes: Int

    val color: Color

    /**
     * Each variant is a data class with default values, so two calls to Online() are equal, and a
     * caller can override the title or color for one instance.
     */
    data class Online(
        override val titleRes: Int = R.string.online,
        override val color: Color = Colors.success300,
    ) : TutorStatusType

    data class Offline(
        override val titleRes: Int = R.string.offline,
        override val color: Color = Colors.gray300,
    ) : TutorStatusType

    data class Busy(
        override val titleRes: Int = R.string.busy,
        override val color: Color = Colors.orange,
    ) : TutorStatusType

    /**
     * Uses the same defaults as Offline, so it looks the same unless overrides are passed.
     */
    data class SeeProfile(
        override val titleRes: Int = R.string.offline,
        override val color: Color = Colors.gray300,
    ) : TutorStatusType
}
