/*
 * Carries the two required arguments of the tutor schedule screen, a tutor id string and an int
 * popDestination, between a navigation Bundle and typed getters. fromBundle rejects a Bundle that
 * lacks either key or holds a null id, toBundle writes both back, and the nested Builder makes
 * instances from plain values or from an existing instance.
 * TutorProfileFragmentDirections.ActionToTutorSchedule writes the same two keys, so the Bundle it
 * produces passes fromBundle.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TutorScheduleFragmentArgs implements NavArgs {
  /**
   * Keys are Bundle key names; "tutorId" maps to a String and "popDestination" to a boxed Integer.
   */
  private final HashMap arguments = new HashMap();

  private TutorScheduleFragmentArgs() {
  }

  private TutorScheduleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TutorScheduleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TutorScheduleFragmentArgs __result = new TutorScheduleFragmentArgs();
    // Set before any read, so values unparcel with this class's loader.
    bundle.setClassLoader(TutorScheduleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tutorId")) {
      String tutorId;
      tutorId = bundle.getString("tutorId");
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tutorId", tutorId);
    } else {
      // There is no default, so a missing id stops parsing with an exception instead of producing
      // partial args.
      throw new IllegalArgumentException("Required argument \"tutorId\" is missing and does not have an android:defaultValue");
    }
    // Presence must be checked explicitly, since getInt alone returns 0 for a missing key, which
    // could not be told apart from a real 0.
    if (bundle.containsKey("popDestination")) {
      int popDestination;
      popDestination = bundle.getInt("popDestination");
      __result.arguments.put("popDestination", popDestination);
    } else {
      throw new IllegalArgumentException("Required argument \"popDestination\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getTutorId() {
    return (String) arguments.get("tutorId");
  }

  public int getPopDestination() {
    // Unboxes the stored Integer; every path that builds an instance stores one.
    return (int) arguments.get("popDestination");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tutorId")) {
      String tutorId = (String) arguments.get("tutorId");
      __result.putString("tutorId", tutorId);
    }
    // Both keys are always present here, so the Bundle holds both and can be fed back to
    // fromBundle.
    if (arguments.containsKey("popDestination")) {
      int popDestination = (int) arguments.get("popDestination");
      __result.putInt("popDestination", popDestination);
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
    TutorScheduleFragmentArgs that = (TutorScheduleFragmentArgs) object;
    if (arguments.containsKey("tutorId") != that.arguments.containsKey("tutorId")) {
      return false;
    }
    if (getTutorId() != null ? !getTutorId().equals(that.getTutorId()) : that.getTutorId() != null) {
      return false;
    }
    // Presence is compared before the value, the same order used for tutorId.
    if (arguments.containsKey("popDestination") != that.arguments.containsKey("popDestination")) {
      return false;
    }
    if (getPopDestination() != that.getPopDestination()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTutorId() != null ? getTutorId().hashCode() : 0);
    // Example: with tutorId hash h and popDestination 3, the result is 31*(31+h)+3, wrapping on
    // int overflow.
    result = 31 * result + getPopDestination();
    return result;
  }

  @Override
  public String toString() {
    return "TutorScheduleFragmentArgs{"
        + "tutorId=" + getTutorId()
        + ", popDestination=" + getPopDestination()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(TutorScheduleFragmentArgs original) {
      // Copies the original's entries, so changes to this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String tutorId, int popDestination) {
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorId", tutorId);
      this.arguments.put("popDestination", popDestination);
    }

    @NonNull
    public TutorScheduleFragmentArgs build() {
      // The private constructor copies the map, so later setter calls on this Builder do not alter
      // the returned args.
      TutorScheduleFragmentArgs result = new TutorScheduleFragmentArgs(arguments);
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
    public Builder setPopDestination(int popDestination) {
      // Any int is accepted; no range is checked.
      this.arguments.put("popDestination", popDestination);
      return this;
    }

    @NonNull
    public String getTutorId() {
      return (String) arguments.get("tutorId");
    }

    public int getPopDestination() {
      return (int) arguments.get("popDestination");
    }
  }
}
