package com.quavavex.service.studentprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One question of a student's profile (e.g. English level), with the student's current answer.
 */
@JsonClass(generateAdapter = true)
data class StudentProfileField(
    val id: String = "",
    val field: Field,
    val currentResponseInfo: ResponseInfo?,
    val isEditable: Boolean,
)

@JsonClass(generateAdapter = true)
data class Field(
    val identifier: String,
    val label: String,
    val question: String?,
    val description: String?,
    val type: FieldType,
    val spec: FieldSpec,
)

/**
 * The answers offered, in labelled groups.
 */
@JsonClass(generateAdapter = true)
data class FieldSpec(
    val groups: List<Group>,
)

@JsonClass(generateAdapter = true)
data class Group(
    val label: String?,
    val options: List<Option>,
)

enum class FieldType {
    @Json(name = "grouped_radio") GROUPED_RADIO,
    @Json(name = "radio") RADIO,
    @Json(name = "multi_select") MULTI_SELECT,
    @Json(name = "text") TEXT,
}
