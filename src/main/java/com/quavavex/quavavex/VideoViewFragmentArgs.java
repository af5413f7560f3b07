/*
 * Holds the three string arguments a video view screen receives (title, tutorJson and chatJson) in
 * a raw map keyed by argument name, and converts them to and from an Android Bundle. fromBundle
 * reads and validates an incoming bundle, and toBundle writes the map back out. The nested Builder
 * assembles or edits a set of arguments, and build hands over a copy of its map. Every path that
 * fills the map requires all three values to be present and non-null, so the getters, equals,
 * hashCode and toString can rely on each key being set.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideoViewFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are their strings. The map is filled only in a
   * constructor or inside fromBundle before the instance is returned, and is not changed
   * afterwards.
   */
  private final HashMap arguments = new HashMap();

  private VideoViewFragmentArgs() {
  }

  /**
   * Copies the given map, so a Builder that keeps changing its own map after build does not alter
   * this instance.
   */
  private VideoViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideoViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideoViewFragmentArgs __result = new VideoViewFragmentArgs();
    // Sets this class's loader on the bundle before any value is read, so unparcelling the bundle
    // resolves classes through this app's loader.
    bundle.setClassLoader(VideoViewFragmentArgs.class.getClassLoader());
    // The arguments are checked in the fixed order title, tutorJson, chatJson. The first one that
    // is missing, or present but null, ends the read with an IllegalArgumentException naming it,
    // so a bundle lacking both title and chatJson reports only title.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tutorJson")) {
      String tutorJson;
      tutorJson = bundle.getString("tutorJson");
      if (tutorJson == null) {
        throw new IllegalArgumentException("Argument \"tutorJson\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tutorJson", tutorJson);
    } else {
      throw new IllegalArgumentException("Required argument \"tutorJson\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("chatJson")) {
      String chatJson;
      chatJson = bundle.getString("chatJson");
      if (chatJson == null) {
        throw new IllegalArgumentException("Argument \"chatJson\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chatJson", chatJson);
    } else {
      throw new IllegalArgumentException("Required argument \"chatJson\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getTitle() {
    // No default is applied here: the cast returns whatever fromBundle or the Builder stored, and
    // both paths guarantee a non-null string.
    return (String) arguments.get("title");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getTutorJson() {
    return (String) arguments.get("tutorJson");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getChatJson() {
    return (String) arguments.get("chatJson");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only when present. Every construction path stores all three, so the
    // returned bundle always holds all three strings and can be read back by fromBundle.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("tutorJson")) {
      String tutorJson = (String) arguments.get("tutorJson");
      __result.putString("tutorJson", tutorJson);
    }
    if (arguments.containsKey("chatJson")) {
      String chatJson = (String) arguments.get("chatJson");
      __result.putString("chatJson", chatJson);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    VideoViewFragmentArgs that = (VideoViewFragmentArgs) object;
    // Key presence is compared before the values, so two instances match only if they hold the
    // same set of keys and equal strings for each.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("tutorJson") != that.arguments.containsKey("tutorJson")) {
      return false;
    }
    if (getTutorJson() != null ? !getTutorJson().equals(that.getTutorJson()) : that.getTutorJson() != null) {
      return false;
    }
    if (arguments.containsKey("chatJson") != that.arguments.containsKey("chatJson")) {
      return false;
    }
    if (getChatJson() != null ? !getChatJson().equals(that.getChatJson()) : that.getChatJson() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the three strings with the multiplier 31 in the same order equals checks them. A
    // null value would add 0, which keeps this consistent with equals.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTutorJson() != null ? getTutorJson().hashCode() : 0);
    result = 31 * result + (getChatJson() != null ? getChatJson().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoViewFragmentArgs{"
        + "title=" + getTitle()
        + ", tutorJson=" + getTutorJson()
        + ", chatJson=" + getChatJson()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VideoViewFragmentArgs original) {
      // Copies the original's map into this builder's own map, so setters called afterwards leave
      // the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String title, @NonNull String tutorJson, @NonNull String chatJson) {
      // Each value is checked just before it is stored. A null tutorJson therefore throws after
      // title is already in this builder's map, but the builder is then never returned to the
      // caller.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (tutorJson == null) {
        throw new IllegalArgumentException("Argument \"tutorJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorJson", tutorJson);
      if (chatJson == null) {
        throw new IllegalArgumentException("Argument \"chatJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatJson", chatJson);
    }

    @NonNull
    public VideoViewFragmentArgs build() {
      // The constructor copies this map, so the builder can be changed and built again without
      // affecting earlier results.
      VideoViewFragmentArgs result = new VideoViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier title. Returning this lets setter calls be chained before build.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setTutorJson(@NonNull String tutorJson) {
      if (tutorJson == null) {
        throw new IllegalArgumentException("Argument \"tutorJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorJson", tutorJson);
      return this;
    }

    @NonNull
    public Builder setChatJson(@NonNull String chatJson) {
      if (chatJson == null) {
        throw new IllegalArgumentException("Argument \"chatJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatJson", chatJson);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTutorJson() {
      return (String) arguments.get("tutorJson");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChatJson() {
      return (String) arguments.get("chatJson");
    }
  }
}
