package com.quavavex.subfeature.lessonhistory

import com.quavavex.domain.translate.TranslatableText

/**
 * One part of the tutor's feedback: a text the student can translate, or a category that opens a
 * modal with its explanation.
 */
sealed interface FeedbackItem {

    data class Translatable(
        val translatableText: TranslatableText,
        val subtitle: String,
    ) : FeedbackItem

    data class Modal(
        val item: FeedbackModalItem?,
        val title: String,
    ) : FeedbackItem
}
