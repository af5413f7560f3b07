/*
 * Gives the review list two card shapes behind one interface, so the screen reads shared fields
 * without a type check. Only Lesson adds a nullable badge.
 */
package com.quavavex.feature.vocab

import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import kotlinx.collections.immutable.ImmutableList

/**
 * A card of the vocabulary review list: the words of one lesson, or of the student's goal.
 */
sealed interface ReviewLessonListItemUiState {
    val title: String
    val subTitle: String
    val avatarUrl: String
    val onFlashcardClicked: () -> Unit
    val onPracticeVocabClicked: () -> Unit
    /**
     * The review view model sets this true only when words is not empty, so a card with no words
     * offers no practice.
     */
    val showPracticeVocab: Boolean
    val sourceDocumentId: String
    val sourceType: SkillSourceInfo.SourceType
    val words: ImmutableList<VocabularyWordUiState>

    /**
     * The review view model builds every Lesson with a null badge, a tutor name as title and a
     * localized date or empty subtitle.
     */
    data class Lesson(
        val badge: String?,
        override val title: String,
        override val subTitle: String,
        override val avatarUrl: String,
        override val onFlashcardClicked: () -> Unit,
        override val onPracticeVocabClicked: () -> Unit,
        override val showPracticeVocab: Boolean,
        override val sourceDocumentId: String,
        override val sourceType: SkillSourceInfo.SourceType,
        override val words: ImmutableList<VocabularyWordUiState>,
    ) : ReviewLessonListItemUiState

    /**
     * Goal has no badge; its title is the goal text and its subtitle a fixed vocabulary label.
     */
    data class Goal(
        override val title: String,
        override val subTitle: String,
        override val avatarUrl: String,
        override val onFlashcardClicked: () -> Unit,
        override val onPracticeVocabClicked: () -> Unit,
        override val showPracticeVocab: Boolean,
        override val sourceDocumentId: String,
        override val sourceType: SkillSourceInfo.SourceType,
        override val words: ImmutableList<VocabularyWordUiState>,
    ) : ReviewLessonListItemUiState
}
