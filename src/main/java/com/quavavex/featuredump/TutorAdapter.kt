/*
 * Feeds a RecyclerView with TutorListable rows through ListAdapter, which compares items with
 * TutorDiffCallback. A full bind goes through the two-argument onBindViewHolder, which reports an
 * impression and then calls TutorViewHolder.bind to fill every view and attach the row click. When
 * a rebind carries payloads, the three-argument overload refreshes only the views named by the
 * keys "snippet", "avatar", "favorite" and "status", repeating bind's rules for those views. The
 * extra-info text, avatar, favorite icon and status icon are therefore set in two places that must
 * change together.
 */
package com.quavavex.featuredump

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.quavavex.common.R as CommonR
import com.quavavex.featuredump.databinding.ViewTutorRowBinding
import com.quavavex.legacycommon.R as LegacyCommonR
import com.quavavex.legacycommon.model.TutorListable
import com.quavavex.legacycommon.utils.hide
import com.quavavex.legacycommon.utils.show
import com.quavavex.uicomponent.BookmarkUtil
import com.quavavex.uicomponent.TutorRatingPill
import java.util.Locale

/**
 * The two callbacks and bookmarkUtil live as long as the adapter and are handed to each bind, so
 * onTutorImpression fires on every full bind, including when a recycled row is bound again.
 */
class TutorAdapter(
    private val onItemClick: (TutorListable) -> Unit,
    private val onTutorImpression: (tutorId: String, position: Int) -> Unit,
    private val bookmarkUtil: BookmarkUtil,
) :
    ListAdapter<TutorListable, TutorAdapter.TutorViewHolder>(TutorDiffCallback()) {

    /**
     * attachToParent is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorViewHolder = TutorViewHolder(ViewTutorRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))

    /**
     * Exposes the binding so both bind and the adapter's payload path can reach the row's views.
     */
    class TutorViewHolder(val binding: ViewTutorRowBinding) : RecyclerView.ViewHolder(binding.root) {

        // Each view whose visibility can change is set explicitly, because a recycled holder still
        // shows the previous tutor's state.
        fun bind(tutorListable: TutorListable, bookmarkUtil: BookmarkUtil, onItemClick: (TutorListable) -> Unit) {
            val context = binding.root.context
            val resources = context.resources

            binding.tutorDisplayName.text = tutorListable.displayName
            // Coil shows the gray default image while loading and on failure, and crops the result
            // to a circle.
            binding.tutorAvatar.load(tutorListable.avatarUrl) {
                placeholder(LegacyCommonR.drawable.gray_default_image)
                error(LegacyCommonR.drawable.gray_default_image)
                transformations(CircleCropTransformation())
            }
            // Half opacity only when the tutor is live and availability is "offline"; every other
            // combination, including an unknown availability, is fully opaque.
            binding.tutorAvatar.alpha = if (tutorListable.availability == "offline" && tutorListable.isLive) {
                HALF_OPACITY
            } else {
                FULL_OPACITY
            }

            binding.tutorExtraInfo.clearComposingText()
            binding.tutorExtraInfo.visibility = View.VISIBLE
            // The first match wins: a non-blank snippet, then the past-tutor label, then the
            // speaks-language line. A past tutor with snippet "Algebra" shows "Algebra". With no
            // match the view is INVISIBLE, not GONE, so its space in the row stays reserved.
            when {
                !tutorListable.snippetText.isNullOrBlank() -> binding.tutorExtraInfo.text = tutorListable.snippetText

                tutorListable.isPastTutor -> binding.tutorExtraInfo.text = resources.getString(CommonR.string.past_tutor)

                // Fills the speaks_language format with the default locale's language name.
                speaksDefaultLanguage(context, tutorListable) -> {
                    binding.tutorExtraInfo.text = String.format(
                        resources.getString(CommonR.string.speaks_language),
                        Locale.getDefault().displayLanguage
                    )
                }

                else -> {
                    binding.tutorExtraInfo.visibility = View.INVISIBLE
                }
            }

            // Shown first so a row recycled from an offline tutor becomes visible again. "offline"
            // then hides it, while "available" and "chatting" each set their own indicator.
            binding.tutorStatus.show()
            when (tutorListable.availability) {
                "offline" -> binding.tutorStatus.hide()
                "available" -> binding.tutorStatus.setImageDrawable(AppCompatResources.getDrawable(itemView.context, LegacyCommonR.drawable.ic_online_indicator))
                "chatting" -> binding.tutorStatus.setImageDrawable(AppCompatResources.getDrawable(itemView.context, LegacyCommonR.drawable.ic_offline_indicator))
            }

            // rating
            val ratingEn = tutorListable.getTutorRating("en")
            // Only the "en" rating is read. If that rating is missing, null reaches
            // TutorRatingPill.
            renderTutorPercentPositiveReview(
                composeView = binding.tutorRatingList,
                tutorPercentPositiveReviews = ratingEn?.displayPercentPositiveReviews
            )

            // accent
            val flagImg = tutorListable.flagImg
            binding.tutorAccentIcon.show()
            // flagImg is used as a drawable resource id, and the icon is shown for every row.
            binding.tutorAccentIcon.setImageDrawable(AppCompatResources.getDrawable(context, flagImg))

            binding.tutorFavoriteBtn.visibility = View.VISIBLE
            // isFavorite is nullable; null counts as not favorite and leaves the button INVISIBLE.
            if (tutorListable.isFavorite == true) {
                binding.tutorFavoriteBtn.setImageDrawable(
                    AppCompatResources.getDrawable(binding.tutorFavoriteBtn.context, bookmarkUtil.isBookmarkedResId())
                )
            } else {
                binding.tutorFavoriteBtn.visibility = View.INVISIBLE
            }
            // Not clickable, so the button does not consume taps aimed at the row.
            binding.tutorFavoriteBtn.isClickable = false

            // Prefers the PLATFORM intro blurb, then aboutMe. An empty blurb falls through, and
            // getIntroBlurb is called a second time when it wins.
            val tutorIntroText = when {
                !tutorListable.getIntroBlurb(Constants.PLATFORM).isNullOrEmpty() -> tutorListable.getIntroBlurb(Constants.PLATFORM)
                !tutorListable.aboutMe.isNullOrEmpty() -> tutorListable.aboutMe
                else -> null
            }

            // Hidden when both sources are null or empty.
            if (tutorIntroText.isNullOrEmpty()) {
                binding.tutorIntro.hide()
            } else {
                binding.tutorIntro.show()
                binding.tutorIntro.text = tutorIntroText
            }

            // The listener is replaced on every bind so the captured item is the row's current
            // tutor.
            binding.root.setOnClickListener { onItemClick(tutorListable) }
        }

        // setContent replaces the composition on each call, so the pill shows the rating from the
        // latest bind.
        private fun renderTutorPercentPositiveReview(
            composeView: ComposeView,
            tutorPercentPositiveReviews: Int?
        ) {
            composeView.setContent {
                TutorRatingPill(tutorPercentPositiveReviews)
            }
        }

        companion object {
            /**
             * Alpha values for tutorAvatar, chosen in bind.
             */
            const val HALF_OPACITY = 0.5f
            const val FULL_OPACITY = 1f

            // True when the tutor speaks the device language and it differs from the app's language
            fun speaksDefaultLanguage(context: Context, tutorListable: TutorListable): Boolean {
                // Returns true on the first spoken language that equals the default locale's
                // language and differs from the language_code string; an empty list gives false.
                // With default "de", language_code "en" and spoken [en, de], "de" matches and the
                // result is true.
                for (language in tutorListable.spokenLanguages) {
                    if (Locale.getDefault().language == language.language &&
                        context.getString(CommonR.string.language_code) != language.language
                    ) {
                        return true
                    }
                }
                return false
            }
        }
    }

    override fun onBindViewHolder(holder: TutorViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, super does a full bind through the two-argument overload. Otherwise
        // every payload is read, and each must be a List or the cast throws. Unknown keys
        // are ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads queued by several changes are flattened and deduplicated, so [[avatar,
            // status], [status]] refreshes avatar and status once each.
            val payload = payloads.flatMap { it as List<*> }.distinct()
            // Reads the item currently at this position, so the refreshed views show its latest
            // values.
            val tutor = getItem(position)

            for (it in payload) {
                when (it) {
                    "snippet" -> {
                        val snippetText = tutor.snippetText
                        val context = holder.binding.root.context
                        val resources = context.resources

                        // Follows bind's extra-info order, but the snippet check uses
                        // isNullOrEmpty, so a whitespace-only snippet is shown here while bind
                        // skips it.
                        holder.binding.tutorExtraInfo.clearComposingText()
                        when {
                            !snippetText.isNullOrEmpty() -> {
                                holder.binding.tutorExtraInfo.visibility = View.VISIBLE
                                holder.binding.tutorExtraInfo.text = snippetText
                            }

                            tutor.isPastTutor -> {
                                holder.binding.tutorExtraInfo.visibility = View.VISIBLE
                                holder.binding.tutorExtraInfo.text = resources.getString(CommonR.string.past_tutor)
                            }

                            TutorViewHolder.speaksDefaultLanguage(context, tutor) -> {
                                holder.binding.tutorExtraInfo.visibility = View.VISIBLE
                                holder.binding.tutorExtraInfo.text = String.format(
                                    resources.getString(CommonR.string.speaks_language),
                                    Locale.getDefault().displayLanguage
                                )
                            }
                            else -> {
                                holder.binding.tutorExtraInfo.visibility = View.INVISIBLE
                            }
                        }
                    }

                    "avatar" -> {
                        // Same Coil request as bind; the avatar's alpha is left as it was.
                        holder.binding.tutorAvatar.load(tutor.avatarUrl) {
                            placeholder(LegacyCommonR.drawable.gray_default_image)
                            error(LegacyCommonR.drawable.gray_default_image)
                            transformations(CircleCropTransformation())
                        }
                    }

                    "favorite" -> {
                        // Same visibility and icon rules as the favorite block in bind.
                        holder.binding.tutorFavoriteBtn.visibility = View.VISIBLE
                        if (tutor.isFavorite == true) {
                            holder.binding.tutorFavoriteBtn.setImageDrawable(
                                AppCompatResources.getDrawable(holder.binding.tutorFavoriteBtn.context, bookmarkUtil.isBookmarkedResId())
                            )
                        } else {
                            holder.binding.tutorFavoriteBtn.visibility = View.INVISIBLE
                        }
                        holder.binding.tutorFavoriteBtn.isClickable = false
                    }

                    "status" -> {
                        // Same status rules as bind: shown first, then hidden for "offline".
                        holder.binding.tutorStatus.show()
                        when (tutor.availability) {
                            "offline" -> holder.binding.tutorStatus.hide()
                            "available" -> holder.binding.tutorStatus.setImageDrawable(
                                AppCompatResources.getDrawable(holder.itemView.context, LegacyCommonR.drawable.ic_online_indicator)
                            )
                            "chatting" -> holder.binding.tutorStatus.setImageDrawable(
                                AppCompatResources.getDrawable(holder.itemView.context, LegacyCommonR.drawable.ic_offline_indicator)
                            )
                        }
                    }

                    else -> {
                        // No other case
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: TutorViewHolder, position: Int) {
        // The impression is reported before the views are bound. The !! throws if the tutor's
        // userId is null, so no row with a null userId is bound.
        onTutorImpression(getItem(position).tutor.userId!!, position)
        val item = getItem(position)
        holder.bind(item, bookmarkUtil, onItemClick)
    }
}
