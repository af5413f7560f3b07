/*
 * Holds a welcome card's text, avatar, buttons and upcoming lesson as one data class.
 */
package com.quavavex.feature.home

import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState

/**
 * Data-class equality includes both click lambdas, so states built with fresh lambda instances
 * compare unequal.
 */
data class WelcomeCardUiState(
  override val isLoading: Boolean = false,
  val avatarUrl: String? = null,
  val title: String? = null,
  val subtitle: String? = null,
  val primaryButtonText: String? = null,
  val onPrimaryButtonClick: () -> Unit = {},
  val primaryButtonTag: LoggingTag? = null,
  val secondaryButtonText: String? = null,
  val secondaryButtonTag: LoggingTag? = null,
  val onSecondaryButtonClick: () -> Unit = {},
  val upcomingLesson: UpcomingLessonV2UiModel? = null,
  override val toastState: ToastState? = null,
) : HomeCardUiState {
  override val id: HomeCardListItem = HomeCardListItem.Welcome
  // Body properties are left out of equals and copy, and nothing here calls the private setters,
  // so these stay null or false.
  override var dialogState: DialogState? = null
    private set
  override var snackbarState: SnackbarState? = null
    private set
  override var hideCard: Boolean = false
    private set
}
