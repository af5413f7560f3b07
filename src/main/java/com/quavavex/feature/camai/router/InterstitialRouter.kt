package com.quavavex.feature.camai.router

import com.quavavex.domain.skillpracticequiz.PostSkillSettingDestination

/**
 * Where the practice menu leads: each kind of practice, and the skill practice settings, after
 * which the practice named by the destination starts.
 */
data class InterstitialRouter(
    val startVocabularyPractice: () -> Unit,
    val startAiConversations: () -> Unit,
    val startAiAssessments: () -> Unit,
    val startGrammarPractice: () -> Unit,
    val startPronunciationPractice: () -> Unit,
    val goToSkillPracticeSettings: (PostSkillSettingDestination) -> Unit,
)
