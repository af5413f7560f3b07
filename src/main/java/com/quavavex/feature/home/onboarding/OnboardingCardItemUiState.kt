/*
 * Immutable state for one onboarding card: image resource, title, body, click action and optional
 * logging tag.
 */
package com.quavavex.feature.home.onboarding

import androidx.annotation.DrawableRes
import com.quavavex.analytics.tags.LoggingTag

data class OnboardingCardItemUiState
constructor(
	@DrawableRes val image: Int,
	val title: String,
	val body: String,
	val onClick: () -> Unit,
	val loggingTag: LoggingTag? = null,
)
