package com.quavavex.service.studentprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A student's answer to a profile field, one kind per input type. Read and written by
 * UpdateFieldInputAdapter through FieldIntermediary.
 */
sealed class FieldInput {
    abstract val type: FieldInputType
}

/**
 * value is the level of the chosen option.
 */
@JsonClass(generateAdapter = true)
data class GroupedRadio(
    override val type: FieldInputType,
    val value: Int?,
) : FieldInput()

@JsonClass(generateAdapter = true)
data class Radio(
    override val type: FieldInputType,
) : FieldInput()

@JsonClass(generateAdapter = true)
data class MultiSelect(
    override val type: FieldInputType,
) : FieldInput()

@JsonClass(generateAdapter = true)
data class Text(
    override val type: FieldInputType,
) : FieldInput()

enum class FieldInputType {
    @Json(name = "grouped_radio") GROUPED_RADIO,
    @Json(name = "radio") RADIO,
    @Json(name = "multi_select") MULTI_SELECT,
    @Json(name = "text") TEXT,
}

/**
 * The wire form of a FieldInput.
 */
@JsonClass(generateAdapter = true)
internal data class FieldIntermediary(
    val type: FieldInputType,
    val value: Int?,
)
