/*
 * Shows the group lesson offered at the chosen time, with buttons to book it, go back or postpone.
 * The screen renders ChooseGroupLessonViewModel.uiState and sends every click to the view model,
 * which does all loading, booking and navigation. The one piece of state written back from here is
 * the error: once a toast is shown, the screen tells the view model to clear the message.
 */
package com.quavavex.onboardingpaidtrial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.GroupLessonCard
import com.quavavex.uicomponent.HeadlineText
import com.quavavex.uicomponent.OnboardingScaffold
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt_ChooseGroupLessonFragment provides the injection that viewModels() relies on.
 */
@AndroidEntryPoint
class ChooseGroupLessonFragment : Hilt_ChooseGroupLessonFragment() {

    private val viewModel: ChooseGroupLessonViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle, so collection stops when the
            // fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collects only while the view's lifecycle is at least started.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                val context = LocalContext.current
                // Keyed on the message itself, so clearing it to null and then setting the same
                // text again shows a second toast. For example, the message goes from the error
                // text to null after the first toast, then back to the error text, and the effect
                // runs again. Nothing is shown while the message is null.
                LaunchedEffect(uiState.errorMessage) {
                    uiState.errorMessage?.let {
                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                        viewModel.onErrorShown()
                    }
                }
                // isLoading stays true until the view model's first lesson lookup finishes.
                OnboardingScaffold(
                    isLoading = uiState.isLoading,
                    cardContent = {
                        Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing400)) {
                            HeadlineText(title = uiState.header, modifier = Modifier.fillMaxWidth())
                            val card = uiState.lessonCard
                            // A null card, whether from a missing lesson id or a failed load,
                            // shows the no-lessons text.
                            if (card != null) {
                                GroupLessonCard(
                                    title = card.title,
                                    lessonId = card.lessonId,
                                    description = card.description,
                                    participantAvatarUrls = card.participantAvatarUrls,
                                    badges = card.badges,
                                    details = card.details,
                                    ctaText = card.ctaText,
                                )
                            } else {
                                Text(
                                    text = stringResource(R.string.no_lessons_to_invite_to),
                                    color = Colors.gray700,
                                    style = Typography.Size200.regular(),
                                )
                            }
                        }
                    },
                    footer = {
                        Column(
                            modifier = Modifier.padding(vertical = Spacing.spacing400),
                            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
                        ) {
                            // Book is offered only when a lesson card exists, since booking needs
                            // the lesson id.
                            if (uiState.lessonCard != null) {
                                // Shows the button's loading state while the booking request runs.
                                Button(
                                    text = stringResource(R.string.book_lesson),
                                    modifier = Modifier.fillMaxWidth(),
                                    size = ButtonSize.Large,
                                    loading = uiState.isBooking,
                                    onClick = viewModel::onBookClicked,
                                )
                            }
                            // Returns to the time slot choice.
                            Button(
                                text = stringResource(R.string.back),
                                modifier = Modifier.fillMaxWidth(),
                                color = ButtonColor.Tertiary,
                                size = ButtonSize.Large,
                                onClick = viewModel::onBackClicked,
                            )
                            // Postpones onboarding and leaves the flow.
                            Button(
                                text = stringResource(R.string.maybe_later_button),
                                modifier = Modifier.fillMaxWidth(),
                                color = ButtonColor.Tertiary,
                                size = ButtonSize.Large,
                                onClick = viewModel::onMaybeLaterClicked,
                            )
                        }
                    },
                )
            }
        }
}
