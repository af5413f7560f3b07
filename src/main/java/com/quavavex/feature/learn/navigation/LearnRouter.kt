package com.quavavex.feature.learn.navigation

import com.quavavex.domain.skillpracticequiz.PostSkillSettingDestination

/**
 * Where the items of the learn tab lead. goToIeltsCurriculum takes the curriculum as JSON and two
 * optional ids (course, lesson plan) to open inside it.
 */
data class LearnRouter(
    val onShowPrivateLessons: () -> Unit,
    val onShowGroupLessons: () -> Unit,
    val onShowCourses: () -> Unit,
    val goToIeltsCurriculum: (curriculumJson: String, courseId: String?, lessonPlanId: String?) -> Unit,
    val onStartPracticeConversations: () -> Unit,
    val onStartVocabPractice: () -> Unit,
    val onStartPlacementQuiz: () -> Unit,
    val onShowAiAssessments: () -> Unit,
    val onPracticeGrammar: () -> Unit,
    val onPracticePronunciation: () -> Unit,
    val onShowSkillPracticeSettings: (PostSkillSettingDestination) -> Unit,
)
