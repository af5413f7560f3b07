/*
 * Converts a sealed FieldInput to and from the flat FieldIntermediary wire form, choosing the
 * subclass from the type.
 */
package com.quavavex.service.studentprofile

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import javax.inject.Inject

class UpdateFieldInputAdapter @Inject constructor() : AnnotatedJsonAdapter {
    @FromJson
    internal fun fromJson(intermediary: FieldIntermediary): FieldInput =
        when (intermediary.type) {
            // Only GroupedRadio keeps the value; for every other type, a value on the wire is
            // dropped.
            FieldInputType.GROUPED_RADIO -> GroupedRadio(intermediary.type, intermediary.value)
            FieldInputType.RADIO -> Radio(intermediary.type)
            FieldInputType.MULTI_SELECT -> MultiSelect(intermediary.type)
            FieldInputType.TEXT -> Text(intermediary.type)
        }

    @ToJson
    internal fun toJson(input: FieldInput): FieldIntermediary =
        FieldIntermediary(input.type, (input as? GroupedRadio)?.value)
}
