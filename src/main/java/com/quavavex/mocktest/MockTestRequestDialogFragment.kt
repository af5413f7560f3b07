package com.quavavex.mocktest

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
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.mocktest.mocktestrequest.MockTestRequestScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * Requesting an IELTS mock test: a day and a quarter-hour start among the times on offer.
 */
@AndroidEntryPoint
class MockTestRequestDialogFragment : Hilt_MockTestRequestDialogFragment() {

    private val viewModel by viewModels<MockTestRequestViewModel>()

    override val surfaceTag = SurfaceTag.MOCK_TEST_BOOKING_MODAL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialize
        (view as ComposeView).setContent {
            val uiState by viewModel.uiState.collectAsState()
            MockTestRequestScreen(
                uiState = uiState,
                isVisible = true,
                onDismissRequest = ::dismiss,
                onClose = ::dismiss,
            )
            uiState.showMessage?.let {
                Toast.makeText(LocalContext.current, it, Toast.LENGTH_SHORT).show()
                uiState.onMessageShown()
            }
        }
    }
}
