/*
 * Holds the display state of the past-lessons home card: whether it is hidden or loading, the
 * lessons shown, an overflow flag and the click callbacks. The callbacks do nothing by default.
 */
package com.quavavex.feature.home.pastlessons

import com.quavavex.domain.lesson.LessonListable
import com.quavavex.feature.home.HomeBottomSheetState
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class PastLessonsCardUiState(
    override val hideCard: Boolean = false,
    override val isLoading: Boolean = false,
    val lessons: ImmutableList<LessonListable.LessonV2> = persistentListOf(),
    val showOverflow: Boolean = false,
    val onSeeAllHistoryClick: () -> Unit = {},
    val onLessonHistoryClick: (String) -> Unit = {},
    override val toastState: ToastState? = null,
) : HomeCardUiState {
    // These three are declared in the body, so the generated equals, hashCode and copy ignore
    // them. They have private setters and nothing here assigns them, so all three stay null.
    override var bottomSheetState: HomeBottomSheetState? = null
        private set
    override var dialogState: DialogState? = null
        private set
    override var snackbarState: SnackbarState? = null
        private set
    // Constant, so every instance of this card reports the same list item.
    override val id: HomeCardListItem = HomeCardListItem.PastLessons
}
