/*
 * Converts StudyRanks to and from a JSON object holding a single rankList array, handing each
 * element to whatever adapter Moshi resolves for StudyRank. Reading throws if rankList is null or
 * absent and skips any other key, while writing rejects a null StudyRanks and emits only rankList.
 */
package com.quavavex.data.studyreport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StudyRanksJsonAdapter(
	moshi: Moshi
) : JsonAdapter<StudyRanks>() {

	private val options: JsonReader.Options = JsonReader.Options.of("rankList")

	/**
	 * This adapter is requested for the parameterized type List<StudyRank>, so Moshi pairs its
	 * list handling with the element adapter, and an empty JSON array reads as an empty list
	 * rather than an error.
	 */
	private val listOfStudyRankAdapter: JsonAdapter<List<StudyRank>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, StudyRank::class.java),
			emptySet(), "rankList")

	override fun toString(): String = buildString(32) {
			append("GeneratedJsonAdapter(").append("StudyRanks").append(')') }

	override fun fromJson(reader: JsonReader): StudyRanks = reader.run {
		beginObject()
		var rankList: List<StudyRank>? = null
		while (hasNext()) {
			when (selectName(options)) {
				0 -> rankList = listOfStudyRankAdapter.fromJson(this) ?:
						throw Util.unexpectedNull("rankList", "rankList", this)
				-1 -> {
					// Unknown name, skip it.
					skipName()
					skipValue()
				}
			}
		}
		endObject()
		StudyRanks(
			rankList = rankList ?: throw Util.missingProperty("rankList", "rankList", this)
		)
	}

	override fun toJson(writer: JsonWriter, value_: StudyRanks?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("rankList")
		listOfStudyRankAdapter.toJson(writer, value_.rankList)
		writer.endObject()
	}
}
