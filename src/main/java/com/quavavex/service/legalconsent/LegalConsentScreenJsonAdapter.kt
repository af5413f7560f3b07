/*
 * Converts LegalConsentScreen to and from a JSON object with Moshi, handing each field to an
 * adapter that is resolved once from the Moshi instance at construction. fromJson reads fields in
 * any order into locals and records in a bit mask which of body, notice, items and notes appeared.
 * It then calls the constructor directly, or, when any of those four is missing, calls a reflected
 * Kotlin defaults constructor cached in constructorRef. toJson writes all eight keys in a fixed
 * order.
 */
package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalConsentScreenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalConsentScreen>() {
    /**
     * Capacity 40 is the exact result length: "GeneratedJsonAdapter(" is 21 characters,
     * "LegalConsentScreen" is 18 and ")" is 1.
     */
    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("LegalConsentScreen").append(')')
        }

    /**
     * The positions here are the indices that selectName returns, so the when branches in fromJson
     * depend on this order; reordering these names without renumbering the branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "formatVersion",
        "title", "body", "notice", "items", "notes", "buttons")

    /**
     * Shared by id and title, even though it is requested under the name id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "formatVersion")

    /**
     * Used for body and notice, the only two fields that accept an explicit JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "body")

    private val listOfLegalConsentItemAdapter: JsonAdapter<List<LegalConsentItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LegalConsentItem::class.java),
        emptySet(), "items")

    private val listOfListOfRichTextSegmentAdapter:
        JsonAdapter<List<List<RichTextSegment>>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Types.newParameterizedType(List::class.java, RichTextSegment::class.java)), emptySet(),
        "notes")

    private val legalConsentButtonsAdapter: JsonAdapter<LegalConsentButtons> =
        moshi.adapter(LegalConsentButtons::class.java, emptySet(), "buttons")

    @Volatile
    private var constructorRef: Constructor<LegalConsentScreen>? = null

    public override fun fromJson(reader: JsonReader): LegalConsentScreen {
        var id: String? = null
        var formatVersion: Int? = null
        var title: String? = null
        var body: String? = null
        var notice: String? = null
        var items: List<LegalConsentItem>? = null
        var notes: List<List<RichTextSegment>>? = null
        var buttons: LegalConsentButtons? = null
        // Starts with every bit set. Bits 3 to 6 match the constructor positions of body, notice,
        // items and notes, and each bit is cleared when its key is read, so a bit that is still
        // set later means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required fields reject an explicit null at once, before any further keys are
                    // read.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    formatVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formatVersion", "formatVersion", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                3 -> {
                    // Null is allowed, and the bit is cleared even for null, so an explicit null
                    // replaces the default instead of triggering it.
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    notice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    items = listOfLegalConsentItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    notes = listOfListOfRichTextSegmentAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("notes", "notes", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    buttons = legalConsentButtonsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("buttons", "buttons", reader)
                }
            }
        }
        reader.endObject()
        // 0xffffff87 is every bit except 8, 16, 32 and 64, meaning all four optional keys were
        // present. The casts on items and notes then hold, because their branches already rejected
        // null. A required field that is still missing throws missingProperty.
        if (mask0 == 0xffffff87.toInt()) {
            // All parameters with defaults are provided, so we can use the constructor
            @Suppress("UNCHECKED_CAST")
            return LegalConsentScreen(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                formatVersion = formatVersion ?: throw Util.missingProperty("formatVersion",
                        "formatVersion", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                body = body,
                notice = notice,
                items = items as List<LegalConsentItem>,
                notes = notes as List<List<RichTextSegment>>,
                buttons = buttons ?: throw Util.missingProperty("buttons", "buttons", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LegalConsentScreen> =
                this.constructorRef ?:
                    LegalConsentScreen::class.java.getDeclaredConstructor(String::class.java,
                     Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, List::class.java, List::class.java,
                    LegalConsentButtons::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which defaults to apply. For example, with only notes
            // absent, mask0 is 0xffffffc7, so bit 6 stays set and notes gets its default while the
            // other fields take the values read. A null items or notes reaches this call only when
            // its bit is set, so the default replaces it. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                formatVersion ?: throw Util.missingProperty("formatVersion", "formatVersion", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                body,
                notice,
                items,
                notes,
                buttons ?: throw Util.missingProperty("buttons", "buttons", reader),
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: LegalConsentScreen?) {
        if (value_ == null) {
            // Null input is rejected here; a caller who needs null output must wrap the adapter
            // with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including body and notice when they are null, so a round trip
        // keeps every field this reader knows.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("formatVersion")
        intAdapter.toJson(writer, value_.formatVersion)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("notice")
        nullableStringAdapter.toJson(writer, value_.notice)
        writer.name("items")
        listOfLegalConsentItemAdapter.toJson(writer, value_.items)
        writer.name("notes")
        listOfListOfRichTextSegmentAdapter.toJson(writer, value_.notes)
        writer.name("buttons")
        legalConsentButtonsAdapter.toJson(writer, value_.buttons)
        writer.endObject()
    }
}
