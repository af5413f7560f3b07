/*
 * Builds a bottom sheet's content inside a ConstraintLayout: a one-line header, a subtitle of up
 * to two lines, a lazy list of lessons, a change button and a cancel button. The class keeps the
 * layout scope, list state, UI state and callbacks, and its invoke function places each child
 * through a remembered constraint block. Selecting a list item goes through isSelectedItem and
 * onChangeState, while the change button copies selectedValue into pendingUpdateValue and then
 * dismisses the sheet. The cancel button dismisses the sheet without copying. Both buttons are
 * wrapped by loggedOnClick with separate tags.
 */
package com.quavavex.camaichat.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.camaichat.CamAiChatUiState
import com.quavavex.camaichat.logging.LoggingTags
import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

/**
 * T is the type of list item being chosen, and null in selectedValue or pendingUpdateValue means
 * no value is held.
 */
class CamAiLessonBottomSheetConstraintLayout5<T>(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val listState: LazyListState,
    private val chatUiState: CamAiChatUiState,
    private val dismissBottomSheet: () -> Unit,
    private val isSelectedItem: (T) -> Boolean,
    private val onChangeState: (T) -> Unit,
    private val selectedValue: MutableState<T?>,
    private val pendingUpdateValue: MutableState<T?>,
) {
    /**
     * Each call resets the shared scope and re-creates its references, so invoke must run inside
     * the composition that owns scope.
     */
    @Composable
    operator fun invoke() {
        // Writing the tracker on every composition invalidates anything that reads contentTracker,
        // so those readers rerun after this content recomposes.
        contentTracker.value = Unit
        // The hash is captured before reset so the comparison at the end can tell whether this
        // pass produced different helper constraints.
        val helpersHashCode: Int = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // After reset the scope hands out references again, so the five are always created in
            // this order and destructured the same way on every pass.
            val createRefs: ConstraintLayoutScope.ConstrainedLayoutReferences = createRefs()
            val header: ConstrainedLayoutReference = createRefs.component1()
            val subtitle: ConstrainedLayoutReference = createRefs.component2()
            val list: ConstrainedLayoutReference = createRefs.component3()
            val change: ConstrainedLayoutReference = createRefs.component4()
            val cancel: ConstrainedLayoutReference = createRefs.component5()

            val text = stringResource(R.string.camai_lesson_sheet_header)
            val style: TextStyle = Typography.Heading500.bold()
            val gray900: Color = Colors.gray900
            val headerConstrainBlock = remember { headerConstraints }
            Text(
                text = text,
                modifier = Modifier.constrainAs(header, headerConstrainBlock),
                color = gray900,
                maxLines = 1,
                style = style,
            )

            val text2: String = stringResource(R.string.camai_lesson_sheet_subtitle)
            val size: TextStyle = Typography.Size200.regular()
            val gray700: Color = Colors.gray700
            val subtitleConstrainBlock = remember(header) { subtitleConstraints(header) }
            Text(
                text = text2,
                modifier = Modifier.constrainAs(subtitle, subtitleConstrainBlock),
                color = gray700,
                maxLines = 2,
                style = size,
            )

            val listModifier: Modifier = Modifier.fillMaxWidth().wrapContentHeight()
            // The list block takes both the subtitle and change references, and it is rebuilt only
            // when either reference changes.
            val listConstrainBlock = remember(subtitle, change) {
                listConstraints(subtitle, change)
            }
            // The list content is rebuilt only when chatUiState changes, because chatUiState is
            // the only key passed to remember.
            val listContent = remember(chatUiState) {
                lessonListContent(chatUiState, isSelectedItem, onChangeState)
            }
            LazyColumn(
                modifier = listModifier.constrainAs(list, listConstrainBlock),
                state = listState,
                content = listContent,
            )

            val text3: String = stringResource(R.string.camai_lesson_sheet_change)
            val large: ButtonSize.Large = ButtonSize.Large
            val tag: LoggingTag = LoggingTags.QUAVAVEX_AI_LESSON_CHANGED
            // The lambda reads selectedValue at click time, not at composition time, so the value
            // committed is the latest selection even though the lambda is only re-created when
            // dismissBottomSheet changes.
            val onChangeClick: () -> Unit = remember(dismissBottomSheet) {
                {
                    // The selection is copied before dismissing, so pendingUpdateValue already
                    // holds it when the dismiss callback runs.
                    pendingUpdateValue.value = selectedValue.value
                    dismissBottomSheet()
                }
            }
            // The logging wrapper is created on every composition around the remembered click
            // lambda.
            val invoke5: () -> Unit = loggedOnClick(tag, onClick = onChangeClick)
            val changeConstrainBlock = remember(cancel) { changeConstraints(cancel) }
            Button(
                text3,
                Modifier.fillMaxWidth().constrainAs(change, changeConstrainBlock),
                size = large,
                onClick = invoke5,
            )
            Spacer(Modifier.height(4.dp))

            val text4: String = stringResource(R.string.camai_lesson_sheet_cancel)
            val tertiary: ButtonColor.Tertiary = ButtonColor.Tertiary
            val large2: ButtonSize.Large = ButtonSize.Large
            val tag2: LoggingTag = LoggingTags.QUAVAVEX_AI_LESSON_CHANGE_CANCELED
            // Cancel only dismisses, so pendingUpdateValue keeps whatever it held before the sheet
            // opened.
            val onCancelClick: () -> Unit = remember(dismissBottomSheet) {
                { dismissBottomSheet() }
            }
            val invoke7: () -> Unit = loggedOnClick(tag2, onClick = onCancelClick)
            val cancelConstrainBlock = remember { cancelConstraints }
            Button(
                text4,
                Modifier.fillMaxWidth().constrainAs(cancel, cancelConstrainBlock),
                color = tertiary,
                size = large2,
                onClick = invoke7,
            )
        }
        // Let the layout know when the helper constraints changed during this composition.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs only after this composition is applied, so onHelpersChanged is not
            // called for a composition that is discarded.
            SideEffect(onHelpersChanged)
        }
    }
}
