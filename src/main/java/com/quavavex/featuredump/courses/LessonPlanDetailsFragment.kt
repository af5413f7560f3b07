/*
 * Shows one lesson plan as a Compose screen hosted in a fragment. onCreate turns the navigation
 * arguments into view-model Args and fires the first event. onCreateView hosts the screen and
 * feeds it the view model's state stream, and the screen sends every click back as a
 * LessonPlanDetailsEvent. LessonPlanDetailsScreen lays out a loading spinner, slide rows, a start
 * button and past lessons from that state alone, and SlideRow draws one titled row of slide
 * images. Navigation and avatar URLs use injected objects, which Hilt sets during onAttach, before
 * onCreate runs.
 */
package com.quavavex.featuredump.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import coil.compose.AsyncImage
import com.quavavex.common.R as CommonR
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.featuredump.viewmodel.ChatWithTutor
import com.quavavex.featuredump.viewmodel.LessonPlanDetailsEvent
import com.quavavex.featuredump.viewmodel.LessonPlanDetailsViewModel
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.QuavavexProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/**
 * One lesson of a course: its slides, the student's earlier lessons on it, and starting it.
 * Arguments: those of CurriculumDetailsFragmentDirections.actionToLessonPlanDetails.
 */
@AndroidEntryPoint
class LessonPlanDetailsFragment : Hilt_LessonPlanDetailsFragment() {

    /**
     * Used here only when the app bar's back icon navigates up.
     */
    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    @Inject
    lateinit var imageUrlProvider: ImageUrlProvider

    /**
     * Scoped to this fragment, so the same view model and its state survive configuration changes.
     */
    private val viewModel: LessonPlanDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Args are set on every creation, including after a restore, so the view model has them
        // before any event. Missing id and module arrays become empty, title and enrollmentId stay
        // null, and a missing boolean such as showPreLessonSlidesOnly reads as false.
        viewModel.setArgs(
            LessonPlanDetailsViewModel.Args(
                lessonPlanId = args.getString("id").orEmpty(),
                title = args.getString("title"),
                preLessonModuleIds = args.getStringArray("preLessonModuleIds")?.toList().orEmpty(),
                lessonModuleIds = args.getStringArray("lessonModuleIds")?.toList().orEmpty(),
                enrollmentId = args.getString("enrollmentId"),
                showPreLessonSlidesOnly = args.getBoolean("showPreLessonSlidesOnly"),
                isLessonCompleted = args.getBoolean("isLessonCompleted"),
            ),
        )
        // Initialized is sent only on a fresh creation; after a restore savedInstanceState is
        // non-null and the event is not sent again.
        if (savedInstanceState == null) viewModel.onEvent(LessonPlanDetailsEvent.Initialized)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment view's lifecycle, so it is disposed with the
            // view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Read once when the view is built; a missing title shows as an empty app bar title.
            val title = requireArguments().getString("title").orEmpty()
            setContent {
                // Each new uiState value recomposes the screen.
                val uiState by viewModel.uiState.collectAsState()
                // avatarUrl maps each past lesson's tutor avatar to a URL through
                // imageUrlProvider, and back clicks navigate up using the injected
                // AppBarConfiguration.
                LessonPlanDetailsScreen(
                    title = title,
                    uiState = uiState,
                    avatarUrl = { imageUrlProvider.getAvatarUrl(it.tutor.avatarDynamicUrl) },
                    onBackClick = { findNavController().navigateUp(appBarConfig) },
                    onEvent = viewModel::onEvent,
                )
            }
        }
}

/**
 * Holds no state beyond the scroll position: everything drawn comes from uiState, and every action
 * leaves through onBackClick or onEvent.
 */
@Composable
internal fun LessonPlanDetailsScreen(
    title: String,
    uiState: LessonPlanDetailsViewModel.UiState,
    avatarUrl: (ChatWithTutor) -> String?,
    onBackClick: () -> Unit,
    onEvent: (LessonPlanDetailsEvent) -> Unit,
) {
    // The whole column scrolls vertically; the Scaffold padding is applied before the scroll, so
    // the content stays clear of the app bar.
    Scaffold(topBar = { AppBar(title = title, onNavIconClick = onBackClick) }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(vertical = Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            // The spinner is added on top while loading, and the rest is still drawn from whatever
            // uiState holds at that moment.
            if (uiState.isLoading) {
                QuavavexProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally), size = 32.dp)
            }
            // SlideRow returns early on an empty list, so the preview section disappears without a
            // check here.
            SlideRow(stringResource(CommonR.string.lesson_preview), uiState.preLessonSlides)
            if (uiState.lessonSlides.isNotEmpty()) SlideRow(stringResource(CommonR.string.lesson_slides_title), uiState.lessonSlides)
            // The no-slides text waits until loading ends and both lists are empty: isLoading
            // false with 0 preview and 0 lesson slides shows it, while 0 and 3 does not.
            if (!uiState.isLoading && uiState.preLessonSlides.isEmpty() && uiState.lessonSlides.isEmpty()) {
                Text(stringResource(CommonR.string.no_slides), style = Typography.Size200.regular(), color = Colors.gray700, modifier = Modifier.padding(horizontal = Spacing.spacing400))
            }

            // A click only sends StartLessonClicked; what follows is decided by the view model.
            if (uiState.canStartLesson) {
                Button(
                    text = stringResource(CommonR.string.start_lesson),
                    color = ButtonColor.Primary,
                    size = ButtonSize.Medium,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing400),
                    onClick = { onEvent(LessonPlanDetailsEvent.StartLessonClicked) },
                )
            }

            // The history header is always drawn, even when there are no past lessons.
            Text(
                stringResource(CommonR.string.lesson_history),
                style = Typography.Size300.semiBold(),
                color = Colors.black,
                modifier = Modifier.padding(horizontal = Spacing.spacing400),
            )
            // Same loading guard as the slides, so the empty-history text is not shown while
            // lessons are still loading.
            if (uiState.pastLessons.isEmpty() && !uiState.isLoading) {
                Text(stringResource(CommonR.string.no_lesson_history), style = Typography.Size200.regular(), color = Colors.gray700, modifier = Modifier.padding(horizontal = Spacing.spacing400))
            }
            LazyRow(contentPadding = PaddingValues(horizontal = Spacing.spacing400), horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300)) {
                // Keying by chat id keeps each card's identity when the list changes; Lazy lists
                // need these keys to be unique.
                items(uiState.pastLessons, key = { it.chat.id }) { item ->
                    Column(
                        modifier = Modifier.width(120.dp).clickable { onEvent(LessonPlanDetailsEvent.ChatClicked(item.tutor, item.chat)) },
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                    ) {
                        Avatar(size = AvatarSize.Medium, url = avatarUrl(item))
                        Text(item.tutor.displayName, style = Typography.Size100.semiBold(), color = Colors.black, maxLines = 1)
                        // Date reads startTime as milliseconds since the epoch, and the short date
                        // is formatted in the device's default locale and time zone.
                        Text(
                            DateFormat.getDateInstance(DateFormat.SHORT).format(Date(item.chat.startTime)),
                            style = Typography.Size100.regular(),
                            color = Colors.gray700,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun SlideRow(title: String, slides: List<LessonPlanDetailsViewModel.Slide>) {
    // An empty list draws nothing, not even the title, so it adds no gap to the spaced column.
    if (slides.isEmpty()) return
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
        Text(title, style = Typography.Size300.semiBold(), color = Colors.black, modifier = Modifier.padding(horizontal = Spacing.spacing400))
        LazyRow(contentPadding = PaddingValues(horizontal = Spacing.spacing400), horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300)) {
            items(slides) { slide ->
                Column(Modifier.width(200.dp), verticalArrangement = Arrangement.spacedBy(Spacing.spacing100)) {
                    // Each image loads asynchronously at a fixed 112 dp height; the slide title
                    // doubles as its content description.
                    AsyncImage(model = slide.imageUrl, contentDescription = slide.title, modifier = Modifier.fillMaxWidth().height(112.dp))
                    // Slides with no title show only the image.
                    slide.title?.let { Text(it, style = Typography.Size100.regular(), color = Colors.black, maxLines = 2) }
                }
            }
        }
    }
}
