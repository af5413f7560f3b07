/*
 * Embeds an Android View passed in from outside inside Compose: AndroidView creates one
 * FrameLayout as a container, and each update moves the given view out of its current parent into
 * that container. A null view leaves the container as it was.
 */
package com.quavavex.classroom.components

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quavavex.syntax.theme.Colors

@Composable
fun VideoContainer(
  view: View?,
  modifier: Modifier = Modifier,
) {
  AndroidView(
    modifier = modifier,
    factory = { context ->
      FrameLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      }
    },
    update = { container ->
      // Detach the view from any previous parent before hosting it here
      view?.let {
        (it.parent as? ViewGroup)?.removeView(it)
        // Clears any earlier view, so the container holds only the current one. A view already in
        // this container was removed just above, so adding it again still leaves one child.
        container.removeAllViews()
        container.addView(it)
      }
    }
  )
}

@Preview
@Composable
fun VideoContainerPreview() {
  Box(contentAlignment = Alignment.TopStart) {
    // The preview passes an empty FrameLayout, so only the modifier's black 260dp box shows.
    val view = FrameLayout(LocalContext.current).apply {
      layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }
    VideoContainer(
      view = view,
      modifier = Modifier
        .fillMaxWidth()
        .background(Colors.black)
        .height(260.dp)
    )
  }
}
