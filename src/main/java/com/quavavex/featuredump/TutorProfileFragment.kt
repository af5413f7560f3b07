/*
 * Shows a tutor's profile as a Compose screen inside a fragment and routes user actions to
 * TutorProfileViewModel as events. The fragment collects the view model's uiState to redraw
 * TutorProfileScreen. While the view is started it also collects the effect flow, turning each
 * effect into navigation or an alert dialog. Lifecycle start and stop are forwarded as Started and
 * Stopped events. A fragment result from the lesson-scheduling flow produces a toast with the
 * booked time. Most taps on the screen become a TutorProfileEvent passed up through onEvent, while
 * back, video play and fullscreen have their own callbacks.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.quavavex.common.R as CommonR
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.featuredump.viewmodel.CvFieldUiState
import com.quavavex.featuredump.viewmodel.TutorProfileEffect
import com.quavavex.featuredump.viewmodel.TutorProfileEvent
import com.quavavex.featuredump.viewmodel.TutorProfileUiState
import com.quavavex.featuredump.viewmodel.TutorProfileViewModel
import com.quavavex.legacycommon.model.TutorProfile
import com.quavavex.legacycommon.result.ScheduleLessonV2ResultKeys
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.BookmarkUtil
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A tutor's profile: header with accent and reviews, the intro video, the profile texts and CV,
 * and the actions (save, learning team, message, schedule, lesson now). Argument: tutorId.
 */
@AndroidEntryPoint
class TutorProfileFragment : Hilt_TutorProfileFragment() {

    /**
     * Used by the app bar's back arrow through navigateUp(appBarConfig).
     */
    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    /**
     * Supplies the bookmarked and not-bookmarked icon resources and the label used by the header's
     * favorite button.
     */
    @Inject
    lateinit var bookmarkUtil: BookmarkUtil

    @Inject
    lateinit var imageUrlProvider: ImageUrlProvider

    /**
     * Holds the request key and the bundle key under which the scheduling flow returns the booked
     * start time, so both sides must use these same keys.
     */
    @Inject
    lateinit var scheduleLessonV2ResultKeys: ScheduleLessonV2ResultKeys

    override val TAG: String = "TutorProfileFragment"

    private val viewModel: TutorProfileViewModel by viewModels()

    /**
     * The result listener is registered in onCreate, before any view exists, so a result set while
     * this fragment sits on the back stack is delivered once it is started again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A lesson booked in the scheduling flow comes back here with its start time.
        setFragmentResultListener(scheduleLessonV2ResultKeys.requestKey) { _, bundle ->
            val start = bundle.getLong(scheduleLessonV2ResultKeys.startTimeInMillis, -1L)
            // A missing start time falls back to -1, and zero is rejected as well, so only a
            // positive millisecond time shows a toast.
            if (start > 0) {
                // Formats with a medium date and a short time in the default locale before filling
                // the lesson_scheduled_x string.
                val whenText = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(start))
                Toast.makeText(requireContext(), getString(CommonR.string.lesson_scheduled_x, whenText), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, so the composition ends with
            // onDestroyView rather than when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new uiState value recomposes the screen, and the bookmark icon below is
                // picked again from isFavorite on every pass.
                val uiState by viewModel.uiState.collectAsState()
                // The video callback hands the PlayerView to setPlayerView before calling
                // playVideo with the URL, so that view is already set when playback is requested.
                TutorProfileScreen(
                    uiState = uiState,
                    bookmarkIcon = if (uiState.isFavorite) bookmarkUtil.isBookmarkedResId() else bookmarkUtil.isNotBookmarkedResId(),
                    bookmarkText = stringResource(bookmarkUtil.bookmarkStringRes),
                    onBackClick = { findNavController().navigateUp(appBarConfig) },
                    onEvent = viewModel::onEvent,
                    onPlayVideo = { playerView, url -> setPlayerView(playerView); playVideo(url) },
                    onFullscreenVideo = viewModel::onFullscreenVideoClicked,
                )
            }
        }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope and only while STARTED: it is cancelled
            // in onStop and resumed in onStart, and a recreated view gets a fresh collector
            // instead of a second one stacked on the old one.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect(::onEffect)
            }
        }
    }

    /**
     * Both confirmation dialogs act only on the positive button: the no-minutes dialog sends an
     * event, while the busy-soon alert runs the effect's own onConfirm callback instead of sending
     * one.
     */
    private fun onEffect(effect: TutorProfileEffect) {
        // ShowCvField reads displayName and avatarUrl from the uiState value current at the moment
        // the effect arrives.
        when (effect) {
            is TutorProfileEffect.ShowCvField -> findNavController().navigate(
                CommonR.id.action_to_expanded_profile_field,
                ExpandProfileFieldFragment.args(effect.field, viewModel.uiState.value.displayName, viewModel.uiState.value.avatarUrl),
            )
            TutorProfileEffect.CloseCvField -> Unit
            // Cancel has no listener and only closes the dialog.
            TutorProfileEffect.NoMinutesModal -> AlertDialog.Builder(requireContext())
                .setMessage(CommonR.string.no_minutes_left)
                .setPositiveButton(CommonR.string.buy_minutes) { _, _ -> viewModel.onEvent(TutorProfileEvent.BuyMinutesClicked) }
                .setNegativeButton(CommonR.string.cancel, null)
                .show()
            is TutorProfileEffect.TutorBusySoonAlert -> AlertDialog.Builder(requireContext())
                .setMessage(getString(CommonR.string.tutor_busy_soon, effect.busyTime.toString()))
                .setPositiveButton(CommonR.string.start_anyway) { _, _ -> effect.onConfirm() }
                .setNegativeButton(CommonR.string.cancel, null)
                .show()
            // Informational only, since OK has no listener and just dismisses.
            TutorProfileEffect.SubscribeModal -> AlertDialog.Builder(requireContext())
                .setMessage(CommonR.string.subscribe_to_schedule_lessons)
                .setPositiveButton(CommonR.string.ok, null)
                .show()
        }
    }

    /**
     * Started and Stopped are sent on every start and stop, so the view model receives them as
     * pairs bracketing each visible period.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onEvent(TutorProfileEvent.Started)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onEvent(TutorProfileEvent.Stopped)
    }
}

/**
 * Draws the whole profile from one TutorProfileUiState, keeps no state of its own and reports
 * actions only through its callbacks.
 */
@Composable
internal fun TutorProfileScreen(
    uiState: TutorProfileUiState,
    bookmarkIcon: Int,
    bookmarkText: String,
    onBackClick: () -> Unit,
    onEvent: (TutorProfileEvent) -> Unit,
    onPlayVideo: (PlayerView, String) -> Unit,
    onFullscreenVideo: () -> Unit,
) {
    Scaffold(topBar = { AppBar(title = uiState.displayName, onNavIconClick = onBackClick) }) { padding ->
        if (uiState.callFailed) {
            // When the profile call failed, only a centered unavailable message is drawn, and
            // return@Scaffold skips the rest of the content.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text(stringResource(CommonR.string.tutor_profile_unavailable), style = Typography.Size200.regular())
            }
            return@Scaffold
        }
        // Scaffold padding is applied before the scroll and the spacing padding after it, so
        // content clears the app bar while its inner margin scrolls with it.
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300)) {
                // The ONLINE badge appears only while isOnline is true; otherwise status is null.
                Avatar(size = AvatarSize.Large, url = uiState.avatarUrl, status = if (uiState.isOnline) AvatarStatus.ONLINE else null)
                // weight(1f) gives this column the width left after the avatar and the bookmark
                // button, which keeps the button at the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(uiState.displayName, style = Typography.Size300.semiBold(), color = Colors.black)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        uiState.flagRes?.let { Image(painterResource(it), contentDescription = null, modifier = Modifier.size(16.dp)) }
                        // The leading space separates the accent from the flag, and either part is
                        // skipped when its resource is null.
                        uiState.accentRes?.let { Text(" " + stringResource(it), style = Typography.Size200.regular(), color = Colors.gray700) }
                    }
                    uiState.from?.let { Text(stringResource(CommonR.string.from_x, it), style = Typography.Size200.regular(), color = Colors.gray700) }
                    uiState.percentPositiveReviews?.let {
                        Text(stringResource(CommonR.string.percent_positive_reviews, it), style = Typography.Size200.regular(), color = Colors.gray700)
                    }
                }
                // Sends the wanted new state rather than a toggle, so with isFavorite true the
                // event is FavoriteClicked(false).
                TextButton(onClick = { onEvent(TutorProfileEvent.FavoriteClicked(!uiState.isFavorite)) }) {
                    Image(painterResource(bookmarkIcon), contentDescription = bookmarkText, modifier = Modifier.size(24.dp))
                }
            }

            // The video block appears only when an intro URL exists.
            uiState.introVideoUrl?.let { url -> IntroVideo(url, onPlayVideo, onFullscreenVideo) }

            // Both buttons take weight 1f, so they split the row evenly.
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
                Button(
                    text = stringResource(CommonR.string.message),
                    color = ButtonColor.Secondary,
                    size = ButtonSize.Medium,
                    modifier = Modifier.weight(1f),
                    onClick = { onEvent(TutorProfileEvent.MessageClicked) },
                )
                Button(
                    text = stringResource(CommonR.string.schedule),
                    color = ButtonColor.Secondary,
                    size = ButtonSize.Medium,
                    modifier = Modifier.weight(1f),
                    onClick = { onEvent(TutorProfileEvent.ScheduleClicked) },
                )
            }
            // Start lesson appears only when the tutor is online and not busy; a tutor who is
            // online but busy hides it.
            if (uiState.isOnline && !uiState.isBusy) {
                Button(
                    text = stringResource(CommonR.string.start_lesson),
                    color = ButtonColor.Primary,
                    size = ButtonSize.Medium,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onEvent(TutorProfileEvent.PracticeClicked) },
                )
            }
            // The label and the event both follow learningTeamId. Null gives the add label and
            // LearningTeamClicked(true, null). An id such as 7 gives the remove label and
            // LearningTeamClicked(false, 7).
            Button(
                text = stringResource(
                    if (uiState.learningTeamId == null) CommonR.string.add_to_learning_team else CommonR.string.remove_from_learning_team,
                ),
                color = ButtonColor.Secondary,
                size = ButtonSize.Medium,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onEvent(TutorProfileEvent.LearningTeamClicked(uiState.learningTeamId == null, uiState.learningTeamId)) },
            )

            // introBlurb is used only when aboutMe is null. A blank aboutMe is passed through, and
            // ProfileText then draws nothing without falling back.
            ProfileText(stringResource(CommonR.string.about_me), uiState.aboutMe ?: uiState.introBlurb, onEvent)
            ProfileText(stringResource(CommonR.string.teaching_style), uiState.teachingStyle, onEvent)
            // CV fields render in list order.
            uiState.cvFields.forEach { field -> CvField(field, onEvent) }
            // The heading and list appear only for a non-empty list, joined with commas.
            if (uiState.interests.isNotEmpty()) {
                Text(stringResource(CommonR.string.interests), style = Typography.Size300.semiBold(), color = Colors.black)
                Text(uiState.interests.joinToString(", "), style = Typography.Size200.regular(), color = Colors.black)
            }
        }
    }
}

/**
 * Shows a 16:9 PlayerView with a play button and a fullscreen button, and playback is requested
 * only after play is tapped.
 */
@Composable
private fun IntroVideo(url: String, onPlayVideo: (PlayerView, String) -> Unit, onFullscreenVideo: () -> Unit) {
    // Keyed by url, so a new URL resets the flag to false and shows the play button again.
    var playing by remember(url) { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
        // The factory builds the PlayerView once. update runs again when playing changes, and the
        // view.player check keeps onPlayVideo from firing on later updates once a player is
        // attached.
        AndroidView(
            factory = { context -> PlayerView(context) },
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            update = { view -> if (playing && view.player == null) onPlayVideo(view, url) },
        )
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
            // Once tapped, the play button is removed, while fullscreen stays available either
            // way.
            if (!playing) {
                Button(
                    text = stringResource(CommonR.string.play_intro_video),
                    color = ButtonColor.Secondary,
                    size = ButtonSize.Small,
                    onClick = { playing = true },
                )
            }
            Button(
                text = stringResource(CommonR.string.fullscreen),
                color = ButtonColor.Secondary,
                size = ButtonSize.Small,
                onClick = onFullscreenVideo,
            )
        }
    }
}

/**
 * Renders a titled text block, or nothing at all when the text is null or blank.
 */
@Composable
private fun ProfileText(title: String, text: String?, onEvent: (TutorProfileEvent) -> Unit) {
    if (text.isNullOrBlank()) return
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing100)) {
        Text(title, style = Typography.Size300.semiBold(), color = Colors.black)
        Text(text, style = Typography.Size200.regular(), color = Colors.black, maxLines = 4)
        // Read more depends on character count, not on lines drawn. A 200-character text shows it,
        // while a 150-character text that wraps past 4 lines is cut off with no read more.
        if (text.length > SHORT_TEXT_LENGTH) {
            // The full text is wrapped as TutorProfile.Education with the section title and an
            // empty tag list, so it travels in the same ExpandCvField event as CV fields.
            TextButton(onClick = { onEvent(TutorProfileEvent.ExpandCvField(TutorProfile.Education(title, emptyList(), text))) }) {
                Text(stringResource(CommonR.string.read_more))
            }
        }
    }
}

/**
 * Renders a CV entry: the title, an optional tag line, and a description cut to 3 lines.
 */
@Composable
private fun CvField(field: CvFieldUiState, onEvent: (TutorProfileEvent) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing100)) {
        Text(field.title, style = Typography.Size300.semiBold(), color = Colors.black)
        if (field.tags.isNotEmpty()) Text(field.tagsStringified, style = Typography.Size200.regular(), color = Colors.gray700)
        Text(field.description, style = Typography.Size200.regular(), color = Colors.black, maxLines = 3)
        if (field.description.length > SHORT_TEXT_LENGTH) {
            // The event carries the title, tags and full description as
            // TutorProfile.WorkExperience.
            TextButton(onClick = {
                onEvent(TutorProfileEvent.ExpandCvField(TutorProfile.WorkExperience(field.title, field.tags, field.description)))
            }) {
                Text(stringResource(CommonR.string.read_more))
            }
        }
    }
}

/**
 * Character threshold shared by ProfileText and CvField for showing read more, so length 160 hides
 * it and 161 shows it.
 */
private const val SHORT_TEXT_LENGTH = 160
