/*
 * Renders a lesson transcript as a scrollable list of speaker segments, highlighting the selected
 * segment and scrolling it into view. TranscriptPage shows an empty message when there are no
 * segments. Otherwise it shows a header and a LazyColumn of TranscriptSegmentItem rows. Two
 * LaunchedEffects share the disableAutoScroll flag: one sets it from playback state and list
 * drags, the other scrolls to indexOfSelectedSegment unless the video is playing and the flag is
 * set. Each row paints its highlight behind the text from the text layout's boxes, refreshed on
 * every layout pass, and two previews show the empty and populated states.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.DevicePreviews
import com.quavavex.uicomponent.utils.getBoundingBoxes
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

/**
 * Five seconds in milliseconds, waited after a drag ends before the flag is recomputed.
 */
private const val RE_ENABLE_AUTO_SCROLL_DELAY = 5000L
/**
 * The highlight starts this far left of each box and the last line's width grows by twice this
 * amount.
 */
private val HIGHLIGHT_HORIZONTAL_PADDING = 2.dp

@Composable
fun TranscriptPage(
    transcriptPageUiState: TranscriptPageUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
        modifier
            .background(Colors.gray100)
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        val lazyListState = rememberLazyListState()
        // Shared by both effects, and a key of the scroll effect, so every change to it reruns the
        // scroll logic.
        var disableAutoScroll by remember { mutableStateOf(false) }

        // An empty list skips the header and the list entirely, but the effects below are still
        // composed.
        if (transcriptPageUiState.transcriptSegments.isEmpty()) {
            EmptyContentMessage(
                stringResource(com.quavavex.common.R.string.empty_transcript)
            )
        } else {
            FeatureEducationHeader(
                title = stringResource(com.quavavex.common.R.string.transcript),
                description = stringResource(
                    com.quavavex.common.R.string.lesson_transcript_description
                ),
                modifier = Modifier.padding(
                    horizontal = Spacing.spacing200,
                    vertical = Spacing.spacing600
                )
            )

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing600)
            ) {
                // Keyed by position, so item state follows the index rather than the segment's
                // content.
                itemsIndexed(
                    items = transcriptPageUiState.transcriptSegments,
                    key = { index, _ ->
                        index
                    }
                ) { index, segment ->
                    TranscriptSegmentItem(
                        segment = segment,
                        isSelected = index == transcriptPageUiState.indexOfSelectedSegment
                    )
                }
            }
        }

        // scroll to the selected segment
        LaunchedEffect(
            transcriptPageUiState.indexOfSelectedSegment,
            disableAutoScroll
        ) {
            // Scrolling is skipped only when the video plays and a recent drag set the flag; while
            // paused, every selection change still scrolls.
            if (transcriptPageUiState.videoIsPlaying && disableAutoScroll) {
                return@LaunchedEffect
            }
            val indexOfSelectedSegment = transcriptPageUiState.indexOfSelectedSegment
            if (indexOfSelectedSegment != null) {
                // The negative offset leaves the item about a third of the viewport below the top,
                // e.g. a viewportEndOffset of 1200 px gives -396.
                lazyListState.animateScrollToItem(
                    index = indexOfSelectedSegment,
                    scrollOffset = -(lazyListState.layoutInfo.viewportEndOffset * 0.33F).toInt()
                )
            }
        }

        // pause auto scroll while the user drags the list, re-enable it after a delay
        LaunchedEffect(transcriptPageUiState.videoIsPlaying) {
            // Runs again on each playback change: paused sets the flag true, playing clears it,
            // and the previous drag collector is cancelled with the old effect.
            disableAutoScroll = !transcriptPageUiState.videoIsPlaying
            lazyListState
                .interactionSource
                .interactions
                .distinctUntilChanged()
                .filterIsInstance<DragInteraction>()
                .mapLatest { interaction ->
                    when (interaction) {
                        is DragInteraction.Start -> true

                        else -> {
                            // mapLatest cancels this wait if another drag interaction arrives, so
                            // the timer counts from the latest stop or cancel.
                            delay(RE_ENABLE_AUTO_SCROLL_DELAY)
                            // The effect restarts whenever videoIsPlaying changes, so this reads
                            // the value at launch: during playback it yields false and re-enables
                            // auto scroll.
                            !transcriptPageUiState.videoIsPlaying
                        }
                    }
                }
                .onEach { disableAutoScroll = it }
                .launchIn(this)
        }
    }
}

/**
 * One clickable row with an extra-small avatar and the segment text; isSelected only decides
 * whether onTextLayout installs a highlight-drawing lambda.
 */
@Composable
private fun TranscriptSegmentItem(
    segment: TranscriptSegment,
    isSelected: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { segment.onClick() },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Avatar(
            size = AvatarSize.XSmall,
            url = segment.avatarUrl
        )
        // Draw the background highlight using drawBehind
        var highlightDraw by remember {
            // Held as state so that each reassignment in onTextLayout invalidates drawBehind; it
            // starts as a no-op, so nothing is painted before the first layout.
            mutableStateOf<DrawScope.() -> Unit>(
                {}
            )
        }

        Text(
            text = segment.toAnnotatedString(),
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind {
                    highlightDraw()
                },
            fontSize = 24.sp,
            style = Typography.Size300.regular(),
            onTextLayout = { layoutResult ->
                highlightDraw = if (isSelected) {
                    {
                        // Converted inside the draw lambda because toPx needs the DrawScope's
                        // density.
                        val horizontalPadding = HIGHLIGHT_HORIZONTAL_PADDING.toPx()

                        // Each returned rect is handled per index against lineCount: every index
                        // before the last spans the full layout width. For the last rect, with
                        // rect.width 180 px, padding 4 px and a 300 px layout, the width becomes
                        // 188 px.
                        layoutResult
                            .getBoundingBoxes(
                                start = 0,
                                end = segment.text.length
                            )
                            .forEachIndexed { index, rect ->
                                val width = if (index < layoutResult.lineCount - 1) {
                                    // full width for all lines except the last one
                                    layoutResult.size.width.toFloat()
                                } else {
                                    // add padding for the last line, up to the maximum width
                                    (rect.width + 2 * horizontalPadding)
                                        .coerceAtMost(layoutResult.size.width.toFloat())
                                }

                                // x starts at rect.left minus the padding, so the fill reaches
                                // slightly left of the text and, on the last line, equally past
                                // its end.
                                drawRoundRect(
                                    color = Colors.transcriptSelectedSegmentPeach,
                                    topLeft = Offset(
                                        x = rect.left - horizontalPadding,
                                        y = rect.top
                                    ),
                                    size = Size(
                                        width = width,
                                        height = rect.height
                                    ),
                                    style = Fill
                                )
                            }
                    }
                } else {
                    {}
                }
            }
        )
    }
}

/**
 * One paragraph style with a 24 sp centred, untrimmed line height gives every line box the same
 * height, so the highlight rectangles stack evenly.
 */
private fun TranscriptSegment.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    pushStyle(
        ParagraphStyle(
            lineHeight = 24.sp,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None
            )
        )
    )
    // The text is appended as is, including any leading space such as the one in the preview data.
    append(this@toAnnotatedString.text)
}

@DevicePreviews
@Composable
fun TranscriptEmptyPagePreview() {
    // Shows the empty-message branch by passing a persistent list with no segments.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Colors.gray100),
        contentAlignment = Alignment.TopStart
    ) {
        TranscriptPage(
            TranscriptPageUiState(
                transcriptSegments = persistentListOf()
            )
        )
    }
}

@DevicePreviews
@Composable
fun TranscriptPagePreview() {
    // Two sample segments with null avatar URLs and no-op click handlers; no selected index is
    // set, so neither row is highlighted.
    val transcriptSegments = listOf(
        TranscriptSegment(
            text = " My name is Alex.",
            avatarUrl = null,
            formattedStartTime = "00:03",
            speakerName = "Alex",
            onClick = {}
        ),
        TranscriptSegment(
            text = " My name is not Tutor.",
            avatarUrl = null,
            formattedStartTime = "00:04",
            speakerName = "Tutor",
            onClick = {}
        )
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Colors.gray100),
        contentAlignment = Alignment.TopStart
    ) {
        // The list is converted to a persistent list because the UI state takes one.
        TranscriptPage(
            TranscriptPageUiState(
                transcriptSegments = transcriptSegments.toPersistentList()
            )
        )
    }
}
