/*
 * Holds what the message list needs to draw one message and derives its look from isMine alone.
 * The four extension properties below each pick one of two values: a sent message gets a dark
 * bubble, white text, end alignment and a start inset, and a received one gets the mirror image.
 */
package com.quavavex.feature.messages

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import kotlinx.collections.immutable.ImmutableList

/**
 * One message of the conversation as the list shows it: its text, its attachments and, where
 * translation is offered, the state of its translation.
 */
data class MessageUiModel(
    val id: String,
    val isMine: Boolean,
    val text: String? = null,
    val attachments: ImmutableList<Attachment>? = null,
    val translationEnabled: Boolean = false,
    val translationState: TranslationState = TranslationState.NotTranslated,
) {
    /**
     * An uploaded file; id is its upload id.
     */
    data class Attachment(
        val id: String,
        val filename: String?,
    )

    /**
     * Only Translated carries data, the translated text and its language, while the original stays
     * in text.
     */
    sealed interface TranslationState {
        data object NotTranslated : TranslationState
        data object Translating : TranslationState
        data class Translated(val translation: String, val language: String) : TranslationState
    }
}

val MessageUiModel.bubbleColor: Color
    get() = when {
        isMine -> Colors.gray700
        else -> Colors.gray200
    }

/**
 * The 32-step gap sits on the side away from the bubble's own edge, so sent bubbles are inset from
 * the start and received ones from the end.
 */
val MessageUiModel.cardPadding: PaddingValues
    get() = when {
        isMine -> PaddingValues(start = Spacing.spacing_32, end = 0.dp)
        else -> PaddingValues(start = 0.dp, end = Spacing.spacing_32)
    }

val MessageUiModel.textColor: Color
    get() = when {
        isMine -> Colors.white
        else -> Colors.black
    }

val MessageUiModel.horizontalAlignment: Alignment.Horizontal
    get() = when {
        isMine -> Alignment.End
        else -> Alignment.Start
    }
