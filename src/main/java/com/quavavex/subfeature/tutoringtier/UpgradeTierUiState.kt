/*
 * Texts, bullets and learn-more link of the upgrade tier modal. onLearnMoreClick receives the url
 * and does nothing unless a caller supplies it.
 */
package com.quavavex.subfeature.tutoringtier

import androidx.annotation.StringRes
import kotlinx.collections.immutable.ImmutableList

data class UpgradeTierUiState(
    val title: String,
    val tutorName: String,
    val proFeatures: String,
    val learnAboutProFeature: String,
    val bullets: ImmutableList<String>,
    val buttonText: String,
    val learnAboutProUrl: String,
    @StringRes val learnAboutProFeatureText: Int,
    val onLearnMoreClick: (url: String) -> Unit = {},
)
