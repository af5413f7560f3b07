/*
 * Supplies the classroom's user-facing texts, each looked up from the context's string resources
 * on every read rather than kept. Each control with two states has a pair of texts, such as raise
 * and lower hand or captions on and off.
 */
package com.quavavex.classroom.classroom

import android.content.Context
import com.quavavex.common.R
import javax.inject.Inject

class ClassroomResource @Inject constructor(
    private val context: Context,
) {
    val genericError: String get() = context.getString(R.string.something_went_wrong)
    val loadingText: String get() = context.getString(R.string.classroom_connecting)
    val stringNew: String get() = context.getString(R.string.classroom_emoji_new)
    val emojiTooltipMessage: String get() = context.getString(R.string.classroom_emoji_tooltip)
    val raiseHandTitle: String get() = context.getString(R.string.classroom_raise_hand)
    val offRaiseHandTitle: String get() = context.getString(R.string.classroom_lower_hand)
    val captionTitle: String get() = context.getString(R.string.classroom_turn_on_captions)
    val offCaptionTitle: String get() = context.getString(R.string.classroom_turn_off_captions)
}
