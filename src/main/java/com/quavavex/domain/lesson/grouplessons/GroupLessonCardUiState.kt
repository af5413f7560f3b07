package com.quavavex.domain.lesson.grouplessons

import kotlinx.collections.immutable.ImmutableList

/**
 * What a group lesson card shows: one avatar per place (null for an open one), badges, and
 * detail lines with their icons.
 */
data class GroupLessonCardUiState(
    val title: String,
    val lessonId: String,
    val tutorId: String? = null,
    val description: String,
    val participantAvatarUrls: ImmutableList<String?>,
    val badges: ImmutableList<String>,
    val details: ImmutableList<Pair<String, Int>>,
    val ctaText: String,
)
