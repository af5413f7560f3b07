/*
 * Holds the six arguments of the thank-you screen: tutor id, avatar URL, favorite, review and
 * report flags, and rating. They live in a map keyed by name. fromBundle reads and checks them,
 * and toBundle writes them back under the same keys, so the two round-trip. Instances come only
 * from fromBundle or Builder.build, and both paths put all six keys, so every getter finds its
 * value. Builder copies an existing instance or takes every value up front, and its setters
 * overwrite single keys.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ThankYouFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to its boxed value: a String, Boolean or Integer.
   */
  private final HashMap arguments = new HashMap();

  private ThankYouFragmentArgs() {
  }

  private ThankYouFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so setter calls on the builder after build() do not change the built
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ThankYouFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ThankYouFragmentArgs __result = new ThankYouFragmentArgs();
    bundle.setClassLoader(ThankYouFragmentArgs.class.getClassLoader());
    // tutorId must be present and non-null; both cases throw IllegalArgumentException.
    if (bundle.containsKey("tutorId")) {
      String tutorId;
      tutorId = bundle.getString("tutorId");
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tutorId", tutorId);
    } else {
      throw new IllegalArgumentException("Required argument \"tutorId\" is missing and does not have an android:defaultValue");
    }
    // tutorAvatarUrl must be present as a key but may hold null.
    if (bundle.containsKey("tutorAvatarUrl")) {
      String tutorAvatarUrl;
      tutorAvatarUrl = bundle.getString("tutorAvatarUrl");
      __result.arguments.put("tutorAvatarUrl", tutorAvatarUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"tutorAvatarUrl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tutorFavorite")) {
      boolean tutorFavorite;
      // Bundle.getBoolean returns false when the key holds a value of another type, so only the
      // key's presence is checked.
      tutorFavorite = bundle.getBoolean("tutorFavorite");
      __result.arguments.put("tutorFavorite", tutorFavorite);
    } else {
      throw new IllegalArgumentException("Required argument \"tutorFavorite\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("reviewLeft")) {
      boolean reviewLeft;
      reviewLeft = bundle.getBoolean("reviewLeft");
      __result.arguments.put("reviewLeft", reviewLeft);
    } else {
      throw new IllegalArgumentException("Required argument \"reviewLeft\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("reportLeft")) {
      boolean reportLeft;
      reportLeft = bundle.getBoolean("reportLeft");
      __result.arguments.put("reportLeft", reportLeft);
    } else {
      throw new IllegalArgumentException("Required argument \"reportLeft\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("rating")) {
      int rating;
      // As with the booleans, getInt yields 0 if the stored value is not an int.
      rating = bundle.getInt("rating");
      __result.arguments.put("rating", rating);
    } else {
      throw new IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public String getTutorId() {
    return (String) arguments.get("tutorId");
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public String getTutorAvatarUrl() {
    return (String) arguments.get("tutorAvatarUrl");
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public boolean getTutorFavorite() {
    // Unboxing cast; it would throw NullPointerException if the key were absent, which the
    // creation paths rule out.
    return (boolean) arguments.get("tutorFavorite");
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public boolean getReviewLeft() {
    return (boolean) arguments.get("reviewLeft");
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public boolean getReportLeft() {
    return (boolean) arguments.get("reportLeft");
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public int getRating() {
    return (int) arguments.get("rating");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only keys present in the map. Every instance has all six, so the bundle always
    // carries all six and passes fromBundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("tutorId")) {
      String tutorId = (String) arguments.get("tutorId");
      __result.putString("tutorId", tutorId);
    }
    if (arguments.containsKey("tutorAvatarUrl")) {
      String tutorAvatarUrl = (String) arguments.get("tutorAvatarUrl");
      __result.putString("tutorAvatarUrl", tutorAvatarUrl);
    }
    if (arguments.containsKey("tutorFavorite")) {
      boolean tutorFavorite = (boolean) arguments.get("tutorFavorite");
      __result.putBoolean("tutorFavorite", tutorFavorite);
    }
    if (arguments.containsKey("reviewLeft")) {
      boolean reviewLeft = (boolean) arguments.get("reviewLeft");
      __result.putBoolean("reviewLeft", reviewLeft);
    }
    if (arguments.containsKey("reportLeft")) {
      boolean reportLeft = (boolean) arguments.get("reportLeft");
      __result.putBoolean("reportLeft", reportLeft);
    }
    if (arguments.containsKey("rating")) {
      int rating = (int) arguments.get("rating");
      __result.putInt("rating", rating);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Exact class match, so a subclass instance never equals this one.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ThankYouFragmentArgs that = (ThankYouFragmentArgs) object;
    // For each argument, key presence is compared first, then the value. The two String values are
    // compared null-safely.
    if (arguments.containsKey("tutorId") != that.arguments.containsKey("tutorId")) {
      return false;
    }
    if (getTutorId() != null ? !getTutorId().equals(that.getTutorId()) : that.getTutorId() != null) {
      return false;
    }
    if (arguments.containsKey("tutorAvatarUrl") != that.arguments.containsKey("tutorAvatarUrl")) {
      return false;
    }
    if (getTutorAvatarUrl() != null ? !getTutorAvatarUrl().equals(that.getTutorAvatarUrl()) : that.getTutorAvatarUrl() != null) {
      return false;
    }
    if (arguments.containsKey("tutorFavorite") != that.arguments.containsKey("tutorFavorite")) {
      return false;
    }
    if (getTutorFavorite() != that.getTutorFavorite()) {
      return false;
    }
    if (arguments.containsKey("reviewLeft") != that.arguments.containsKey("reviewLeft")) {
      return false;
    }
    if (getReviewLeft() != that.getReviewLeft()) {
      return false;
    }
    if (arguments.containsKey("reportLeft") != that.arguments.containsKey("reportLeft")) {
      return false;
    }
    if (getReportLeft() != that.getReportLeft()) {
      return false;
    }
    if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
      return false;
    }
    if (getRating() != that.getRating()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier hash over the six values, with booleans as 1 or 0. Null strings, all
    // flags false and rating 5 give 31^6 + 5 = 887503686.
    int result = 1;
    result = 31 * result + (getTutorId() != null ? getTutorId().hashCode() : 0);
    result = 31 * result + (getTutorAvatarUrl() != null ? getTutorAvatarUrl().hashCode() : 0);
    result = 31 * result + (getTutorFavorite() ? 1 : 0);
    result = 31 * result + (getReviewLeft() ? 1 : 0);
    result = 31 * result + (getReportLeft() ? 1 : 0);
    result = 31 * result + getRating();
    return result;
  }

  @Override
  public String toString() {
    return "ThankYouFragmentArgs{"
        + "tutorId=" + getTutorId()
        + ", tutorAvatarUrl=" + getTutorAvatarUrl()
        + ", tutorFavorite=" + getTutorFavorite()
        + ", reviewLeft=" + getReviewLeft()
        + ", reportLeft=" + getReportLeft()
        + ", rating=" + getRating()
        + "}";
  }

  /**
   * Mutable builder that fills an argument map and copies it into a new instance on build.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("GrazieInspection")
    public Builder(ThankYouFragmentArgs original) {
      // Copies the original's entries, so changing the builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("GrazieInspection")
    public Builder(@NonNull String tutorId, String tutorAvatarUrl, boolean tutorFavorite,
        boolean reviewLeft, boolean reportLeft, int rating) {
      // @NonNull is only an annotation, so null is rejected here at runtime.
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorId", tutorId);
      this.arguments.put("tutorAvatarUrl", tutorAvatarUrl);
      this.arguments.put("tutorFavorite", tutorFavorite);
      this.arguments.put("reviewLeft", reviewLeft);
      this.arguments.put("reportLeft", reportLeft);
      this.arguments.put("rating", rating);
    }

    @NonNull
    public ThankYouFragmentArgs build() {
      // Can be called repeatedly; each call snapshots the current map into a separate instance.
      ThankYouFragmentArgs result = new ThankYouFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTutorId(@NonNull String tutorId) {
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorId", tutorId);
      return this;
    }

    @NonNull
    public Builder setTutorAvatarUrl(String tutorAvatarUrl) {
      this.arguments.put("tutorAvatarUrl", tutorAvatarUrl);
      return this;
    }

    @NonNull
    public Builder setTutorFavorite(boolean tutorFavorite) {
      this.arguments.put("tutorFavorite", tutorFavorite);
      return this;
    }

    @NonNull
    public Builder setReviewLeft(boolean reviewLeft) {
      this.arguments.put("reviewLeft", reviewLeft);
      return this;
    }

    @NonNull
    public Builder setReportLeft(boolean reportLeft) {
      this.arguments.put("reportLeft", reportLeft);
      return this;
    }

    @NonNull
    public Builder setRating(int rating) {
      this.arguments.put("rating", rating);
      return this;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    @NonNull
    public String getTutorId() {
      return (String) arguments.get("tutorId");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public String getTutorAvatarUrl() {
      return (String) arguments.get("tutorAvatarUrl");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public boolean getTutorFavorite() {
      return (boolean) arguments.get("tutorFavorite");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public boolean getReviewLeft() {
      return (boolean) arguments.get("reviewLeft");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public boolean getReportLeft() {
      return (boolean) arguments.get("reportLeft");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public int getRating() {
      return (int) arguments.get("rating");
    }
  }
}
