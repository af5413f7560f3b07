/*
 * Renders a square avatar image loaded asynchronously by Coil, with an optional status badge. A
 * painter is built from either a drawable resource or a plain color. Coil shows that painter while
 * loading, on error, or when the URL is null. When a status is given, one of three private
 * indicator composables is drawn in the bottom-end corner. Each indicator is sized by the
 * AvatarSize's indicatorSize. A preview lays out sample sizes and statuses in a scrolling column.
 */
package com.quavavex.syntax.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors

@Composable
fun Avatar(
    modifier: Modifier = Modifier,
    size: AvatarSize = AvatarSize.Medium,
    url: String? = null,
    @DrawableRes drawableRes: Int? = null,
    color: Color = Colors.gray300,
    status: AvatarStatus? = null,
) {
    // drawableRes takes priority, so color is used only when drawableRes is null; the same painter
    // serves as placeholder, error and fallback.
    val painter: Painter = if (drawableRes != null) {
        painterResource(drawableRes)
    } else {
        ColorPainter(color)
    }
    Box(
        modifier = modifier.size(size.size),
        contentAlignment = Alignment.TopStart,
    ) {
        // The corner radius equals the full avatar size, which Compose clamps so the image is
        // clipped to a circle. A null url makes Coil show the fallback painter instead of loading.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(size.size))
                .size(size.size),
            placeholder = painter,
            error = painter,
            fallback = painter,
        )
        if (status != null) {
            // align comes from the Box scope, so the modifier must be built inside the Box content
            // for the badge to overlap the image's bottom-end corner.
            val indicatorModifier = Modifier.align(Alignment.BottomEnd)
            // The when must cover every AvatarStatus value, so adding a status needs a new branch
            // and indicator here.
            when (status) {
                AvatarStatus.ONLINE -> AvatarStatusOnline(size.indicatorSize, indicatorModifier)
                AvatarStatus.UNKNOWN -> AvatarStatusUnknown(size.indicatorSize, indicatorModifier)
                AvatarStatus.UNAVAILABLE -> AvatarStatusUnavailable(size.indicatorSize, indicatorModifier)
            }
        }
    }
}

@Composable
private fun AvatarStatusOnline(
    indicatorSize: Dp,
    modifier: Modifier = Modifier,
) {
    // Padding is applied before size, so the dot keeps its full indicatorSize and sits about
    // 1.33dp in from the avatar's edge.
    Canvas(
        modifier = modifier
            .padding(1.33333f.dp)
            .size(indicatorSize),
        onDraw = {
            drawCircle(
                color = Colors.white,
                radius = (indicatorSize.toPx()) / 2,
            )
            // Online indicator
            drawCircle(
                color = Colors.success300,
                radius = (indicatorSize - 2.dp).toPx() / 2,
            )
        },
    )
}

/**
 * Draws a white disc sized indicatorSize, with the help icon at the same size tinted on top of it.
 */
@Composable
private fun AvatarStatusUnknown(
    indicatorSize: Dp,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(indicatorSize)
            .background(color = Colors.white, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon fills the whole box, so the white background shows only where the drawable is
        // transparent.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_help),
            contentDescription = null,
            modifier = Modifier.size(indicatorSize),
            tint = Colors.orange,
        )
    }
}

/**
 * Same structure as the unknown indicator, differing only in the drawable resource.
 */
@Composable
private fun AvatarStatusUnavailable(
    indicatorSize: Dp,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(indicatorSize)
            .background(color = Colors.white, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_unavailable),
            contentDescription = null,
            modifier = Modifier.size(indicatorSize),
            tint = Colors.orange,
        )
    }
}

@Preview
@Composable
fun AvatarPreview() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(ScrollState(0))
            .background(Colors.white),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The first five calls cover each size from XSmall to XLarge. The last three repeat sizes
        // with UNAVAILABLE to compare that icon against the others.
        Avatar(size = AvatarSize.XSmall, status = AvatarStatus.UNKNOWN)
        Avatar(size = AvatarSize.Small, status = AvatarStatus.UNKNOWN)
        Avatar(size = AvatarSize.Medium, status = AvatarStatus.UNKNOWN)
        Avatar(size = AvatarSize.Large, status = AvatarStatus.ONLINE)
        Avatar(size = AvatarSize.XLarge, status = AvatarStatus.UNKNOWN)

        Avatar(size = AvatarSize.Small, status = AvatarStatus.UNAVAILABLE)
        Avatar(size = AvatarSize.Medium, status = AvatarStatus.UNAVAILABLE)
        Avatar(size = AvatarSize.Large, status = AvatarStatus.UNAVAILABLE)
    }
}
