/*
 * Shows a circular, fixed-size avatar image loaded asynchronously through Coil, with drawable
 * resources for the loading and failure states. The caller's modifier comes first, followed by the
 * circle clip and the size from AvatarSize.dimen.
 */
package com.quavavex.uicomponent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage

/**
 * Placeholder and error default to the same drawable, so a loading avatar and a failed one look
 * alike unless errorRes is overridden.
 */
@Deprecated("This function is deprecated. Avatar has been moved to Syntax module.", replaceWith = ReplaceWith("com.quavavex.syntax.components.Avatar"))
@Composable
fun Avatar(
  modifier: Modifier = Modifier,
  size: AvatarSize = AvatarSize.MEDIUM,
  url: String? = null,
  @DrawableRes placeholderRes: Int = R.drawable.avatar_placeholder,
  @DrawableRes errorRes: Int = R.drawable.avatar_placeholder,
  contentDescription: String? = null,
  scale: ContentScale = ContentScale.FillBounds,
  filter: ColorFilter? = null,
) {
  // A null url gives Coil nothing to load, so the error painter is drawn instead of an image.
  AsyncImage(
    model = url,
    contentDescription = contentDescription,
    modifier = modifier.clip(CircleShape).size(size.dimen),
    placeholder = painterResource(id = placeholderRes),
    error = painterResource(id = errorRes),
    contentScale = scale,
    colorFilter = filter,
  )
}

@Preview(showBackground = true)
@Composable
fun AvatarPreview() {
  Avatar(url = "https://picsum.photos/200")
}
