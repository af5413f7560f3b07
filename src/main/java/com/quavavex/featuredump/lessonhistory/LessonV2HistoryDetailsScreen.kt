/*
 * Renders a lesson history details screen. While the view model's state is loading, it shows only
 * a spinner. Otherwise it shows a 16:9 video area with optional centered explanation text, above a
 * tabbed pager of detail pages. LessonHistoryContent splits the observed state into video fields
 * and a page list built from whichever info, messages and slides page states are non-null, always
 * in that order. LessonHistoryDetails shares one pager state between the tab row and the
 * horizontal pager, so tab taps and swipes stay in step. Each page is then sent by its type to an
 * info page or a text chat page.
 */
package com.quavavex.featuredump.lessonhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavavex.refundflow.footer.RefundFlowFooter
import com.quavavex.textchat.compose.TextChatList
import com.quavavex.uicomponent.Avatar
import com.quavavex.uicomponent.AvatarSize
import com.quavavex.uicomponent.QuavavexProgressIndicator
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.uicomponent.compose.QuavavexTheme
import com.quavavex.uicomponent.eyebrowTextStyle
import com.quavavex.uicomponent.headline200TextStyle
import com.quavavex.videoplayback.QuavavexMediaSource
import com.quavavex.videoplayback.VideoView
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import java.time.Duration

@Composable
fun LessonV2HistoryDetailsScreen(
    model: LessonV2HistoryDetailsViewModel = viewModel(),
) {
    // Collecting as state makes the screen recompose each time the view model emits a new uiState,
    // and the delegated property always reads the latest value.
    val uiState by model.uiState.collectAsState()

    // While isLoading is true, only the centered 48dp spinner is composed, so no video or pages
    // exist until loading ends.
    if (uiState.isLoading) {
        Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(), contentAlignment = Alignment.Center) {
            QuavavexProgressIndicator(size = 48.dp)
        }
    } else {
        LessonHistoryContent(uiState = uiState)
    }
}


@Composable
fun LessonHistoryContent(uiState: LessonV2HistoryDetailsUiState) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // videoUiState may be null; its fields below are then passed on as null, and onSeekDone
        // falls back to a no-op lambda.
        val videoUiState = uiState.lessonVideoUiState
        // LessonVideo
        val overlayText: @Composable () -> Unit = remember(videoUiState?.explanationText) {
            // The lambda is remembered with explanationText as its key, so it is rebuilt only when
            // the text changes. The `== true` check treats a null text like an empty one, so
            // nothing is drawn in either case.
            @Composable {
                if (videoUiState?.explanationText?.isNotEmpty() == true) {
                    QuavavexText(
                        modifier = Modifier.fillMaxWidth(),
                        text = videoUiState.explanationText,
                        color = QuavavexTheme.colors.white,
                        style = body200TextStyle(),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
        // With a null mediaSource the video box still draws its black 16:9 frame and the overlay
        // text, just with no player inside.
        LessonHistoryVideo(
            mediaSource = videoUiState?.videoMediaSource,
            timeToSeekTo = videoUiState?.timeToSeekTo,
            onSeekDone = videoUiState?.onSeekDone ?: {},
            overlayText = overlayText,
        )
        // LessonDetails
        val lessonPages = listOfNotNull(
            uiState.infoPageUiState,
            uiState.messagesPageUiState,
            uiState.slidesPageUiState,
        )
        // listOfNotNull drops absent pages, so tab and pager indices refer to positions in the
        // filtered list. For example, with only info and slides present, slides sits at index 1
        // rather than 2.
        LessonHistoryDetails(pages = lessonPages)
    }
}

@Composable
fun LessonHistoryVideo(
    modifier: Modifier = Modifier,
    overlayText: @Composable () -> Unit = {},
    mediaSource: QuavavexMediaSource?,
    timeToSeekTo: Duration? = null,
    onSeekDone: () -> Unit = {},
) {
    // Width fills the parent and height follows from the 16:9 ratio. For example, a 360dp-wide
    // parent gives a 202.5dp tall box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16.0f / 9.0f)
            .background(color = QuavavexTheme.colors.black, shape = RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Box draws its children in order, so the overlay text is composed first and the
        // VideoView, when present, is drawn on top of it.
        overlayText()
        mediaSource?.let {
            // timeToSeekTo and onSeekDone are forwarded unchanged, and any seeking is left to
            // VideoView.
            VideoView(source = it, timeToSeekTo = timeToSeekTo, onSeekDone = onSeekDone)
        }
    }
}

@Composable
fun LessonHistoryDetails(modifier: Modifier = Modifier, pages: List<PageUiState>) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(QuavavexTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A single pager state drives both the selected tab and the visible pager page.
        val pagerState = rememberPagerState()
        val coroutineScope = rememberCoroutineScope()

        // selectedTabIndex reads currentPage, so swiping the pager also moves the tab indicator.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth().padding(
                start = QuavavexTheme.spacing.regular150,
                top = QuavavexTheme.spacing.regular125,
                end = QuavavexTheme.spacing.regular150,
                bottom = 0.dp,
            ),
            backgroundColor = QuavavexTheme.colors.background,
            contentColor = QuavavexTheme.colors.primary700
        ) {
            // Tabs are created in the same order as the pages, so each tab's index matches the
            // pager page it scrolls to.
            pages.forEachIndexed { index, lessonPageUiState ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // animateScrollToPage suspends for the length of the animation, so it
                            // has to run in a coroutine launched from the click handler on the
                            // composition's scope.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        val name = when (lessonPageUiState) {
                            is InfoPageUiState -> "Info"
                            is MessagesPageUiState -> "Text chat"
                            is SlidesPageUiState -> throw NotImplementedError("TODO")
                        }
                        QuavavexText(
                            text = name,
                            modifier = Modifier
                                .padding(
                                    horizontal = QuavavexTheme.spacing.regular125,
                                    vertical = QuavavexTheme.spacing.regular200,
                                ),
                            style = headline200TextStyle(),
                        )
                    },
                    unselectedContentColor = QuavavexTheme.colors.gray800,
                )
            }
        }
        // count is pages.size, so every index handed to the content lambda is valid for pages[it].
        HorizontalPager(
            count = pages.size,
            modifier = modifier.fillMaxSize(),
            state = pagerState
        ) {
            // The page's type picks the composable: info pages show tutor and lesson details, and
            // messages pages show the chat list.
            val page = pages[it]
            when (page) {
                is InfoPageUiState -> LessonHistoryInfoPage(infoPageUiState = page)
                is MessagesPageUiState -> TextChatHistoryPage(messagesPageUiState = page)
                is SlidesPageUiState -> throw NotImplementedError()
            }
        }
    }
}

@Composable
fun TextChatHistoryPage(
    modifier: Modifier = Modifier,
    messagesPageUiState: MessagesPageUiState
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The translation and bubble click callbacks come straight from the page state, so their
        // handling belongs to whoever built MessagesPageUiState.
        TextChatList(
            chatItems = messagesPageUiState.chatItems,
            modifier = Modifier
                .background(QuavavexTheme.colors.gray900)
                .padding(
                    horizontal = 24.dp,
                ),
            onTranslationClicked = messagesPageUiState.onTranslationClicked,
            onChatBubbleClicked = messagesPageUiState.onChatBubbleClicked,
            scrollToBottom = false,
        )
    }
}

@Composable
fun LessonHistoryInfoPage(modifier: Modifier = Modifier, infoPageUiState: InfoPageUiState) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = 20.dp,
                top = 36.dp,
                end = 20.dp,
                bottom = 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tutor profile
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping the avatar calls onTutorClicked from the page state; the name and time texts
            // have no click handler.
            Avatar(
                modifier = Modifier.clickable { infoPageUiState.onTutorClicked() },
                avatarSize = AvatarSize.LARGE,
                imageUrl = infoPageUiState.tutorAvatarUrl,
            )
            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start,
            ) {
                // date, tutorName and time are shown exactly as supplied, with no formatting here.
                QuavavexText(
                    text = infoPageUiState.date,
                    color = QuavavexTheme.colors.gray700,
                    style = eyebrowTextStyle(),
                )
                QuavavexText(text = infoPageUiState.tutorName, style = headline200TextStyle())
                QuavavexText(text = infoPageUiState.time, style = body200TextStyle())
            }
        }

        // Footer info
        Spacer(modifier.weight(1f))
        // The weighted spacer above takes up the column's leftover height, which pushes this
        // footer to the bottom; the footer receives only the lessonId.
        RefundFlowFooter(infoPageUiState.lessonId)
    }
}
