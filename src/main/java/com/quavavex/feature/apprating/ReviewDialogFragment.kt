/*
 * Hosts the like and dislike modal in a Compose view and passes its taps to ReviewDialogViewModel.
 * It closes itself when the view model's dismiss flag turns true, or when the user dismisses it.
 * The review manager is injected during attach, which comes before onCreate, so it can be set up
 * there before any view exists.
 */
package com.quavavex.feature.apprating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.feature.apprating.compose.ReviewModal
import com.quavavex.review.api.AppReviewManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The "do you like the app?" modal shown after a happy moment.
 */
@AndroidEntryPoint
class ReviewDialogFragment : Hilt_ReviewDialogFragment() {

    @Inject
    lateinit var appReviewManager: AppReviewManager

    private val viewModel: ReviewDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prepares the store's review sheet, so a like can open it without a wait.
        appReviewManager.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so it lives
            // as long as the dialog's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val dismiss by viewModel.dismiss.collectAsState()
                // Keyed on the flag, the effect reruns only when the flag changes, and the initial
                // false does nothing.
                LaunchedEffect(dismiss) {
                    // Allowing state loss lets the close go through even after the fragment's
                    // state has been saved.
                    if (dismiss) dismissAllowingStateLoss()
                }
                ReviewModal(
                    onLikeClick = viewModel::onLikeClick,
                    onDislikeClick = viewModel::onDislikeClick,
                    onDismissRequest = { dismissAllowingStateLoss() },
                )
            }
        }
}
