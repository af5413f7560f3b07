/*
 * Converts PatchOps to and from a JSON object whose "ops" key holds an array, for example
 * {"ops":[{"operation":..., "property":..., "value":...}]}. Each array element is read and written
 * by the adapter Moshi supplies for PatchData. Other keys are skipped when reading.
 */
package com.quavavex.service.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PatchOpsJsonAdapter(moshi: Moshi) : JsonAdapter<PatchOps>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ops")

    /**
     * Types.newParameterizedType keeps the element type PatchData, which a plain List::class.java
     * would lose.
     */
    private val listOfPatchDataAdapter: JsonAdapter<List<PatchData>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PatchData::class.java),
        emptySet(), "ops"
    )

    override fun fromJson(reader: JsonReader): PatchOps? {
        var ops: List<PatchData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> ops = listOfPatchDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ops", "ops", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent "ops" key throws here, while an empty array is accepted and gives an empty
        // list.
        return PatchOps(
            ops = ops ?: throw Util.missingProperty("ops", "ops", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PatchOps?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ops")
        listOfPatchDataAdapter.toJson(writer, value_.ops)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("PatchOps").append(')')
    }
}
