package com.quavavex.feature.grammar

import com.quavavex.service.studentskillgroupinginfo.SkillDocumentInfo

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Represents a level of grammar topics for the Grammar screen.
 * Each level can contain multiple grammar topics.
 *
 * @property groupId The ID of this group
 * @property title The display name of the level
 * @property description A description
 * @property lastPractice When this level was last practiced
 * @property iconColorString The icon color as a color string
 * @property isCompleted Whether this level has been completed by the user
 * @property grammarRuleInfos Grammar rules infos in this level
 */
data class GrammarLevel(
    val groupId: String = "",
    val title: String = "",
    val description: String = "",
    val lastPractice: String = "",
    val iconColorString: String? = null,
    val isCompleted: Boolean = false,
    val grammarRuleInfos: ImmutableList<SkillDocumentInfo> = persistentListOf(),
)
