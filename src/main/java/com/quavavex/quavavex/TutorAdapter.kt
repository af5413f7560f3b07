/*
 * Shows a list of TutorListable items as RecyclerView rows and updates them in place. updateList
 * compares the current data with a new list using TutorDiffCallback, sends the resulting
 * notifications, then swaps in the new items. A row with a change payload goes through the payload
 * overload of onBindViewHolder, which redraws only the named parts (snippet, avatar, favorite,
 * status). Any other bind runs TutorViewHolder.bind, which sets every view in the row. Row taps go
 * to the RecyclerViewClickListener along with the row's adapter position.
 */
package com.quavavex.quavavex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.api.load
import coil.transform.CircleCropTransformation
import com.quavavex.quavavex.model.TutorListable
import com.quavavex.quavavex.model.TutorRating
import com.quavavex.quavavex.utils.hide
import com.quavavex.quavavex.utils.show
import java.util.Locale

class TutorAdapter(private val listener: RecyclerViewClickListener) : RecyclerView.Adapter<TutorAdapter.TutorViewHolder>() {

    /**
     * Backs getItemCount and both bind paths. Editing it directly sends no notifications, so
     * updateList is the path that keeps the rows in step with it.
     */
    val data = mutableListOf<TutorListable>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TutorViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params resolve.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_tutor_row, parent, false)
        return TutorViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: TutorViewHolder, position: Int) {
        val tutor = data[position]
        holder.bind(tutor)
    }

    override fun onBindViewHolder(holder: TutorViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, super forwards to the two-argument onBindViewHolder, so the row gets a
        // full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Several change payloads can be queued for one row before it is rebound. Flattening
            // them and calling distinct merges them so each key runs once: [snippet, status] and
            // [status] become snippet, status.
            val tutor = data[position]
            // Every payload is read, and each must be a List; other payload types would
            // throw here.
            payloads.flatMap { it as List<*> }.distinct()
                .map { diff ->
                    when (diff) {
                        "snippet" -> {
                            // Uses the same order as bind: the snippet text first, then the
                            // past-tutor label, then the shared device-language label, and
                            // otherwise the view is hidden.
                            val message = tutor.snippetText
                            with(holder.view) {
                                val resources = this.context.resources
                                with(holder.infoView) {
                                    clearComposingText()

                                    if (!message.isNullOrEmpty()) {
                                        visibility = View.VISIBLE
                                        text = message
                                    } else if (tutor.isPastTutor) {
                                        visibility = View.VISIBLE
                                        text = resources.getString(R.string.past_tutor)
                                    } else if (TutorViewHolder.speaksDefaultLanguage(holder.view.context, tutor)) {
                                        visibility = View.VISIBLE
                                        text = String.format(resources.getString(R.string.speaks_language), Locale.getDefault().displayLanguage)
                                    } else {
                                        // INVISIBLE rather than GONE keeps the view's space, so
                                        // the row layout does not shift when the info line is
                                        // empty.
                                        visibility = View.INVISIBLE
                                    }
                                }
                            }
                        }
                        "avatar" -> {
                            val url = tutor.avatarUrl

                            // Uses the same placeholder, error image and circle crop as bind, so a
                            // row looks the same whichever path drew the avatar.
                            holder.avatarView.load(url) {
                                placeholder(R.drawable.gray_default_image)
                                error(R.drawable.gray_default_image)
                                transformations(CircleCropTransformation())
                            }
                        }
                        "favorite" -> {
                            val isFavorite = tutor.isFavorite
                            with(holder.favoriteView) {

                                visibility = View.VISIBLE

                                // A null isFavorite fails this check, so it is treated the same as
                                // false and the heart is hidden.
                                if (isFavorite == true) {
                                    val favoriteIcon = R.drawable.ic_heart_filled
                                    setImageDrawable(AppCompatResources.getDrawable(context, favoriteIcon))
                                } else {
                                    visibility = View.INVISIBLE
                                }
                                isClickable = false
                            }
                        }
                        "status" -> {
                            // The view is shown first so that one hidden for an earlier offline
                            // state comes back. An availability value not listed below leaves it
                            // visible with whatever drawable it already held.
                            holder.statusView.show()
                            when (tutor.availability) {
                                "chatting" -> {
                                    holder.statusView.setImageDrawable(
                                        AppCompatResources.getDrawable(
                                            holder.itemView.context,
                                            R.drawable.ic_offline_indicator
                                        )
                                    )
                                }
                                "available" -> {
                                    holder.statusView.setImageDrawable(
                                        AppCompatResources.getDrawable(
                                            holder.itemView.context,
                                            R.drawable.ic_online_indicator
                                        )
                                    )
                                }
                                "offline" -> {
                                    holder.statusView.hide()
                                }
                            }
                        }
                    }
                }
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Looks up each child view once per holder. The four internal views are also changed directly
     * by the adapter's payload path.
     */
    class TutorViewHolder(val view: View, val listener: RecyclerViewClickListener) : RecyclerView.ViewHolder(view), View.OnClickListener {

        internal val avatarView = view.findViewById<ImageView>(R.id.tutor_avatar)
        private val displayNameView = view.findViewById<TextView>(R.id.tutor_display_name)
        internal val infoView = view.findViewById<TextView>(R.id.tutor_extra_info)
        private val ratingView = view.findViewById<TextView>(R.id.tutor_rating)
        private val ratingIcon = view.findViewById<ImageView>(R.id.tutor_rating_icon)
        private val accentView = view.findViewById<ImageView>(R.id.tutor_accent)
        internal val favoriteView = view.findViewById<ImageView>(R.id.tutor_favorite_btn)
        private val introView = view.findViewById<TextView>(R.id.tutor_intro)
        internal val statusView = view.findViewById<ImageView>(R.id.tutor_status)

        init {
            // The whole row is the click target; taps on child views that do not consume them
            // reach it.
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is passed on as is, so during a pending adapter update the listener
            // can receive RecyclerView.NO_POSITION (-1).
            listener.onItemClick(view, adapterPosition)
        }

        /**
         * Sets every view on each call because holders are recycled. Any view left untouched would
         * keep the previous tutor's text, icon or visibility.
         */
        fun bind(tutorListable: TutorListable) {
            val statusView = statusView
            val displayNameView = displayNameView
            with(view) {
                val resources = this.context.resources

                displayNameView.text = tutorListable.displayName
                val availability = tutorListable.availability

                val url = tutorListable.avatarUrl
                this@TutorViewHolder.avatarView.load(url) {
                    placeholder(R.drawable.gray_default_image)
                    error(R.drawable.gray_default_image)
                    transformations(CircleCropTransformation())
                }

                // Offline and live gives 0.5. Offline and not live gives 1.0, and so does
                // available and live.
                this@TutorViewHolder.avatarView.alpha = if (availability == "offline" && tutorListable.isLive)
                    HALF_OPACITY // dimmed while offline but still live
                else
                    FULL_OPACITY

                with(infoView) {
                    clearComposingText()
                    // Reset to VISIBLE before choosing, because a recycled view may have been left
                    // INVISIBLE by an earlier tutor.
                    visibility = View.VISIBLE
                    if (!tutorListable.snippetText.isNullOrBlank()) {
                        text = tutorListable.snippetText
                    } else if (tutorListable.isPastTutor) {
                        text = resources.getString(R.string.past_tutor)
                    } else if (speaksDefaultLanguage(view.context, tutorListable)) {
                        text = String.format(
                            resources.getString(R.string.speaks_language),
                            Locale.getDefault().displayLanguage
                        )
                    } else {
                        visibility = View.INVISIBLE
                    }
                }

                with(statusView) {
                    this.show()
                    when (availability) {
                        "available" -> {
                            setImageDrawable(
                                AppCompatResources.getDrawable(
                                    this@TutorViewHolder.itemView.context,
                                    R.drawable.ic_online_indicator
                                )
                            )
                        }
                        "chatting" -> {
                            setImageDrawable(
                                AppCompatResources.getDrawable(
                                    this@TutorViewHolder.itemView.context,
                                    R.drawable.ic_offline_indicator
                                )
                            )
                        }
                        "offline" -> {
                            statusView.hide()
                        }
                    }
                }

                with(ratingView) {
                    // A null rating or a blank display value shows the new-talent label instead,
                    // and the star icon becomes GONE so it takes no space.
                    val rating = tutorListable.getTutorRating()?.getDisplayValue(TutorRating.DecimalPlace.TENTHS)
                    if (!rating.isNullOrBlank()) {
                        text = rating
                        ratingIcon.visibility = View.VISIBLE
                    } else {
                        text = resources.getString(R.string.new_talent)
                        ratingIcon.visibility = View.GONE
                    }
                }

                with(accentView) {

                    val flag = tutorListable.flagImg
                    this.show()
                    // flagImg is used as a drawable resource id, and the flag view is shown for
                    // every tutor.
                    setImageDrawable(AppCompatResources.getDrawable(context, flag))
                }

                with(favoriteView) {

                    visibility = View.VISIBLE
                    val isFavorite = tutorListable.isFavorite

                    if (isFavorite == true) {
                        val favoriteIcon = R.drawable.ic_heart_filled
                        setImageDrawable(AppCompatResources.getDrawable(context, favoriteIcon))
                    } else {
                        visibility = View.INVISIBLE
                    }
                    isClickable = false
                }

                // introBlurb wins over aboutMe. If both are null or empty, the intro view is
                // hidden.
                val message = with(tutorListable) {
                    when {
                        !introBlurb.isNullOrEmpty() -> introBlurb
                        !aboutMe.isNullOrEmpty() -> aboutMe
                        else -> null
                    }
                }
                if (message.isNullOrEmpty()) {
                    introView.hide()
                } else {
                    introView.show()
                    introView.text = message
                }
            }
        }

        companion object {
            const val FULL_OPACITY: Float = 1F
            const val HALF_OPACITY: Float = 0.5F

            /**
             * Returns true when any spoken language matches the device language and that language
             * differs from R.string.language_code. For example, a device set to "es" with
             * language_code "en" and a tutor who speaks "es" gives true; a device set to "en"
             * gives false.
             */
            fun speaksDefaultLanguage(context: Context, tutorListable: TutorListable): Boolean {
                var speaks = false
                for (spoken in tutorListable.spokenLanguages) {
                    if (Locale.getDefault().language == spoken.language
                        && context.getString(R.string.language_code) != spoken.language) {
                        speaks = true
                    }
                }
                return speaks
            }
        }
    }

    /**
     * The whole diff is computed before data is cleared. The callback reads the same list object
     * as data, so clearing it first would make the old list look empty. Since detectMoves is
     * false, a reordered tutor comes through as a removal plus an insertion.
     */
    fun updateList(newData: List<TutorListable>) {
        val diffCallback = TutorDiffCallback(data, newData)
        val diffResult = DiffUtil.calculateDiff(diffCallback, false)
        // Notifications are sent while data still holds the old list, and data is replaced right
        // after, so the rebinds they schedule read the new items.
        diffResult.dispatchUpdatesTo(this)
        data.clear()
        data.addAll(newData)
    }
}
