/*
 * Immutable record of eight required, non-null fields, marked so Moshi uses a dedicated adapter
 * for its JSON.
 */
package com.quavavex.service.ielts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionGroup (
	val id: String,
	val name: String,
	val frequency: Int,
	val isNew: Boolean,
	val category: String,
	val part: Int,
	val questionNum: Int,
	val prepNum: Int,
)
