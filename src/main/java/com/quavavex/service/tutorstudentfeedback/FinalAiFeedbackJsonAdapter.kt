/*
 * Converts a three-string feedback object to and from JSON using Moshi's streaming reader and
 * writer. Reading walks the object's keys once and matches each against a fixed name table.
 * Matched values go through one shared string adapter, and the result is built only after the
 * object closes. Writing emits the same three keys in a fixed order. Both directions reject null
 * for every property, so a caller that needs a nullable value must wrap the adapter.
 */
package com.quavavex.service.tutorstudentfeedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FinalAiFeedbackJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinalAiFeedback>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "whatYouDidWell",
            "whatWeCanWorkOn",
            "ideasForPractice",
        )

    /**
     * One adapter is reused for all three string properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "whatYouDidWell",
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(FinalAiFeedback)"
    }

    override fun fromJson(reader: JsonReader): FinalAiFeedback {
        var whatYouDidWell: String? = null
        reader.beginObject()
        var whatWeCanWorkOn: String? = null
        var ideasForPractice: String? = null
        // Example: for {"whatYouDidWell":"a","x":1,"whatWeCanWorkOn":"b","ideasForPractice":"c"}
        // selectName yields 0, -1, 1, 2 in turn. A repeated key simply overwrites the earlier
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once. An absent key is caught only after the
                // loop.
                0 ->
                    whatYouDidWell =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "whatYouDidWell",
                                "whatYouDidWell",
                                reader
                            )

                1 ->
                    whatWeCanWorkOn =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "whatWeCanWorkOn",
                                "whatWeCanWorkOn",
                                reader
                            )

                2 ->
                    ideasForPractice =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "ideasForPractice",
                                "ideasForPractice",
                                reader
                            )

                -1 -> {
                    // selectName leaves an unknown key unconsumed, so both its name and its value
                    // must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the three keys that never appeared is reported here as a missing property,
        // checked in the order written.
        return FinalAiFeedback(
            whatYouDidWell = whatYouDidWell
                ?: throw Util.missingProperty("whatYouDidWell", "whatYouDidWell", reader),
            whatWeCanWorkOn = whatWeCanWorkOn
                ?: throw Util.missingProperty("whatWeCanWorkOn", "whatWeCanWorkOn", reader),
            ideasForPractice = ideasForPractice
                ?: throw Util.missingProperty("ideasForPractice", "ideasForPractice", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FinalAiFeedback?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("whatYouDidWell")
        stringAdapter.toJson(writer, value_.whatYouDidWell)
        writer.name("whatWeCanWorkOn")
        stringAdapter.toJson(writer, value_.whatWeCanWorkOn)
        writer.name("ideasForPractice")
        stringAdapter.toJson(writer, value_.ideasForPractice)
        writer.endObject()
    }
}
