/*
 * Holds a titled item with a description and an optional explanation.
 */
package com.quavavex.feature.lessonhistory

data class WorkOn(
    val title: String,
    val description: String,
    val explanation: String?
)
