/*
 * Holds the seven navigation arguments for the lesson plan details screen in a string-keyed map
 * and converts them to and from an Android Bundle. fromBundle reads every key from an incoming
 * Bundle, rejecting any key that is absent and any null among the four required references. The
 * typed getters then cast the map entries back to their types. toBundle writes the same keys back
 * out. The nested Builder gathers values, either copied from an existing instance or passed to its
 * constructor, and build copies them into a new instance. equals, hashCode and toString all read
 * through the getters, so the map must hold every key before they run, or the boolean getters fail
 * on unboxing.
 */
package com.quavavex.quavavex.courses;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class LessonPlanDetailsFragmentArgs implements NavArgs {
    /**
     * Raw map from argument key to value, using the same key strings as the Bundle. Values are
     * String, String[], boxed Boolean, or null for enrollmentId only. The unchecked casts in the
     * getters rely on each key keeping this type.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Called only by fromBundle, which fills the map itself before returning the instance.
     */
    private LessonPlanDetailsFragmentArgs() {
    }

    /**
     * Used by Builder.build. putAll copies the entries, so later builder setters do not change
     * this instance, but the String[] values are the same array objects the builder holds.
     */
    @SuppressWarnings("unchecked")
    private LessonPlanDetailsFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LessonPlanDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Checks keys in a fixed order and throws IllegalArgumentException at the first failure.
        // For example, a Bundle missing both title and enrollmentId reports only title.
        LessonPlanDetailsFragmentArgs __result = new LessonPlanDetailsFragmentArgs();
        // Sets the Bundle's class loader before any get call, so values from a parceled Bundle are
        // unpacked with this app's classes.
        bundle.setClassLoader(LessonPlanDetailsFragmentArgs.class.getClassLoader());
        // Presence is tested with containsKey, so a key stored with a null value counts as present
        // and then fails the non-null check below.
        if (bundle.containsKey("title")) {
            String title;
            // Bundle's typed getters return null when the key holds a value of another type. A
            // wrong-typed entry is therefore rejected here with the same null message.
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("lessonPlanId")) {
            String lessonPlanId;
            lessonPlanId = bundle.getString("lessonPlanId");
            if (lessonPlanId == null) {
                throw new IllegalArgumentException("Argument \"lessonPlanId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("lessonPlanId", lessonPlanId);
        } else {
            throw new IllegalArgumentException("Required argument \"lessonPlanId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("preLessonModuleIds")) {
            String[] preLessonModuleIds;
            // The array is stored as returned, not copied.
            preLessonModuleIds = bundle.getStringArray("preLessonModuleIds");
            if (preLessonModuleIds == null) {
                throw new IllegalArgumentException("Argument \"preLessonModuleIds\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("preLessonModuleIds", preLessonModuleIds);
        } else {
            throw new IllegalArgumentException("Required argument \"preLessonModuleIds\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("lessonModuleIds")) {
            String[] lessonModuleIds;
            lessonModuleIds = bundle.getStringArray("lessonModuleIds");
            if (lessonModuleIds == null) {
                throw new IllegalArgumentException("Argument \"lessonModuleIds\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("lessonModuleIds", lessonModuleIds);
        } else {
            throw new IllegalArgumentException("Required argument \"lessonModuleIds\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("enrollmentId")) {
            String enrollmentId;
            enrollmentId = bundle.getString("enrollmentId");
            // enrollmentId is the only reference argument that may be null. The key must exist,
            // but its value is stored as is, so getEnrollmentId can return null.
            __result.arguments.put("enrollmentId", enrollmentId);
        } else {
            throw new IllegalArgumentException("Required argument \"enrollmentId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("showPrelessonSlidesOnly")) {
            boolean showPrelessonSlidesOnly;
            // getBoolean yields false when the key holds a non-boolean value, so a present key of
            // the wrong type becomes false instead of throwing.
            showPrelessonSlidesOnly = bundle.getBoolean("showPrelessonSlidesOnly");
            __result.arguments.put("showPrelessonSlidesOnly", showPrelessonSlidesOnly);
        } else {
            throw new IllegalArgumentException("Required argument \"showPrelessonSlidesOnly\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("lessonCompleted")) {
            boolean lessonCompleted;
            lessonCompleted = bundle.getBoolean("lessonCompleted");
            __result.arguments.put("lessonCompleted", lessonCompleted);
        } else {
            throw new IllegalArgumentException("Required argument \"lessonCompleted\" is missing and does not have an android:defaultValue");
        }
        // Reaching here means the map holds all seven keys, which the unboxing getters below
        // depend on.
        return __result;
    }

    /**
     * Annotated non-null because every path that creates an instance, fromBundle and both Builder
     * constructors, rejects a null title.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLessonPlanId() {
        return (String) arguments.get("lessonPlanId");
    }

    /**
     * Returns the array held in the map, not a copy, so writing to its elements changes this
     * instance's value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getPreLessonModuleIds() {
        return (String[]) arguments.get("preLessonModuleIds");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getLessonModuleIds() {
        return (String[]) arguments.get("lessonModuleIds");
    }

    /**
     * May return null because enrollmentId is stored without a null check on every path.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getEnrollmentId() {
        return (String) arguments.get("enrollmentId");
    }

    /**
     * Unboxes the stored Boolean. An absent key would throw NullPointerException here, but
     * fromBundle and the Builder always put this key.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowPrelessonSlidesOnly() {
        return (boolean) arguments.get("showPrelessonSlidesOnly");
    }

    @SuppressWarnings("unchecked")
    public boolean getLessonCompleted() {
        return (boolean) arguments.get("lessonCompleted");
    }

    /**
     * Writes each present key with the Bundle setter that matches its type, under the same names
     * fromBundle reads. fromBundle(toBundle()) therefore restores the same values, including a
     * null enrollmentId, which is written as a null string so its key stays present.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The containsKey guards skip absent keys. For instances made by fromBundle or the
        // Builder, every guard passes.
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        }
        if (arguments.containsKey("lessonPlanId")) {
            String lessonPlanId = (String) arguments.get("lessonPlanId");
            __result.putString("lessonPlanId", lessonPlanId);
        }
        if (arguments.containsKey("preLessonModuleIds")) {
            String[] preLessonModuleIds = (String[]) arguments.get("preLessonModuleIds");
            __result.putStringArray("preLessonModuleIds", preLessonModuleIds);
        }
        if (arguments.containsKey("lessonModuleIds")) {
            String[] lessonModuleIds = (String[]) arguments.get("lessonModuleIds");
            __result.putStringArray("lessonModuleIds", lessonModuleIds);
        }
        if (arguments.containsKey("enrollmentId")) {
            String enrollmentId = (String) arguments.get("enrollmentId");
            __result.putString("enrollmentId", enrollmentId);
        }
        if (arguments.containsKey("showPrelessonSlidesOnly")) {
            boolean showPrelessonSlidesOnly = (boolean) arguments.get("showPrelessonSlidesOnly");
            __result.putBoolean("showPrelessonSlidesOnly", showPrelessonSlidesOnly);
        }
        if (arguments.containsKey("lessonCompleted")) {
            boolean lessonCompleted = (boolean) arguments.get("lessonCompleted");
            __result.putBoolean("lessonCompleted", lessonCompleted);
        }
        return __result;
    }

    /**
     * Compares key presence first and then each value. Strings compare by content. The arrays go
     * through Object.equals, which for arrays means identity, so these two fields match only when
     * both instances hold the same array objects.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LessonPlanDetailsFragmentArgs that = (LessonPlanDetailsFragmentArgs) object;
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("lessonPlanId") != that.arguments.containsKey("lessonPlanId")) {
            return false;
        }
        if (getLessonPlanId() != null ? !getLessonPlanId().equals(that.getLessonPlanId()) : that.getLessonPlanId() != null) {
            return false;
        }
        if (arguments.containsKey("preLessonModuleIds") != that.arguments.containsKey("preLessonModuleIds")) {
            return false;
        }
        if (getPreLessonModuleIds() != null ? !getPreLessonModuleIds().equals(that.getPreLessonModuleIds()) : that.getPreLessonModuleIds() != null) {
            return false;
        }
        if (arguments.containsKey("lessonModuleIds") != that.arguments.containsKey("lessonModuleIds")) {
            return false;
        }
        if (getLessonModuleIds() != null ? !getLessonModuleIds().equals(that.getLessonModuleIds()) : that.getLessonModuleIds() != null) {
            return false;
        }
        if (arguments.containsKey("enrollmentId") != that.arguments.containsKey("enrollmentId")) {
            return false;
        }
        // enrollmentId may be null on both sides. Two nulls count as equal, and null against a
        // string does not.
        if (getEnrollmentId() != null ? !getEnrollmentId().equals(that.getEnrollmentId()) : that.getEnrollmentId() != null) {
            return false;
        }
        if (arguments.containsKey("showPrelessonSlidesOnly") != that.arguments.containsKey("showPrelessonSlidesOnly")) {
            return false;
        }
        // The boolean fields compare by unboxed value.
        if (getShowPrelessonSlidesOnly() != that.getShowPrelessonSlidesOnly()) {
            return false;
        }
        if (arguments.containsKey("lessonCompleted") != that.arguments.containsKey("lessonCompleted")) {
            return false;
        }
        if (getLessonCompleted() != that.getLessonCompleted()) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order into a result that starts at 1, multiplying by 31
     * before each step. A null enrollmentId contributes 0, arrays are hashed by their elements
     * through Arrays.hashCode, and each boolean adds 1 or 0. For example, with the other fields
     * fixed, switching lessonCompleted from false to true raises the result by exactly 1, since it
     * is the last term.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getLessonPlanId() != null ? getLessonPlanId().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getPreLessonModuleIds());
        result = 31 * result + Arrays.hashCode(getLessonModuleIds());
        result = 31 * result + (getEnrollmentId() != null ? getEnrollmentId().hashCode() : 0);
        result = 31 * result + (getShowPrelessonSlidesOnly() ? 1 : 0);
        result = 31 * result + (getLessonCompleted() ? 1 : 0);
        return result;
    }

    /**
     * The array fields go through string concatenation, which prints the array type and identity
     * hash, not the module ids.
     */
    @Override
    public String toString() {
        return "LessonPlanDetailsFragmentArgs{"
                + "title=" + getTitle()
                + ", lessonPlanId=" + getLessonPlanId()
                + ", preLessonModuleIds=" + getPreLessonModuleIds()
                + ", lessonModuleIds=" + getLessonModuleIds()
                + ", enrollmentId=" + getEnrollmentId()
                + ", showPrelessonSlidesOnly=" + getShowPrelessonSlidesOnly()
                + ", lessonCompleted=" + getLessonCompleted()
                + "}";
    }

    /**
     * Gathers argument values in its own map so callers can change single fields before build.
     * Neither constructor leaves a key unset, so a built instance always has all seven.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so setters on this builder leave the original unchanged.
         * The arrays are shared, not copied.
         */
        public Builder(LessonPlanDetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * The four non-null references are checked in parameter order, and the first null throws.
         * enrollmentId and the two booleans are stored without checks.
         */
        public Builder(@NonNull String title, @NonNull String lessonPlanId,
                       @NonNull String[] preLessonModuleIds, @NonNull String[] lessonModuleIds,
                       @Nullable String enrollmentId, boolean showPrelessonSlidesOnly,
                       boolean lessonCompleted) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (lessonPlanId == null) {
                throw new IllegalArgumentException("Argument \"lessonPlanId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lessonPlanId", lessonPlanId);
            if (preLessonModuleIds == null) {
                throw new IllegalArgumentException("Argument \"preLessonModuleIds\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("preLessonModuleIds", preLessonModuleIds);
            if (lessonModuleIds == null) {
                throw new IllegalArgumentException("Argument \"lessonModuleIds\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lessonModuleIds", lessonModuleIds);
            this.arguments.put("enrollmentId", enrollmentId);
            this.arguments.put("showPrelessonSlidesOnly", showPrelessonSlidesOnly);
            this.arguments.put("lessonCompleted", lessonCompleted);
        }

        /**
         * The private constructor copies the map, so this builder can keep being changed and
         * reused to build further independent instances.
         */
        @NonNull
        public LessonPlanDetailsFragmentArgs build() {
            LessonPlanDetailsFragmentArgs result = new LessonPlanDetailsFragmentArgs(arguments);
            return result;
        }

        /**
         * Applies the same null check as the constructor, so the builder never holds a null title.
         */
        @NonNull
        public Builder setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @NonNull
        public Builder setLessonPlanId(@NonNull String lessonPlanId) {
            if (lessonPlanId == null) {
                throw new IllegalArgumentException("Argument \"lessonPlanId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lessonPlanId", lessonPlanId);
            return this;
        }

        @NonNull
        public Builder setPreLessonModuleIds(@NonNull String[] preLessonModuleIds) {
            if (preLessonModuleIds == null) {
                throw new IllegalArgumentException("Argument \"preLessonModuleIds\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("preLessonModuleIds", preLessonModuleIds);
            return this;
        }

        @NonNull
        public Builder setLessonModuleIds(@NonNull String[] lessonModuleIds) {
            if (lessonModuleIds == null) {
                throw new IllegalArgumentException("Argument \"lessonModuleIds\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lessonModuleIds", lessonModuleIds);
            return this;
        }

        /**
         * No null check here: setting null clears the enrollment id but keeps its key present,
         * which fromBundle and toBundle both require.
         */
        @NonNull
        public Builder setEnrollmentId(@Nullable String enrollmentId) {
            this.arguments.put("enrollmentId", enrollmentId);
            return this;
        }

        @NonNull
        public Builder setShowPrelessonSlidesOnly(boolean showPrelessonSlidesOnly) {
            this.arguments.put("showPrelessonSlidesOnly", showPrelessonSlidesOnly);
            return this;
        }

        @NonNull
        public Builder setLessonCompleted(boolean lessonCompleted) {
            this.arguments.put("lessonCompleted", lessonCompleted);
            return this;
        }

        /**
         * Reads the builder's current values with the same casts as the outer getters. The boolean
         * getters cannot fail on unboxing, because both constructors put every key.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getLessonPlanId() {
            return (String) arguments.get("lessonPlanId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String[] getPreLessonModuleIds() {
            return (String[]) arguments.get("preLessonModuleIds");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String[] getLessonModuleIds() {
            return (String[]) arguments.get("lessonModuleIds");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getEnrollmentId() {
            return (String) arguments.get("enrollmentId");
        }

        @SuppressWarnings("unchecked")
        public boolean getShowPrelessonSlidesOnly() {
            return (boolean) arguments.get("showPrelessonSlidesOnly");
        }

        @SuppressWarnings("unchecked")
        public boolean getLessonCompleted() {
            return (boolean) arguments.get("lessonCompleted");
        }
    }
}
