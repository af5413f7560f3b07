/*
 * Bundles a tutor's name, avatar, status, favorite flag and button settings into one immutable
 * value with data-class equality.
 */
package com.quavavex.feature.tutorprofile.data

import com.quavavex.service.tutorstatus.TutorStatus

/**
 * Equality includes onButtonClick, which is compared by reference, so two states built with
 * separate lambdas are never equal; omitted optional fields default to null and the click to a
 * no-op.
 */
data class BottomBarUiState(
  val tutorDisplayName: String?,
  val avatarUrl: String?,
  val tutorStatus: TutorStatus? = null,
  val showLiveStatus: Boolean,
  val onlineStatus: TutorOnlineStatus,
  val isFavorite: Boolean,
  val buttonState: TutorProfileButtonState,
  val statusSnippet: String? = null,
  val buttonText: String? = null,
  val onButtonClick: () -> Unit = {},
  val groupButtonState: GroupButtonState? = null,
  val activeText: String? = null,
)
