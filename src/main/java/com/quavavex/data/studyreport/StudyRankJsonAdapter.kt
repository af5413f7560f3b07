/*
 * Converts StudyRank objects to and from JSON objects with the four keys avatar, minutes, name and
 * rankNo, reading strings and ints through adapters obtained from the supplied Moshi instance.
 * Reading requires every key to be present with a non-null value and skips unknown keys, while
 * writing always emits all four keys in the same fixed order.
 */
package com.quavavex.data.studyreport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StudyRankJsonAdapter(
	moshi: Moshi
) : JsonAdapter<StudyRank>() {

	/**
	 * selectName returns the index of a matched key in this order (avatar 0, minutes 1, name 2,
	 * rankNo 3) or -1 for any other key, so the branches in fromJson depend on this ordering.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("avatar",
			"minutes",
			"name",
			"rankNo")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "avatar")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
			emptySet(), "minutes")

	override fun toString(): String = buildString(31) {
			append("GeneratedJsonAdapter(").append("StudyRank").append(')') }

	override fun fromJson(reader: JsonReader): StudyRank = reader.run {
		beginObject()
		var avatar: String? = null
		var minutes: Int? = null
		var name: String? = null
		var rankNo: Int? = null
		while (hasNext()) {
			// If a key appears twice, it is read twice and the later value wins. An explicit null
			// throws at once, while an absent key throws only after the whole object has been
			// consumed.
			when (selectName(options)) {
				0 -> avatar = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("avatar",
						"avatar", this)
				1 -> minutes = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("minutes",
						"minutes", this)
				2 -> name = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("name", "name",
						this)
				3 -> rankNo = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("rankNo",
						"rankNo", this)
				-1 -> {
					// Unknown name, skip it.
					skipName()
					skipValue()
				}
			}
		}
		endObject()
		StudyRank(
			avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", this),
			minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", this),
			name = name ?: throw Util.missingProperty("name", "name", this),
			rankNo = rankNo ?: throw Util.missingProperty("rankNo", "rankNo", this)
		)
	}

	override fun toJson(writer: JsonWriter, value_: StudyRank?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("avatar")
		stringAdapter.toJson(writer, value_.avatar)
		writer.name("minutes")
		intAdapter.toJson(writer, value_.minutes)
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		writer.name("rankNo")
		intAdapter.toJson(writer, value_.rankNo)
		writer.endObject()
	}
}
