/*
 * Moshi adapter that reads and writes SavedPromoId as an object with one list field, and applies
 * the Kotlin default when that field is absent.
 */
package com.quavavex.data.campaign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "CANDIDATE_CHOSEN_USING_OVERLOAD_RESOLUTION_BY_LAMBDA_ANNOTATION")
class SavedPromoIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavedPromoId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "list"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SavedPromoId)"

    override fun fromJson(reader: JsonReader): SavedPromoId {
        reader.beginObject()
        var list: List<String>? = null
        // Bit mask of the parameters that still need their default: it starts with every bit set,
        // and bit 0 stands for list.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for list throws instead of falling back to the
                    // default.
                    list = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "list",
                        "list",
                        reader
                    )
                    // Clear the default bit for "list" since it was present.
                    mask0 = mask0 and 0x00000001.inv()
                }

                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"list":["a"]} the mask becomes -1 and ~1 = 0xfffffffe, so the primary constructor
        // is called; for {} it stays -1, so the defaults constructor is used.
        return if (mask0 == 0xfffffffe.toInt()) {
            SavedPromoId(list!!)
        } else {
            // The synthetic defaults constructor is looked up by reflection once and then cached;
            // the mask tells it to supply emptyList() for list.
            val localConstructor: Constructor<SavedPromoId> = this.constructorRef ?:
            SavedPromoId::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(list, mask0, null)
        }
    }

    /**
     * Volatile so that a constructor cached on one thread is seen by the others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SavedPromoId>? = null

    override fun toJson(writer: JsonWriter, value_: SavedPromoId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfStringAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
