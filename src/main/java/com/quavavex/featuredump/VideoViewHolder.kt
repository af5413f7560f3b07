/*
 * Base holder for video rows. Subclasses supply the container, overlay and play button.
 * setIsPlaying toggles the overlay and play button together, hiding both while a video plays and
 * showing both otherwise.
 */
package com.quavavex.featuredump

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.show

/**
 * [RecyclerView.ViewHolder] for displaying video items.
 */
abstract class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract val videoContainer: ViewGroup
    abstract val videoOverlay: ImageView
    abstract val videoPlayButton: ImageView

    fun setIsPlaying(isPlaying: Boolean) {
        if (isPlaying) {
            videoOverlay.hide()
            videoPlayButton.hide()
        } else {
            videoOverlay.show()
            videoPlayButton.show()
        }
    }
}
