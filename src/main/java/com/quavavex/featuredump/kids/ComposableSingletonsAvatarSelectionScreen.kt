/*
 * Holds composable content lambdas for the avatar selection screen in one object, so each caller
 * reads the same lambda instance instead of building a new one. Some lambdas run in a lazy grid
 * item scope, to fill heading and blank cells. Others fill plain slots such as navigation and
 * title. One renders the whole screen with sample avatars for previews.
 */
package com.quavavex.featuredump.kids

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.legacycommon.R as LegacyR

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsAvatarSelectionScreen {
    /**
     * Grid item content: fillMaxWidth stretches the text across the item's width, and the bottom
     * padding sets the gap before the next row.
     */
    val heading: @Composable (LazyGridItemScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.choose_your_favorite),
            color = Colors.gray900,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing400)
        )
    }

    /**
     * A Box with a bare Modifier and no children has no size of its own, so it only takes up one
     * grid slot and draws nothing.
     */
    val firstEmptyCell: @Composable (LazyGridItemScope.() -> Unit) = {
        Box(Modifier)
    }
    val secondEmptyCell: @Composable (LazyGridItemScope.() -> Unit) = {
        Box(Modifier)
    }

    /**
     * With a null contentDescription, accessibility services treat the arrow as decorative and do
     * not announce it.
     */
    val backIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null
        )
    }

    // Empty content slot
    val emptyTitle: @Composable (() -> Unit) = {}

    /**
     * Feeds six fixed avatar drawable IDs and two empty callbacks, so any interaction in this
     * rendering does nothing.
     */
    val previewContent: @Composable (() -> Unit) = {
        AvatarSelectionScreen(
            listOf(LegacyR.drawable.kid_avatar_001, LegacyR.drawable.kid_avatar_002, LegacyR.drawable.kid_avatar_003, LegacyR.drawable.kid_avatar_004, LegacyR.drawable.kid_avatar_005, LegacyR.drawable.kid_avatar_006),
            {},
            {}
        )
    }
}
