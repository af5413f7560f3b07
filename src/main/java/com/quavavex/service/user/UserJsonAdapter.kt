/*
 * Converts User objects to and from JSON objects with seven named fields, using Moshi readers and
 * writers. fromJson collects each field into a local nullable variable, matched through the
 * options table. It rejects a null or absent userId or displayName and skips unknown names. When
 * paidTrialEligible is present, it calls User's primary constructor directly. Otherwise it calls
 * Kotlin's default-argument constructor, found by reflection and cached, so that User's own
 * default applies. toJson always writes all seven names in a fixed order.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * selectName returns the position of a name in this list, 0 to 6. The when branches in
     * fromJson and the bit cleared for paidTrialEligible both depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId",
            "displayName",
            "avatarDynamicUrl",
            "emailVerified",
            "isSelfVerifiedForGroups",
            "from",
            "paidTrialEligible")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "userId")

    /**
     * This one adapter serves both avatarDynamicUrl and from, and it lets JSON null through as
     * Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "avatarDynamicUrl")

    /**
     * javaObjectType selects the boxed Boolean so that null can be represented. The adapter is
     * shared by emailVerified, isSelfVerifiedForGroups and paidTrialEligible.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "emailVerified")

    /**
     * This caches the reflective constructor lookup. Two threads may both perform the lookup, but
     * either result behaves the same.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * The capacity of 26 fits the text exactly: 21 characters for the prefix, 4 for User and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("User").append(')') }

    override fun fromJson(reader: JsonReader): User {
        var userId: String? = null
        var displayName: String? = null
        var avatarDynamicUrl: String? = null
        var emailVerified: Boolean? = null
        var isSelfVerifiedForGroups: Boolean? = null
        var from: String? = null
        var paidTrialEligible: Boolean? = null
        // Starting at -1 sets every bit, which means every parameter that has a default uses it
        // unless a branch below clears that bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws unexpectedNull right away. A key that never
                    // appears fails later, with missingProperty.
                    userId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("userId", "userId", reader)
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("displayName", "displayName", reader)
                }
                2 -> {
                    avatarDynamicUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    emailVerified = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    isSelfVerifiedForGroups = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    from = nullableStringAdapter.fromJson(reader)
                }
                // An explicit null here still clears the bit. So {"paidTrialEligible": null}
                // yields null rather than User's default.
                6 -> {
                    paidTrialEligible = nullableBooleanAdapter.fromJson(reader)

                    // Clear the bit of paidTrialEligible so its given value is used instead of the default.
                    mask0 = 0xffffffbf.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Only bit 6 (0x40) can be cleared, so this equality means paidTrialEligible was present
        // and the plain constructor is enough.
        if (mask0 == 0xffffffbf.toInt()) {
            if (userId == null) {
                throw Util.missingProperty("userId", "userId", reader)
            }
            if (displayName == null) {
                throw Util.missingProperty("displayName", "displayName", reader)
            }
            return User(
                    userId = userId,
                    displayName = displayName,
                    avatarDynamicUrl = avatarDynamicUrl,
                    emailVerified = emailVerified,
                    isSelfVerifiedForGroups = isSelfVerifiedForGroups,
                    from = from,
                    paidTrialEligible = paidTrialEligible)
        } else {
            // The lookup asks for the seven property types plus an Int mask and the
            // default-constructor marker. This is the signature of the default-argument
            // constructor Kotlin emits, and it must change whenever User's constructor parameters
            // change.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<User> = this.constructorRef
                    ?: User::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                            String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            // mask0 is still -1 here, so User supplies paidTrialEligible itself. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                    userId ?: throw Util.missingProperty("userId", "userId", reader),
                    displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                    avatarDynamicUrl, emailVerified, isSelfVerifiedForGroups, from, paidTrialEligible,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Nullable fields are written too. Whether a null shows up as null or is dropped depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)

        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)

        writer.name("avatarDynamicUrl")
        nullableStringAdapter.toJson(writer, value_.avatarDynamicUrl)

        writer.name("emailVerified")
        nullableBooleanAdapter.toJson(writer, value_.emailVerified)

        writer.name("isSelfVerifiedForGroups")
        nullableBooleanAdapter.toJson(writer, value_.isSelfVerifiedForGroups)

        writer.name("from")
        nullableStringAdapter.toJson(writer, value_.from)

        writer.name("paidTrialEligible")
        nullableBooleanAdapter.toJson(writer, value_.paidTrialEligible)

        writer.endObject()
    }
}
