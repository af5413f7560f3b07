/*
 * Shows one profile field from the fragment arguments. args() packs a CvFieldUiState, the tutor's
 * name and the avatar value into a Bundle. onCreateView reads the same keys back into a
 * CvFieldUiState and composes ExpandProfileFieldScreen. Missing strings become empty and a missing
 * tag array becomes an empty list, so the avatar URL is the screen's only nullable input. The
 * avatar value goes through ImageUrlProvider.getAvatarUrl before it is shown.
 */
package com.quavavex.featuredump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.featuredump.viewmodel.CvFieldUiState
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One field of a tutor's profile in full (an education or work entry, or a long profile text),
 * under the tutor's name and picture. Arguments: see [args].
 */
@AndroidEntryPoint
class ExpandProfileFieldFragment : Hilt_ExpandProfileFieldFragment() {

    /**
     * Used only by the back click, to navigate up.
     */
    @Inject
    lateinit var appBarConfig: AppBarConfiguration

    /**
     * Turns the stored avatar value into the URL shown in the header.
     */
    @Inject
    lateinit var imageUrlProvider: ImageUrlProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // requireArguments throws when the fragment has no Bundle, so it must be opened with
            // the Bundle from args().
            val args = requireArguments()
            // Rebuilt from the argument keys. For example, tags ["Math", "Physics"] are stored as
            // an array and come back as the same list in the same order.
            val field = CvFieldUiState(
                title = args.getString(ARG_TITLE).orEmpty(),
                tags = args.getStringArray(ARG_TAGS)?.toList().orEmpty(),
                description = args.getString(ARG_DESCRIPTION).orEmpty(),
            )
            val tutorName = args.getString(ARG_TUTOR_NAME).orEmpty()
            // The raw ARG_AVATAR_URL value, which may be null, is converted here on each view
            // creation.
            val avatarUrl = imageUrlProvider.getAvatarUrl(args.getString(ARG_AVATAR_URL))
            // All values are read once before setContent, so recompositions reuse them and never
            // read the Bundle again.
            setContent {
                ExpandProfileFieldScreen(
                    field = field,
                    tutorName = tutorName,
                    avatarUrl = avatarUrl,
                    onBackClick = { findNavController().navigateUp(appBarConfig) },
                )
            }
        }

    /**
     * args() and onCreateView share these key strings. If a key differs between them, the read
     * returns null and the field shows as empty text.
     */
    companion object {
        const val ARG_TITLE = "title"
        const val ARG_TAGS = "tags"
        const val ARG_DESCRIPTION = "description"
        const val ARG_TUTOR_NAME = "tutorName"
        const val ARG_AVATAR_URL = "avatarUrl"

        /**
         * The tags become an array because putStringArray takes an array, not a list. A null
         * avatarUrl is stored as null.
         */
        fun args(field: CvFieldUiState, tutorName: String, avatarUrl: String?): Bundle = Bundle().apply {
            putString(ARG_TITLE, field.title)
            putStringArray(ARG_TAGS, field.tags.toTypedArray())
            putString(ARG_DESCRIPTION, field.description)
            putString(ARG_TUTOR_NAME, tutorName)
            putString(ARG_AVATAR_URL, avatarUrl)
        }
    }
}

/**
 * A scrolling page with an app bar titled with the field title. Under it come the tutor's avatar
 * and name, the field title, the tags when there are any, and the description, all with fixed gaps
 * between them.
 */
@Composable
internal fun ExpandProfileFieldScreen(
    field: CvFieldUiState,
    tutorName: String,
    avatarUrl: String?,
    onBackClick: () -> Unit,
) {
    Scaffold(topBar = { AppBar(title = field.title, onNavIconClick = onBackClick) }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300)) {
                Avatar(size = AvatarSize.Medium, url = avatarUrl)
                Text(tutorName, style = Typography.Size300.semiBold(), color = Colors.black)
            }
            Text(field.title, style = Typography.Size300.semiBold(), color = Colors.black)
            // With no tags this is skipped, so spacedBy adds no empty gap between the title and
            // the description.
            if (field.tags.isNotEmpty()) Text(field.tagsStringified, style = Typography.Size200.regular(), color = Colors.gray700)
            Text(field.description, style = Typography.Size200.regular(), color = Colors.black)
        }
    }
}
