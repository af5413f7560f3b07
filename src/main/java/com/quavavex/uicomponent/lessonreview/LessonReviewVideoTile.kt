/*
 * Draws three tiles that share one outer shape: a box at least 96 by 80 dp, with its height pinned
 * to the intrinsic minimum and its content centered. The tiles differ only in background color and
 * centered content: a dimmed thumbnail under a play icon, a single vector image, or a group
 * avatar. The caller's modifier comes first in each chain, so the caller's constraints apply
 * before these minimums.
 */
package com.quavavex.uicomponent.lessonreview

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.quavavex.syntax.R
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.LessonAvatar

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun LessonReviewVideoTile(thumbnailUrl: String?, modifier: Modifier = Modifier) {
    // IntrinsicSize.Min sets the box height to the smallest height its children need, but never
    // less than 80 dp. The image's fillMaxHeight then fills that height instead of growing to the
    // loaded image's own size.
    Box(
        modifier =
            modifier
                .widthIn(min = 96.dp)
                .heightIn(min = 80.dp)
                .height(IntrinsicSize.Min)
                .background(Colors.black),
        contentAlignment = Alignment.Center,
    ) {
        // At 0.3 alpha over the black background, the thumbnail is darkened so the white play icon
        // stays readable. While the image is loading, the black placeholder blends into the
        // background.
        AsyncImage(
            model = thumbnailUrl,
            contentDescription = null,
            modifier = Modifier.width(96.dp).fillMaxHeight().alpha(0.3f).align(Alignment.Center),
            placeholder = ColorPainter(Colors.black),
            contentScale = ContentScale.Crop,
        )
        // The icon is declared after the image, so it draws on top of it.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_play),
            contentDescription = null,
            modifier = Modifier.size(48.dp).align(Alignment.Center),
            tint = Colors.white,
        )
    }
}

@Composable
fun LessonReviewIeltsTile(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
                .widthIn(min = 96.dp)
                .heightIn(min = 80.dp)
                .height(IntrinsicSize.Min)
                .background(Colors.white),
        contentAlignment = Alignment.Center,
    ) {
        // Image, unlike Icon, applies no tint, so the vector keeps its own colors against the
        // white background.
        Image(
            imageVector = ImageVector.vectorResource(id = com.quavavex.common.R.drawable.ic_speaking_interstitial),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
    }
}

@Composable
fun GroupLessonReviewVideoTile(
    urls: ImmutableList<String>,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier
                .widthIn(min = 96.dp)
                .heightIn(min = 80.dp)
                .height(IntrinsicSize.Min)
                .background(Colors.gray800),
        contentAlignment = Alignment.Center,
    ) {
        // The avatar area is twice the XSmall avatar size. How the urls are arranged inside it is
        // left to LessonAvatar.
        LessonAvatar(
            avatarUrls = urls,
            size = AvatarSize.XSmall,
            modifier = Modifier.size(AvatarSize.XSmall.size * 2).align(Alignment.Center),
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun LessonReviewVideoTilePreview() {
    LessonReviewVideoTile(thumbnailUrl = "https://picsum.photos/300/300")
}

@Composable
@Preview(showBackground = true)
private fun LessonReviewIeltsTilePreview() {
    LessonReviewIeltsTile()
}

@Composable
@Preview(showBackground = true)
private fun GroupLessonReviewVideoTilePreview() {
    GroupLessonReviewVideoTile(
        urls =
            persistentListOf("https://picsum.photos/300/300", "https://picsum.photos/300/300"),
    )
}
