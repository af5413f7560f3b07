/*
 * Converts StudentOnboarding objects to and from a JSON object with five keys, and every key must
 * be present and non-null. Reading scans the keys in any order and stores each value in its own
 * nullable local. The object is built only after the closing brace has been consumed. Writing
 * emits the keys in a fixed order through the nested adapters, which are obtained from Moshi once
 * in the constructor.
 */
package com.quavavex.service.studentonboarding.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StudentOnboardingJsonAdapter(moshi: Moshi) :
    JsonAdapter<StudentOnboarding>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the numbered
     * branches in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("funnel", "userId", "id",
            "privatePT", "groupPT")

    private val funnelAdapter: JsonAdapter<Funnel> =
            moshi.adapter<Funnel>(Funnel::class.java, emptySet(), "funnel")

    /**
     * This one String adapter is shared by both userId and id.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "userId")

    /**
     * Shared by privatePT and groupPT, which both hold PaidTrialStatus values.
     */
    private val paidTrialStatusAdapter: JsonAdapter<PaidTrialStatus> =
            moshi.adapter<PaidTrialStatus>(PaidTrialStatus::class.java, emptySet(), "privatePT")

    /**
     * The capacity of 39 is the exact length of the result: 21 characters for the prefix, 17 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StudentOnboarding").append(')') }

    override fun fromJson(reader: JsonReader): StudentOnboarding {
        // Each local starts as null, so a key that never appeared can still be detected after the
        // loop ends.
        var funnel: Funnel? = null
        var userId: String? = null
        var id: String? = null
        var privatePT: PaidTrialStatus? = null
        var groupPT: PaidTrialStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of these keys fails at once instead of being
                // treated as absent; a repeated key overwrites the earlier value.
                0 -> funnel = funnelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("funnel",
            "funnel", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
                3 -> privatePT = paidTrialStatusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("privatePT", "privatePT", reader)
                4 -> groupPT = paidTrialStatusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("groupPT", "groupPT", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after the name leaves the reader at the next key; a
                    // nested object or array under an unknown key is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked in argument order, so if several are missing the error
        // names the first absent one among funnel, userId, id, privatePT and groupPT.
        return StudentOnboarding(
                funnel = funnel ?: throw Util.missingProperty("funnel", "funnel", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                privatePT = privatePT ?: throw Util.missingProperty("privatePT", "privatePT",
                    reader),
                groupPT = groupPT ?: throw Util.missingProperty("groupPT", "groupPT", reader)
        )
    }

    /**
     * Null is refused here; to write null, a caller must use the nullSafe wrapper, as the message
     * says.
     */
    override fun toJson(writer: JsonWriter, `value_`: StudentOnboarding?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("funnel")
        funnelAdapter.toJson(writer, `value_`.funnel)
        writer.name("userId")
        stringAdapter.toJson(writer, `value_`.userId)
        writer.name("id")
        stringAdapter.toJson(writer, `value_`.id)
        writer.name("privatePT")
        paidTrialStatusAdapter.toJson(writer, `value_`.privatePT)
        writer.name("groupPT")
        paidTrialStatusAdapter.toJson(writer, `value_`.groupPT)
        writer.endObject()
    }
}
