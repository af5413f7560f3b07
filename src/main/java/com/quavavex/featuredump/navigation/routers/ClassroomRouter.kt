/*
 * Bundles the navigation callbacks of a classroom flow into one value, so screens can trigger
 * exits, edits, saves and lesson jumps without knowing where each leads.
 */
package com.quavavex.featuredump.navigation.routers

import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.model.AfterChatStatus
import com.quavavex.legacycommon.model.Lesson

/**
 * Only onExitClassroomClicked and onGoTo carry data: the after-chat data paired with its status,
 * or the chosen Lesson.
 */
data class ClassroomRouter(
    val onExitClicked: () -> Unit,
    val showPreRollVideo: () -> Unit,
    val onGoToClassroom: () -> Unit,
    val onEditEnglishName: () -> Unit,
    val onEditLessonDuration: () -> Unit,
    val onEditCourse: () -> Unit,
    val onEditCorrectionStyle: () -> Unit,
    val onExitClassroomClicked: (data: Pair<AfterChatData, AfterChatStatus>) -> Unit,
    val onSaveEnglishNameClicked: () -> Unit,
    val onSaveLessonDurationClicked: () -> Unit,
    val onSkipToClassroom: () -> Unit,
    val onContinueToLobby: () -> Unit,
    val onGoTo: (Lesson) -> Unit,
    val onBuyMinutesClicked: () -> Unit,
)
