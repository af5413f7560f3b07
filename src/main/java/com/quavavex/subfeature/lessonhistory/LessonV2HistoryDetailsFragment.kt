/*
 * Hosts the lesson history details screen as Compose content inside a fragment, where a back click
 * navigates up. Logging metadata is built from the lessonId navigation argument. Once the view
 * exists, the fragment watches the current back stack entry's saved state for a refund-complete
 * flag. When that flag is true, it refreshes the refund footer view model.
 */
package com.quavavex.subfeature.lessonhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.subfeature.refundflow.footer.RefundFlowFooterViewModel
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LessonV2HistoryDetailsFragment : Hilt_LessonV2HistoryDetailsFragment() {

    override val surfaceTag: SurfaceTag = SurfaceTag.LESSON_HISTORY_DETAILS
    private val args: LessonV2HistoryDetailsFragmentArgs by navArgs()
    /**
     * Built lazily on first access, so the navigation arguments are read only when logging asks
     * for them.
     */
    override val loggingMetadata: LoggingMetadata by lazy {
        LoggingMetadata().lessonId(args.lessonId)
    }

    private val viewModel: LessonV2HistoryDetailsViewModel by viewModels()

    /**
     * Scoped to this fragment; the refund-complete listener refreshes this instance.
     */
    internal val studentLedgerViewModel: RefundFlowFooterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle, not the fragment's, so it
            // ends when the view is torn down.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SyntaxTheme {
                    LessonV2HistoryDetailsScreen(
                        onBackClick = { findNavController().navigateUp() },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here because the observer needs viewLifecycleOwner, which is available once
        // the view has been created.
        setRefundFlowDialogListener()
    }

    /**
     * Observes the refund flow dialog's completion result on the current back stack entry.
     */
    private fun setRefundFlowDialogListener() {
        // If there is no current entry, the safe calls yield null and nothing is observed; a false
        // value is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("refund_flow_dialog_refund_complete_key")
            ?.observe(viewLifecycleOwner) { refundFlowComplete ->
                if (refundFlowComplete) {
                    // refresh is called from a coroutine launched in the footer view model's own
                    // scope, so it is not bound to this view's lifecycle.
                    studentLedgerViewModel.viewModelScope.launch {
                        studentLedgerViewModel.refresh()
                    }
                }
            }
    }
}
