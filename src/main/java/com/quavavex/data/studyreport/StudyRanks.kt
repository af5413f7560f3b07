/*
 * Holds the ranking list for a study report, with its JSON adapter requested through the
 * annotation.
 */
package com.quavavex.data.studyreport

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudyRanks(
	val rankList: List<StudyRank>
)
