/*
 * Carries the four String arguments of the rate-tutor destination in a raw map keyed by argument
 * name. fromBundle checks a Bundle key by key and builds an instance; toBundle writes the same
 * keys back. tutorId, tutorName and chatId must be present and non-null. tutorAvatarUrl must be
 * present but may be null. The nested Builder produces instances either by copying existing args
 * or from four explicit values, using the same null rules. equals and hashCode compare key
 * presence and values, so two instances made from the same values are interchangeable.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RateTutorFragmentArgs implements NavArgs {
  /**
   * Values are Strings cast out by the getters; only tutorAvatarUrl may map to null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself after validating each key.
   */
  private RateTutorFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later setter calls on the same Builder do not change args already
   * built.
   */
  private RateTutorFragmentArgs(@NonNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RateTutorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RateTutorFragmentArgs __result = new RateTutorFragmentArgs();
    // Set before any value is read, so the Bundle uses this class's loader when reading its
    // contents.
    bundle.setClassLoader(RateTutorFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order and the first failure throws. For example, a bundle with
    // tutorName and chatId but no tutorId fails on tutorId, and the later keys are never looked
    // at.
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
    if (bundle.containsKey("tutorName")) {
      String tutorName;
      tutorName = bundle.getString("tutorName");
      if (tutorName == null) {
        throw new IllegalArgumentException("Argument \"tutorName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tutorName", tutorName);
    } else {
      throw new IllegalArgumentException("Required argument \"tutorName\" is missing and does not have an android:defaultValue");
    }
    // Unlike the other three, tutorAvatarUrl has no null check: the key must exist, but a null
    // value is stored as is.
    if (bundle.containsKey("tutorAvatarUrl")) {
      String tutorAvatarUrl;
      tutorAvatarUrl = bundle.getString("tutorAvatarUrl");
      __result.arguments.put("tutorAvatarUrl", tutorAvatarUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"tutorAvatarUrl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("chatId")) {
      String chatId;
      chatId = bundle.getString("chatId");
      if (chatId == null) {
        throw new IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chatId", chatId);
    } else {
      throw new IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTutorId() {
    // The getters cast from the raw map. They return null only for the avatar URL or for a key
    // that was never stored.
    return (String) arguments.get("tutorId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTutorName() {
    return (String) arguments.get("tutorName");
  }

  @SuppressWarnings("unchecked")
  public String getTutorAvatarUrl() {
    return (String) arguments.get("tutorAvatarUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChatId() {
    return (String) arguments.get("chatId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each containsKey check means an absent map key stays absent in the Bundle. A stored null
    // avatar URL is still written, so fromBundle accepts the result again.
    if (arguments.containsKey("tutorId")) {
      String tutorId = (String) arguments.get("tutorId");
      __result.putString("tutorId", tutorId);
    }
    if (arguments.containsKey("tutorName")) {
      String tutorName = (String) arguments.get("tutorName");
      __result.putString("tutorName", tutorName);
    }
    if (arguments.containsKey("tutorAvatarUrl")) {
      String tutorAvatarUrl = (String) arguments.get("tutorAvatarUrl");
      __result.putString("tutorAvatarUrl", tutorAvatarUrl);
    }
    if (arguments.containsKey("chatId")) {
      String chatId = (String) arguments.get("chatId");
      __result.putString("chatId", chatId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RateTutorFragmentArgs that = (RateTutorFragmentArgs) object;
    // Key presence is compared before values, so an absent key and a key holding null count as
    // different.
    if (arguments.containsKey("tutorId") != that.arguments.containsKey("tutorId")) {
      return false;
    }
    // The value comparison is null-safe on both sides; two null values are equal.
    if (getTutorId() != null ? !getTutorId().equals(that.getTutorId()) : that.getTutorId() != null) {
      return false;
    }
    if (arguments.containsKey("tutorName") != that.arguments.containsKey("tutorName")) {
      return false;
    }
    if (getTutorName() != null ? !getTutorName().equals(that.getTutorName()) : that.getTutorName() != null) {
      return false;
    }
    if (arguments.containsKey("tutorAvatarUrl") != that.arguments.containsKey("tutorAvatarUrl")) {
      return false;
    }
    if (getTutorAvatarUrl() != null ? !getTutorAvatarUrl().equals(that.getTutorAvatarUrl()) : that.getTutorAvatarUrl() != null) {
      return false;
    }
    if (arguments.containsKey("chatId") != that.arguments.containsKey("chatId")) {
      return false;
    }
    if (getChatId() != null ? !getChatId().equals(that.getChatId()) : that.getChatId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier fold, with null counting as 0. If all four are null, the result
    // goes 1, 31, 961, 29791, 923521. Absent and null keys hash the same, which keeps hashCode
    // consistent with equals.
    int result = 1;
    result = 31 * result + (getTutorId() != null ? getTutorId().hashCode() : 0);
    result = 31 * result + (getTutorName() != null ? getTutorName().hashCode() : 0);
    result = 31 * result + (getTutorAvatarUrl() != null ? getTutorAvatarUrl().hashCode() : 0);
    result = 31 * result + (getChatId() != null ? getChatId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Absent or null values print as null.
    return "RateTutorFragmentArgs{"
        + "tutorId=" + getTutorId()
        + ", tutorName=" + getTutorName()
        + ", tutorAvatarUrl=" + getTutorAvatarUrl()
        + ", chatId=" + getChatId()
        + "}";
  }

  /**
   * Collects the argument values in its own map and hands a copy to each built instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the existing map without re-checking it, so any state the original holds carries over
     * as is.
     */
    public Builder(RateTutorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks run in parameter order, and each value is stored right after its check. A null
     * tutorId throws before anything is stored, and a null chatId throws after the first three are
     * stored.
     */
    public Builder(@NonNull String tutorId, @NonNull String tutorName, String tutorAvatarUrl,
        @NonNull String chatId) {
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorId", tutorId);
      if (tutorName == null) {
        throw new IllegalArgumentException("Argument \"tutorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorName", tutorName);
      this.arguments.put("tutorAvatarUrl", tutorAvatarUrl);
      if (chatId == null) {
        throw new IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatId", chatId);
    }

    @NonNull
    public RateTutorFragmentArgs build() {
      // build does no validation; it relies on the constructor and setters having enforced the
      // null rules.
      RateTutorFragmentArgs result = new RateTutorFragmentArgs(arguments);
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
    public Builder setTutorName(@NonNull String tutorName) {
      if (tutorName == null) {
        throw new IllegalArgumentException("Argument \"tutorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorName", tutorName);
      return this;
    }

    @NonNull
    public Builder setTutorAvatarUrl(String tutorAvatarUrl) {
      this.arguments.put("tutorAvatarUrl", tutorAvatarUrl);
      return this;
    }

    @NonNull
    public Builder setChatId(@NonNull String chatId) {
      if (chatId == null) {
        throw new IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatId", chatId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTutorId() {
      // Reads the builder's current values, which reflect any setter calls made since
      // construction.
      return (String) arguments.get("tutorId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTutorName() {
      return (String) arguments.get("tutorName");
    }

    @SuppressWarnings("unchecked")
    public String getTutorAvatarUrl() {
      return (String) arguments.get("tutorAvatarUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChatId() {
      return (String) arguments.get("chatId");
    }
  }
}
