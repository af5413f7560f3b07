package com.quavavex.subfeature.lessonhistory

import com.quavavex.domain.translate.TranslatableText

/**
 * One part of the tutor's feedback under its title: a text the student can translate, or a
 * category that opens a modal with its explanation.
 */
sealed interface FeedbackItem {
    val title: String

    data class Translatable(
        val translatableText: TranslatableText,
        override val title: String,
    ) : FeedbackItem

    data class Modal(
        val modalItem: FeedbackModalItem?,
        override val title: String,
    ) : FeedbackItem
}
