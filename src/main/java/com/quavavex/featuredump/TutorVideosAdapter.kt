/*
 * Renders a paged list of tutor videos. Each row shows the tutor's avatar and upper-cased name,
 * the video title, an optional difficulty label and a cover image. The adapter inflates rows into
 * TutorVideoViewHolder and runs the base class's binding before calling the holder's bind.
 * Starting playback from a row increments that video's view count. Rows are matched by video ID
 * and count as unchanged while the video URL stays the same.
 */
package com.quavavex.featuredump

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.ViewSizeResolver
import coil.transform.CircleCropTransformation
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.common.model.TutorVideoWithTutor
import com.quavavex.legacycommon.utils.conceal
import com.quavavex.legacycommon.utils.show
import java.util.Locale

/**
 * [PagedVideoListAdapter] that displays videos uploaded by tutors.
 */
class TutorVideosAdapter(
    context: Context,
    pagingStatus: LiveData<PagingStatus>,
    viewLifecycleOwner: LifecycleOwner,
    private val onTutorClickedListener: (Tutor) -> Unit
) : PagedVideoListAdapter<TutorVideoWithTutor, RecyclerView.ViewHolder, TutorVideosAdapter.TutorVideoViewHolder>(
        tutorVideoDiffCallback,
        pagingStatus,
        viewLifecycleOwner,
        context
) {

    /**
     * Passing false for attachToRoot leaves RecyclerView to attach the inflated row itself.
     */
    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): TutorVideoViewHolder {
        val tutorVideoRowView =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_tutor_video_row, parent, false)

        return TutorVideoViewHolder(
                tutorVideoRowView,
                onTutorClickedListener
        )
    }

    override fun onPlayClickListener(item: TutorVideoWithTutor) {
        item.tutorVideo.incrementViewCount()
    }

    override fun onBindDataViewHolder(holder: TutorVideoViewHolder, position: Int) {
        // When getItem yields null for this position, bind is skipped and the row keeps only what
        // the base binding set.
        super.onBindDataViewHolder(holder, position)
        holder.bind(getItem(position) ?: return)
    }

    class TutorVideoViewHolder(val view: View, private val onTutorClickedListener: (Tutor) -> Unit) : VideoViewHolder(view) {

        /**
         * Each view is looked up once per holder and reused on every later bind of a recycled row.
         */
        private val tutorAvatar: ImageView = view.findViewById(R.id.tutor_avatar)
        private val tutorDisplayName: TextView = view.findViewById(R.id.tutor_display_name)
        override val videoContainer: FrameLayout = view.findViewById(R.id.video_container)
        /**
         * The overlay and play button are searched inside the container, so the layout must nest
         * them there.
         */
        override val videoOverlay: ImageView = videoContainer.findViewById(R.id.video_overlay)
        override val videoPlayButton: ImageView = videoContainer.findViewById(R.id.video_play_button)
        private val title: TextView = view.findViewById(R.id.title)
        private val level: TextView = view.findViewById(R.id.level)
        private val spacer: TextView = view.findViewById(R.id.spacer)

        fun bind(videoWithTutor: TutorVideoWithTutor) {
            val (video, tutor) = videoWithTutor

            // Bind tutor avatar.
            tutorAvatar.load(tutor.avatarUrl) {
                size(ViewSizeResolver(tutorAvatar))
                placeholder(R.drawable.gray_default_image)
                error(R.drawable.gray_default_image)
                transformations(CircleCropTransformation())
            }
            // The listener runs synchronously, so the avatar is disabled only while the callback
            // runs and is re-enabled as soon as it returns.
            tutorAvatar.setOnClickListener {
                it.isClickable = false
                it.isEnabled = false
                onTutorClickedListener.invoke(tutor)
                it.isClickable = true
                it.isEnabled = true
            }
            // Upper-casing uses the device's default locale, so the displayed name can differ
            // between locales.
            tutorDisplayName.text = tutor.displayName.toUpperCase(Locale.getDefault())

            // Bind video title and optional difficulty level
            title.text = video.title
            // A non-null string resource ID shows the label and spacer. A null ID conceals both,
            // so a recycled row never keeps the previous video's level.
            video.difficultyStringId?.let {
                level.text = view.context.getString(it).toUpperCase(Locale.getDefault())
                level.show()
                spacer.show()
            } ?: run {
                level.conceal()
                spacer.conceal()
            }

            // The overlay is shown again on every bind, so a recycled row starts with its cover
            // visible.
            videoOverlay.show()
            val coverImageUrl = video.coverImageUrl
            // A null or empty cover URL clears the previous item's image instead of loading one.
            if (coverImageUrl.isNullOrEmpty()) {
                videoOverlay.load(null as String?)
                return
            } else {
                // Asynchronously load cover image.
                videoOverlay.load(coverImageUrl) {
                    size(ViewSizeResolver(videoOverlay))
                }
            }
        }
    }

    companion object {
        private val tutorVideoDiffCallback = object : DiffUtil.ItemCallback<TutorVideoWithTutor>() {
            // Identity is the video ID alone, so a changed title on the same ID is a content
            // change, not a new item.
            override fun areItemsTheSame(oldItem: TutorVideoWithTutor, newItem: TutorVideoWithTutor): Boolean =
                    oldItem.tutorVideo.id == newItem.tutorVideo.id

            override fun areContentsTheSame(oldItem: TutorVideoWithTutor, newItem: TutorVideoWithTutor): Boolean {
                // Only check whether video URL has changed to decide if list items should be re-rendered.
                return oldItem.tutorVideo.url == newItem.tutorVideo.url
            }
        }
    }
}
