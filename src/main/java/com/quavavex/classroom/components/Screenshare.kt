/*
 * Embeds a caller-supplied Android View in Compose inside a ScalingView container; each update
 * detaches the remembered view from any earlier parent and makes it the container's only child.
 */
package com.quavavex.classroom.components

import android.opengl.GLSurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.quavavex.uicomponent.ScalingView

@Composable
fun Screenshare(modifier: Modifier = Modifier, view: View? = null) {
    // Keyed on view, so passing a different view resets the state; when view is null, update adds
    // nothing.
    val state = remember(view) { mutableStateOf(view) }
    AndroidView(factory = {
        ScalingView(it).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    },
        modifier = modifier.clipToBounds(),
        update = { newView ->
            state.value?.let { stateView ->
                // Detach the shared view from any previous parent before adding it here
                val parent = stateView.parent
                if (parent is ViewGroup) {
                    parent.removeView(stateView)
                }
                // Clearing first keeps the container at one child, and addView would throw if the
                // view still had a parent.
                newView.removeAllViews()

                newView.addView(stateView)

                // A GLSurfaceView is told not to place its surface above the window.
                if (stateView is GLSurfaceView) {
                    stateView.setZOrderOnTop(false)
                }
            }

        })
}

@Preview
@Composable
fun ScreensharePreview() {
    Screenshare(view = ImageView(LocalContext.current))
}
