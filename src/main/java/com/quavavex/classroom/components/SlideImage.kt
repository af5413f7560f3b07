/*
 * Loads an image from a URL with Coil and shows it full-width at a 4:3 ratio, drawing the loaded
 * result once the request finishes.
 */
package com.quavavex.classroom.components

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

@Composable
fun SlideImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // The caller's modifier comes first, then width and ratio, so width sets height: 320dp wide
    // gives 240dp tall.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(4f / 3f),
    ) {
        SubcomposeAsyncImageContent()
    }
}

@Preview
@Composable
fun SlideImagePreview() {
    // The preview loads over the network, so it only shows the image when a connection is
    // available.
    SlideImage(imageUrl = "https://picsum.photos/400/300")
}
