package com.quavavex.domain.skillpracticequiz

/**
 * The practice that starts once the student has saved the skill practice settings.
 */
enum class PostSkillSettingDestination {
    VOCABULARY,
    PRONUNCIATION,
    GRAMMAR,
}
