/*
 * Shows the testimonial sheet in a Compose view, with its view model scoped to this fragment. It
 * collects the view model's state and passes it to the sheet. The fragment closes when the sheet
 * is dismissed or once isSubmitted becomes true, using dismissAllowingStateLoss so closing works
 * even after the state has been saved.
 */
package com.quavavex.feature.rebookingtestimonial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sheet that asks for a testimonial after a rebooking; it closes once the testimonial is sent
 * or the student declines.
 */
@AndroidEntryPoint
class RebookingTestimonialBottomSheetFragment : Hilt_RebookingTestimonialBottomSheetFragment() {

    private val viewModel: RebookingTestimonialBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            SyntaxTheme {
                val uiState by viewModel.uiState.collectAsState()
                if (uiState.isSubmitted) {
                    // LaunchedEffect keyed on Unit runs the dismiss once each time this branch
                    // enters composition, not on every recomposition while isSubmitted stays true.
                    LaunchedEffect(Unit) { dismissAllowingStateLoss() }
                }
                RebookingTestimonialBottomSheet(
                    uiState = uiState,
                    onDismiss = { dismissAllowingStateLoss() },
                )
            }
        }
    }
}
