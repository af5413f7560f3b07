/*
 * Builds the children of the lesson bottom sheet inside a ConstraintLayout: a header, a subtitle,
 * a scrolling list of lesson objectives, and two buttons, change and cancel. Each pass resets the
 * layout scope, creates five references and binds each child to one of them. The constraint
 * lambdas that do the binding are cached on the composer and are rebuilt only when a reference
 * they point at changes. Selection lives in the caller's MutableStates: tapping a row calls
 * onChangeState, and only the change button copies selectedValue into pendingUpdateValue before
 * dismissing. At the end, a cached side-effect object receives the scope, the start and end set
 * states and the channel.
 */
package com.quavavex.camaichat.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.camaichat.CamAiChatUiState
import com.quavavex.camaichat.logging.LoggingTags
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import kotlinx.coroutines.channels.Channel

/**
 * Serves as the layout's content lambda. contentTracker is the same state the measure policy
 * reads. start, end and channel are used only by the side effect at the end of invoke.
 */
class CamAiLessonBottomSheetConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val listState: LazyListState,
    private val chatUiState: CamAiChatUiState,
    private val dismissBottomSheet: () -> Unit,
    private val isSelectedItem: (String) -> Boolean,
    private val onChangeState: (String) -> Unit,
    private val selectedValue: MutableState<String>,
    private val pendingUpdateValue: MutableState<String>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        sourceInformation(
            composer,
            "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8"
        )
        // When the low change bits say the inputs are unchanged and the composer can skip, the
        // whole group is skipped and the earlier children stay as they were.
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            // Writes the state that CamAiLessonBottomSheetConstraintPolicy.measure reads before
            // measuring, which ties measurement to this content pass.
            contentTracker.value = Unit
            // Only the first pass changes the source from Unknown. Any value already recorded is
            // kept.
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Clears the scope's earlier reference state, so createRefs below returns the same
            // references in the same order on every pass instead of piling up new ones.
            scope.reset()
            composer.startReplaceGroup(2119245163)
            sourceInformation(
                composer,
                "C102@4417L68,107@4711L78,101@4384L424,112@4858L70,117@5156L100,111@4825L450,126@5514L375,134@5948L1264,121@5292L1920,162@7265L68,167@7554L145,165@7434L265,174@7864L95,161@7230L748,179@7996L40,182@8089L68,188@8436L76,186@8308L204,194@8677L92,181@8054L734:CamAiLessonBottomSheet.kt#s4sros"
            )
            // The five references are handed out by position, so their order here decides which
            // child each constraint lambda below targets.
            val createRefs = scope.createRefs()
            val headerRef = createRefs.component1()
            val subtitleRef = createRefs.component2()
            val listRef = createRefs.component3()
            val changeRef = createRefs.component4()
            val cancelRef = createRefs.component5()
            val title = stringResource(R.string.camai_lesson_sheet_header)
            val headerTextStyle = Typography.Heading500.bold()

            sourceInformationMarkerStart(composer, 1038203372, "CC(remember):CamAiLessonBottomSheet.kt#9igjgp")
            // Anchors only to the parent, so the cache is never invalidated and the lambda is
            // built once.
            val headerConstraint = composer.cache<ConstrainScope.() -> Unit>(false) {
                {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, 24.dp)
                }
            }
            sourceInformationMarkerEnd(composer)
            Text(
                text = title,
                modifier = with(scope) { Modifier.constrainAs(headerRef, headerConstraint) },
                color = Colors.gray900,
                maxLines = 1,
                style = headerTextStyle,
            )
            val subtitle = stringResource(R.string.camai_lesson_sheet_subtitle)
            val bodyTextStyle = Typography.Size200.regular()
            sourceInformationMarkerStart(composer, 1038217634, "CC(remember):CamAiLessonBottomSheet.kt#9igjgp")
            // Rebuilt only when headerRef changes. The subtitle sits 4dp under the header.
            val subtitleConstraint = composer.cache<ConstrainScope.() -> Unit>(composer.changed(headerRef)) {
                {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(headerRef.bottom, 4.dp)
                }
            }
            sourceInformationMarkerEnd(composer)
            Text(
                text = subtitle,
                modifier = with(scope) { Modifier.constrainAs(subtitleRef, subtitleConstraint) },
                color = Colors.gray700,
                maxLines = 2,
                style = bodyTextStyle,
            )
            val listBaseModifier = Modifier.fillMaxWidth().wrapContentHeight()
            sourceInformationMarkerStart(composer, 1038229365, "CC(remember):CamAiLessonBottomSheet.kt#9igjgp")
            // The list is stretched between the subtitle, with 16dp above it, and the change
            // button, with 16dp below it. fillToConstraints makes its height whatever space is
            // left, so the bottom-anchored buttons keep their place and the list scrolls.
            val listConstraint = composer.cache<ConstrainScope.() -> Unit>(
                composer.changed(subtitleRef) or composer.changed(changeRef)
            ) {
                {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(subtitleRef.bottom, 16.dp)
                    bottom.linkTo(changeRef.top, 16.dp)
                    height = Dimension.fillToConstraints
                }
            }
            sourceInformationMarkerEnd(composer)
            val listModifier = with(scope) { listBaseModifier.constrainAs(listRef, listConstraint) }
            sourceInformationMarkerStart(composer, 1038244142, "CC(remember):CamAiLessonBottomSheet.kt#9igjgp")
            // Rebuilt when the chatUiState instance changes. Each row is keyed by its stage value,
            // so stages must be unique in the list. Only the last row has no divider: with three
            // objectives, indexes 0 and 1 show one and index 2 does not. An empty list yields no
            // rows.
            val listContent = composer.cache<LazyListScope.() -> Unit>(composer.changedInstance(chatUiState)) {
                {
                    val objectives = chatUiState.camAiLessonObjectives
                    objectives.forEachIndexed { index, objective ->
                        item(key = objective.camAiLessonStage.value) {
                            CamAiLessonObjectivesItem(
                                stageIndex = index,
                                lessonObjective = objective,
                                isSelected = isSelectedItem(objective.camAiLessonStage.value),
                                showDivider = index != objectives.lastIndex,
                                onClick = { onChangeState(objective.camAiLessonStage.value) },
                            )
                        }
                    }
                }
            }
            sourceInformationMarkerEnd(composer)
            LazyColumn(
                modifier = listModifier,
                state = listState,
                content = listContent,
            )
            val changeLabel = stringResource(R.string.camai_lesson_sheet_change)
            sourceInformationMarkerStart(composer, 1038294415, "CC(remember):CamAiLessonBottomSheet.kt#9igjgp")
            // Commits the choice: the value picked in the sheet is copied into pendingUpdateValue
            // first, and only then is the sheet dismissed.
            val changeAction = composer.cache<() -> Unit>(composer.changed(dismissBottomSheet)) {
                {
                    pendingUpdateValue.value = selectedValue.value
                    dismissBottomSheet()
                }
            }
            sourceInformationMarkerEnd(composer)
            val changeClick = loggedOnClick(LoggingTags.QUAVAVEX_AI_LESSON_CHANGED, onClick = changeAction)
            val changeBaseModifier = Modifier.fillMaxWidth()
            sourceInformationMarkerStart(composer, 1038304285, "CC(remember):CamAiLessonBottomSheet.kt#9igjgp")
            // The change button sits 4dp above the cancel button, so its position follows the
            // cancel button's.
            val changeConstraint = composer.cache<ConstrainScope.() -> Unit>(composer.changed(cancelRef)) {
                {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(cancelRef.top, 4.dp)
                }
            }
            sourceInformationMarkerEnd(composer)
            Button(
                text = changeLabel,
                modifier = with(scope) { changeBaseModifier.constrainAs(changeRef, changeConstraint) },
                size = ButtonSize.Large,
                onClick = changeClick,
            )
            Spacer(modifier = Modifier.height(4.dp))
            val cancelLabel = stringResource(R.string.camai_lesson_sheet_cancel)
            sourceInformationMarkerStart(composer, 1038322570, "CC(remember):CamAiLessonBottomSheet.kt#9igjgp")
            // Dismisses without touching pendingUpdateValue, which keeps the last committed
            // choice.
            val cancelAction = composer.cache<() -> Unit>(composer.changed(dismissBottomSheet)) {
                {
                    dismissBottomSheet()
                }
            }
            sourceInformationMarkerEnd(composer)
            val cancelClick = loggedOnClick(LoggingTags.QUAVAVEX_AI_LESSON_CHANGE_CANCELED, onClick = cancelAction)
            val cancelBaseModifier = Modifier.fillMaxWidth()
            sourceInformationMarkerStart(composer, 1038330298, "CC(remember):CamAiLessonBottomSheet.kt#9igjgp")
            // Pinned 24dp above the parent's bottom. This is the lowest anchor of the button
            // stack, and it never changes.
            val cancelConstraint = composer.cache<ConstrainScope.() -> Unit>(false) {
                {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom, 24.dp)
                }
            }
            sourceInformationMarkerEnd(composer)
            Button(
                text = cancelLabel,
                modifier = with(scope) { cancelBaseModifier.constrainAs(cancelRef, cancelConstraint) },
                color = ButtonColor.Tertiary,
                size = ButtonSize.Large,
                onClick = cancelClick,
            )
            // Closes the replace group opened before the references were created. The start and
            // end calls must stay paired.
            composer.endReplaceGroup()
            sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp")
            // Built again only when the scope or channel instance changes. Otherwise the same
            // object is reused across passes.
            val sideEffect = composer.cache(
                composer.changedInstance(this.scope) or composer.changedInstance(channel)
            ) {
                CamAiLessonBottomSheetConstraintSideEffect(this.scope, start, end, channel)
            }
            sourceInformationMarkerEnd(composer)
            // Runs the cached object after each composition that is successfully applied.
            SideEffect(sideEffect)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
