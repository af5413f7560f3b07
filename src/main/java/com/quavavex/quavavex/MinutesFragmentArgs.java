/*
 * Wraps the single optional userId argument of the minutes screen in a map keyed by name.
 * fromBundle and toBundle always treat the key as present, storing or writing null when there is
 * no value. The Builder leaves the key absent until setUserId is called. Because equals compares
 * key presence as well as value, an instance built from an empty Builder differs from one read
 * from an empty bundle, even though both return a null id.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MinutesFragmentArgs implements NavArgs {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    private MinutesFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MinutesFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MinutesFragmentArgs fromBundle(
            @NonNull Bundle bundle) {
        MinutesFragmentArgs __result = new MinutesFragmentArgs();
        bundle.setClassLoader(MinutesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("userId")) {
            String userId;
            userId = bundle.getString("userId");
            __result.arguments.put("userId", userId);
        } else {
            // A missing key is stored as an explicit null, so the key still counts as present.
            __result.arguments.put("userId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUserId() {
        return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("userId")) {
            String userId = (String) arguments.get("userId");
            // Writes the key even when its value is null, so the destination always finds it.
            __result.putString("userId", userId);
        } else {
            __result.putString("userId", null);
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
        MinutesFragmentArgs that = (MinutesFragmentArgs) object;
        if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
            return false;
        }
        // A null-aware comparison: two null ids are equal; otherwise string content decides.
        if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MinutesFragmentArgs{"
                + "userId=" + getUserId()
                + "}";
    }

    @SuppressWarnings("unused")
    public static class Builder {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        /**
         * Starts with no entry, so getUserId returns null until setUserId is called.
         */
        public Builder() {
        }

        public Builder(@NonNull MinutesFragmentArgs original) {
            arguments.putAll(original.arguments);
        }

        @NonNull
        public MinutesFragmentArgs build() {
            // Copies the map, so later setUserId calls do not change instances already built.
            MinutesFragmentArgs result = new MinutesFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setUserId(@Nullable String userId) {
            arguments.put("userId", userId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getUserId() {
            return (String) arguments.get("userId");
        }
    }
}
