/*
 * Converts LegalConsentResponseRequest to and from JSON with Moshi, delegating each property to a
 * per-type adapter created once when the adapter is constructed. fromJson matches keys by their
 * position in options and collects the values into locals. It then calls either the plain
 * constructor or a cached reflective defaults constructor, depending on which optional keys
 * appeared. toJson writes all six properties in a fixed order.
 */
package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LegalConsentResponseRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalConsentResponseRequest>() {
    /**
     * The order matters because selectName returns an index into this list, and the when branches
     * in fromJson expect 0 for screenId through 5 for previewForce.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screenId", "action",
        "formatVersion", "items", "previewCountry", "previewForce")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "screenId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "formatVersion")

    private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Boolean::class.javaObjectType), emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "previewCountry")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "previewForce")

    /**
     * Looked up on the first read that needs defaults and reused afterwards; volatile makes the
     * cached value visible to other threads sharing this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<LegalConsentResponseRequest>? = null

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("LegalConsentResponseRequest").append(')') }

    override fun fromJson(reader: JsonReader): LegalConsentResponseRequest {
        var screenId: String? = null
        var action: String? = null
        var formatVersion: Int? = null
        var items: Map<String, Boolean>? = null
        var previewCountry: String? = null
        var previewForce: Boolean? = null
        // Every bit starts set, and reading an optional key clears its bit (bit 4 for
        // previewCountry, bit 5 for previewForce), so a bit that stays set means that parameter
        // takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails here, while an absent key fails later
                    // with missingProperty.
                    screenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenId",
                            "screenId", reader)
                }
                1 -> {
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                            "action", reader)
                }
                2 -> {
                    formatVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "formatVersion", "formatVersion", reader)
                }
                3 -> {
                    items = mapOfStringBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "items", "items", reader)
                }
                4 -> {
                    previewCountry = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null replaces the default.
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    previewForce = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf has only bits 4 and 5 cleared, which means both optional keys were present
        // and no defaults are needed. For example, if only previewCountry appears, mask0 is
        // 0xffffffef and the else branch runs.
        if (mask0 == 0xffffffcfL.toInt()) {
            return LegalConsentResponseRequest(
                screenId = screenId ?: throw Util.missingProperty("screenId", "screenId", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                formatVersion = formatVersion ?: throw Util.missingProperty("formatVersion",
                        "formatVersion", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                previewCountry = previewCountry,
                previewForce = previewForce
            )
        } else {
            // The signature lists the six properties followed by the int mask and the marker
            // parameter that Kotlin adds to a constructor with default arguments.
            val localConstructor = this.constructorRef ?:
                    LegalConsentResponseRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Map::class.java,
                    String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor substitutes its declared default for each parameter whose bit in
            // mask0 is still set, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                screenId ?: throw Util.missingProperty("screenId", "screenId", reader),
                action ?: throw Util.missingProperty("action", "action", reader),
                formatVersion ?: throw Util.missingProperty("formatVersion", "formatVersion", reader),
                items ?: throw Util.missingProperty("items", "items", reader),
                previewCountry,
                previewForce,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LegalConsentResponseRequest?) {
        // Null is never written as JSON null, so callers must use nullSafe().
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("screenId")
        stringAdapter.toJson(writer, value.screenId)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("formatVersion")
        intAdapter.toJson(writer, value.formatVersion)
        writer.name("items")
        mapOfStringBooleanAdapter.toJson(writer, value.items)
        // A null value is written as JSON null, which a JsonWriter drops together with its name
        // unless serializeNulls is enabled.
        writer.name("previewCountry")
        nullableStringAdapter.toJson(writer, value.previewCountry)
        writer.name("previewForce")
        nullableBooleanAdapter.toJson(writer, value.previewForce)
        writer.endObject()
    }
}
