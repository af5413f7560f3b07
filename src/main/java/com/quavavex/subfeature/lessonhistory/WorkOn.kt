/*
 * Holds a titled item with a description and an explanation that may be absent.
 */
package com.quavavex.subfeature.lessonhistory

data class WorkOn(
    val title: String,
    val description: String,
    val explanation: String?,
)
