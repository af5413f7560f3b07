/*
 * Shows a Compose dialog with the title, explanation and support link that its view model reads
 * from resources. Done closes the dialog. The link sends an ACTION_VIEW intent for the support
 * URL, so another app opens it.
 */
package com.quavavex.lessonv2.schedule

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quavavex.lessonv2.schedule.composable.AgeIneligibleForGroupsDialog
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgeIneligibleForGroupsDialogFragment : Hilt_AgeIneligibleForGroupsDialogFragment() {

    /**
     * Scoped to this fragment; the three strings are read once, when the view model is built.
     */
    private val viewModel: AgeIneligibleForGroupsDialogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is released when the view tree's lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SyntaxTheme {
                // The support URL is both shown and parsed on click, so the text and the link
                // target are the same.
                AgeIneligibleForGroupsDialog(
                    title = viewModel.title,
                    explanation = viewModel.explanation,
                    supportUrl = viewModel.supportUrl,
                    onDoneClick = ::dismiss,
                    onLinkClick = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.supportUrl))) },
                )
            }
        }
    }
}
