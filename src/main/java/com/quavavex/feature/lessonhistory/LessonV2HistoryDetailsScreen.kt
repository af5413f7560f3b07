/*
 * Shows the details of a past lesson: a 16:9 video area on top and, below it, tabs over a
 * swipeable pager of info, transcript, messages and slides pages. The screen collects the view
 * model's state, shows a spinner while loading and surfaces messages as snackbars. Once loaded,
 * LessonHistoryContent passes the video part of the state to LessonHistoryVideo and builds the
 * page list for LessonHistoryDetails from the page states that are present. The tab row and the
 * pager share one PagerState, so tapping a tab scrolls the pager and swiping moves the tab
 * selection. Logging runs alongside: a loading-time event, one log on first play and one per tab
 * tap.
 */
package com.quavavex.feature.lessonhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Tab
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.analytics.utils.LoggedLoadingEffect
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.subfeature.lessonslides.LessonSlidesFragment
import com.quavavex.subfeature.lessonslides.databinding.LessonSlidesFragmentContainerBinding
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.textchat.compose.TextChatList
import com.quavavex.uicomponent.QuavavexProgressIndicator
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.videoplayback.QuavavexMediaSource
import com.quavavex.videoplayback.VideoViewEventListener
import com.quavavex.videoplayback.VideoView

import java.time.Duration

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

@Composable
fun LessonV2HistoryDetailsScreen(
    modifier: Modifier = Modifier,
    viewModel: LessonV2HistoryDetailsViewModel = viewModel(),
) {
    // collectAsState recomposes the screen on every new state the view model emits, and all
    // branches below read from this one snapshot.
    val uiState: LessonV2HistoryDetailsUiState by viewModel.uiState.collectAsState()

    // The loading flag goes to the logging effect under the lesson-details event key, so the
    // effect sees every change of isLoading.
    LoggedLoadingEffect(uiState.isLoading, InstrumentationEvents.TTI_LESSON_DETAILS)

    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the message, so the effect reruns only when the value changes; the same text
    // emitted twice in a row is not shown again.
    LaunchedEffect(uiState.message) {
        val message = uiState.message
        if (!message.isNullOrEmpty()) {
            // Launching in the remembered scope rather than the effect's own coroutine means a new
            // message restarting the effect does not cancel a snackbar that is already showing.
            coroutineScope.launch {
                snackbarHostState.showSnackbar(message = message)
            }
        }
    }

    Scaffold(
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
    ) { paddingValues: PaddingValues ->
        if (uiState.isLoading) {
            // The spinner is centred inside the scaffold's inner padding, so it never sits under
            // the snackbar host area.
            Box(
                modifier = modifier
                    .padding(paddingValues)
                    .fillMaxWidth()
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center,
            ) {
                QuavavexProgressIndicator(size = 48.dp)
            }
        } else {
            LessonHistoryContent(
                uiState = uiState,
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
        modifier = modifier
            .fillMaxSize(),
    ) {
        // This may be null; every use below falls back to null or a no-op callback, so the black
        // video box still renders without it.
        val lessonHistoryUiState = uiState.lessonVideoUiState

        // Explanation text shown behind the video, rebuilt only when the text changes
        val emptyContent: @Composable () -> Unit = remember(lessonHistoryUiState?.explanationText) {
            @Composable {
                val explanationText = lessonHistoryUiState?.explanationText
                if (!explanationText.isNullOrEmpty()) {
                    EmptyContentMessage(explanationText, textColor = Colors.white)
                }
            }
        }

        // When there is no video state, the no-op lambdas keep the listener forwarding calls
        // without null checks.
        LessonHistoryVideo(
            videoMediaSource = lessonHistoryUiState?.videoMediaSource,
            onPositionChanged = lessonHistoryUiState?.onPositionChanged ?: {},
            onIsPlayingChanged = lessonHistoryUiState?.onIsPlayingChanged ?: {},
            onSeekDone = lessonHistoryUiState?.onSeekDone ?: {},
            timeToSeekTo = lessonHistoryUiState?.timeToSeekTo,
            emptyContent = emptyContent,
        )

        // listOfNotNull drops missing pages, and this order fixes the tab order; for example, with
        // no transcript the tabs are Info, Messages and Slides at indices 0, 1 and 2.
        LessonHistoryDetails(
            pages = listOfNotNull(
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
    videoMediaSource: QuavavexMediaSource?,
    modifier: Modifier = Modifier,
    emptyContent: @Composable () -> Unit = {},
    timeToSeekTo: Duration? = null,
    loggingViewModel: LoggingViewModel = hiltViewModel(),
    onPositionChanged: (Long) -> Unit = {},
    onIsPlayingChanged: (Boolean) -> Unit = {},
    onSeekDone: () -> Unit = {},
) {
    // Remembered across recompositions, so only the first play in this composition is logged;
    // leaving and re-entering composition resets it.
    var hasBeenPlayed by remember { mutableStateOf(false) }
    // Remembered without keys, so VideoView receives the same listener instance on every
    // recomposition.
    val videoEventListener = remember {
        object : VideoViewEventListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Logs only the first time the video starts playing
                if (!hasBeenPlayed && isPlaying) {
                    // Runs before the flag is set, and later pause and play cycles skip it because
                    // hasBeenPlayed is then true.
                    loggingViewModel.logOnClick(
                        tag = LoggingTags.LESSON_HISTORY_PLAY_BUTTON,
                        surfaceTag = SurfaceTag.LESSON_HISTORY_DETAILS,
                    )
                    hasBeenPlayed = true
                }
                // Every change is forwarded, including the first play that was just logged.
                onIsPlayingChanged.invoke(isPlaying)
            }

            override fun onPositionChanged(positionInMillis: Long) {
                // The interface's own handling runs first, then the caller gets the position in
                // milliseconds.
                super.onPositionChanged(positionInMillis)
                onPositionChanged.invoke(positionInMillis)
            }
        }
    }

    // The aspect ratio fixes the height from the width; a 360dp wide screen gives a 202.5dp tall
    // black box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .background(
                color = Colors.black,
                shape = RectangleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Drawn first so that, when a media source exists, VideoView is stacked on top of the
        // explanation text in the Box.
        emptyContent()

        // Without a media source only the empty content is visible on the black background.
        if (videoMediaSource != null) {
            VideoView(
                quavavexMediaSource = videoMediaSource,
                timeToSeekTo = timeToSeekTo,
                videoViewEventListener = videoEventListener,
                onSeekDone = onSeekDone,
            )
        }
    }
}

@Composable
fun LessonHistoryDetails(
    pages: ImmutableList<PageUiState>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().background(Colors.gray100)) {
        // The page count is read through a lambda, so the pager follows the current size of the
        // list.
        val pagerState = rememberPagerState(pageCount = { pages.size })
        val coroutineScope = rememberCoroutineScope()

        // The selected tab follows currentPage, so swiping the pager also moves the tab indicator.
        ScrollableTabRow(selectedTabIndex = pagerState.currentPage, modifier = Modifier.fillMaxWidth(), backgroundColor = Colors.gray100, edgePadding = 0.dp) {
            pages.forEachIndexed { index, state ->
                val selected = pagerState.currentPage == index
                val loggingTag = getLoggingTag(state)
                // loggedOnClick logs the tab's tag and then runs the scroll; animateScrollToPage
                // suspends, so it is launched in the remembered scope.
                Tab(
                    selected = selected,
                    onClick = loggedOnClick(loggingTag) { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                    unselectedContentColor = Colors.gray800,
                    text = {
                        QuavavexText(state.title, style = body200TextStyle())
                    },
                )
            }
        }

        // beyondViewportPageCount equal to the page count keeps every page composed off-screen, so
        // switching tabs does not rebuild pages such as the slides fragment. Pages are keyed by
        // title, so titles must be distinct.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = pages.size,
            key = { index -> pages[index].title },
        ) { index ->
            val state = pages[index]
            // isLoading is checked first, so any page type shows the spinner while it loads; with
            // no else branch, a type not listed renders nothing.
            when {
                state.isLoading -> LoadingPage()
                state is InfoPageUiState -> LessonHistoryInfoPage(state)
                state is MessagesPageUiState -> TextChatHistoryPage(state)
                state is SlidesPageUiState -> LessonSlidesPage(state)
                state is TranscriptPageUiState -> TranscriptPage(state)
            }
        }
    }
}

/**
 * There is no else branch, so this expression compiles only because these four cases cover every
 * PageUiState; a new page type needs a case here.
 */
private fun getLoggingTag(uiState: PageUiState): LoggingTags = when (uiState) {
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
    ) {
        // An empty chat list shows a localized placeholder instead of the chat list.
        if (messagesPageUiState.chatItems.isEmpty()) {
            EmptyContentMessage(stringResource(com.quavavex.common.R.string.no_text_chats))
        } else {
            TextChatList(
                messagesPageUiState.chatItems,
                Modifier,
                Colors.gray100,
                messagesPageUiState.onTranslationClicked,
                messagesPageUiState.onChatBubbleClicked,
                false,
                PaddingValues(Spacing.spacing600),
            ) {}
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
    ) {
        FeatureEducationHeader(
            header = stringResource(com.quavavex.common.R.string.slides),
            subHeader = stringResource(com.quavavex.common.R.string.lesson_slides_description),
            false,
            modifier = Modifier.padding(Spacing.spacing600),
        )

        // The placeholder appears only when both the pre-lesson and lesson module lists are empty;
        // either list alone is enough to show the fragment.
        if (slidesPageUiState.preLessonModules.isEmpty() && slidesPageUiState.lessonModules.isEmpty()) {
            EmptyContentMessage(stringResource(com.quavavex.common.R.string.no_slides))
        } else {
            // The update block runs after inflation and again on recomposition, pushing the
            // current modules into the fragment. The safe call skips the push while getFragment
            // returns null.
            AndroidViewBinding(LessonSlidesFragmentContainerBinding::inflate) {
                val fragment =
                    fragmentContainerLessonSlides.getFragment<LessonSlidesFragment?>()

                fragment?.setLessonModules(
                    preLessonModules = slidesPageUiState.preLessonModules,
                    lessonModules = slidesPageUiState.lessonModules,
                )
            }
        }
    }
}

@Composable
fun LoadingPage(modifier: Modifier = Modifier) {
    // This uses the same 48dp spinner as the screen-level loading state, filling the page while it
    // loads.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) { QuavavexProgressIndicator(size = 48.dp) }
}

/**
 * Text defaults to black for the grey pages; the video area passes white to contrast with its
 * black background.
 */
@Composable
fun EmptyContentMessage(message: String, modifier: Modifier = Modifier, textColor: Color = Colors.black) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        QuavavexText(
            message,
            modifier = Modifier.fillMaxWidth(),
            style = body200TextStyle(),
            color = textColor,
            textAlign = TextAlign.Center,
        )
    }
}
