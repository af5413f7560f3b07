/*
 * Moves the one navigation argument, outdatedLegalDocs, between a Bundle and a typed object.
 * fromBundle reads and checks it, toBundle writes it back, and the Builder creates or copies an
 * instance before build. All three paths keep the value in a raw HashMap keyed by the argument
 * name. Every way of creating an instance requires a non-null value, so the getter returns a
 * string. equals, hashCode and toString all read the value through that getter.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UpdateLegalDocFragmentArgs implements NavArgs {
  /**
   * A map keyed by argument name; it is written only during construction and in fromBundle, so a
   * finished instance never changes.
   */
  private final HashMap arguments = new HashMap();

  private UpdateLegalDocFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UpdateLegalDocFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on the builder do not reach objects it
    // has already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static UpdateLegalDocFragmentArgs fromBundle(Bundle bundle) {
    UpdateLegalDocFragmentArgs __result = new UpdateLegalDocFragmentArgs();
    // The class loader is set first so that the bundle can unparcel values using this app's
    // classes.
    bundle.setClassLoader(UpdateLegalDocFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both throw IllegalArgumentException, so no instance
    // exists without the value.
    if (bundle.containsKey("outdatedLegalDocs")) {
      String outdatedLegalDocs;
      outdatedLegalDocs = bundle.getString("outdatedLegalDocs");
      if (outdatedLegalDocs == null) {
        throw new IllegalArgumentException("Argument \"outdatedLegalDocs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("outdatedLegalDocs", outdatedLegalDocs);
    } else {
      throw new IllegalArgumentException("Required argument \"outdatedLegalDocs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOutdatedLegalDocs() {
    return (String) arguments.get("outdatedLegalDocs");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance made through fromBundle or the Builder holds the key, so the value is always
    // written, and the bundle round-trips through fromBundle.
    if (arguments.containsKey("outdatedLegalDocs")) {
      String outdatedLegalDocs = (String) arguments.get("outdatedLegalDocs");
      __result.putString("outdatedLegalDocs", outdatedLegalDocs);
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
    UpdateLegalDocFragmentArgs that = (UpdateLegalDocFragmentArgs) object;
    // Key presence is compared first and then the strings themselves, so two instances that both
    // hold "terms" are equal.
    if (arguments.containsKey("outdatedLegalDocs") != that.arguments.containsKey("outdatedLegalDocs")) {
      return false;
    }
    if (getOutdatedLegalDocs() != null ? !getOutdatedLegalDocs().equals(that.getOutdatedLegalDocs()) : that.getOutdatedLegalDocs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // One field folded into a seed of 1 with factor 31 gives 31 for a null value and 31 +
    // s.hashCode() for a string s.
    result = 31 * result + (getOutdatedLegalDocs() != null ? getOutdatedLegalDocs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UpdateLegalDocFragmentArgs{"
        + "outdatedLegalDocs=" + getOutdatedLegalDocs()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's map so that a field can be changed without altering the
     * original.
     */
    public Builder(UpdateLegalDocFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null the same way fromBundle does, which keeps the non-null guarantee of the getter.
     */
    public Builder(@NonNull String outdatedLegalDocs) {
      if (outdatedLegalDocs == null) {
        throw new IllegalArgumentException("Argument \"outdatedLegalDocs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("outdatedLegalDocs", outdatedLegalDocs);
    }

    @NonNull
    public UpdateLegalDocFragmentArgs build() {
      // Each build wraps a fresh copy of the map, so one builder can be reused to produce several
      // independent instances.
      UpdateLegalDocFragmentArgs result = new UpdateLegalDocFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOutdatedLegalDocs(@NonNull String outdatedLegalDocs) {
      // Guards the setter as well, so no path through the Builder can store null.
      if (outdatedLegalDocs == null) {
        throw new IllegalArgumentException("Argument \"outdatedLegalDocs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("outdatedLegalDocs", outdatedLegalDocs);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOutdatedLegalDocs() {
      return (String) arguments.get("outdatedLegalDocs");
    }
  }
}
