/*
 * Compose pieces for the settings screens. KidItem reads a kid's English name and runs it through
 * the caller's formatter. It passes that name, the avatar URL and a click handler bound to the kid
 * into KidProfileItem, which draws a tappable column with a round avatar above the name.
 * SettingsItemContent hands a settings row and its modifier straight to SettingsListItem.
 */
package com.quavavex.featuredump.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import coil.compose.AsyncImage
import com.quavavex.common.R
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * A profile in the row of profiles: its avatar with the name under it.
 */
@Composable
fun KidProfileItem(
    name: String,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The whole column is the click target, so tapping either the avatar or the name calls
    // onClick.
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same placeholder drawable fills the circle while the image loads and when loading
        // fails.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            placeholder = coil.compose.rememberAsyncImagePainter(R.drawable.avatar_placeholder),
            error = coil.compose.rememberAsyncImagePainter(R.drawable.avatar_placeholder),
            modifier = Modifier
                .size(AvatarSize.XLarge.size)
                .clip(CircleShape),
        )
        Text(
            text = name,
            color = Colors.black,
            style = Typography.Size300.regular(),
        )
    }
}

/**
 * One kid of the account in the profile row; [formatKidName] may shorten the kid's name, else it
 * shows as it is.
 */
@Composable
fun KidItem(
    kid: com.quavavex.legacycommon.model.User,
    onUserSelected: (com.quavavex.legacycommon.model.User) -> Unit,
    formatKidName: (String) -> String?,
) {
    val name = kid.englishName.orEmpty()
    // When formatKidName returns null the full name is shown; a kid with no English name gets an
    // empty label.
    KidProfileItem(
        name = formatKidName(name) ?: name,
        imageUrl = kid.avatarUrl,
        onClick = { onUserSelected(kid) },
    )
}

/**
 * A settings row.
 */
@Composable
fun SettingsItemContent(
    settingsItem: SettingsUiItem,
    modifier: Modifier = Modifier,
) {
    SettingsListItem(item = settingsItem, modifier = modifier)
}
