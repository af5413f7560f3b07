/*
 * Converts between JSON objects and Tutor values by reading and writing each field by hand,
 * passing each value to a Moshi adapter that is obtained once in the constructor. Reading matches
 * names against a fixed options table and records in a bitmask which optional properties appeared.
 * It then calls the Tutor constructor directly, or, when some of those properties were absent,
 * calls a constructor found by reflection that takes the mask. Writing emits every property in a
 * fixed order under the same JSON names, so "tutor_badges" maps back to tutorBadges.
 */
package com.quavavex.service.tutor

import com.quavavex.legacycommon.model.TutoringTier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

class TutorJsonAdapter(moshi: Moshi) : JsonAdapter<Tutor>() {

    /**
     * Each name's position here is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order. Inserting or reordering a name shifts every branch
     * after it.
     */
    private val options =
        JsonReader.Options.of(
            "id",
            "userId",
            "displayName",
            "avatarDynamicUrl",
            "tutor_badges",
            "certified",
            "approvedTime",
            "isSuperTutor",
            "isIeltsApproved",
            "tutoringTier",
            "userlink",
        )

    /**
     * One adapter serves all three required strings: id, userId and displayName.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "avatarDynamicUrl")

    /**
     * Serves both tutorBadges and certified, because they share the same List<String> type.
     */
    private val nullableListOfStringAdapter =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "tutorBadges",
        )

    private val nullableInstantAdapter =
        moshi.adapter<Instant?>(Instant::class.java, emptySet(), "approvedTime")

    /**
     * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean so that null can be held.
     * The adapter serves both isSuperTutor and isIeltsApproved.
     */
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isSuperTutor")

    private val nullableTutoringTierAdapter =
        moshi.adapter<TutoringTier?>(TutoringTier::class.java, emptySet(), "tutoringTier")

    // Cached synthetic constructor that applies defaults for absent properties.
    @Volatile
    private var constructorRef: Constructor<Tutor>? = null

    override fun toString(): String {
        // The builder's capacity of 27 is exactly the length of the returned text.
        return StringBuilder(27).append("GeneratedJsonAdapter(Tutor)").toString()
    }

    /**
     * Returns a Tutor built from the next JSON object or throws. The shown code never returns
     * null, despite the nullable return type.
     */
    override fun fromJson(reader: JsonReader): Tutor? {
        var id: String? = null
        var userId: String? = null
        var displayName: String? = null
        var avatarDynamicUrl: String? = null
        var tutorBadges: List<String>? = null
        var certified: List<String>? = null
        var approvedTime: Instant? = null
        var isSuperTutor: Boolean? = null
        var isIeltsApproved: Boolean? = null
        var tutoringTier: TutoringTier? = null
        var userlink: String? = null
        // The mask starts as -1, with all 32 bits set. Reading the property at index i clears bit
        // i, but only for the six tracked optional properties (indices 3 to 7 and 10). A bit that
        // is still set means its property never appeared.
        var mask: Int
        reader.beginObject()
        mask = -1
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, and its mask bit is already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required property fails here. A required
                    // property that is missing instead fails after endObject.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }

                2 -> {
                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull("displayName", "displayName", reader)
                    }
                }

                3 -> {
                    avatarDynamicUrl = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0x08 records that avatarDynamicUrl was present, even when its
                    // value was null.
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    tutorBadges = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    certified = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    approvedTime = nullableInstantAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    isSuperTutor = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    // isIeltsApproved and tutoringTier clear no mask bit, so their presence never
                    // changes which constructor path is taken. When absent they are passed as
                    // null.
                    isIeltsApproved = nullableBooleanAdapter.fromJson(reader)
                }

                9 -> {
                    tutoringTier = nullableTutoringTierAdapter.fromJson(reader)
                }

                10 -> {
                    userlink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffb07 is -1 with bits 0x08, 0x10, 0x20, 0x40, 0x80 and 0x400 cleared, which happens
        // only when all six tracked names appeared. For example, JSON lacking userlink leaves
        // 0x400 set, which gives 0xffffff07, so the reflective path below is used.
        if (mask == 0xfffffb07.toInt()) {
            // Every tracked value came from the JSON, so no defaults are needed. Required strings
            // that never appeared still throw missingProperty.
            return Tutor(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                displayName = displayName
                    ?: throw Util.missingProperty("displayName", "displayName", reader),
                avatarDynamicUrl = avatarDynamicUrl,
                tutorBadges = tutorBadges,
                certified = certified,
                approvedTime = approvedTime,
                isSuperTutor = isSuperTutor,
                isIeltsApproved = isIeltsApproved,
                tutoringTier = tutoringTier,
                userlink = userlink,
            )
        }

        // The first fallback call looks the constructor up and caches it in constructorRef.
        // Concurrent first calls may each do the lookup and store an equivalent constructor. The
        // parameters are the eleven property types, then an Int mask, then Moshi's marker type.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Tutor> =
            this.constructorRef
                ?: Tutor::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        List::class.java,
                        Instant::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        TutoringTier::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                    .also { this.constructorRef = it }
        // The mask is passed unchanged, so the bits still set mark which arguments get defaults.
        // The required strings are checked before the call, and the final null fills the marker
        // parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            avatarDynamicUrl,
            tutorBadges,
            certified,
            approvedTime,
            isSuperTutor,
            isIeltsApproved,
            tutoringTier,
            userlink,
            mask,
            null,
        )
    }

    /**
     * Writes all eleven names in a fixed order. Whether a null value such as avatarDynamicUrl is
     * actually emitted depends on the writer's null-serialization setting, not on this method.
     */
    override fun toJson(writer: JsonWriter, value: Tutor?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("avatarDynamicUrl")
        nullableStringAdapter.toJson(writer, value.avatarDynamicUrl)
        writer.name("tutor_badges")
        nullableListOfStringAdapter.toJson(writer, value.tutorBadges)
        writer.name("certified")
        nullableListOfStringAdapter.toJson(writer, value.certified)
        writer.name("approvedTime")
        nullableInstantAdapter.toJson(writer, value.approvedTime)
        writer.name("isSuperTutor")
        nullableBooleanAdapter.toJson(writer, value.isSuperTutor)
        writer.name("isIeltsApproved")
        nullableBooleanAdapter.toJson(writer, value.isIeltsApproved)
        writer.name("tutoringTier")
        nullableTutoringTierAdapter.toJson(writer, value.tutoringTier)
        writer.name("userlink")
        nullableStringAdapter.toJson(writer, value.userlink)
        writer.endObject()
    }
}
