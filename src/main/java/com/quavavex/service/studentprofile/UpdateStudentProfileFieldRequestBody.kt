/*
 * Request bodies for updating a profile field's answer and a profile's proficiency level.
 */
package com.quavavex.service.studentprofile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateStudentProfileFieldRequestBody(
    val userId: String,
    val fieldIdentifier: String,
    val input: FieldInput,
)

@JsonClass(generateAdapter = true)
data class UpdateProficiencyRequestBody(
    val level: String,
)
