/*
 * Shows a supplied Android View inside a borderless, rounded card that keeps a 4:3 shape at full
 * width. AndroidView builds one ScalingView container, and each update moves the remembered view
 * into it, first taking it off any earlier parent. A null view leaves the container empty.
 */
package com.quavavex.classroom.components

import android.opengl.GLSurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quavavex.uicomponent.ScalingView
import com.quavavex.uicomponent.compose.QuavavexTheme

@Composable
fun SlideTile(modifier: Modifier = Modifier, view: View? = null) {
    // Keyed on view, so passing a different view resets this state to it, while recompositions
    // with the same view keep it.
    var slideView by remember(view) { mutableStateOf(view) }
    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 4f / 3f),
        shape = RoundedCornerShape(size = 8.dp),
        backgroundColor = QuavavexTheme.colors.background,
        elevation = 0.dp
    ) {
        AndroidView(
            factory = { context ->
                ScalingView(context).apply {
                    // The container takes the full width of the card and sizes its height to its
                    // content.
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            },
            update = { container ->
                if (slideView != null) {
                    // Both removals are needed because addView throws if the child still has a
                    // parent.
                    container.removeAllViews()
                    (slideView!!.parent as? ViewGroup)?.removeView(slideView)
                    container.addView(slideView)

                    // Keeps a GLSurfaceView's surface from being drawn above the window's other
                    // content.
                    if (slideView is GLSurfaceView) {
                        (slideView as GLSurfaceView).setZOrderOnTop(false)
                    }
                }
            }
        )
    }
}

/**
 * Renders the tile with a blank ImageView from the current context.
 */
@Composable
fun SlideTilePreview() {
    SlideTile(
        view = ImageView(LocalContext.current)
    )
}
