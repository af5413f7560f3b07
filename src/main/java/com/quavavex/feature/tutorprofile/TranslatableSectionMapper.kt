/*
 * Turns a tutor's profile fields and their translations into display state for six translatable
 * profile sections, each of which may carry a translation card. Two repository flows supply the
 * data: one gives the original fields, and the other gives translated fields fetched for the
 * loaded profile when the app language isn't English. A state flow holds the names of the sections
 * currently showing their translation. The combined flow rebuilds every section whenever any of
 * these three emits. The card callbacks it creates add or remove a section name in that set, which
 * triggers the next rebuild.
 */
package com.quavavex.feature.tutorprofile

import com.quavavex.data.core.getOrNull
import com.quavavex.data.tutorprofile.TutorProfileRepository
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.feature.tutorprofile.compose.TutorProfileTranslationCardUiState
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.service.tutorprofile.Education
import com.quavavex.service.tutorprofile.TranslatableFieldHolder
import com.quavavex.service.tutorprofile.WorkExperience
import com.quavavex.utils.LocaleProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Responsible for mapping translatable sections of the tutor profile screen.
 * It'll map each translatable section ([UiState.TranslatableSection] to a TutorProfileTranslationCardUiState
 */

class TranslatableSectionMapper @AssistedInject constructor(
    @Assisted private val tutorId: String,
    private val tutorProfileRepository: TutorProfileRepository,
    private val platformProvider: TutorPlatformProvider,
    private val localeProvider: LocaleProvider,
) {

    /**
     * Label shown on every translation card; it is read once from the JVM default locale when the
     * mapper is built, so a later locale change is not reflected here.
     */
    private val languageName = Locale.getDefault().displayLanguage // e.g. "English"
    /**
     * Initialized by calling a method declared further down; that method only reads constructor
     * properties, so the flow is ready before the combine below reads it.
     */
    private val translatedTranslatableFieldHolderFlow: Flow<TranslatableFieldHolder> = getTranslatedTranslatableFieldHolder()
    /**
     * A failed or empty profile result falls back to a holder whose fields are all null, so every
     * section then maps to null.
     */
    private val untranslatedTranslatableFieldHolderFlow: Flow<TranslatableFieldHolder> =
        tutorProfileRepository.forTutor(
            tutorId,
            platformProvider.provide()
        ).map { result -> result.getOrNull() ?: emptyTranslatableFieldHolder }

    /**
     * Names of the sections whose translation is shown. It starts with all six, so a translation
     * appears by default wherever one exists.
     */
    private val translatedSections = MutableStateFlow(TRANSLATABLE_SECTIONS.toSet())

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getTranslatedTranslatableFieldHolder(): Flow<TranslatableFieldHolder> {
        // For English no translation is fetched, and a single empty holder removes every
        // translation card. Otherwise flatMapLatest replaces the previous translation request with
        // each new profile result, and a null profile is still passed to translatedFieldsForTutor.
        // A null translation result becomes the empty holder.
        return if (localeProvider.getLanguage() == "en") flowOf(emptyTranslatableFieldHolder)
        else tutorProfileRepository.forTutor(tutorId, platformProvider.provide())
            .flatMapLatest { result -> tutorProfileRepository.translatedFieldsForTutor(result.getOrNull()) }
            .map { translatedFields -> translatedFields ?: emptyTranslatableFieldHolder }
    }

    /**
     * combine first emits once all three sources have emitted, then again on any later emission,
     * so a card click that changes translatedSections re-runs the whole mapping with the latest
     * profile data. Kotlin initializes properties in declaration order, so the flows above must
     * stay declared before this one.
     */
    val translatableSections: Flow<TranslatableSections> = combine(
        translatedTranslatableFieldHolderFlow,
        untranslatedTranslatableFieldHolderFlow,
        translatedSections,
    ) { translatedFields, untranslatedFields, translatedSectionsSet ->
        var sections = TranslatableSections()
        // Each name occurs once in the list and matches exactly one branch, so each result field
        // is set at most once. A name added to the list without a branch here is skipped.
        TRANSLATABLE_SECTIONS.forEach { sectionName ->
            // get the translation card UI state
            when (sectionName) {
                // Unlike the other sections, which each map one text field, the CV section is
                // built from two list fields.
                SECTION_NAME_CURRICULUM_VITAE -> {
                    sections = sections.copy(
                        curriculumVitae = getTranslatableSectionCurriculumVitae(
                            untranslatedEducation = untranslatedFields.education,
                            translatedEducation = translatedFields.education,
                            untranslatedWorkExperience = untranslatedFields.workExperience,
                            translatedWorkExperience = translatedFields.workExperience,
                            showTranslation = translatedSectionsSet.contains(sectionName)
                        )
                    )
                }

                SECTION_NAME_ABOUT_ME -> {
                    sections = sections.copy(
                        aboutMe = getTranslatableSectionText(
                            sectionName = sectionName,
                            originalText = untranslatedFields.aboutMe,
                            translatedText = translatedFields.aboutMe,
                            showTranslation = translatedSectionsSet.contains(sectionName),
                        )
                    )
                }

                SECTION_NAME_IELTS_PREPARATION_STRATEGY -> {
                    sections = sections.copy(
                        ieltsPreparationStrategy = getTranslatableSectionText(
                            sectionName = sectionName,
                            originalText = untranslatedFields.ieltsPreparationStrategy,
                            translatedText = translatedFields.ieltsPreparationStrategy,
                            showTranslation = translatedSectionsSet.contains(sectionName),
                        )
                    )
                }

                SECTION_NAME_TEACHING_STYLE -> {
                    sections = sections.copy(
                        teachingStyle = getTranslatableSectionText(
                            sectionName = sectionName,
                            originalText = untranslatedFields.teachingStyle,
                            translatedText = translatedFields.teachingStyle,
                            showTranslation = translatedSectionsSet.contains(sectionName),
                        )
                    )
                }

                SECTION_NAME_INTRO_BLURB -> {
                    sections = sections.copy(
                        introBlurb = getTranslatableSectionText(
                            sectionName = sectionName,
                            originalText = untranslatedFields.introBlurb,
                            translatedText = translatedFields.introBlurb,
                            showTranslation = translatedSectionsSet.contains(sectionName),
                        )
                    )
                }

                SECTION_NAME_IELTS_EXPERIENCE -> {
                    sections = sections.copy(
                        ieltsExperience = getTranslatableSectionText(
                            sectionName = sectionName,
                            originalText = untranslatedFields.ieltsExperience,
                            translatedText = translatedFields.ieltsExperience,
                            showTranslation = translatedSectionsSet.contains(sectionName),
                        )
                    )
                }
            }
        }

        return@combine sections
    }

    /**
     * Adding the name makes the next emission show this section translated. Adding a name already
     * present yields an equal set, and StateFlow does not re-emit equal values.
     */
    private fun onTranslationButtonClick(sectionName: String) {
        translatedSections.update { it + sectionName }
    }

    /**
     * Removing the name makes the next emission show the original; removing an absent name changes
     * nothing.
     */
    private fun onShowOriginalClick(sectionName: String) {
        translatedSections.update { it - sectionName }
    }

    /**
     * Education and work experience are chosen independently. Example: showTranslation is true,
     * translated education has 2 items and translated work experience is empty; the result holds
     * the 2 translated education entries next to the original work entries.
     */
    private fun getTranslatableSectionCurriculumVitae(
        untranslatedEducation: List<Education>?,
        translatedEducation: List<Education>?,
        untranslatedWorkExperience: List<WorkExperience>?,
        translatedWorkExperience: List<WorkExperience>?,
        showTranslation: Boolean,
    ): UiState.TranslatableSection.CurriculumVitae? {
        // The section is hidden only when both original lists are null; two empty non-null lists
        // still produce a section with empty lists.
        if (untranslatedEducation == null && untranslatedWorkExperience == null) return null
        // A card is offered when either list has a translation, even if the other list falls back
        // to the original.
        val isTranslationAvailable = !translatedEducation.isNullOrEmpty() || !translatedWorkExperience.isNullOrEmpty()
        val educationItems = if (showTranslation && !translatedEducation.isNullOrEmpty()) {
            translatedEducation
        } else {
            untranslatedEducation.orEmpty()
        }.toImmutableList()

        val workExperienceItems = if (showTranslation && !translatedWorkExperience.isNullOrEmpty()) {
            translatedWorkExperience
        } else {
            untranslatedWorkExperience.orEmpty()
        }.toImmutableList()


        // The card's isTranslated comes from set membership, not from whether both lists were
        // actually swapped.
        val translationCardUiState = if (isTranslationAvailable) {
            TutorProfileTranslationCardUiState(
                isEnabled = true,
                isTranslated = showTranslation,
                language = languageName,
                onTranslationButtonClick = { onTranslationButtonClick(SECTION_NAME_CURRICULUM_VITAE) },
                onShowOriginalClick = { onShowOriginalClick(SECTION_NAME_CURRICULUM_VITAE) },
            )
        } else {
            null
        }

        return UiState.TranslatableSection.CurriculumVitae(
            workExperience = workExperienceItems,
            education = educationItems,
            translationCardUiState,
        )
    }

    /**
     * Builds one text section. The translation replaces the original only when showTranslation is
     * set and the translation is not blank, and the chosen text is trimmed before display.
     */
    private fun getTranslatableSectionText(
        sectionName: String,
        originalText: String?,
        translatedText: String?,
        showTranslation: Boolean
    ): UiState.TranslatableSection.Text? {
        // A blank original hides the section even when a translation exists.
        if (originalText.isNullOrBlank()) return null
        val text = if (showTranslation && !translatedText.isNullOrBlank()) translatedText else originalText

        return UiState.TranslatableSection.Text(
            text = text.trim(),
            translationCardUiState = if (!translatedText.isNullOrBlank()) {
                // The card appears whenever a non-blank translation exists, in both states;
                // isTranslated tells it which state it is in.
                TutorProfileTranslationCardUiState(
                    isEnabled = true,
                    isTranslated = showTranslation,
                    language = languageName,
                    onTranslationButtonClick = { onTranslationButtonClick(sectionName) },
                    onShowOriginalClick = { onShowOriginalClick(sectionName) },
                )
            } else {
                null
            },
        )
    }

    companion object {
        /**
         * These strings are both the keys stored in translatedSections and the selectors of the
         * when branches, so every constant needs a matching branch.
         */
        private const val SECTION_NAME_ABOUT_ME = "aboutMe"
        private const val SECTION_NAME_INTRO_BLURB = "introBlurb"
        private const val SECTION_NAME_TEACHING_STYLE = "teachingStyle"
        private const val SECTION_NAME_CURRICULUM_VITAE = "curriculumVitae"
        private const val SECTION_NAME_IELTS_EXPERIENCE = "ieltsExperience"
        private const val SECTION_NAME_IELTS_PREPARATION_STRATEGY = "ieltsPreparationStrategy"

        /**
         * The order only sets the iteration order; each section lands in its own named field, so
         * reordering does not change the result.
         */
        private val TRANSLATABLE_SECTIONS = listOf(
            SECTION_NAME_ABOUT_ME,
            SECTION_NAME_INTRO_BLURB,
            SECTION_NAME_TEACHING_STYLE,
            SECTION_NAME_CURRICULUM_VITAE,
            SECTION_NAME_IELTS_EXPERIENCE,
            SECTION_NAME_IELTS_PREPARATION_STRATEGY,
        )

        // A holder without any fields, used when no translation is needed
        private val emptyTranslatableFieldHolder: TranslatableFieldHolder
            get() = object : TranslatableFieldHolder {
                // The getter builds a fresh holder on each access. With all fields null, every
                // section maps to null as original data, and no card is created when it stands in
                // for the translation.
                override val aboutMe: String? = null
                override val introBlurb: String? = null
                override val teachingStyle: String? = null
                override val ieltsExperience: String? = null
                override val ieltsPreparationStrategy: String? = null
                override val education: List<Education>? = null
                override val workExperience: List<WorkExperience>? = null
            }
    }

    /**
     * Result of one mapping pass; a null field means that section has nothing to show.
     */
    data class TranslatableSections(
        val aboutMe: UiState.TranslatableSection.Text? = null,
        val introBlurb: UiState.TranslatableSection.Text? = null,
        val teachingStyle: UiState.TranslatableSection.Text? = null,
        val ieltsExperience: UiState.TranslatableSection.Text? = null,
        val ieltsPreparationStrategy: UiState.TranslatableSection.Text? = null,
        val curriculumVitae: UiState.TranslatableSection.CurriculumVitae? = null,
    )

    /**
     * Dagger assisted factory: the caller supplies tutorId, while the repository and both
     * providers are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            tutorId: String,
        ): TranslatableSectionMapper
    }
}
