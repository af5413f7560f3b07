package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing

/**
 * A component that displays a placeholder for a profile video avatar.
 *
 * @param imageUrl The URL of the image to display.
 * @param modifier The modifier to be applied to the component.
 * @param blur Whether to blur the image.
 * @param alignment The alignment of the button within the placeholder.
 * @param onClick The action to perform when the button is clicked. Defaults to an empty action.
 */
@Composable
fun ProfileVideoAvatarPlaceholder(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    blur: Boolean = true,
    alignment: Alignment = Alignment.Center,
    onClick: () -> Unit = {},
) {
    // The caller's modifier sets the size, since both children fill or align to this box. The
    // button is declared after the image, so it draws on top. Its padding comes before its size,
    // so the padding is an outer margin from the box edge and the circle stays 48 by 48 dp.
    Box(modifier = modifier) {
        // Background image
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().let {
                // The 16 dp blur applies only when blur is true. Compose ignores Modifier.blur
                // below Android 12, where the image shows sharp.
                if (blur) it.blur(16.dp) else it
            },
            contentScale = ContentScale.Crop,
        )
        // Foreground button
        Button(
            onClick = onClick,
            modifier = Modifier
                .align(alignment)
                .padding(Spacing.spacing500)
                .height(48.dp).width(48.dp),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = CircleShape,
            colors =
                ButtonDefaults.buttonColors(
                    backgroundColor = Colors.gray870,
                    contentColor = Colors.white,
                ),
            contentPadding = PaddingValues(0.dp),
        ) {
        }
    }
}

/**
 * A preview for the ProfileVideoAvatarPlaceholder.
 */
@Composable
@Preview
fun ProfileVideoAvatarPlaceholderPreview() {
    // With no URL, the preview loads no image and shows only the button.
    ProfileVideoAvatarPlaceholder(imageUrl = null)
}
