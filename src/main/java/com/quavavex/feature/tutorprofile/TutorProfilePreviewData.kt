package com.quavavex.feature.tutorprofile

import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.service.tutorprofile.Education
import com.quavavex.service.tutorprofile.WorkExperience
import com.quavavex.syntax.util.SampleStrings
import kotlinx.collections.immutable.persistentListOf

/**
 * A profile text for the previews, with no translation card.
 */
val previewTranslatableText = UiState.TranslatableSection.Text(
    text = SampleStrings.PARAGRAPH,
    translationCardUiState = null,
)

/**
 * A curriculum vitae for the previews: one job and one degree, with no translation card.
 */
val previewTranslatableCurriculumVitae = UiState.TranslatableSection.CurriculumVitae(
    workExperience = persistentListOf(WorkExperience("English teacher", listOf("2018 - 2023"), SampleStrings.SENTENCE)),
    education = persistentListOf(Education("BA English", listOf("2014 - 2018"), SampleStrings.SENTENCE)),
    translationCardUiState = null,
)
