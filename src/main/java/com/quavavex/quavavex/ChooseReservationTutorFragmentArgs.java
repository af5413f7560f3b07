/*
 * Typed navigation arguments for the tutor-choosing screen: an int duration, a long start time and
 * an int pop destination. `fromBundle` reads all three and throws if any is missing, and
 * `toBundle` writes them back under the same keys and types. Values are kept boxed in a raw map,
 * and each getter unboxes its value. Builder assembles a new instance from three values or from a
 * copy of an existing instance, and `build` hands its map to the private copying constructor.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChooseReservationTutorFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle, which then fills the map itself.
   */
  private ChooseReservationTutorFragmentArgs() {
  }

  private ChooseReservationTutorFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder setters do not change an instance that was already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChooseReservationTutorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChooseReservationTutorFragmentArgs __result = new ChooseReservationTutorFragmentArgs();
    // Sets the class loader before any value is read from the bundle.
    bundle.setClassLoader(ChooseReservationTutorFragmentArgs.class.getClassLoader());
    // Each key is required. A bundle with duration and startTime but no popDestination passes the
    // first two checks and then throws at the third.
    if (bundle.containsKey("duration")) {
      int duration = bundle.getInt("duration");
      __result.arguments.put("duration", duration);
    } else {
      throw new IllegalArgumentException("Required argument \"duration\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("startTime")) {
      long startTime = bundle.getLong("startTime");
      __result.arguments.put("startTime", startTime);
    } else {
      throw new IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("popDestination")) {
      int popDestination = bundle.getInt("popDestination");
      __result.arguments.put("popDestination", popDestination);
    } else {
      throw new IllegalArgumentException("Required argument \"popDestination\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getDuration() {
    // The cast unboxes the stored value. Every construction path puts all three keys, so the value
    // is never null here.
    return (int) arguments.get("duration");
  }

  @SuppressWarnings("unchecked")
  public long getStartTime() {
    // The value was stored as a long, so it unboxes as a Long.
    return (long) arguments.get("startTime");
  }

  @SuppressWarnings("unchecked")
  public int getPopDestination() {
    return (int) arguments.get("popDestination");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Uses putInt and putLong to match the getInt and getLong reads in fromBundle, so a round trip
    // keeps the types.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChooseReservationTutorFragmentArgs that = (ChooseReservationTutorFragmentArgs) object;
    // Compares whether each key is present, then compares the primitive values.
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
    int result = 1;
    result = 31 * result + getDuration();
    // Folds the long into an int by XORing its high and low 32 bits. For example, startTime `1L <<
    // 32` has high half 1 and low half 0, giving 1.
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

  /**
   * Holds its own mutable map. `build` copies it, so one builder can produce several independent
   * instances.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Takes all three required values up front, so any built instance is complete.
     */
    public Builder(int duration, long startTime, int popDestination) {
      this.arguments.put("duration", duration);
      this.arguments.put("startTime", startTime);
      this.arguments.put("popDestination", popDestination);
    }

    public Builder(@NonNull ChooseReservationTutorFragmentArgs original) {
      // Starts from a copy of an existing instance's values, so it can be changed without
      // affecting that instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ChooseReservationTutorFragmentArgs build() {
      ChooseReservationTutorFragmentArgs result = new ChooseReservationTutorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDuration(int duration) {
      this.arguments.put("duration", duration);
      return this;
    }

    @NonNull
    public Builder setStartTime(long startTime) {
      this.arguments.put("startTime", startTime);
      return this;
    }

    @NonNull
    public Builder setPopDestination(int popDestination) {
      this.arguments.put("popDestination", popDestination);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getDuration() {
      return (int) arguments.get("duration");
    }

    @SuppressWarnings("unchecked")
    public long getStartTime() {
      return (long) arguments.get("startTime");
    }

    @SuppressWarnings("unchecked")
    public int getPopDestination() {
      return (int) arguments.get("popDestination");
    }
  }
}
