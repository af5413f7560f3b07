/*
 * Fills a tutor list row from a TutorListable: name, circle-cropped avatar, favorite heart,
 * rating, an extra-info line and, when the layout has them, an accent flag and intro text. getView
 * calls getSimpleView first, which sets the name and avatar and hides the extra-info line, then
 * sets each remaining field, so the extra-info visibility chosen by getView is the one that stays.
 * The row view passed in is filled in place and returned, and every field is assigned on each
 * call, whether it ends up shown or hidden.
 */
package com.quavavex.quavavex;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import coil.Coil;
import coil.api.ImageLoaders;
import coil.request.LoadRequest;
import coil.transform.CircleCropTransformation;

import com.quavavex.quavavex.model.SpokenLanguage;
import com.quavavex.quavavex.model.Tutor;
import com.quavavex.quavavex.model.TutorListable;
import com.quavavex.quavavex.model.TutorProfile;
import com.quavavex.quavavex.model.TutorRating;

import java.util.Locale;

public class TutorRowView {
  public static View getView(final Context context, View tutorView, TutorListable tutorListable) {
      Tutor tutor = tutorListable.getTutor();
      TutorProfile tutorProfile = tutorListable.getProfile();
      Boolean isFavorite = tutorListable.isFavorite();

      // Set up image
      String imgUrl = (tutor.getAvatarUrl() != null && !tutor.getAvatarUrl().isEmpty()) ? tutor.getAvatarUrl() : null;
      View commonRow = getSimpleView(context, tutorView, tutor.getDisplayName(), imgUrl);

      ImageView onlineBox = commonRow.findViewById(R.id.tutor_status);
      onlineBox.setVisibility(View.INVISIBLE);

      ImageView favoriteHeart = commonRow.findViewById(R.id.tutor_favorite_btn);
      // A null flag counts as not favorite; the heart is only an indicator and never takes clicks.
      if (isFavorite != null && isFavorite) {
          favoriteHeart.setVisibility(View.VISIBLE);
          favoriteHeart.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_heart_filled));
      } else {
          favoriteHeart.setVisibility(View.INVISIBLE);
      }
      favoriteHeart.setClickable(false);

      // set up language name and rating
      String currentLanguageCode = context.getString(R.string.language_code);

     // Set up rating
      final TextView ratingText = commonRow.findViewById(R.id.tutor_rating);
      String displayRating = null;
      if (tutorProfile != null) {
          // Ratings are looked up by language code; no profile, or no entry for that code, leaves
          // displayRating null.
          TutorRating rating = tutorProfile.getRating().get(currentLanguageCode);
          if (rating != null) {
              displayRating = rating.getDisplayValue(TutorRating.DecimalPlace.TENTHS);
          }
      }
      // Unrated tutors show the "new talent" text, and the star icon is removed from the layout
      // (GONE) rather than only hidden.
      if (displayRating != null) {
          ratingText.setText(displayRating);
          commonRow.findViewById(R.id.tutor_rating_icon).setVisibility(View.VISIBLE);
      } else {
          TextView ratingTextView = (TextView) commonRow.findViewById(R.id.tutor_rating);
          ratingTextView.setText(R.string.new_talent);
          commonRow.findViewById(R.id.tutor_rating_icon).setVisibility(View.GONE);
      }

      // set up "Past Tutor", "Speaks [language]" or hide
      TextView extraInfo = commonRow.findViewById(R.id.tutor_extra_info);
      extraInfo.clearComposingText();
      // Past-tutor status comes before the language line, so at most one of the two texts shows.
      if (tutor.isPastTutor()) {
          extraInfo.setVisibility(View.VISIBLE);
          extraInfo.setText(context.getString(R.string.past_tutor));
      } else if (speaksDefaultLanguage(context, tutor)) {
          extraInfo.setVisibility(View.VISIBLE);
          // The language shown is the device locale's display name, the same locale
          // speaksDefaultLanguage has just matched against the tutor.
          extraInfo.setText(String.format(context.getString(R.string.speaks_language), Locale.getDefault().getDisplayLanguage()));
      } else {
          extraInfo.setVisibility(View.GONE);
      }

        // Set up accent
        ImageView accentImg = (ImageView) commonRow.findViewById(R.id.tutor_accent);
        // The accent and intro views are optional in the row layout, so each is null-checked
        // before use.
        if (accentImg != null) {
            accentImg.setVisibility(View.VISIBLE);
            LoadRequest request = ImageLoaders.newLoadBuilder(Coil.loader(), context)
                    .data(tutor.getFlagImg())
                    .target(accentImg)
                    .build();
            Coil.loader().load(request);
        }

        // Set up intro
        TextView intro = (TextView) commonRow.findViewById(R.id.tutor_intro);
        if (intro != null) {
            if (tutor.getExperience() != null && !tutor.getExperience().isEmpty()) {
                intro.setVisibility(View.VISIBLE);
                intro.setText(tutor.getExperience());
            } else {
                intro.setVisibility(View.GONE);
            }
        }
      return commonRow;
  }

  /**
   * Sets only the name and avatar; the same gray drawable serves as both the placeholder and the
   * error image.
   */
  public static View getSimpleView(final Context context, View rootView, String tutorDisplayName, String tutorAvatarUrl) {
      // Set up name
      final TextView tutorName = (TextView) rootView.findViewById(R.id.tutor_display_name);
      tutorName.setText(tutorDisplayName);

      // Set up image
      final ImageView tutorPic = (ImageView) rootView.findViewById(R.id.tutor_avatar);
      LoadRequest request = ImageLoaders.newLoadBuilder(Coil.loader(), context)
              .data(tutorAvatarUrl)
              .target(tutorPic)
              .placeholder(R.drawable.gray_default_image)
              .error(R.drawable.gray_default_image)
              .transformations(new CircleCropTransformation())
              .build();
      Coil.loader().load(request);

      TextView extraInfo = rootView.findViewById(R.id.tutor_extra_info);
      // Hidden here so a row built only by this method shows no extra line; getView may show it
      // again afterwards.
      extraInfo.setVisibility(View.GONE);
      return rootView;
  }

  /**
   * True only when the device language is among the tutor's spoken languages and differs from the
   * app's language_code string. Example: device language "es", tutor speaks "es", app code "en"
   * gives true; with app code "es" the same tutor gives false, so no line is shown for the app's
   * own language.
   */
  static boolean speaksDefaultLanguage(Context context, Tutor tutor) {
      Locale currentLang = Locale.getDefault();
      for (SpokenLanguage spokenLanguage : tutor.getSpokenLanguages()) {
          if (currentLang.getLanguage().equals(spokenLanguage.getLanguage())) {
              if (!context.getString(R.string.language_code).equals(spokenLanguage.getLanguage())) {
                  return true;
              }
          }
      }
      return false;
  }
}
