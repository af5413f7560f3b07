/*
 * Renders a full-width list row: a circular avatar loaded asynchronously from a URL on the left,
 * vertically centred beside a column holding a title line and a subtitle line. Both text lines are
 * kept to a single line and cut with an ellipsis, and a preview shows the row without an avatar
 * URL.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun ItemRow(
    title: String,
    subTitle: String,
    avatarUrl: String?,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is extended with fillMaxWidth, so the row spans its parent's width
    // whatever modifier is passed in.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same placeholder drawable is used while loading and on failure, and the null
        // contentDescription leaves the image without an accessibility label.
        AsyncImage(
            model = avatarUrl,
            contentDescription = null,
            modifier = Modifier
                .size(70.dp)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.avatar_placeholder),
            error = painterResource(R.drawable.avatar_placeholder)
        )
        Column {
            // softWrap=false with maxLines=1 keeps the title on one line, and text wider than the
            // row ends in an ellipsis instead of wrapping.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Spacing.spacing200),
                style = Typography.Size000.medium(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            // Uses the same start inset as the title, plus a top gap of spacing200 that separates
            // it from the title line.
            Text(
                text = subTitle,
                modifier = Modifier
                    .padding(start = Spacing.spacing200, top = Spacing.spacing200)
                    .fillMaxWidth(),
                style = Typography.Size100.regular(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}

@Preview
@Composable
fun ItemViewPreview() {
    // Passes a null avatarUrl, so the preview has no remote image to load.
    ItemRow(
        title = "Title",
        subTitle = "Subtitle",
        avatarUrl = null
    )
}
