/*
 * Converts Params to and from a JSON object with Moshi, matching keys by exact name. fromJson
 * reads keys in any order into local nullable slots and hands each value to one of six typed
 * adapters built once in the constructor. It then builds Params through its primary constructor,
 * or, when facetFilters or facets was absent, through a defaults constructor found by reflection
 * and cached in constructorRef. toJson writes all thirteen properties in a fixed order through the
 * same adapters. Eleven properties are required and non-null; only facetFilters and facets may be
 * null or absent.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state besides the cached constructor, so one instance can serve every read and
 * write; the Moshi passed in is used only to look up the field adapters during construction.
 */
class ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<Params>() {
    /**
     * Volatile so a constructor stored by one thread is visible to others; if two threads miss the
     * cache at once, each looks it up and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Params>? = null

    /**
     * The index of each name here is its branch number in fromJson's when, so reordering or
     * inserting a key means renumbering those branches; for example "hitsPerPage" is index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attributesToHighlight",
        "attributesToRetrieve",
        "attributesToSnippet",
        "restrictSearchableAttributes",
        "facetFilters",
        "facets",
        "highlightPostTag",
        "highlightPreTag",
        "hitsPerPage",
        "maxValuesPerFacet",
        "numericFilters",
        "optionalFilters",
        "query",
    )

    /**
     * Shared by the five required string-list properties; the trailing name only labels Moshi's
     * error if no adapter can be found, and a JSON null it returns is rejected by the callers
     * rather than here.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(),
        "attributesToHighlight"
    )

    /**
     * Declared nullable so facetFilters accepts an explicit JSON null and keeps it as null instead
     * of throwing.
     */
    private val nullableListOfListOfStringAdapter: JsonAdapter<List<List<String>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(List::class.java, String::class.java)
            ),
            emptySet(),
            "facetFilters"
        )

    /**
     * Same element type as listOfStringAdapter but declared nullable, and used only for facets.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "facets"
    )

    /**
     * Shared by highlightPostTag, highlightPreTag and query.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "highlightPostTag"
    )

    /**
     * Bound to primitive int and shared by hitsPerPage and maxValuesPerFacet.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "hitsPerPage"
    )

    /**
     * Element type Any lets optionalFilters hold mixed JSON values, which Moshi decodes to its
     * standard forms such as String, Double, List or Map.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Any::class.java
        ),
        emptySet(),
        "optionalFilters"
    )

    /**
     * Capacity 28 matches the built text exactly: 21 characters of prefix, 6 for Params and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Params").append(')') }

    /**
     * Each recognized key's value is decoded into a local, and a later duplicate key overwrites an
     * earlier one. A required property fails with unexpectedNull on an explicit JSON null. It
     * fails with missingProperty when the key never appears, which is checked only after the whole
     * object is read.
     */
    override fun fromJson(reader: JsonReader): Params {
        var attributesToHighlight: List<String>? = null
        var attributesToRetrieve: List<String>? = null
        var attributesToSnippet: List<String>? = null
        var restrictSearchableAttributes: List<String>? = null
        var facetFilters: List<List<String>>? = null
        var facets: List<String>? = null
        var highlightPostTag: String? = null
        var highlightPreTag: String? = null
        var hitsPerPage: Int? = null
        var maxValuesPerFacet: Int? = null
        var numericFilters: List<String>? = null
        var optionalFilters: List<Any>? = null
        var query: String? = null
        // Bit mask for the defaults constructor. It starts as all ones, and bit 4 (16) or bit 5
        // (32) is cleared once facetFilters or facets is read; a bit still set means the declared
        // default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attributesToHighlight = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attributesToHighlight",
                        "attributesToHighlight",
                        reader
                    )
                }
                1 -> {
                     attributesToRetrieve = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attributesToRetrieve",
                        "attributesToRetrieve",
                        reader
                    )
                }
                2 -> {
                     attributesToSnippet = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attributesToSnippet",
                        "attributesToSnippet",
                        reader
                    )
                }
                3 -> {
                     restrictSearchableAttributes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "restrictSearchableAttributes",
                        "restrictSearchableAttributes",
                        reader
                    )
                }
                4 -> {
                    facetFilters = nullableListOfListOfStringAdapter.fromJson(reader)
                    // Cleared even when the value was JSON null, so an explicit null reaches
                    // Params as null rather than being replaced by the default.
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                     facets = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    highlightPostTag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "highlightPostTag",
                        "highlightPostTag",
                        reader
                    )
                }
                7 -> {
                     highlightPreTag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "highlightPreTag",
                        "highlightPreTag",
                        reader
                    )
                }
                8 -> {
                     hitsPerPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hitsPerPage",
                        "hitsPerPage",
                        reader
                    )
                }
                9 -> {
                    maxValuesPerFacet = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxValuesPerFacet",
                        "maxValuesPerFacet",
                        reader
                    )
                }
                10 -> {
                     numericFilters = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numericFilters",
                        "numericFilters",
                        reader
                    )
                }
                11 -> {
                    optionalFilters = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "optionalFilters",
                        "optionalFilters",
                        reader
                    )
                }
                12 -> {
                     query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "query",
                        "query",
                        reader
                    )
                }
            }
        }
        // Consumes the closing brace, so the reader is left past this object before Params is
        // built.
        reader.endObject()
        // -49 means both defaulted properties (facetFilters, facets) were present,
        // so the primary constructor can be used; otherwise the defaults constructor fills them in.
        if (mask0 == -49) {
            @Suppress("UNCHECKED_CAST")
            return Params(
                attributesToHighlight =
                    attributesToHighlight ?: throw Util.missingProperty("attributesToHighlight", "attributesToHighlight", reader),
                attributesToRetrieve =
                    attributesToRetrieve ?: throw Util.missingProperty("attributesToRetrieve", "attributesToRetrieve", reader),
                attributesToSnippet =
                    attributesToSnippet ?: throw Util.missingProperty("attributesToSnippet", "attributesToSnippet", reader),
                restrictSearchableAttributes =
                    restrictSearchableAttributes ?: throw Util.missingProperty("restrictSearchableAttributes", "restrictSearchableAttributes", reader),
                facetFilters = facetFilters,
                facets = facets,
                highlightPostTag =
                    highlightPostTag ?: throw Util.missingProperty("highlightPostTag", "highlightPostTag", reader),
                highlightPreTag =
                    highlightPreTag ?: throw Util.missingProperty("highlightPreTag", "highlightPreTag", reader),
                hitsPerPage =
                    hitsPerPage ?: throw Util.missingProperty("hitsPerPage", "hitsPerPage", reader),
                maxValuesPerFacet =
                    maxValuesPerFacet ?: throw Util.missingProperty("maxValuesPerFacet", "maxValuesPerFacet", reader),
                numericFilters =
                    numericFilters ?: throw Util.missingProperty("numericFilters", "numericFilters", reader),
                optionalFilters =
                    optionalFilters ?: throw Util.missingProperty("optionalFilters", "optionalFilters", reader),
                query =
                    query ?: throw Util.missingProperty("query", "query", reader)
                ) as Params
        } else {
            // The reflective lookup runs once and is then cached. Its parameter list is the
            // thirteen property types followed by the int mask and the marker type, and it must
            // match the declared properties in order and type or getDeclaredConstructor throws.
            val localConstructor: Constructor<Params> = this.constructorRef ?:
                Params::class.java.getDeclaredConstructor(MutableList::class.java,
                    MutableList::class.java, MutableList::class.java, MutableList::class.java,
                    List::class.java, List::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, MutableList::class.java,
                    MutableList::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: with only facets present, mask0 = -1 and not 32 = -33, so bit 4 stays set
            // and facetFilters takes its declared default while facets uses the value read. The
            // trailing null fills the marker slot, and required arguments are evaluated before the
            // call, so a missing one still throws missingProperty.
            return localConstructor.newInstance(
                attributesToHighlight ?: throw Util.missingProperty("attributesToHighlight", "attributesToHighlight", reader),
                attributesToRetrieve ?: throw Util.missingProperty("attributesToRetrieve", "attributesToRetrieve", reader),
                attributesToSnippet ?: throw Util.missingProperty("attributesToSnippet", "attributesToSnippet", reader),
                restrictSearchableAttributes ?: throw Util.missingProperty("restrictSearchableAttributes", "restrictSearchableAttributes", reader),
                facetFilters,
                facets,
                highlightPostTag ?: throw Util.missingProperty("highlightPostTag", "highlightPostTag", reader),
                highlightPreTag ?: throw Util.missingProperty("highlightPreTag", "highlightPreTag", reader),
                hitsPerPage ?: throw Util.missingProperty("hitsPerPage", "hitsPerPage", reader),
                maxValuesPerFacet ?: throw Util.missingProperty("maxValuesPerFacet", "maxValuesPerFacet", reader),
                numericFilters ?: throw Util.missingProperty("numericFilters", "numericFilters", reader),
                optionalFilters ?: throw Util.missingProperty("optionalFilters", "optionalFilters", reader),
                query ?: throw Util.missingProperty("query", "query", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property in the options order; a null Params is refused, so callers that need
     * null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Params?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributesToHighlight")
        listOfStringAdapter.toJson(writer, value.attributesToHighlight)
        writer.name("attributesToRetrieve")
        listOfStringAdapter.toJson(writer, value.attributesToRetrieve)
        writer.name("attributesToSnippet")
        listOfStringAdapter.toJson(writer, value.attributesToSnippet)
        writer.name("restrictSearchableAttributes")
        listOfStringAdapter.toJson(writer, value.restrictSearchableAttributes)
        writer.name("facetFilters")
        // A null facetFilters or facets is passed to its nullable adapter; whether the key then
        // appears with JSON null or is dropped depends on the writer's serializeNulls setting.
        nullableListOfListOfStringAdapter.toJson(writer, value.facetFilters)
        writer.name("facets")
        nullableListOfStringAdapter.toJson(writer, value.facets)
        writer.name("highlightPostTag")
        stringAdapter.toJson(writer, value.highlightPostTag)
        writer.name("highlightPreTag")
        stringAdapter.toJson(writer, value.highlightPreTag)
        writer.name("hitsPerPage")
        intAdapter.toJson(writer, value.hitsPerPage)
        writer.name("maxValuesPerFacet")
        intAdapter.toJson(writer, value.maxValuesPerFacet)
        writer.name("numericFilters")
        listOfStringAdapter.toJson(writer, value.numericFilters)
        writer.name("optionalFilters")
        listOfAnyAdapter.toJson(writer, value.optionalFilters)
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.endObject()
    }
}
