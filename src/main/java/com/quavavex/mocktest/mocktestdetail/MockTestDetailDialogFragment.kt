/*
 * Shows mock test details as a Compose bottom sheet inside a dialog fragment, drawn from the view
 * model's uiState. It also reacts to two one-shot fields. A set cancel flag posts a fragment
 * result to the parent, and a pending message shows as a toast. Each one is then acknowledged
 * through its callback in the state.
 */
package com.quavavex.mocktest.mocktestdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quavavex.analytics.tags.SurfaceTag
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MockTestDetailDialogFragment : Hilt_MockTestDetailDialogFragment() {

    private val viewModel by viewModels<MockTestDetailViewModel>()

    override val surfaceTag = SurfaceTag.MOCK_TEST_DETAILS_MODAL

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is a bare ComposeView, and onViewCreated casts it back to set its content, so
        // returning any other view type would break that cast.
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initialize

        (view as ComposeView).setContent {
            val uiState by viewModel.uiState.collectAsState()
            MockTestDetailBottomSheet(
                uiState,
                true,
                Modifier,
                {
                    dismiss()
                },
                {
                    dismiss()
                }
            )

            // These checks run during composition, so they repeat on each recomposition while the
            // fields stay set; the acknowledgement callbacks follow each action.
            if (uiState.setFragmentResultToCancelSuccess) {
                setMockTestICancelResult()
                uiState.onFragmentResultSet()
            }

            uiState.showMessage?.let {
                Toast.makeText(
                    LocalContext.current,
                    it,
                    Toast.LENGTH_SHORT
                ).show()

                uiState.onMessageShown()
            }
        }
    }

    private fun setMockTestICancelResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Listeners on the parent fragment manager receive an empty bundle, so only this key
            // carries meaning.
            parentFragmentManager.setFragmentResult(
                "mock_test_cancelled_request_key",
                bundleOf()
            )
        }
    }
}
