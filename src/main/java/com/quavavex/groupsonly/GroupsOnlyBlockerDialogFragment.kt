/*
 * Shows, as a dialog drawn with Compose, why a groups-only student is blocked. The texts come from
 * GroupsOnlyBlockerViewModel, while the image and end icon are fixed. The positive button opens
 * the website through the view model and then dismisses; the negative one only dismisses.
 */
package com.quavavex.groupsonly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.uicomponent.compose.QuavavexTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupsOnlyBlockerDialogFragment : Hilt_GroupsOnlyBlockerDialogFragment() {

    /**
     * Scoped to this fragment. Its SavedStateHandle starts from the fragment's arguments, which
     * must hold the block reason or the view model throws.
     */
    private val viewModel: GroupsOnlyBlockerViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                QuavavexTheme {
                    BlockerDialogContent(
                        titleText = viewModel.title,
                        bodyText = viewModel.body,
                        positiveButtonText = viewModel.positiveButtonText,
                        negativeButtonText = viewModel.negativeButtonText,
                        image = R.drawable.groups_only_blocked,
                        endIcon = R.drawable.ic_open_new_window,
                        onPositive = {
                            viewModel.onOpenWebsite()
                            dismiss()
                        },
                        onNegative = ::dismiss,
                    )
                }
            }
        }
}
