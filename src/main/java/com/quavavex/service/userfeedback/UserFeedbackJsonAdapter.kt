/*
 * Converts UserFeedback values to and from JSON objects with the keys id, userId, feedbackOptionId
 * and feedbackMessage, using string adapters taken from the supplied Moshi instance. fromJson
 * gathers values into locals and records in a bit mask whether feedbackMessage appeared. It then
 * calls the plain constructor if it did, or a reflectively found defaults constructor if it did
 * not, so the class's own default for feedbackMessage applies. That constructor is looked up once
 * and kept in constructorRef for later calls. toJson writes all four keys in a fixed order.
 */
package com.quavavex.service.userfeedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserFeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<UserFeedback>() {
    /**
     * Indices returned by selectName follow this order; feedbackMessage is also the fourth
     * constructor parameter, which is why fromJson clears bit 3 (0x8) for it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "userId",
        "feedbackOptionId",
        "feedbackMessage",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Nullable, so an explicit JSON null for feedbackMessage is accepted and passed on as null,
     * unlike the three required keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "feedbackMessage")

    @Volatile
    private var constructorRef: Constructor<UserFeedback>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserFeedback)"

    override fun fromJson(reader: JsonReader): UserFeedback {
        var id: String? = null
        var userId: String? = null
        var feedbackOptionId: String? = null
        var feedbackMessage: String? = null
        // Bit set means the parameter uses its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three required keys fails immediately, while a
                // duplicate key simply overwrites the earlier value.
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "userId",
                        reader,
                    )
                }
                2 -> {
                    feedbackOptionId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "feedbackOptionId",
                            "feedbackOptionId",
                            reader,
                        )
                }
                // An explicit null still counts as present: the bit is cleared, so the constructor
                // receives null rather than substituting the default.
                3 -> {
                    feedbackMessage = nullableStringAdapter.fromJson(reader)
                    // feedbackMessage was present, so its default is not used
                    mask = mask and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set), clearing only bit 3 gives -1 and 0x8.inv() = -9, so
        // this branch runs exactly when the feedbackMessage key was read; if it never appeared,
        // mask stays -1 and the else branch runs.
        if (mask == -9) {
            // Every optional parameter was given, so the primary constructor can be called directly
            return UserFeedback(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                feedbackOptionId = feedbackOptionId ?:
                    throw Util.missingProperty("feedbackOptionId", "feedbackOptionId", reader),
                feedbackMessage = feedbackMessage,
            )
        } else {
            // Use the synthetic defaults constructor so missing optional parameters get their defaults
            val localConstructor: Constructor<UserFeedback> =
                constructorRef ?:
                    UserFeedback::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // Arguments follow the looked-up signature: the three required strings, each checked
            // for presence with missingProperty, then feedbackMessage, the mask and null for the
            // marker parameter. With mask -1, the null passed for feedbackMessage is ignored in
            // favor of the class default.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                feedbackOptionId ?:
                    throw Util.missingProperty("feedbackOptionId", "feedbackOptionId", reader),
                feedbackMessage, mask,
                /* DefaultConstructorMarker */null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserFeedback?) {
        // A null value is refused rather than written as JSON null; wrapping this adapter with
        // nullSafe() handles null before this point.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("feedbackOptionId")
        stringAdapter.toJson(writer, value_.feedbackOptionId)
        writer.name("feedbackMessage")
        // feedbackMessage is written even when null; whether that yields a JSON null or the name
        // is omitted depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.feedbackMessage)
        writer.endObject()
    }
}
