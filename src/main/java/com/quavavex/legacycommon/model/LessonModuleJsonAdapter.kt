/*
 * Reads and writes LessonModule as a JSON object keyed by property name. fromJson makes one pass
 * over the keys and stores each value in a local. It records in mask0 which defaulted parameters
 * appeared, then calls either the primary constructor or a reflectively found constructor that
 * applies defaults by mask. toJson writes all nine properties in options order.
 */
package com.quavavex.legacycommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LessonModuleJsonAdapter(moshi: Moshi) : JsonAdapter<LessonModule>() {
    /**
     * The order of these names fixes the indexes that selectName returns, and the when branches in
     * fromJson depend on those indexes, so change the two together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "uiType", "slideType", "title", "whiteboardEnabled", "data", "suggestedMinutes",
            "theme", "creatorId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableUITypeAdapter: JsonAdapter<LessonModule.UIType?> =
            moshi.adapter(LessonModule.UIType::class.java, emptySet(), "uiType")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "whiteboardEnabled")
    private val nullableLessonModuleDataAdapter: JsonAdapter<LessonModule.LessonModuleData?> =
            moshi.adapter(LessonModule.LessonModuleData::class.java, emptySet(), "data")
    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null gives a null
     * suggestedMinutes.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "suggestedMinutes")

    @Volatile
    private var constructorRef: Constructor<LessonModule>? = null

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("LessonModule").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LessonModule {
        var id: String? = null
        var uiType: LessonModule.UIType? = null
        var slideType: String? = null
        var title: String? = null
        var whiteboardEnabled: Boolean? = null
        var data: LessonModule.LessonModuleData? = null
        var suggestedMinutes: Int? = null
        var theme: String? = null
        var creatorId: String? = null
        // All bits start set, and a set bit tells the defaults constructor to use that parameter's
        // default. Only bit 0 (id) and bit 2 (slideType) are cleared, by their branches below.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // Properties without defaults leave mask0 untouched. If their key is absent they
                // stay null, and if a key is repeated the later value overwrites the earlier one.
                1 -> uiType = nullableUITypeAdapter.fromJson(reader)
                2 -> {
                    slideType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> title = nullableStringAdapter.fromJson(reader)
                // A null result for whiteboardEnabled becomes an unexpectedNull error that names
                // the property and the reader's path.
                4 -> whiteboardEnabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("whiteboardEnabled", "whiteboardEnabled", reader)
                5 -> data = nullableLessonModuleDataAdapter.fromJson(reader)
                6 -> suggestedMinutes = nullableIntAdapter.fromJson(reader)
                7 -> theme = nullableStringAdapter.fromJson(reader)
                8 -> creatorId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // In both branches below, a missing whiteboardEnabled raises missingProperty.
        reader.endObject()
        // Both defaulted parameters (id and slideType) were present in the JSON.
        if (mask0 == 0xfffffffa.toInt()) {
            // With both keys present, mask0 is -1 and 0xfffffffe and 0xfffffffb, which equals
            // 0xfffffffa. That selects this direct call.
            return LessonModule(
                id = id,
                uiType = uiType,
                slideType = slideType,
                title = title,
                whiteboardEnabled = whiteboardEnabled ?: throw Util.missingProperty("whiteboardEnabled",
                "whiteboardEnabled", reader),
                data = data,
                suggestedMinutes = suggestedMinutes,
                theme = theme,
                creatorId = creatorId
            )
        } else {
            // Otherwise the language's defaults constructor is used. It takes the nine values, an
            // Int mask and a DefaultConstructorMarker.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<LessonModule> =
                    this.constructorRef ?:
                    LessonModule::class.java.getDeclaredConstructor(String::class.java,
                            LessonModule.UIType::class.java, String::class.java, String::class.java,
                            Boolean::class.java, LessonModule.LessonModuleData::class.java,
                            Int::class.javaObjectType, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // For example, with slideType present but id absent, mask0 is 0xfffffffb. Bit 0 is
            // still set, so id takes its default null while slideType keeps the parsed value.
            return localConstructor.newInstance(
                    id,
                    uiType,
                    slideType,
                    title,
                    whiteboardEnabled ?: throw Util.missingProperty("whiteboardEnabled",
                            "whiteboardEnabled", reader),
                    data,
                    suggestedMinutes,
                    theme,
                    creatorId,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Only non-null modules are accepted, and a null one throws. Nested data is delegated to its
     * own adapter.
     */
    override fun toJson(writer: JsonWriter, value_: LessonModule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("uiType")
        nullableUITypeAdapter.toJson(writer, value_.uiType)
        writer.name("slideType")
        nullableStringAdapter.toJson(writer, value_.slideType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("whiteboardEnabled")
        booleanAdapter.toJson(writer, value_.whiteboardEnabled)
        writer.name("data")
        nullableLessonModuleDataAdapter.toJson(writer, value_.data)
        writer.name("suggestedMinutes")
        nullableIntAdapter.toJson(writer, value_.suggestedMinutes)
        writer.name("theme")
        nullableStringAdapter.toJson(writer, value_.theme)
        writer.name("creatorId")
        nullableStringAdapter.toJson(writer, value_.creatorId)
        writer.endObject()
    }
}
