/*
 * Reads and writes Request as a JSON object with two meaningful keys, indexName and params. The
 * nested params object goes to the Params adapter that the same Moshi instance supplies, so its
 * parsing rules apply unchanged inside a Request. Unknown keys are skipped, and both properties
 * are required.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestJsonAdapter(moshi: Moshi) : JsonAdapter<Request>() {
    private val options: JsonReader.Options = JsonReader.Options.of("indexName", "params")

    /**
     * The trailing name only labels Moshi's lookup error; paramsAdapter below resolves to whatever
     * adapter Moshi has for Params.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "indexName")

    private val paramsAdapter: JsonAdapter<Params> = moshi.adapter<Params>(Params::class.java,
            emptySet(), "params")

    /**
     * 29 is the exact length of the built text: 21 prefix characters, 7 for Request and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Request").append(')') }

    override fun fromJson(reader: JsonReader): Request {
        var indexName: String? = null
        var params: Params? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> indexName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indexName", "indexName",
                        reader)
                1 -> params = this.paramsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params", "params", reader)
            }
        }
        reader.endObject()
        // Either property being JSON null throws unexpectedNull during the loop; a key that never
        // appeared throws missingProperty here, with indexName checked first.
        return Request(
            indexName = indexName ?: throw Util.missingProperty("indexName", "indexName", reader),
            params = params ?: throw Util.missingProperty("params", "params", reader)
        )
    }

    /**
     * A null Request is refused; wrap this adapter with nullSafe() to allow one.
     */
    override fun toJson(writer: JsonWriter, value: Request?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("indexName")
        this.stringAdapter.toJson(writer, value.indexName)
        writer.name("params")
        this.paramsAdapter.toJson(writer, value.params)
        writer.endObject()
    }
}
