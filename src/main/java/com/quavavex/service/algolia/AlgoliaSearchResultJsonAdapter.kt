/*
 * Converts between JSON objects and AlgoliaSearchResult for Moshi, one property at a time.
 * fromJson walks the object's keys and matches each against a fixed name table. It hands each
 * value to a nullable adapter picked by the property's type, then passes the collected values to
 * the constructor. toJson writes all twenty names in the table's order with the same adapters, so
 * re-writing a read value keeps the known fields and drops any others. The nested adapters are
 * fetched once from the Moshi instance given to the constructor and shared by every call.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AlgoliaSearchResultJsonAdapter(moshi: Moshi) : JsonAdapter<AlgoliaSearchResult>() {
    /**
     * A key's position here is the index selectName returns, so the when branches in fromJson
     * depend on this exact order. Inserting a name shifts every later index. Matching is exact and
     * case-sensitive, and any key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exhaustive",
        "exhaustiveNbHits", "exhaustiveTypo", "hits", "hitsPerPage", "index", "indexUsed",
        "nbHits", "nbPages", "page", "params", "parsedQuery", "processingTimeMS", "query",
        "queryID", "renderingContent", "serverTimeMS", "serverUsed", "timeoutCounts",
        "timeoutHits")

    private val nullableExhaustiveAdapter: JsonAdapter<Exhaustive?> =
        moshi.adapter(Exhaustive::class.java, emptySet(), "exhaustive")

    /**
     * One Boolean adapter serves four properties: exhaustiveNbHits, exhaustiveTypo, timeoutCounts
     * and timeoutHits. The name passed last labels only the first of them.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "exhaustiveNbHits")

    /**
     * Reads the hits array element by element through the adapter Moshi supplies for TutorResult.
     */
    private val nullableListOfTutorResultAdapter: JsonAdapter<List<TutorResult>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TutorResult::class.java),
            emptySet(), "hits")

    /**
     * Shared by the six Int properties, from hitsPerPage through serverTimeMS.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "hitsPerPage")

    /**
     * Shared by the seven String properties, among them index, query and serverUsed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "index")

    private val nullableRenderingContentAdapter: JsonAdapter<RenderingContent?> =
        moshi.adapter(RenderingContent::class.java, emptySet(), "renderingContent")

    /**
     * The capacity 41 equals the output length: 21 characters of prefix, 19 for the type name and
     * one for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AlgoliaSearchResult").append(')')
    }

    override fun fromJson(reader: JsonReader): AlgoliaSearchResult {
        // Every local starts as null, so a key missing from the JSON leaves its property null.
        var exhaustive: Exhaustive? = null
        var exhaustiveNbHits: Boolean? = null
        var exhaustiveTypo: Boolean? = null
        var hits: List<TutorResult>? = null
        var hitsPerPage: Int? = null
        var index: String? = null
        var indexUsed: String? = null
        var nbHits: Int? = null
        var nbPages: Int? = null
        var page: Int? = null
        var params: String? = null
        var parsedQuery: String? = null
        var processingTimeMS: Int? = null
        var query: String? = null
        var queryID: String? = null
        var renderingContent: RenderingContent? = null
        var serverTimeMS: Int? = null
        var serverUsed: String? = null
        var timeoutCounts: Boolean? = null
        var timeoutHits: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When the same key appears twice, the value read last overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> exhaustive = nullableExhaustiveAdapter.fromJson(reader)
                1 -> exhaustiveNbHits = nullableBooleanAdapter.fromJson(reader)
                2 -> exhaustiveTypo = nullableBooleanAdapter.fromJson(reader)
                3 -> hits = nullableListOfTutorResultAdapter.fromJson(reader)
                4 -> hitsPerPage = nullableIntAdapter.fromJson(reader)
                5 -> index = nullableStringAdapter.fromJson(reader)
                6 -> indexUsed = nullableStringAdapter.fromJson(reader)
                7 -> nbHits = nullableIntAdapter.fromJson(reader)
                8 -> nbPages = nullableIntAdapter.fromJson(reader)
                9 -> page = nullableIntAdapter.fromJson(reader)
                10 -> params = nullableStringAdapter.fromJson(reader)
                11 -> parsedQuery = nullableStringAdapter.fromJson(reader)
                12 -> processingTimeMS = nullableIntAdapter.fromJson(reader)
                13 -> query = nullableStringAdapter.fromJson(reader)
                14 -> queryID = nullableStringAdapter.fromJson(reader)
                15 -> renderingContent = nullableRenderingContentAdapter.fromJson(reader)
                16 -> serverTimeMS = nullableIntAdapter.fromJson(reader)
                17 -> serverUsed = nullableStringAdapter.fromJson(reader)
                18 -> timeoutCounts = nullableBooleanAdapter.fromJson(reader)
                19 -> timeoutHits = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name has not been consumed yet. Both the name and its whole value,
                    // nested objects included, must be skipped before the next key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments go by position, so this order must match the constructor's parameters.
        // Swapping two Strings or two Ints would still compile and silently misplace values.
        return AlgoliaSearchResult(exhaustive, exhaustiveNbHits, exhaustiveTypo, hits,
                hitsPerPage, index, indexUsed, nbHits, nbPages, page, params, parsedQuery,
                processingTimeMS, query, queryID, renderingContent, serverTimeMS, serverUsed,
                timeoutCounts, timeoutHits)
    }

    override fun toJson(writer: JsonWriter, value_: AlgoliaSearchResult?) {
        // Refuses a null instance instead of writing a JSON null; callers that need null output
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is named even when its value is null. Whether the null is emitted or
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("exhaustive")
        nullableExhaustiveAdapter.toJson(writer, value_.exhaustive)
        writer.name("exhaustiveNbHits")
        nullableBooleanAdapter.toJson(writer, value_.exhaustiveNbHits)
        writer.name("exhaustiveTypo")
        nullableBooleanAdapter.toJson(writer, value_.exhaustiveTypo)
        writer.name("hits")
        nullableListOfTutorResultAdapter.toJson(writer, value_.hits)
        writer.name("hitsPerPage")
        nullableIntAdapter.toJson(writer, value_.hitsPerPage)
        writer.name("index")
        nullableStringAdapter.toJson(writer, value_.index)
        writer.name("indexUsed")
        nullableStringAdapter.toJson(writer, value_.indexUsed)
        writer.name("nbHits")
        nullableIntAdapter.toJson(writer, value_.nbHits)
        writer.name("nbPages")
        nullableIntAdapter.toJson(writer, value_.nbPages)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.name("params")
        nullableStringAdapter.toJson(writer, value_.params)
        writer.name("parsedQuery")
        nullableStringAdapter.toJson(writer, value_.parsedQuery)
        writer.name("processingTimeMS")
        nullableIntAdapter.toJson(writer, value_.processingTimeMS)
        writer.name("query")
        nullableStringAdapter.toJson(writer, value_.query)
        writer.name("queryID")
        nullableStringAdapter.toJson(writer, value_.queryID)
        writer.name("renderingContent")
        nullableRenderingContentAdapter.toJson(writer, value_.renderingContent)
        writer.name("serverTimeMS")
        nullableIntAdapter.toJson(writer, value_.serverTimeMS)
        writer.name("serverUsed")
        nullableStringAdapter.toJson(writer, value_.serverUsed)
        writer.name("timeoutCounts")
        nullableBooleanAdapter.toJson(writer, value_.timeoutCounts)
        writer.name("timeoutHits")
        nullableBooleanAdapter.toJson(writer, value_.timeoutHits)
        writer.endObject()
    }
}
