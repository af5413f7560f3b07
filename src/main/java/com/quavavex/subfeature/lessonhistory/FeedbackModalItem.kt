/*
 * Content of a feedback category's modal: its title, description and an optional explanation.
 */
package com.quavavex.subfeature.lessonhistory

data class FeedbackModalItem(
    val title: String,
    val description: String,
    val explanation: String?,
)
