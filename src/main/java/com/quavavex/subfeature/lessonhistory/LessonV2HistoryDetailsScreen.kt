/*
 * Renders the lesson history details screen from a view model's UI state: a top bar with the tutor
 * name, then either a full-screen spinner or the lesson content, plus snackbars for messages and
 * errors. The content stacks an optional 16:9 video area above a tabbed pager. The pager's tabs
 * are built from whichever page states are non-null, in info, transcript, messages, slides order.
 * A tab click logs a tag for that page type and animates the pager to the page, and each page
 * shows a spinner while its own state is loading. Video play state and position flow back to the
 * caller through the video state's callbacks, and the first start of playback is logged once while
 * the listener is remembered.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.subfeature.lessonslides.LessonSlidesContent
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.textchat.compose.TextChatList
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.QuavavexProgressIndicator
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.TitleAlign
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.utils.uppercase
import com.quavavex.videoplayback.QuavavexMediaSource
import com.quavavex.videoplayback.VideoView
import com.quavavex.videoplayback.VideoViewEventListener
import java.time.Duration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

@Composable
fun LessonV2HistoryDetailsScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    model: LessonV2HistoryDetailsViewModel = viewModel(),
) {
    // collectAsState recomposes on every emission of uiState, and reading state.value inside the
    // effects and lambdas below always gives the latest value.
    val state = model.uiState.collectAsState()

    val snackbarScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the message, so the effect reruns only when the message changes: emitting the same
    // message twice in a row shows it once. Null and empty messages are skipped. Launching in
    // snackbarScope instead of the effect's own coroutine means a showing snackbar is not
    // cancelled when the key changes.
    LaunchedEffect(state.value.message) {
        val message = state.value.message
        if (!message.isNullOrEmpty()) {
            snackbarScope.launch { ToastSnackbar(snackbarHostState, message, model).show() }
        }
    }

    // Only null is skipped here, unlike the message branch above, so an empty error string still
    // launches an error snackbar.
    LaunchedEffect(state.value.errorMessage) {
        state.value.errorMessage?.let {
            snackbarScope.launch {
                ErrorSnackbar(snackbarHostState, it, model).show()
            }
        }
    }

    Scaffold(
        topBar = {
            state.value.tutorName?.let {
                AppBar(
                    title = it,
                    style = Typography.Size200.regular().copy(color = Colors.white),
                    align = TitleAlign.Center,
                    contentColor = Colors.white,
                    containerColor = Colors.black,
                    onNavIconClick = onBackClick,
                )
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
    ) { padding ->
        if (state.value.isLoading) {
            Box(
                modifier = modifier
                    .padding(padding)
                    .fillMaxWidth()
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center,
            ) {
                QuavavexProgressIndicator(size = 48.dp)
            }
        } else {
            LessonHistoryContent(
                uiState = state.value,
                modifier = Modifier.padding(padding),
            )
        }
    }
}

@Composable
fun LessonHistoryContent(
    uiState: LessonV2HistoryDetailsUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With no video state the area is omitted entirely and the tabs start at the top of the
        // content.
        uiState.lessonVideoUiState?.let { videoState ->
            LessonHistoryVideo(
                source = videoState.videoMediaSource,
                explanationText = videoState.explanationText,
                tag = videoState.impressionTag,
                duration = videoState.timeToSeekTo,
                onPositionChanged = videoState.onPositionChanged,
                onIsPlayingChanged = videoState.onIsPlayingChanged,
                onSeekDone = videoState.onSeekDone,
            )
        }
        // listOfNotNull drops absent pages, so a tab's index is its position in this filtered
        // list, not fixed per type: with no transcript page, messages is index 1 and slides index
        // 2. The persistent list satisfies the ImmutableList parameter.
        LessonHistoryDetails(
            listOfNotNull(
                uiState.infoPageUiState,
                uiState.transcriptPageUiState,
                uiState.messagesPageUiState,
                uiState.slidesPageUiState,
            ).toPersistentList(),
        )
    }
}

@Composable
fun LessonHistoryVideo(
    source: QuavavexMediaSource?,
    modifier: Modifier = Modifier,
    explanationText: String? = null,
    tag: LoggingTag? = null,
    duration: Duration? = null,
    model: LoggingViewModel = hiltViewModel(),
    onPositionChanged: (Long) -> Unit = {},
    onIsPlayingChanged: (Boolean) -> Unit = {},
    onSeekDone: () -> Unit = {},
) {
    // Keyed on Unit, so the impression is logged once when the video area enters composition, even
    // if the tag changes later, and never when the tag is null.
    LaunchedEffect(Unit) {
        if (tag != null) {
            model.logComponentImpression(tag, surfaceTag = SurfaceTag.LESSON_HISTORY_DETAILS)
        }
    }

    // hasBeenPlayed is used for one-time event logging on play
    var hasBeenPlayed by remember { mutableStateOf(false) }
    // Created once without keys, so the listener keeps the model and callbacks captured on first
    // composition.
    val videoEventListener = remember {
        object : VideoViewEventListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Logs the play button only on the first switch to playing; setting the flag
                // afterwards keeps later pause and resume cycles from logging again. Every
                // play-state change is still forwarded to the caller.
                if (!hasBeenPlayed && isPlaying) {
                    model.logOnClick(
                        loggingTag = LoggingTags.LESSON_HISTORY_PLAY_BUTTON,
                        surfaceTag = SurfaceTag.LESSON_HISTORY_DETAILS,
                    )
                    hasBeenPlayed = true
                }
                onIsPlayingChanged.invoke(isPlaying)
            }

            override fun onPositionChanged(positionInMillis: Long) {
                onPositionChanged.invoke(positionInMillis)
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .background(color = Colors.black, shape = RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Three cases: null text shows the video when a source exists, otherwise an empty black
        // box; non-empty text shows it in white; an empty string leaves the black box blank.
        if (explanationText == null) {
            // Only show the Video View if there is no message to display
            if (source != null) {
                VideoView(
                    source = source,
                    duration = duration,
                    listener = videoEventListener,
                    onSeekDone = onSeekDone,
                )
            }
        } else if (explanationText.isNotEmpty()) {
            EmptyContentMessage(
                message = explanationText,
                color = Colors.white,
            )
        }
    }
}

@Composable
fun LessonHistoryDetails(
    pages: ImmutableList<PageUiState>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Colors.gray100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The page count lambda reads pages.size, so the pager follows the size of the list it is
        // given.
        val pagerState = rememberPagerState(initialPage = 0, pageCount = { pages.size })
        val coroutineScope = rememberCoroutineScope()
        // The selected tab tracks the pager's current page, so swiping between pages also moves
        // the tab indicator.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = Colors.gray100,
            edgePadding = 0.dp,
        ) {
            pages.forEachIndexed { index, pageUiState ->
                val loggingTag = getLoggingTag(pageUiState)
                // The click is passed through loggedOnClick with the tag chosen for this page's
                // type.
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = loggedOnClick(
                        tag = loggingTag,
                        onClick = {
                            coroutineScope.launch {
                                // animateScrollToPage suspends, hence the launch in the remembered
                                // scope.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                    ),
                    text = {
                        Text(
                            text = stringResource(pageUiState.title).uppercase(),
                            color = Colors.gray900,
                            style = Typography.Size000.semiBold(),
                        )
                    },
                    unselectedContentColor = Colors.gray800,
                )
            }
        }
        // Setting beyondViewportPageCount to the page count keeps every page composed, so each
        // page's state is kept while switching tabs. Pages are keyed by their title resource, so
        // two pages must not share a title.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = pages.size,
            key = { page -> pages[page].title }, // Unique key based on the title
        ) { page ->
            val state = pages[page]
            // Checked before the type dispatch, so any page type can show the shared spinner while
            // its data loads.
            if (state.isLoading) {
                LoadingPage()
            } else {
                // No else branch: this when and the one in getLoggingTag list all four page types,
                // so a new PageUiState subtype needs a branch in both.
                when (state) {
                    is InfoPageUiState -> LessonHistoryInfoPage(infoPageUiState = state)
                    is TranscriptPageUiState -> TranscriptPage(transcriptPageUiState = state)
                    is MessagesPageUiState -> TextChatHistoryPage(messagesPageUiState = state)
                    is SlidesPageUiState -> LessonSlidesPage(slidesPageUiState = state)
                }
            }
        }
    }
}

/**
 * Maps each page type to the logging tag its tab click reports.
 */
private fun getLoggingTag(uiState: PageUiState): LoggingTags =
    when (uiState) {
        is TranscriptPageUiState -> LoggingTags.LESSON_HISTORY_TRANSCRIPT_TAB
        is InfoPageUiState -> LoggingTags.LESSON_HISTORY_INFO_TAB
        is SlidesPageUiState -> LoggingTags.LESSON_HISTORY_SLIDES_TAB
        is MessagesPageUiState -> LoggingTags.LESSON_HISTORY_MESSAGES_TAB
    }

@Composable
fun TextChatHistoryPage(
    messagesPageUiState: MessagesPageUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty chat list shows a centered placeholder instead of an empty list.
        if (messagesPageUiState.chatItems.isEmpty()) {
            EmptyContentMessage(message = stringResource(com.quavavex.common.R.string.no_text_chats))
        } else {
            TextChatList(
                chatItems = messagesPageUiState.chatItems,
                backgroundColor = Colors.gray100,
                onItemClick = messagesPageUiState.onTranslationClicked,
                onItemLongClick = messagesPageUiState.onChatBubbleClicked,
                scrollToBottomOnMessage = false,
                contentPadding = PaddingValues(all = Spacing.spacing600),
            ) { }
        }
    }
}

@Composable
fun LessonSlidesPage(
    slidesPageUiState: SlidesPageUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is shown above both the placeholder and the slides.
        FeatureEducationHeader(
            title = stringResource(com.quavavex.common.R.string.slides),
            description = stringResource(com.quavavex.common.R.string.lesson_slides_description),
            modifier = Modifier.padding(Spacing.spacing600),
        )

        // The placeholder appears only when both module lists are empty; a non-empty list on
        // either side shows the slides content.
        if (slidesPageUiState.preLessonModules.isEmpty() && slidesPageUiState.lessonModules.isEmpty()) {
            EmptyContentMessage(message = stringResource(com.quavavex.common.R.string.no_slides))
        } else {
            LessonSlidesContent(
                slidesPageUiState.preLessonModules,
                slidesPageUiState.lessonModules,
            )
        }
    }
}

@Composable
fun LoadingPage(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Same 48dp spinner as the full-screen loader, centered in the page area.
        QuavavexProgressIndicator(size = 48.dp)
    }
}

@Composable
fun EmptyContentMessage(
    message: String,
    modifier: Modifier = Modifier,
    color: Color = Colors.black,
) {
    // Fills whatever space it is given, so the message is centered in a whole pager page or in the
    // 16:9 video area.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Full width with centered alignment, so long messages wrap onto centered lines.
        QuavavexText(
            text = message,
            style = body200TextStyle(),
            modifier = Modifier.fillMaxWidth(),
            color = color,
            textAlign = TextAlign.Center,
        )
    }
}
