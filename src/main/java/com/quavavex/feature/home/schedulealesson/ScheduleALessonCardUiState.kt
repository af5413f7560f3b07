/*
 * Carries the card's button label and click callback, and fills every other HomeCardUiState member
 * with a fixed value.
 */
package com.quavavex.feature.home.schedulealesson

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState

internal data class ScheduleALessonCardUiState(
  val buttonText: String,
  val onButtonClick: () -> Unit,
) : HomeCardUiState {
  /**
   * These are body properties, not constructor parameters, so copy() cannot change them and equals
   * ignores them.
   */
  override val toastState: ToastState? = null
  override val dialogState: DialogState? = null
  override val snackbarState: SnackbarState? = null
  override val id: HomeCardListItem = HomeCardListItem.ScheduleALesson
  override val isLoading: Boolean = false
  override val hideCard: Boolean = false
}
