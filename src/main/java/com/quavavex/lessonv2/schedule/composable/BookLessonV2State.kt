/*
 * Describes a lesson-booking screen as exactly one of three states, each carrying a headline, body
 * text and whether its two buttons are enabled.
 */
package com.quavavex.lessonv2.schedule.composable

import com.quavavex.lessonv2.schedule.LessonLevelOption
import kotlinx.collections.immutable.ImmutableList

sealed interface BookLessonV2State {
	val headline: String
	val body: String
	val primaryButtonEnabled: Boolean
	val secondaryButtonEnabled: Boolean

	/**
	 * By default the text is empty and only the secondary button is enabled.
	 */
	data class Loading(
		override val headline: String = "",
		override val body: String = "",
		override val primaryButtonEnabled: Boolean = false,
		override val secondaryButtonEnabled: Boolean = true,
	) : BookLessonV2State

	/**
	 * Uses the same defaults as Loading, so only the error message must be supplied.
	 */
	data class Error(
		override val headline: String = "",
		override val body: String = "",
		override val primaryButtonEnabled: Boolean = false,
		override val secondaryButtonEnabled: Boolean = true,
		val error: String,
	) : BookLessonV2State

	/**
	 * Headline and body are required here, and both buttons default to enabled.
	 */
	data class Success(
		override val headline: String,
		override val body: String,
		override val primaryButtonEnabled: Boolean = true,
		override val secondaryButtonEnabled: Boolean = true,
		val lessonDetailsState: LessonDetailsState,
		val avatarUrls: ImmutableList<String>,
		val openSpots: Int,
	) : BookLessonV2State {
		data class LessonDetailsState(
			val title: String,
			val subtitle: String,
			val lessonLevel: LessonLevelOption?
		)
	}
}
