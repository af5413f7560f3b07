/*
 * Shows lessons as RecyclerView rows with a circular tutor avatar, the localized start date and
 * time, and the tutor name. ListAdapter diffs each submitted list with
 * UpcomingLessonsDiffCallback. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * hands the item and the click callback to bind. bind fills the views and installs a listener that
 * reports the item together with the clicked view.
 */
package com.quavavex.feature.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.quavavex.feature.home.databinding.ViewUpcomingReservationsRowBinding
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class UpcomingLessonsAdapter(
    private val onLessonClicked: (LessonListable, View) -> Unit
) : ListAdapter<LessonListable, UpcomingLessonsAdapter.UpcomingLessonViewHolder>(
    UpcomingLessonsDiffCallback()
) {
    class UpcomingLessonViewHolder(
        private val binding: ViewUpcomingReservationsRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            lessonListable: LessonListable,
            onLessonClicked: (LessonListable, View) -> Unit
        ) {
            binding.tutorAvatar.apply {
                val avatarUrl = lessonListable.avatarUrl
                // The image is circle-cropped, and the gray drawable shows both while loading and
                // when loading fails.
                val request = ImageRequest.Builder(context)
                    .data(avatarUrl)
                    .target(this)
                    .apply {
                        placeholder(R.drawable.gray_default_image)
                        error(R.drawable.gray_default_image)
                        transformations(CircleCropTransformation())
                    }
                    .build()
                val imageLoader = Coil.imageLoader(context)
                // Enqueuing is asynchronous, so the avatar is set on the target view after the
                // request completes rather than during bind.
                imageLoader.enqueue(request)
            }
            // The instant is converted to the device's default zone and formatted as a medium date
            // with a short time, so the text follows the device locale and time zone.
            binding.lessonDatetime.text = LocalDateTime.ofInstant(
                lessonListable.startTime,
                ZoneId.systemDefault()
            ).let {
                DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                    .format(it)
            }

            binding.tutorDisplayName.text = lessonListable.tutorName
            // The listener is replaced on every bind, so a recycled row reports the lesson it
            // currently shows rather than an earlier one.
            binding.root.setOnClickListener {
                onLessonClicked.invoke(
                    lessonListable,
                    it
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = UpcomingLessonViewHolder(
        ViewUpcomingReservationsRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: UpcomingLessonViewHolder, position: Int) {
        val lessonListable = getItem(position)
        holder.bind(lessonListable, onLessonClicked)
    }
}
