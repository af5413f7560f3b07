/*
 * Maps a TutorResult to and from a flat JSON object of 31 keys, delegating each value to an
 * adapter that is fetched from the Moshi instance once at construction and reused on every call.
 * fromJson matches each key against a fixed option list, keeps the value in a local variable,
 * skips anything unmatched, and builds the TutorResult only after the closing brace, checking the
 * two required fields at that point. toJson writes every key in option-list order, whatever order
 * the input had, mapping camelCase properties back to their snake_case or underscore-prefixed key
 * names. The option list, the when branches and the writer calls must all agree on key names and
 * positions.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Required fields (displayName, userId) that are missing or null throw [JsonDataException].
 * All other fields tolerate absence or null. Unknown keys are skipped.
 */
class TutorResultJsonAdapter(moshi: Moshi) : JsonAdapter<TutorResult>() {
    /**
     * A key's index in this list is the number its when branch in fromJson matches, from 0 for
     * _highlightResult to 30 for userlink. Inserting a key anywhere but the end shifts every later
     * index, so each branch after it must be renumbered. Several entries are snake_case, such as
     * english_accent and tutor_qualified_to_teach, and are read into camelCase variables.
     */
    private val options = JsonReader.Options.of(
        "_highlightResult",
        "_snippetResult",
        "avatarDynamicUrl",
        "avatarUrl",
        "avatarUrlDict",
        "country",
        "displayName",
        "english_accent",
        "english_accent_region",
        "extraTutorInfo",
        "firstChat",
        "from",
        "hasAnyAvailability",
        "hoursAvailableByTens",
        "id",
        "intro_blurb",
        "isSuperTutor",
        "language",
        "objectID",
        "preferredLevels",
        "queryID",
        "spoken_languages",
        "tutorProfileId",
        "tutorRating",
        "tutorRatingNumber",
        "tutor_badges",
        "tutor_certificates",
        "tutor_qualified_to_teach",
        "tutoringTier",
        "userId",
        "userlink"
    )
    /**
     * A single map adapter serves both _highlightResult and _snippetResult, since both decode to a
     * map from String to HighlightValue. The last argument is a field name that Moshi uses only
     * when reporting errors, so it does not control which key this adapter reads.
     */
    private val nullableMapOfStringHighlightValueAdapter = moshi.adapter<Map<String, HighlightValue>?>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            HighlightValue::class.java
        ),
        emptySet(),
        "highlightResult"
    )
    /**
     * This adapter is shared by every optional string key, from avatarDynamicUrl and country to
     * queryID and userlink, despite the single field name passed for diagnostics.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "avatarDynamicUrl")
    private val nullableAvatarUrlDictAdapter = moshi.adapter<AvatarUrlDict?>(AvatarUrlDict::class.java, emptySet(), "avatarUrlDict")
    /**
     * This adapter is used for the two required fields, displayName and userId. It can still
     * return null when the JSON value is null, which is why each of its uses in fromJson is
     * followed by an explicit null check.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "displayName")
    private val nullableExtraTutorInfoAdapter = moshi.adapter<ExtraTutorInfo?>(ExtraTutorInfo::class.java, emptySet(), "extraTutorInfo")
    /**
     * javaObjectType asks for the adapter for the boxed Integer type, which reads JSON null as
     * null. The adapter for primitive int would throw on null instead. The Boolean and Double
     * adapters below are requested the same way.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "firstChat")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasAnyAvailability")
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "hoursAvailableByTens")
    /**
     * This adapter is shared by preferredLevels, tutor_badges, tutor_certificates and
     * tutor_qualified_to_teach.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "preferredLevels"
    )
    private val nullableListOfSpokenLanguageAdapter = moshi.adapter<List<SpokenLanguage>?>(
        Types.newParameterizedType(List::class.java, SpokenLanguage::class.java),
        emptySet(),
        "spokenLanguages"
    )
    private val nullableTutorRatingAdapter = moshi.adapter<TutorRating?>(TutorRating::class.java, emptySet(), "tutorRating")

    override fun toString(): String = "GeneratedJsonAdapter(TutorResult)"

    override fun fromJson(reader: JsonReader): TutorResult {
        // Each local starts as null. If a local is still null after the loop, its key was either
        // absent or explicitly null, and only displayName and userId treat that as an error.
        var _highlightResult: Map<String, HighlightValue>? = null
        var _snippetResult: Map<String, HighlightValue>? = null
        var avatarDynamicUrl: String? = null
        var avatarUrl: String? = null
        var avatarUrlDict: AvatarUrlDict? = null
        var country: String? = null
        var displayName: String? = null
        var englishAccent: String? = null
        var englishAccentRegion: String? = null
        var extraTutorInfo: ExtraTutorInfo? = null
        var firstChat: Int? = null
        var from: String? = null
        var hasAnyAvailability: Boolean? = null
        var hoursAvailableByTens: Double? = null
        var id: String? = null
        var introBlurb: String? = null
        var isSuperTutor: Boolean? = null
        var language: String? = null
        var objectID: String? = null
        var preferredLevels: List<String>? = null
        var queryID: String? = null
        var spokenLanguages: List<SpokenLanguage>? = null
        var tutorProfileId: String? = null
        var tutorRating: TutorRating? = null
        var tutorRatingNumber: Double? = null
        var tutorBadges: List<String>? = null
        var tutorCertificates: List<String>? = null
        var tutorQualifiedToTeach: List<String>? = null
        var tutoringTier: String? = null
        var userId: String? = null
        var userlink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // When a key appears twice, the later value overwrites the earlier one, except that a
            // later null for displayName or userId throws even if an earlier value was valid.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped first
                    // and then its whole value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> _highlightResult = nullableMapOfStringHighlightValueAdapter.fromJson(reader)
                1 -> _snippetResult = nullableMapOfStringHighlightValueAdapter.fromJson(reader)
                2 -> avatarDynamicUrl = nullableStringAdapter.fromJson(reader)
                3 -> avatarUrl = nullableStringAdapter.fromJson(reader)
                4 -> avatarUrlDict = nullableAvatarUrlDictAdapter.fromJson(reader)
                5 -> country = nullableStringAdapter.fromJson(reader)
                // An explicit null fails here at once, with the reader's current path in the
                // JsonDataException. A missing key fails only later, at construction. For example,
                // {"displayName":null} throws here, while {"userId":"u1"} reads to the end and
                // then throws for the missing displayName.
                6 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                7 -> englishAccent = nullableStringAdapter.fromJson(reader)
                8 -> englishAccentRegion = nullableStringAdapter.fromJson(reader)
                9 -> extraTutorInfo = nullableExtraTutorInfoAdapter.fromJson(reader)
                10 -> firstChat = nullableIntAdapter.fromJson(reader)
                11 -> from = nullableStringAdapter.fromJson(reader)
                12 -> hasAnyAvailability = nullableBooleanAdapter.fromJson(reader)
                13 -> hoursAvailableByTens = nullableDoubleAdapter.fromJson(reader)
                14 -> id = nullableStringAdapter.fromJson(reader)
                15 -> introBlurb = nullableStringAdapter.fromJson(reader)
                16 -> isSuperTutor = nullableBooleanAdapter.fromJson(reader)
                17 -> language = nullableStringAdapter.fromJson(reader)
                18 -> objectID = nullableStringAdapter.fromJson(reader)
                19 -> preferredLevels = nullableListOfStringAdapter.fromJson(reader)
                20 -> queryID = nullableStringAdapter.fromJson(reader)
                21 -> spokenLanguages = nullableListOfSpokenLanguageAdapter.fromJson(reader)
                22 -> tutorProfileId = nullableStringAdapter.fromJson(reader)
                // The nested rating object is read entirely by the TutorRating adapter fetched
                // from Moshi, which consumes the whole value, including any of its own unknown
                // keys.
                23 -> tutorRating = nullableTutorRatingAdapter.fromJson(reader)
                24 -> tutorRatingNumber = nullableDoubleAdapter.fromJson(reader)
                25 -> tutorBadges = nullableListOfStringAdapter.fromJson(reader)
                26 -> tutorCertificates = nullableListOfStringAdapter.fromJson(reader)
                27 -> tutorQualifiedToTeach = nullableListOfStringAdapter.fromJson(reader)
                28 -> tutoringTier = nullableStringAdapter.fromJson(reader)
                // Same rule as displayName: an explicit null throws immediately, and an absent key
                // throws when the result is built.
                29 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                30 -> userlink = nullableStringAdapter.fromJson(reader)
            }
        }
        // The object is closed before any required-field check, so a missing displayName or userId
        // is reported only after every key has been consumed.
        reader.endObject()

        // The underscore-prefixed locals are passed to the properties highlightResult and
        // snippetResult. displayName is checked before userId, so if both are missing the error
        // names displayName.
        return TutorResult(
            highlightResult = _highlightResult,
            snippetResult = _snippetResult,
            avatarDynamicUrl = avatarDynamicUrl,
            avatarUrl = avatarUrl,
            avatarUrlDict = avatarUrlDict,
            country = country,
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            englishAccent = englishAccent,
            englishAccentRegion = englishAccentRegion,
            extraTutorInfo = extraTutorInfo,
            firstChat = firstChat,
            from = from,
            hasAnyAvailability = hasAnyAvailability,
            hoursAvailableByTens = hoursAvailableByTens,
            id = id,
            introBlurb = introBlurb,
            isSuperTutor = isSuperTutor,
            language = language,
            objectID = objectID,
            preferredLevels = preferredLevels,
            queryID = queryID,
            spokenLanguages = spokenLanguages,
            tutorProfileId = tutorProfileId,
            tutorRating = tutorRating,
            tutorRatingNumber = tutorRatingNumber,
            tutorBadges = tutorBadges,
            tutorCertificates = tutorCertificates,
            tutorQualifiedToTeach = tutorQualifiedToTeach,
            tutoringTier = tutoringTier,
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            userlink = userlink
        )
    }

    override fun toJson(writer: JsonWriter, value: TutorResult?) {
        // Writing a null TutorResult is rejected. Callers that may hold null must wrap this
        // adapter with nullSafe, as the message says.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in the same fixed order as the option list, and the optional values are
        // handed to their adapters even when null. Whether a null ends up in the output is left to
        // those adapters and the writer.
        writer.name("_highlightResult"); nullableMapOfStringHighlightValueAdapter.toJson(writer, value.highlightResult)
        writer.name("_snippetResult"); nullableMapOfStringHighlightValueAdapter.toJson(writer, value.snippetResult)
        writer.name("avatarDynamicUrl"); nullableStringAdapter.toJson(writer, value.avatarDynamicUrl)
        writer.name("avatarUrl"); nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.name("avatarUrlDict"); nullableAvatarUrlDictAdapter.toJson(writer, value.avatarUrlDict)
        writer.name("country"); nullableStringAdapter.toJson(writer, value.country)
        // displayName and userId are written with the non-null String adapter, matching their
        // non-null properties.
        writer.name("displayName"); stringAdapter.toJson(writer, value.displayName)
        writer.name("english_accent"); nullableStringAdapter.toJson(writer, value.englishAccent)
        writer.name("english_accent_region"); nullableStringAdapter.toJson(writer, value.englishAccentRegion)
        writer.name("extraTutorInfo"); nullableExtraTutorInfoAdapter.toJson(writer, value.extraTutorInfo)
        writer.name("firstChat"); nullableIntAdapter.toJson(writer, value.firstChat)
        writer.name("from"); nullableStringAdapter.toJson(writer, value.from)
        writer.name("hasAnyAvailability"); nullableBooleanAdapter.toJson(writer, value.hasAnyAvailability)
        writer.name("hoursAvailableByTens"); nullableDoubleAdapter.toJson(writer, value.hoursAvailableByTens)
        writer.name("id"); nullableStringAdapter.toJson(writer, value.id)
        writer.name("intro_blurb"); nullableStringAdapter.toJson(writer, value.introBlurb)
        writer.name("isSuperTutor"); nullableBooleanAdapter.toJson(writer, value.isSuperTutor)
        writer.name("language"); nullableStringAdapter.toJson(writer, value.language)
        writer.name("objectID"); nullableStringAdapter.toJson(writer, value.objectID)
        writer.name("preferredLevels"); nullableListOfStringAdapter.toJson(writer, value.preferredLevels)
        writer.name("queryID"); nullableStringAdapter.toJson(writer, value.queryID)
        // The property spokenLanguages is written under the key spoken_languages, the same name
        // fromJson matches at index 21. Renaming it in only one place would break round-tripping.
        writer.name("spoken_languages"); nullableListOfSpokenLanguageAdapter.toJson(writer, value.spokenLanguages)
        writer.name("tutorProfileId"); nullableStringAdapter.toJson(writer, value.tutorProfileId)
        writer.name("tutorRating"); nullableTutorRatingAdapter.toJson(writer, value.tutorRating)
        writer.name("tutorRatingNumber"); nullableDoubleAdapter.toJson(writer, value.tutorRatingNumber)
        writer.name("tutor_badges"); nullableListOfStringAdapter.toJson(writer, value.tutorBadges)
        writer.name("tutor_certificates"); nullableListOfStringAdapter.toJson(writer, value.tutorCertificates)
        writer.name("tutor_qualified_to_teach"); nullableListOfStringAdapter.toJson(writer, value.tutorQualifiedToTeach)
        writer.name("tutoringTier"); nullableStringAdapter.toJson(writer, value.tutoringTier)
        writer.name("userId"); stringAdapter.toJson(writer, value.userId)
        // userlink is the last key written, mirroring its position as the final option. The object
        // is then closed so the writer's nesting stays balanced for any enclosing value.
        writer.name("userlink"); nullableStringAdapter.toJson(writer, value.userlink)
        writer.endObject()
    }
}
