/*
 * Holds the four values a reservation screen needs in one map keyed by argument name: a reservable
 * start and end as longs, a tutor JSON string and an int pop destination. Instances are read from
 * a Bundle or a SavedStateHandle, written back to either, or put together with the nested Builder,
 * and every one of these paths fills all four keys. Reading fails on the first missing key, while
 * the getters only cast whatever the map holds.
 */
package com.quavavex.featuredump;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MakeReservationFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are boxed Long, String or Integer; the getters and
   * writers cast them back, so a value of another type under a key would fail at the cast.
   */
  @SuppressWarnings("CanBeFinal")
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map themselves.
   */
  private MakeReservationFragmentArgs() {
  }

  /**
   * Used by Builder.build; copying the entries means later setter calls on the builder leave an
   * instance already built unchanged.
   */
  @SuppressWarnings("unchecked")
  private MakeReservationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the four keys in a fixed order and throws IllegalArgumentException for the first one
   * absent; for example, a bundle holding everything but popDestination fails only after the other
   * three were read.
   */
  @NonNull
  public static MakeReservationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MakeReservationFragmentArgs __result = new MakeReservationFragmentArgs();
    // Setting the class loader first lets the bundle unparcel its contents with this app's classes
    // before any get call.
    bundle.setClassLoader(MakeReservationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reservableStart")) {
      long reservableStart;
      reservableStart = bundle.getLong("reservableStart");
      __result.arguments.put("reservableStart", reservableStart);
    } else {
      throw new IllegalArgumentException("Required argument \"reservableStart\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("reservableEnd")) {
      long reservableEnd;
      reservableEnd = bundle.getLong("reservableEnd");
      __result.arguments.put("reservableEnd", reservableEnd);
    } else {
      throw new IllegalArgumentException("Required argument \"reservableEnd\" is missing and does not have an android:defaultValue");
    }
    // Only presence is checked, so a key stored with a null value yields a null tutorJson rather
    // than an error.
    if (bundle.containsKey("tutorJson")) {
      String tutorJson;
      tutorJson = bundle.getString("tutorJson");
      __result.arguments.put("tutorJson", tutorJson);
    } else {
      throw new IllegalArgumentException("Required argument \"tutorJson\" is missing and does not have an android:defaultValue");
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

  /**
   * Same checks and order as fromBundle, but the values come from the handle; it is meant to be
   * called on the main thread.
   */
  @NonNull
  @MainThread
  public static MakeReservationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MakeReservationFragmentArgs __result = new MakeReservationFragmentArgs();
    if (savedStateHandle.contains("reservableStart")) {
      long reservableStart;
      // Assigning the returned object to a long unboxes it, so the stored value must be a Long.
      reservableStart = savedStateHandle.get("reservableStart");
      __result.arguments.put("reservableStart", reservableStart);
    } else {
      throw new IllegalArgumentException("Required argument \"reservableStart\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("reservableEnd")) {
      long reservableEnd;
      reservableEnd = savedStateHandle.get("reservableEnd");
      __result.arguments.put("reservableEnd", reservableEnd);
    } else {
      throw new IllegalArgumentException("Required argument \"reservableEnd\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("tutorJson")) {
      String tutorJson;
      tutorJson = savedStateHandle.get("tutorJson");
      __result.arguments.put("tutorJson", tutorJson);
    } else {
      throw new IllegalArgumentException("Required argument \"tutorJson\" is missing and does not have an android:defaultValue");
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

  /**
   * Casting the map entry to a primitive unboxes the Long or Integer that every construction path
   * stores.
   */
  public long getReservableStart() {
    return (long) arguments.get("reservableStart");
  }

  public long getReservableEnd() {
    return (long) arguments.get("reservableEnd");
  }

  /**
   * Returns null when null was stored under the key.
   */
  @SuppressWarnings("ConstantConditions")
  @Nullable
  public String getTutorJson() {
    return (String) arguments.get("tutorJson");
  }

  public int getPopDestination() {
    return (int) arguments.get("popDestination");
  }

  /**
   * Writes only keys present in the map; since every way of building an instance fills all four,
   * the Bundle holds all four and fromBundle can read it back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("reservableStart")) {
      long reservableStart = (long) arguments.get("reservableStart");
      __result.putLong("reservableStart", reservableStart);
    }
    if (arguments.containsKey("reservableEnd")) {
      long reservableEnd = (long) arguments.get("reservableEnd");
      __result.putLong("reservableEnd", reservableEnd);
    }
    if (arguments.containsKey("tutorJson")) {
      String tutorJson = (String) arguments.get("tutorJson");
      __result.putString("tutorJson", tutorJson);
    }
    if (arguments.containsKey("popDestination")) {
      int popDestination = (int) arguments.get("popDestination");
      __result.putInt("popDestination", popDestination);
    }
    return __result;
  }

  /**
   * Mirrors toBundle with set calls, so the handle round-trips through fromSavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("reservableStart")) {
      long reservableStart = (long) arguments.get("reservableStart");
      __result.set("reservableStart", reservableStart);
    }
    if (arguments.containsKey("reservableEnd")) {
      long reservableEnd = (long) arguments.get("reservableEnd");
      __result.set("reservableEnd", reservableEnd);
    }
    if (arguments.containsKey("tutorJson")) {
      String tutorJson = (String) arguments.get("tutorJson");
      __result.set("tutorJson", tutorJson);
    }
    if (arguments.containsKey("popDestination")) {
      int popDestination = (int) arguments.get("popDestination");
      __result.set("popDestination", popDestination);
    }
    return __result;
  }

  /**
   * Two instances match when, for each key, it is present in both or in neither and the values
   * agree.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MakeReservationFragmentArgs that = (MakeReservationFragmentArgs) object;
    if (arguments.containsKey("reservableStart") != that.arguments.containsKey("reservableStart")) {
      return false;
    }
    if (getReservableStart() != that.getReservableStart()) {
      return false;
    }
    if (arguments.containsKey("reservableEnd") != that.arguments.containsKey("reservableEnd")) {
      return false;
    }
    if (getReservableEnd() != that.getReservableEnd()) {
      return false;
    }
    if (arguments.containsKey("tutorJson") != that.arguments.containsKey("tutorJson")) {
      return false;
    }
    // Null-safe comparison: two null tutorJson values are equal, and null never equals a non-null
    // value.
    if (getTutorJson() != null ? !getTutorJson().equals(that.getTutorJson()) : that.getTutorJson() != null) {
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
    // A long is folded into an int by XOR of its high and low 32 bits; for 0x100000002 that gives
    // 1 ^ 2 = 3. Each field is mixed in with the multiply-by-31 step, so equal instances give
    // equal hashes.
    result = 31 * result + (int)(getReservableStart() ^ (getReservableStart() >>> 32));
    result = 31 * result + (int)(getReservableEnd() ^ (getReservableEnd() >>> 32));
    result = 31 * result + (getTutorJson() != null ? getTutorJson().hashCode() : 0);
    result = 31 * result + getPopDestination();
    return result;
  }

  @Override
  public String toString() {
    return "MakeReservationFragmentArgs{"
        + "reservableStart=" + getReservableStart()
        + ", reservableEnd=" + getReservableEnd()
        + ", tutorJson=" + getTutorJson()
        + ", popDestination=" + getPopDestination()
        + "}";
  }

  /**
   * Keeps its own map so values can be changed one at a time before build copies them into a new
   * instance.
   */
  public static final class Builder {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every entry of an existing instance, so a caller can change one value and keep
     * the rest.
     */
    @SuppressWarnings("unchecked")
    public Builder(MakeReservationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes all four values up front, so a builder never lacks a key; tutorJson may be null.
     */
    public Builder(long reservableStart, long reservableEnd, @Nullable String tutorJson,
        int popDestination) {
      this.arguments.put("reservableStart", reservableStart);
      this.arguments.put("reservableEnd", reservableEnd);
      this.arguments.put("tutorJson", tutorJson);
      this.arguments.put("popDestination", popDestination);
    }

    @NonNull
    public MakeReservationFragmentArgs build() {
      MakeReservationFragmentArgs result = new MakeReservationFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter overwrites one key and returns this for chaining.
     */
    @NonNull
    public Builder setReservableStart(long reservableStart) {
      this.arguments.put("reservableStart", reservableStart);
      return this;
    }

    @NonNull
    public Builder setReservableEnd(long reservableEnd) {
      this.arguments.put("reservableEnd", reservableEnd);
      return this;
    }

    @NonNull
    public Builder setTutorJson(@Nullable String tutorJson) {
      this.arguments.put("tutorJson", tutorJson);
      return this;
    }

    @NonNull
    public Builder setPopDestination(int popDestination) {
      this.arguments.put("popDestination", popDestination);
      return this;
    }

    /**
     * Reads back the builder's current values with the same casts as the outer class.
     */
    public long getReservableStart() {
      return (long) arguments.get("reservableStart");
    }

    public long getReservableEnd() {
      return (long) arguments.get("reservableEnd");
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public String getTutorJson() {
      return (String) arguments.get("tutorJson");
    }

    public int getPopDestination() {
      return (int) arguments.get("popDestination");
    }
  }
}
