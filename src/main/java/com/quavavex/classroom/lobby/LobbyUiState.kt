package com.quavavex.classroom.lobby

import kotlinx.collections.immutable.persistentListOf

/**
 * What the lobby screen shows: the camera switches, the header, the student's preferences and the
 * buttons below, each with what it does.
 */
data class LobbyUiState(
  val audioOn: Boolean = false,
  val videoOn: Boolean = false,
  val connected: Boolean = false,
  val isConnecting: Boolean = false,
  val headerTitle: String = "",
  val headerSubtitle: String = "",
  val recordingWarning: String = "",
  val showProgressSpinner: Boolean = false,
  val namePref: TextPrefItem = TextPrefItem(),
  val durationPref: TextPrefItem = TextPrefItem(),
  val lessonPref: LessonPref = LessonPref(label = "", courses = persistentListOf()),
  val continueEnabled: Boolean = false,
  val primaryButtonText: String = "",
  val primaryButtonOnClick: () -> Unit = {},
  val secondaryButtonText: String = "",
  val secondaryButtonLoading: Boolean = false,
  val secondaryButtonOnClick: () -> Unit = {},
  val tertiaryButtonText: String? = null,
  val tertiaryButtonOnClick: () -> Unit = {},
  val wechatAuthRequired: Boolean = false,
)
