/*
 * Renders a lesson transcript as a scrolling list of speaker segments, highlights the selected one
 * and keeps it in view. TranscriptPage reads TranscriptPageUiState and draws one
 * TranscriptSegmentItem per segment. Two effects share the disableAutoScroll flag: one scrolls to
 * the selected segment, and the other turns auto-scroll off while the user drags and back on five
 * seconds after a drag ends during playback. Each item paints its highlight from a draw lambda
 * stored in onTextLayout, which calls drawSegmentHighlight to fill rectangles built from the text
 * layout.
 */
package com.quavavex.feature.lessonhistory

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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavavex.common.R
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.DevicePreviews
import com.quavavex.uicomponent.utils.getBoundingBoxes
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

/**
 * Milliseconds to wait after a drag stops or is cancelled before auto-scroll is turned back on
 * during playback; a new drag within this window cancels the wait.
 */
private const val RE_ENABLE_AUTO_SCROLL_DELAY = 5000L
/**
 * Extra space on each side of the highlighted text, converted to pixels at draw time.
 */
private val HIGHLIGHT_HORIZONTAL_PADDING = 2.dp

/**
 * Packed ARGB value passed to Color for every highlight rectangle.
 */
private const val SELECTED_SEGMENT_HIGHLIGHT_FILL = 0xFFFAD9C4

@Composable
fun TranscriptPage(
    transcriptPageUiState: TranscriptPageUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(Colors.gray100)
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The LazyColumn and both effects share this state; the drags that disable auto-scroll
        // come from its interaction source.
        val lazyListState = rememberLazyListState()
        // True while the user's own scrolling should win over following the selected segment. It
        // is also a key of the first effect, so a change back to false triggers an immediate
        // scroll.
        val disableAutoScroll = remember {
            mutableStateOf(false)
        }

        FeatureEducationHeader(
            title = stringResource(R.string.transcript),
            description = stringResource(R.string.lesson_transcript_description),
            false,
            modifier = Modifier.padding(
                horizontal = Spacing.spacing200,
                vertical = Spacing.spacing600,
            ),
        )

        if (transcriptPageUiState.transcriptSegments.isEmpty()) {
            EmptyContentMessage(
                message = stringResource(R.string.preparing_transcript),
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 20.dp),
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
            ) {
                // Items are keyed by position. The selected row is the one whose index equals
                // indexOfSelectedSegment, so a null selection highlights none.
                itemsIndexed(
                    items = transcriptPageUiState.transcriptSegments,
                    key = { index, _ -> index },
                ) { index, transcriptSegment ->
                    TranscriptSegmentItem(
                        segment = transcriptSegment,
                        isSelected = transcriptPageUiState.indexOfSelectedSegment == index,
                    )
                }
            }
        }

        // Reruns when the selection moves or the flag changes. While the video is paused it always
        // scrolls, whatever the flag; during playback a drag blocks following until the flag
        // clears.
        LaunchedEffect(
            transcriptPageUiState.indexOfSelectedSegment,
            disableAutoScroll.value,
        ) {
            if (!transcriptPageUiState.videoIsPlaying) {
                scrollToSelectedSegment(transcriptPageUiState, lazyListState)
            } else if (!disableAutoScroll.value) {
                // only scroll to the selected segment if auto scroll is not disabled
                scrollToSelectedSegment(transcriptPageUiState, lazyListState)
            }
        }

        // Restarts whenever playback starts or stops, cancelling the previous drag collector.
        // Inside the block videoIsPlaying is constant, because the effect relaunches for each new
        // value.
        LaunchedEffect(
            transcriptPageUiState.videoIsPlaying,
        ) {
            // Paused starts with the flag set and playing starts with it cleared; while paused the
            // flag does not block scrolling.
            disableAutoScroll.value = !transcriptPageUiState.videoIsPlaying
            lazyListState.interactionSource.interactions
                .distinctUntilChanged()
                .filterIsInstance<DragInteraction>()
                .mapLatest {
                    // mapLatest cancels a pending delay when the next drag event arrives, so only
                    // a stop or cancel that waits out the full delay updates the flag.
                    if (it is DragInteraction.Start) {
                        true
                    } else {
                        delay(RE_ENABLE_AUTO_SCROLL_DELAY)
                        // Evaluates to !videoIsPlaying. During playback the flag clears five
                        // seconds after the drag ends, which makes the first effect scroll back to
                        // the selected segment; while paused it stays true.
                        !transcriptPageUiState.videoIsPlaying && true
                    }
                }
                .onEach { isDraggingOrDelayComplete ->
                    disableAutoScroll.value = isDraggingOrDelayComplete
                }.launchIn(this)
        }
    }
}

/**
 * Does nothing when no segment is selected.
 */
private suspend fun scrollToSelectedSegment(
    transcriptPageUiState: TranscriptPageUiState,
    lazyListState: LazyListState,
) {
    // The offset is negative, so the item stops below the list top. With a viewport end offset of
    // 1200 px it is -396, placing the item's top about 396 px down.
    transcriptPageUiState.indexOfSelectedSegment?.let { index ->
        lazyListState.animateScrollToItem(
            index = index,
            // offset the scroll so the selected segment sits about a third of the viewport from the top
            scrollOffset = -(lazyListState.layoutInfo.viewportEndOffset * 0.33f).toInt(),
        )
    }
}

@Composable
private fun TranscriptSegmentItem(
    segment: TranscriptSegment,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    // The whole row, avatar included, is the click target that calls the segment's callback.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = { segment.onClick() },
            ),
    ) {
        Avatar(
            avatarUrl = segment.avatarUrl,
            size = AvatarSize.XSmall,
        )
        // Holds what drawBehind paints under the text. It starts as a no-op and is replaced after
        // each text layout, because the highlight needs the TextLayoutResult that exists only
        // then. Only the draw phase reads it, so writing it redraws without relayout.
        val segmentHighlightDraw = remember { mutableStateOf<(DrawScope) -> Unit>({}) }
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind {
                    segmentHighlightDraw.value.invoke(this)
                },
            style = Typography.Size300.regular(),
            text = segment.toAnnotatedString(),
            lineHeight = 24.sp,
            onTextLayout = { layoutResult ->
                if (isSelected) {
                    // Captures this layout result; a later layout replaces the lambda with one
                    // bound to the newer result.
                    segmentHighlightDraw.value = { drawScope ->
                        drawSegmentHighlight(layoutResult, segment, drawScope)
                    }
                } else {
                    segmentHighlightDraw.value = {}
                }
            },
        )
    }
}

/**
 * Paints one rectangle per bounding box of the whole segment text, behind the glyphs.
 */
private fun drawSegmentHighlight(
    layoutResult: TextLayoutResult,
    segment: TranscriptSegment,
    drawScope: DrawScope,
) = with(drawScope) {
    layoutResult
        .getBoundingBoxes(
            startOffset = 0,
            endOffset = segment.text.length,
        )
        .forEachIndexed { index, bounds ->
            val padding = HIGHLIGHT_HORIZONTAL_PADDING.toPx()

            val rectWidth = if (index < layoutResult.lineCount - 1) {
                // every line but the last spans the full layout width
                layoutResult.size.width.toFloat()
            } else {
                // the last line covers only its text plus padding on both sides,
                // capped at the layout width
                (bounds.width + padding * 2).coerceAtMost(layoutResult.size.width.toFloat())
            }

            // Height follows each box, so every rectangle matches the height of its line box.
            val rectSize = Size(
                width = rectWidth,
                height = bounds.height,
            )

            // shift the start left by the padding so the highlight extends before the text
            val rectTopLeft = Offset(
                x = bounds.topLeft.x - padding,
                y = bounds.topLeft.y,
            )
            // No corner radius is passed, so the Compose default of zero draws square corners.
            drawRoundRect(
                color = Color(SELECTED_SEGMENT_HIGHLIGHT_FILL),
                topLeft = rectTopLeft,
                size = rectSize,
                style = Fill,
            )
        }
}

/**
 * Wraps the text in one paragraph style that is never popped, so it covers the whole string. Its
 * 24 sp line height matches the Text's own lineHeight.
 */
private fun TranscriptSegment.toAnnotatedString(): AnnotatedString {
    return buildAnnotatedString {
        // Trim.None keeps the added line spacing above the first line and below the last, with
        // each line centred in its 24 sp.
        pushStyle(
            ParagraphStyle(
                lineHeight = 24.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None,
                ),
            ),
        )
        // Only the segment text is appended, so the offsets 0 to text.length used by
        // drawSegmentHighlight map straight onto it; timeStamp and speaker are not shown.
        append(text)
    }
}

/**
 * Preview with two segments that have no avatars and no-op clicks; every other state field keeps
 * its default.
 */
@DevicePreviews
@Composable
fun TranscriptPagePreview() {
    val segments = listOf(
        TranscriptSegment(
            text = " My name is Sam.",
            avatarUrl = null,
            timeStamp = "00:03",
            speaker = "Sam",
            onClick = {},
        ),
        TranscriptSegment(
            text = " My name is not Tutor.",
            avatarUrl = null,
            timeStamp = "00:04",
            speaker = "Tutor",
            onClick = {},
        ),
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Colors.gray100),
        contentAlignment = Alignment.TopStart,
    ) {
        TranscriptPage(
            transcriptPageUiState = TranscriptPageUiState(transcriptSegments = segments.toPersistentList()),
        )
    }
}
