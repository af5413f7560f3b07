/*
 * Shows the about-us screen as a Compose list under an app bar whose icon navigates up: the view
 * model's labelled rows come first, then a centred version line. Row taps go to the view model,
 * which either calls its router for web pages or emits a one-off effect. While started, this
 * fragment collects those effects and turns them into navigation to the legal pages or a clipboard
 * copy of the WeChat account name. The Compose content is created in onCreateView, and effect
 * collection starts in onViewCreated; both are tied to the view lifecycle.
 */
package com.quavavex.settings.aboutus

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.quavavex.settings.aboutus.viewmodel.AboutUsViewModel
import com.quavavex.settings.aboutus.viewmodel.AboutUsViewModel.AboutUsEffect
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment() {

    /**
     * Used by the app bar's up action. It is lateinit, so reading it before the fragment is
     * injected throws.
     */
    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    /**
     * Scoped to this fragment, so the same instance, with its items and effect channel, survives
     * configuration changes.
     */
    private val viewModel: AboutUsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, which follows the
            // view's lifetime rather than the fragment's; a fragment on the back stack can outlive
            // its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Column {
                    AppBar(
                        title = stringResource(com.quavavex.common.R.string.settings_about_us),
                        onNavIconClick = { findNavController().navigateUp(appBarConfig) },
                    )
                    LazyColumn {
                        // Rows are keyed by their label text. Two rows with the same text would
                        // give duplicate keys, which LazyColumn rejects at runtime.
                        items(viewModel.items, key = { it.text }) { uiItem ->
                            Text(
                                text = uiItem.text,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { viewModel.onItemClicked(uiItem.item) }
                                    .padding(Spacing.spacing400),
                                color = Colors.gray900,
                                style = Typography.Size200.regular(),
                            )
                            // One divider goes under every row, including the last row before the
                            // version line.
                            HorizontalDivider(color = Colors.gray200)
                        }
                        // The version line is a separate item after all rows. It has no click
                        // handler.
                        item(key = "app-version") {
                            Text(
                                text = viewModel.versionText,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(Spacing.spacing400),
                                color = Colors.gray700,
                                textAlign = TextAlign.Center,
                                style = Typography.Size100.regular(),
                            )
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels collection when the view stops and restarts it on start.
        // Effects sent while the view is stopped wait in the view model's buffered channel instead
        // of acting on a hidden screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        // The legal pages are reached through navigation actions here. The
                        // web-page rows instead go through the view model's router.
                        AboutUsEffect.OpenUserAgreement -> findNavController().navigate(R.id.action_to_useragreement)
                        AboutUsEffect.OpenPrivacyPolicy -> findNavController().navigate(R.id.action_to_privacypolicy)
                        is AboutUsEffect.CopyWechatName -> copyToClipboard(effect.name)
                    }
                }
            }
        }
    }

    /**
     * Puts the text on the system clipboard, using it as both the clip label and its content, then
     * confirms with a short toast.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        // Effects only reach this method while the view is started, when requireContext has a
        // context to return.
        Toast.makeText(requireContext(), com.quavavex.common.R.string.settings_copied, Toast.LENGTH_SHORT).show()
    }
}
