/*
 * Dialog hosting the private lesson request in Compose. It draws the request screen from the view
 * model's state, lays the booking error modal over it while that modal's state is non-null, and
 * shows each message as a toast. Reading viewModel.initialize starts the view model's one-time
 * load.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import com.quavavex.lessonv2.schedule.composable.BookLessonErrorModal
import dagger.hilt.android.AndroidEntryPoint

/**
 * Requesting a private lesson in a tutor's free window: a single lesson or a weekly one.
 */
@AndroidEntryPoint
class PrivateLessonRequestDialogFragment : Hilt_PrivateLessonRequestDialogFragment() {

    /**
     * Fragment-scoped, so the load triggered by initialize survives a rotation and is not
     * repeated.
     */
    private val viewModel by viewModels<PrivateLessonRequestViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialize
        (view as ComposeView).setContent {
            val uiState by viewModel.uiState.collectAsState()
            // A null value means there is no error to show, and no modal is drawn.
            val errorModalUiState by viewModel.errorModalUiState.collectAsState()
            PrivateLessonRequestScreen(
                uiState = uiState,
                onBack = ::dismiss,
                onDismiss = ::dismiss,
            )
            errorModalUiState?.let {
                // Closing the modal hands control back to the error sub view model through
                // onErrorModalDismissed.
                BookLessonErrorModal(uiState = it, onBackClick = viewModel::onErrorModalDismissed)
            }
            // After toasting, onMessageShown sets showMessage to null, so later recompositions and
            // onDestroyView find nothing left to show.
            uiState.showMessage?.let {
                Toast.makeText(LocalContext.current, it, Toast.LENGTH_SHORT).show()
                uiState.onMessageShown()
            }
        }
    }

    /** A booked or requested lesson closes the sheet before it draws its message: the message shows as the sheet goes. */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.uiState.value.showMessage?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
    }
}
