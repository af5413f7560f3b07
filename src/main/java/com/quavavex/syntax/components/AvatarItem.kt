package com.quavavex.syntax.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

/**
 * One avatar of an [AvatarGroup]. An item with no url and an extra count shows "+extra" in place of
 * the empty avatar; any other item is an [Avatar] of the url, whose placeholder fills it when the url
 * is null.
 */
@Composable
internal fun AvatarItem(
    avatarUrl: String?,
    modifier: Modifier = Modifier,
    size: AvatarSize = AvatarSize.Medium,
    extra: Int? = null,
) {
    if (avatarUrl == null && extra != null) {
        Box(
            modifier = modifier
                .size(size.size)
                .background(Colors.gray200),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = "+$extra", style = Typography.Size000.semiBold(), color = Colors.gray900)
        }
    } else {
        Avatar(modifier = modifier, size = size, url = avatarUrl)
    }
}
