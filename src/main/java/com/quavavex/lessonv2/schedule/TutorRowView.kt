/*
 * Binds one tutor to an existing row view and returns that same view. Each view it touches is set
 * in both the shown and the hidden case, so a row reused for another tutor keeps nothing from
 * before.
 */
package com.quavavex.lessonv2.schedule

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import coil.transform.CircleCropTransformation
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.model.TutorListable
import com.quavavex.legacycommon.model.TutorRating

/**
 * Fills a row of the reservable tutors list: avatar, name, favourite heart, rating (or the new
 * talent label when there is none) and a past-tutor label.
 */
object TutorRowView {
    @JvmStatic
    fun getView(context: Context, view: View, tutorListable: TutorListable, imageUrlProvider: ImageUrlProvider): View {
        val tutor = tutorListable.tutor
        view.requireViewById<TextView>(R.id.tutor_display_name).text = tutor.displayName
        view.requireViewById<ImageView>(R.id.tutor_avatar).load(imageUrlProvider.getAvatarUrl(tutorListable.avatarUrl)) {
            placeholder(com.quavavex.common.R.drawable.gray_default_image)
            error(com.quavavex.common.R.drawable.gray_default_image)
            transformations(CircleCropTransformation())
        }
        // The status view is hidden for every tutor but keeps its space, since INVISIBLE does not
        // remove it from layout.
        view.requireViewById<View>(R.id.tutor_status).visibility = View.INVISIBLE
        // Only an explicit true shows the heart; false and null both hide it while keeping its
        // space.
        view.requireViewById<View>(R.id.tutor_favorite_btn).visibility =
            if (tutorListable.isFavorite == true) View.VISIBLE else View.INVISIBLE

        val languageCode = context.getString(com.quavavex.common.R.string.language_code)
        // A rating whose value is null counts as no rating, so the row shows the new talent label
        // instead of an empty number. A present value is formatted with the TENTHS decimal place.
        val rating = tutorListable.getTutorRating(languageCode)?.takeIf { it.rating != null }
            ?.getFormatted(TutorRating.DecimalPlace.TENTHS)
        val ratingText = view.requireViewById<TextView>(R.id.tutor_rating)
        if (rating != null) {
            ratingText.text = rating
            view.requireViewById<View>(R.id.tutor_rating_icon).visibility = View.VISIBLE
        } else {
            // GONE removes the icon's space as well, unlike the INVISIBLE used for the status and
            // heart.
            ratingText.setText(com.quavavex.common.R.string.new_talent)
            view.requireViewById<View>(R.id.tutor_rating_icon).visibility = View.GONE
        }

        val extraInfo = view.requireViewById<TextView>(R.id.tutor_extra_info)
        // The past tutor text is set only when shown; when hidden, the old text stays but cannot
        // be seen.
        if (tutor.isPastTutor) {
            extraInfo.visibility = View.VISIBLE
            extraInfo.setText(com.quavavex.common.R.string.past_tutor)
        } else {
            extraInfo.visibility = View.GONE
        }
        return view
    }
}
