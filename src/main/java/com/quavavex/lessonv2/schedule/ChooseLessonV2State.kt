/*
 * Represents the lesson-choice screen as exactly one of five states: loading, an error text, or a
 * list of group, group-invitation or private lesson UI models.
 */
package com.quavavex.lessonv2.schedule

import com.quavavex.subfeature.lessondetails.LessonDetailsModalDialogUiState
import com.quavavex.subfeature.lessondetails.LessonDetailsOutcome
import kotlinx.collections.immutable.ImmutableList

internal sealed interface ChooseLessonV2State {
  object Loading : ChooseLessonV2State

  data class Error(val error: String) : ChooseLessonV2State

  /**
   * Only this state carries lesson-details modal data; its defaults leave the modal hidden, with
   * no sheet state, no outcome and a dismiss action that does nothing.
   */
  data class Group(
    val uiModels: ImmutableList<ChooseLessonV2UiModel.GroupUiModel>,
    val lessonDetailsBottomSheetState: LessonDetailsModalDialogUiState? = null,
    val showLessonDetailsModal: Boolean = false,
    val onLessonDetailsModalDismissed: () -> Unit = {},
    val lessonDetailsOutcome: LessonDetailsOutcome? = null,
  ) : ChooseLessonV2State

  data class GroupInvitation(
    val uiModels: ImmutableList<ChooseLessonV2UiModel.GroupInvitationUiModel>,
    val onFindALessonClicked: () -> Unit,
  ) : ChooseLessonV2State

  data class Private(val uiModels: ImmutableList<ChooseLessonV2UiModel.PrivateUiModel>) :
    ChooseLessonV2State
}
