/*
 * Holds the three navigation arguments for the tutor-choice screen (duration, start time and pop
 * destination) in a map keyed by name. It converts them to and from Bundle and SavedStateHandle
 * and exposes typed getters. fromBundle and fromSavedStateHandle require all three keys and throw
 * IllegalArgumentException for the first absent one, checking duration, then startTime, then
 * popDestination. toBundle and toSavedStateHandle write back only the keys present. Builder
 * creates a full set or copies an existing one, changes values and builds a new instance.
 */
package com.quavavex.featuredump;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChooseReservationTutorFragmentArgs implements NavArgs {
  /**
   * Raw map of boxed values: Integer for duration and popDestination, Long for startTime. The
   * getters cast and unbox, so they rely on every key being present, which both from-methods and
   * both Builder constructors ensure.
   */
  private final HashMap arguments = new HashMap();

  private ChooseReservationTutorFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later builder setters do not change an instance already built.
   */
  private ChooseReservationTutorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChooseReservationTutorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChooseReservationTutorFragmentArgs __result = new ChooseReservationTutorFragmentArgs();
    // Lets any parcelled contents of the bundle be resolved with this class's loader before values
    // are read.
    bundle.setClassLoader(ChooseReservationTutorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("duration")) {
      int duration;
      // Bundle.getInt returns 0 if the key holds a value of another type, so a mistyped duration
      // arrives as 0 rather than failing.
      duration = bundle.getInt("duration");
      __result.arguments.put("duration", duration);
    } else {
      throw new IllegalArgumentException("Required argument \"duration\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("startTime")) {
      long startTime;
      startTime = bundle.getLong("startTime");
      __result.arguments.put("startTime", startTime);
    } else {
      throw new IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("popDestination")) {
      int popDestination;
      popDestination = bundle.getInt("popDestination");
      __result.arguments.put("popDestination", popDestination);
    } else {
      throw new IllegalArgumentException("Required argument \"popDestination\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChooseReservationTutorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChooseReservationTutorFragmentArgs __result = new ChooseReservationTutorFragmentArgs();
    if (savedStateHandle.contains("duration")) {
      int duration;
      // The stored object is cast to Integer and unboxed. A null under the key throws
      // NullPointerException, and a non-Integer value throws ClassCastException.
      duration = savedStateHandle.get("duration");
      __result.arguments.put("duration", duration);
    } else {
      throw new IllegalArgumentException("Required argument \"duration\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("startTime")) {
      long startTime;
      // startTime must be stored as a Long; an Integer value fails this cast.
      startTime = savedStateHandle.get("startTime");
      __result.arguments.put("startTime", startTime);
    } else {
      throw new IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("popDestination")) {
      int popDestination;
      popDestination = savedStateHandle.get("popDestination");
      __result.arguments.put("popDestination", popDestination);
    } else {
      throw new IllegalArgumentException("Required argument \"popDestination\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getDuration() {
    return (int) arguments.get("duration");
  }

  public long getStartTime() {
    return (long) arguments.get("startTime");
  }

  public int getPopDestination() {
    return (int) arguments.get("popDestination");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only keys that are present, so fromBundle followed by toBundle reproduces all three
    // values.
    Bundle __result = new Bundle();
    if (arguments.containsKey("duration")) {
      int duration = (int) arguments.get("duration");
      __result.putInt("duration", duration);
    }
    if (arguments.containsKey("startTime")) {
      long startTime = (long) arguments.get("startTime");
      __result.putLong("startTime", startTime);
    }
    if (arguments.containsKey("popDestination")) {
      int popDestination = (int) arguments.get("popDestination");
      __result.putInt("popDestination", popDestination);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but fills a new SavedStateHandle, matching the keys fromSavedStateHandle
    // reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("duration")) {
      int duration = (int) arguments.get("duration");
      __result.set("duration", duration);
    }
    if (arguments.containsKey("startTime")) {
      long startTime = (long) arguments.get("startTime");
      __result.set("startTime", startTime);
    }
    if (arguments.containsKey("popDestination")) {
      int popDestination = (int) arguments.get("popDestination");
      __result.set("popDestination", popDestination);
    }
    return __result;
  }

  /**
   * For each key in turn, compares presence and then value. Two instances holding the same three
   * values are equal even though their maps are separate objects.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ChooseReservationTutorFragmentArgs that = (ChooseReservationTutorFragmentArgs) object;
    if (arguments.containsKey("duration") != that.arguments.containsKey("duration")) {
      return false;
    }
    if (getDuration() != that.getDuration()) {
      return false;
    }
    if (arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
      return false;
    }
    if (getStartTime() != that.getStartTime()) {
      return false;
    }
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
    // Example: duration 30, startTime 0, popDestination 5 gives 31+30=61, then 61*31+0=1891, then
    // 1891*31+5=58626.
    int result = 1;
    result = 31 * result + getDuration();
    // Folds the 64-bit start time into an int by XORing its high and low halves. For example,
    // startTime 4294967297 (2^32+1) gives 4294967296, which casts to 0.
    result = 31 * result + (int) (getStartTime() ^ (getStartTime() >>> 32));
    result = 31 * result + getPopDestination();
    return result;
  }

  @Override
  public String toString() {
    return "ChooseReservationTutorFragmentArgs{"
        + "duration=" + getDuration()
        + ", startTime=" + getStartTime()
        + ", popDestination=" + getPopDestination()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Fills every key, so build from this constructor always yields a complete argument set.
     */
    public Builder(int duration, long startTime, int popDestination) {
      arguments.put("duration", duration);
      arguments.put("startTime", startTime);
      arguments.put("popDestination", popDestination);
    }

    /**
     * Starts from a copy of an existing set; the setters below then override single values.
     */
    public Builder(@NonNull ChooseReservationTutorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ChooseReservationTutorFragmentArgs build() {
      ChooseReservationTutorFragmentArgs result = new ChooseReservationTutorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDuration(int duration) {
      arguments.put("duration", duration);
      return this;
    }

    @NonNull
    public Builder setStartTime(long startTime) {
      arguments.put("startTime", startTime);
      return this;
    }

    @NonNull
    public Builder setPopDestination(int popDestination) {
      arguments.put("popDestination", popDestination);
      return this;
    }

    /**
     * Read the pending values before build, using the same unboxing casts as the outer class.
     */
    public int getDuration() {
      return (int) arguments.get("duration");
    }

    public long getStartTime() {
      return (long) arguments.get("startTime");
    }

    public int getPopDestination() {
      return (int) arguments.get("popDestination");
    }
  }
}
