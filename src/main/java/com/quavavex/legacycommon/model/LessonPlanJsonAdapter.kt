/*
 * Converts LessonPlan to and from JSON with Moshi, using one delegate adapter per field type.
 * fromJson matches names against a fixed options table, skips unknown keys, and then builds the
 * object in one of two ways. It calls the constructor directly when lessonModuleIds was present;
 * otherwise it uses the reflective defaults constructor, which is looked up once and cached.
 * toJson writes every property in declaration order, nulls included.
 */
package com.quavavex.legacycommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LessonPlanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LessonPlan>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson; reordering would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "_title",
        "titleTranslation", "creatorId", "curriculumId", "theme", "notesForTutor",
        "description", "lessonModuleMinutes", "archived", "lessonModuleIds", "preLessonModuleIds")

    /**
     * The third argument only names the property in error messages; callers turn a null result
     * from this non-nullable adapter into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "titleTranslation")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
        "lessonModuleMinutes")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
        emptySet(), "archived")

    /**
     * lessonModuleIds has a non-null type with a default, so it gets its own non-nullable adapter,
     * separate from the one for preLessonModuleIds.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "lessonModuleIds")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "preLessonModuleIds")

    @Volatile
    private var constructorRef: Constructor<LessonPlan>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LessonPlan").append(')')
    }

    override fun fromJson(reader: JsonReader): LessonPlan {
        var id: String? = null
        var title: String? = null
        var englishTitle: String? = null
        var titleTranslation: Map<String, String>? = null
        var creatorId: String? = null
        var curriculumId: String? = null
        var theme: String? = null
        var notesForTutor: String? = null
        var description: String? = null
        var lessonModuleMinutes: List<Int>? = null
        var archived: Boolean? = null
        var lessonModuleIds: List<String>? = null
        var preLessonModuleIds: List<String>? = null
        // Bit mask of parameters that still need defaults: it starts with all bits set, and bit 11
        // (lessonModuleIds, the twelfth parameter) is cleared once that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails at once, while a missing id is only caught after the
                // whole object has been read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> englishTitle = nullableStringAdapter.fromJson(reader)
                3 -> titleTranslation = nullableMapOfStringStringAdapter.fromJson(reader)
                4 -> creatorId = nullableStringAdapter.fromJson(reader)
                5 -> curriculumId = nullableStringAdapter.fromJson(reader)
                6 -> theme = nullableStringAdapter.fromJson(reader)
                7 -> notesForTutor = nullableStringAdapter.fromJson(reader)
                8 -> description = nullableStringAdapter.fromJson(reader)
                9 -> lessonModuleMinutes = nullableListOfIntAdapter.fromJson(reader)
                10 -> archived = nullableBooleanAdapter.fromJson(reader)
                11 -> {
                    val tmp0 = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lessonModuleIds", "lessonModuleIds", reader)
                    lessonModuleIds = tmp0
                    // 0xFFFFF7FF has every bit set except bit 11, so -1 and 0xFFFFF7FF gives
                    // 0xFFFFF7FF, which marks lessonModuleIds as supplied.
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> preLessonModuleIds = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped together with their values, so extra keys in
                    // stored documents do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The mask equals this value only when lessonModuleIds was present, so the ordinary
        // constructor can be called; any other mask means the Kotlin default must fill that field.
        if (mask0 == 0xFFFFF7FF.toInt()) {
            return LessonPlan(id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title, englishTitle = englishTitle, titleTranslation = titleTranslation,
                creatorId = creatorId, curriculumId = curriculumId, theme = theme,
                notesForTutor = notesForTutor, description = description,
                lessonModuleMinutes = lessonModuleMinutes, archived = archived,
                lessonModuleIds = lessonModuleIds as List<String>, preLessonModuleIds = preLessonModuleIds)
        } else {
            // The synthetic constructor takes the 13 properties, then an int mask whose set bits
            // select defaults, then a marker argument passed as null; with mask 0xFFFFFFFF, bit 11
            // is set, so lessonModuleIds becomes emptyList().
            @Suppress("DEPRECATION_ERROR")
            val localConstructor = this.constructorRef ?: LessonPlan::class.java.getDeclaredConstructor( String::class.java, String::class.java, String::class.java, Map::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // id is still checked before the call, so a document without id throws missingProperty
            // on both paths.
            return localConstructor.newInstance( id ?: throw Util.missingProperty("id", "id", reader), title, englishTitle, titleTranslation, creatorId, curriculumId, theme, notesForTutor, description, lessonModuleMinutes, archived, lessonModuleIds, preLessonModuleIds, mask0, null)
        }
    }

    /**
     * Only non-null values are written; a caller holding a nullable LessonPlan has to wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LessonPlan?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        // englishTitle is written under "_title", matching the name it is read from in options.
        writer.name("_title")
        nullableStringAdapter.toJson(writer, value.englishTitle)
        writer.name("titleTranslation")
        nullableMapOfStringStringAdapter.toJson(writer, value.titleTranslation)
        writer.name("creatorId")
        nullableStringAdapter.toJson(writer, value.creatorId)
        writer.name("curriculumId")
        nullableStringAdapter.toJson(writer, value.curriculumId)
        writer.name("theme")
        nullableStringAdapter.toJson(writer, value.theme)
        writer.name("notesForTutor")
        nullableStringAdapter.toJson(writer, value.notesForTutor)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("lessonModuleMinutes")
        nullableListOfIntAdapter.toJson(writer, value.lessonModuleMinutes)
        writer.name("archived")
        nullableBooleanAdapter.toJson(writer, value.archived)
        writer.name("lessonModuleIds")
        listOfStringAdapter.toJson(writer, value.lessonModuleIds)
        writer.name("preLessonModuleIds")
        nullableListOfStringAdapter.toJson(writer, value.preLessonModuleIds)
        writer.endObject()
    }
}
