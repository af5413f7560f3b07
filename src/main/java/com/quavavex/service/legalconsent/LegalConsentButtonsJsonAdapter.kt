/*
 * Reads and writes LegalConsentButtons JSON. fromJson tracks which optional keys appeared in a
 * bitmask. When all four appear, it calls the normal constructor. Otherwise it calls Kotlin's
 * default-argument constructor through reflection, so the absent keys get their declared defaults.
 * toJson writes all five keys in a fixed order.
 */
package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalConsentButtonsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegalConsentButtons>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "agree",
        "reject",
        "selectAll",
        "signOut",
        "later",
    )
    private val legalConsentButtonAdapter: JsonAdapter<LegalConsentButton> =
        moshi.adapter<LegalConsentButton>(LegalConsentButton::class.java, emptySet(), "agree")

    private val nullableLegalConsentButtonAdapter: JsonAdapter<LegalConsentButton?> =
        moshi.adapter<LegalConsentButton?>(LegalConsentButton::class.java, emptySet(), "reject")

    private val nullableLegalConsentSelectAllButtonAdapter:
            JsonAdapter<LegalConsentSelectAllButton?> =
        moshi.adapter<LegalConsentSelectAllButton?>(LegalConsentSelectAllButton::class.java,
            emptySet(), "selectAll")

    @Volatile
    private var constructorRef: Constructor<LegalConsentButtons>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LegalConsentButtons").append(')')
    }

    override fun fromJson(reader: JsonReader): LegalConsentButtons {
        var agree: LegalConsentButton? = null
        var reject: LegalConsentButton? = null
        var selectAll: LegalConsentSelectAllButton? = null
        var signOut: LegalConsentButton? = null
        var later: LegalConsentButton? = null
        // Every bit starts set, meaning "use the default". Reading reject, selectAll, signOut or
        // later clears bit 1, 2, 3 or 4. Bit 0 belongs to agree and is never cleared, because
        // agree has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // agree must be a non-null object. An explicit null fails here, and an absent key
                // fails after the loop.
                0 -> agree = legalConsentButtonAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("agree", "agree", reader)
                1 -> {
                    reject = nullableLegalConsentButtonAdapter.fromJson(reader)
                    // The bit is cleared even when the value is an explicit JSON null, so an
                    // explicit null counts as supplied and not as defaulted.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    selectAll = nullableLegalConsentSelectAllButtonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    signOut = nullableLegalConsentButtonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    later = nullableLegalConsentButtonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is all bits set except bits 1 to 4, which means all four optional keys were
        // read. Example: JSON with only agree and reject leaves mask0 at 0xfffffffd, which does
        // not match, so the code falls through to the reflective path.
        if (mask0 == 0xffffffe1.toInt()) {
            return LegalConsentButtons(
                agree = agree ?: throw Util.missingProperty("agree", "agree", reader),
                reject = reject,
                selectAll = selectAll,
                signOut = signOut,
                later = later
            )
        }
        // The parameter list matches the defaults constructor: the five properties, then the int
        // mask, then Moshi's marker type for the trailing marker parameter.
        val localConstructor = this.constructorRef ?:
        LegalConsentButtons::class.java.getDeclaredConstructor(LegalConsentButton::class.java,
            LegalConsentButton::class.java, LegalConsentSelectAllButton::class.java,
            LegalConsentButton::class.java, LegalConsentButton::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Set bits in mask0 make the constructor use the default for that parameter and ignore the
        // value passed here. The final null fills the marker parameter. agree is still checked
        // first, so a missing agree fails before construction.
        return localConstructor.newInstance(
            agree ?: throw Util.missingProperty("agree", "agree", reader),
            reject,
            selectAll,
            signOut,
            later,
            mask0,
            null
        )
    }

    /**
     * Null input throws; nullSafe() is needed to write a nullable value. Whether the null optional
     * buttons show up in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LegalConsentButtons?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agree")
        legalConsentButtonAdapter.toJson(writer, value_.agree)
        writer.name("reject")
        nullableLegalConsentButtonAdapter.toJson(writer, value_.reject)
        writer.name("selectAll")
        nullableLegalConsentSelectAllButtonAdapter.toJson(writer, value_.selectAll)
        writer.name("signOut")
        nullableLegalConsentButtonAdapter.toJson(writer, value_.signOut)
        writer.name("later")
        nullableLegalConsentButtonAdapter.toJson(writer, value_.later)
        writer.endObject()
    }
}
