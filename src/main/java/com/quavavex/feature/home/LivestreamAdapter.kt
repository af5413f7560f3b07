/*
 * Shows livestream events, each paired with an optional tutor, in a RecyclerView list. Each row
 * has a thumbnail, a title, a formatted start time and a tutor avatar. Data enters through
 * updateList into dataList, which onBindViewHolder indexes and hands to the holder's bind. The two
 * click callbacks given to the adapter are passed to every holder: thumbnail taps report the event
 * and avatar taps report the tutor. The avatar image is loaded with one of several Coil requests,
 * chosen by whether the URL is a kid avatar URI and whether its last path segment maps to a known
 * id.
 */
package com.quavavex.feature.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.quavavex.common.KidAvatarsHelper
import com.quavavex.common.model.LivestreamEvent
import com.quavavex.common.model.LivestreamEventWithTutor
import com.quavavex.common.model.Tutor
import java.text.SimpleDateFormat

class LivestreamAdapter(
    private val onTutorAvatarClickedListener: (Tutor) -> Unit,
    private val onThumbnailClicked: (LivestreamEvent) -> Unit,
) : RecyclerView.Adapter<LivestreamAdapter.LivestreamViewHolder>() {

    /**
     * Backing store for the rows; only updateList replaces its contents, and getData exposes this
     * same instance rather than a copy.
     */
    private val dataList = mutableListOf<LivestreamEventWithTutor>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LivestreamViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.view_livestream_event, parent, false)
        return LivestreamViewHolder(view, onTutorAvatarClickedListener, onThumbnailClicked)
    }

    override fun onBindViewHolder(holder: LivestreamViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Replaces the whole list and rebinds every visible row; an empty newData leaves the list
     * showing no rows.
     */
    fun updateList(newData: List<LivestreamEventWithTutor>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Returns the live mutable list typed as read-only, so later updateList calls are visible
     * through it.
     */
    fun getData(): List<LivestreamEventWithTutor> = dataList

    class LivestreamViewHolder(
        val view: View,
        val onTutorAvatarClicked: (Tutor) -> Unit,
        val onThumbnailClicked: (LivestreamEvent) -> Unit,
    ) : RecyclerView.ViewHolder(view) {
        private val thumbnail: ImageView = view.findViewById(R.id.thumbnail)
        private val livestreamTitle: TextView = view.findViewById(R.id.livestream_title)
        private val livestreamDate: TextView = view.findViewById(R.id.livestream_datetime)
        private val tutorImage: ImageView = view.findViewById(R.id.tutor_avatar)

        /**
         * Holders are recycled, so bind sets every view and listener again, including clearing the
         * avatar listener when there is no tutor.
         */
        fun bind(livestreamEventWithTutor: LivestreamEventWithTutor) {
            Coil.imageLoader(thumbnail.context).enqueue(
                ImageRequest.Builder(thumbnail.context)
                    .data(livestreamEventWithTutor.event.thumbnailUrl)
                    .target(thumbnail)
                    .crossfade(250)
                    .error(R.drawable.welcome_1_wide)
                    .build(),
            )
            // Uses the device's default locale and time zone, giving text such as "05 Mar 14:30
            // GMT" on an English device.
            val dateFormat = SimpleDateFormat("dd MMM HH:mm z")
            livestreamDate.text = dateFormat.format(livestreamEventWithTutor.event.startTime)
            livestreamTitle.text = livestreamEventWithTutor.event.title

            thumbnail.setOnClickListener {
                onThumbnailClicked(livestreamEventWithTutor.event)
            }
            // A present tutor gets an avatar and a click listener; a null tutor takes the run
            // branch below.
            livestreamEventWithTutor.tutor?.let { tutor ->
                with(tutor.avatarUrl) {
                    if (KidAvatarsHelper.isKidAvatarUri(this)) {
                        // get id without "/"
                        val id = this?.toUri()?.lastPathSegment
                        // A null segment or an unknown path gives a null downloadId, which falls
                        // through to loading the raw avatarUrl.
                        val downloadId = KidAvatarsHelper.AVATAR_PATH_TO_ID[id]
                        if (downloadId != null) {
                            // The in check tests the keys of AVATAR_ID_TO_PATH: a known id loads
                            // uncropped with no placeholder, while any other id loads
                            // circle-cropped with the gray placeholder.
                            if (downloadId in KidAvatarsHelper.AVATAR_ID_TO_PATH) {
                                Coil.imageLoader(tutorImage.context).enqueue(
                                    ImageRequest.Builder(tutorImage.context)
                                        .data(downloadId)
                                        .target(tutorImage)
                                        .error(com.quavavex.common.R.drawable.gray_default_image)
                                        .build(),
                                )
                            } else {
                                Coil.imageLoader(tutorImage.context).enqueue(
                                    ImageRequest.Builder(tutorImage.context)
                                        .data(downloadId)
                                        .target(tutorImage)
                                        .placeholder(com.quavavex.common.R.drawable.gray_default_image)
                                        .error(com.quavavex.common.R.drawable.gray_default_image)
                                        .transformations(CircleCropTransformation())
                                        .build(),
                                )
                            }
                        } else {
                            // A kid avatar URI whose path has no id is loaded from the original
                            // URL, without cropping.
                            Coil.imageLoader(tutorImage.context).enqueue(
                                ImageRequest.Builder(tutorImage.context)
                                    .data(this)
                                    .target(tutorImage)
                                    .error(com.quavavex.common.R.drawable.gray_default_image)
                                    .build(),
                            )
                        }
                    } else {
                        // Ordinary avatar URLs are shown circle-cropped, with the gray image both
                        // while loading and on failure.
                        Coil.imageLoader(tutorImage.context).enqueue(
                            ImageRequest.Builder(tutorImage.context)
                                .data(this)
                                .target(tutorImage)
                                .placeholder(com.quavavex.common.R.drawable.gray_default_image)
                                .error(com.quavavex.common.R.drawable.gray_default_image)
                                .transformations(CircleCropTransformation())
                                .build(),
                        )
                    }
                }
                // Reads the tutor again from the bound item at tap time and forwards it only when
                // it is non-null.
                tutorImage.setOnClickListener {
                    livestreamEventWithTutor.tutor?.let { it1 ->
                        onTutorAvatarClicked.invoke(it1)
                    }
                }
            } ?: run {
                // Requesting null data makes the load fail, so the error drawable replaces any
                // avatar left over from a recycled row.
                Coil.imageLoader(tutorImage.context).enqueue(
                    ImageRequest.Builder(tutorImage.context)
                        .data(null)
                        .target(tutorImage)
                        .error(com.quavavex.common.R.drawable.gray_default_image)
                        .build(),
                )
                // Removes the listener so that a recycled row cannot report a previous item's
                // tutor.
                tutorImage.setOnClickListener(null)
            }
        }
    }
}
