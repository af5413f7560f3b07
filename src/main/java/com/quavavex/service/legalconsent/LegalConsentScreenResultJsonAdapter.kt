/*
 * Reads and writes LegalConsentScreenResult, whose only field, screen, is handed to the
 * LegalConsentScreen adapter obtained from Moshi. fromJson uses bit 0 of a mask to record whether
 * the screen key appeared. It then uses the plain constructor or a cached reflected defaults
 * constructor, and toJson always writes the screen key.
 */
package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalConsentScreenResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalConsentScreenResult>() {
    /**
     * 46 is 21 for "GeneratedJsonAdapter(", plus 24 for the class name, plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("LegalConsentScreenResult").append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("screen")

    private val nullableLegalConsentScreenAdapter: JsonAdapter<LegalConsentScreen?> =
        moshi.adapter(LegalConsentScreen::class.java, emptySet(), "screen")

    @Volatile
    private var constructorRef: Constructor<LegalConsentScreenResult>? = null

    public override fun fromJson(reader: JsonReader): LegalConsentScreenResult {
        var screen: LegalConsentScreen? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted and still clears bit 0, so "screen": null takes the
                    // direct constructor path.
                    screen = nullableLegalConsentScreenAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // When the key is present, the mask is 0xfffffffe. When it is absent, the mask stays -1,
        // bit 0 remains set, and the defaults constructor supplies the default for screen.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are provided, so we can use the constructor
            return LegalConsentScreenResult(
                screen = screen
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LegalConsentScreenResult> = this.constructorRef
                ?: LegalConsentScreenResult::class.java.getDeclaredConstructor(
                        LegalConsentScreen::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter of the defaults constructor.
            return localConstructor.newInstance(
                screen,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: LegalConsentScreenResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen")
        // A null screen is passed to the nullable adapter rather than being skipped.
        nullableLegalConsentScreenAdapter.toJson(writer, value_.screen)
        writer.endObject()
    }
}
