/*
 * Carries the two arguments of the tutor profile screen, a required tutor JSON string and an
 * optional favorite flag, between a navigation Bundle and typed getters. fromBundle checks the
 * Bundle and copies its entries into a private map, toBundle writes them back, and the nested
 * Builder fills the same kind of map for callers that start from plain values instead of a Bundle.
 * The map is filled only through fromBundle or the Builder, so both keys are present in any
 * instance those produce.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TutorProfileFragmentArgs implements NavArgs {
  /**
   * Keys are the Bundle key names; "isFavorite" maps to a Boolean and "tutorJson" to a String.
   */
  private final HashMap arguments = new HashMap();

  private TutorProfileFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the Builder that supplied the map do not reach this
   * instance.
   */
  private TutorProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TutorProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TutorProfileFragmentArgs __result = new TutorProfileFragmentArgs();
    // Set before any read, so values unparcel with this class's loader.
    bundle.setClassLoader(TutorProfileFragmentArgs.class.getClassLoader());
    // A missing flag becomes false rather than an error, so a Bundle holding only "tutorJson"
    // still gives valid args.
    if (bundle.containsKey("isFavorite")) {
      boolean isFavorite;
      isFavorite = bundle.getBoolean("isFavorite");
      __result.arguments.put("isFavorite", isFavorite);
    } else {
      __result.arguments.put("isFavorite", false);
    }
    if (bundle.containsKey("tutorJson")) {
      String tutorJson;
      tutorJson = bundle.getString("tutorJson");
      // The key can be present with a null value; that is rejected just like a missing key.
      if (tutorJson == null) {
        throw new IllegalArgumentException("Argument \"tutorJson\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tutorJson", tutorJson);
    } else {
      throw new IllegalArgumentException("Required argument \"tutorJson\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getIsFavorite() {
    // Unboxes the stored Boolean; fromBundle and both Builder constructors always store one.
    return (boolean) arguments.get("isFavorite");
  }

  @NonNull
  public String getTutorJson() {
    return (String) arguments.get("tutorJson");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFavorite")) {
      boolean isFavorite = (boolean) arguments.get("isFavorite");
      __result.putBoolean("isFavorite", isFavorite);
    } else {
      // The flag is always written, false by default, so passing the result back through
      // fromBundle gives an equal object.
      __result.putBoolean("isFavorite", false);
    }
    if (arguments.containsKey("tutorJson")) {
      String tutorJson = (String) arguments.get("tutorJson");
      __result.putString("tutorJson", tutorJson);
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
    TutorProfileFragmentArgs that = (TutorProfileFragmentArgs) object;
    // Key presence is compared before the value, so a missing entry and a stored one count as
    // different.
    if (arguments.containsKey("isFavorite") != that.arguments.containsKey("isFavorite")) {
      return false;
    }
    if (getIsFavorite() != that.getIsFavorite()) {
      return false;
    }
    if (arguments.containsKey("tutorJson") != that.arguments.containsKey("tutorJson")) {
      return false;
    }
    if (getTutorJson() != null ? !getTutorJson().equals(that.getTutorJson()) : that.getTutorJson() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: isFavorite true gives 31*1+1 = 32, then 32*31 = 992 plus the JSON string's hash
    // code, with int overflow wrapping.
    result = 31 * result + (getIsFavorite() ? 1 : 0);
    result = 31 * result + (getTutorJson() != null ? getTutorJson().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TutorProfileFragmentArgs{"
        + "isFavorite=" + getIsFavorite()
        + ", tutorJson=" + getTutorJson()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters called here leave the original unchanged.
     */
    public Builder(TutorProfileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String tutorJson) {
      if (tutorJson == null) {
        throw new IllegalArgumentException("Argument \"tutorJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorJson", tutorJson);
      // The flag starts as false, the same default fromBundle uses.
      this.arguments.put("isFavorite", false);
    }

    @NonNull
    public TutorProfileFragmentArgs build() {
      TutorProfileFragmentArgs result = new TutorProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFavorite(boolean isFavorite) {
      this.arguments.put("isFavorite", isFavorite);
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

    public boolean getIsFavorite() {
      return (boolean) arguments.get("isFavorite");
    }

    @NonNull
    public String getTutorJson() {
      return (String) arguments.get("tutorJson");
    }
  }
}
