/*
 * Holds the four values the reservation screen needs in an untyped map keyed by argument name:
 * reservable start and end as longs, the tutor as a JSON string, and an int pop destination.
 * fromBundle reads them from a navigation Bundle and rejects a bundle that lacks any of them,
 * while toBundle writes back whichever keys are present. The Builder fills its own map, either
 * from four explicit values or by copying an existing instance, and build copies that map into a
 * new instance, so later builder changes do not reach it. equals, hashCode and toString all read
 * through the typed getters.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MakeReservationFragmentArgs implements NavArgs {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    private MakeReservationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MakeReservationFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so the builder's map and this map stay separate.
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MakeReservationFragmentArgs fromBundle(
            @NonNull Bundle bundle) {
        MakeReservationFragmentArgs __result = new MakeReservationFragmentArgs();
        // Sets the class loader before any read, so values unparcelled from the bundle resolve
        // against this app's classes.
        bundle.setClassLoader(MakeReservationFragmentArgs.class.getClassLoader());
        // Every argument is required. The first missing key throws IllegalArgumentException, and
        // no partial instance is returned. A key that is present with a null value is stored as
        // null; only absence throws.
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

    @SuppressWarnings("unchecked")
    public long getReservableStart() {
        // Unboxes the stored Long. An instance made by fromBundle or by the four-value Builder
        // always has this key.
        return (long) arguments.get("reservableStart");
    }

    @SuppressWarnings("unchecked")
    public long getReservableEnd() {
        return (long) arguments.get("reservableEnd");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTutorJson() {
        return (String) arguments.get("tutorJson");
    }

    @SuppressWarnings("unchecked")
    public int getPopDestination() {
        return (int) arguments.get("popDestination");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes only the keys present in the map, under the same names fromBundle reads, so
        // fromBundle(toBundle()) rebuilds an equal instance.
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

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MakeReservationFragmentArgs that = (MakeReservationFragmentArgs) object;
        // For each argument, presence must match before the values are compared through the
        // getters.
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
        // Strings compare by content, and two nulls count as equal.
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
        // Folds the 64-bit value into 32 bits by XOR of its two halves; for example, 0x100000002
        // gives 1 ^ 2 = 3 before it is mixed with 31 times the running result.
        result = 31 * result + (int) (getReservableStart() ^ (getReservableStart() >>> 32));
        result = 31 * result + (int) (getReservableEnd() ^ (getReservableEnd() >>> 32));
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

    @SuppressWarnings("unused")
    public static class Builder {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        /**
         * Sets all four values, so build always yields an instance whose getters find every key.
         */
        public Builder(long reservableStart, long reservableEnd, @NonNull String tutorJson, int popDestination) {
            arguments.put("reservableStart", reservableStart);
            arguments.put("reservableEnd", reservableEnd);
            arguments.put("tutorJson", tutorJson);
            arguments.put("popDestination", popDestination);
        }

        public Builder(@NonNull MakeReservationFragmentArgs original) {
            // Copies the entries, so setters on this builder leave the original unchanged.
            arguments.putAll(original.arguments);
        }

        @NonNull
        public MakeReservationFragmentArgs build() {
            // The constructor copies the map, so each build returns an independent snapshot.
            MakeReservationFragmentArgs result = new MakeReservationFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setReservableStart(long reservableStart) {
            // Each setter overwrites its single entry and returns the builder for chaining.
            arguments.put("reservableStart", reservableStart);
            return this;
        }

        @NonNull
        public Builder setReservableEnd(long reservableEnd) {
            arguments.put("reservableEnd", reservableEnd);
            return this;
        }

        @NonNull
        public Builder setTutorJson(@NonNull String tutorJson) {
            arguments.put("tutorJson", tutorJson);
            return this;
        }

        @NonNull
        public Builder setPopDestination(int popDestination) {
            arguments.put("popDestination", popDestination);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getReservableStart() {
            return (long) arguments.get("reservableStart");
        }

        @SuppressWarnings("unchecked")
        public long getReservableEnd() {
            return (long) arguments.get("reservableEnd");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTutorJson() {
            return (String) arguments.get("tutorJson");
        }

        @SuppressWarnings("unchecked")
        public int getPopDestination() {
            return (int) arguments.get("popDestination");
        }
    }
}
