/*
 * Builds the navigation action from the curriculum-details screen to a lesson plan's details. The
 * static factory passes seven values to ActionToLessonPlanDetails. That class rejects null for the
 * four required references, stores everything in a map, and converts the map into a Bundle of
 * string, string-array and boolean entries when the navigator asks. Setters can change values
 * afterwards with the same null checks, and equals, hashCode and toString all read back through
 * the getters.
 */
package com.quavavex.quavavex.courses;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavavex.quavavex.R;

import java.util.Arrays;
import java.util.HashMap;

public class CurriculumDetailsFragmentDirections {
  /**
   * Only static factories live here, so the constructor is private.
   */
  private CurriculumDetailsFragmentDirections() {
  }

  /**
   * Four arguments must be non-null: title, lessonPlanId and both id arrays. enrollmentId may be
   * null, and the two flags are primitives, so they cannot be null.
   */
  @NonNull
  public static ActionToLessonPlanDetails actionToLessonPlanDetails(@NonNull String title,
      @NonNull String lessonPlanId, @NonNull String[] preLessonModuleIds,
      @NonNull String[] lessonModuleIds, @Nullable String enrollmentId,
      boolean showPrelessonSlidesOnly, boolean lessonCompleted) {
    return new ActionToLessonPlanDetails(title, lessonPlanId, preLessonModuleIds, lessonModuleIds, enrollmentId, showPrelessonSlidesOnly, lessonCompleted);
  }

  /**
   * Each instance always holds all seven keys, since the constructor puts every one and nothing
   * removes them.
   */
  public static class ActionToLessonPlanDetails implements NavDirections {
    /**
     * A raw map holding Strings, String arrays and boxed Booleans. Each getter casts to the type
     * its setter stores, so putting a different type under a key would fail only when it is read.
     */
    private final HashMap arguments = new HashMap();

    private ActionToLessonPlanDetails(@NonNull String title, @NonNull String lessonPlanId,
        @NonNull String[] preLessonModuleIds, @NonNull String[] lessonModuleIds,
        @Nullable String enrollmentId, boolean showPrelessonSlidesOnly, boolean lessonCompleted) {
      // Checks run in parameter order, with each value stored right after its check. A thrown
      // exception aborts construction, so a partly filled instance never reaches the caller.
      if (title == null) {
        throw new IllegalArgumentException(
            "Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (lessonPlanId == null) {
        throw new IllegalArgumentException(
            "Argument \"lessonPlanId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonPlanId", lessonPlanId);
      if (preLessonModuleIds == null) {
        throw new IllegalArgumentException(
            "Argument \"preLessonModuleIds\" is marked as non-null but was passed a null value.");
      }
      // The array is stored by reference, so changing the caller's array after this call changes
      // what getArguments later puts in the Bundle.
      this.arguments.put("preLessonModuleIds", preLessonModuleIds);
      if (lessonModuleIds == null) {
        throw new IllegalArgumentException(
            "Argument \"lessonModuleIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonModuleIds", lessonModuleIds);
      this.arguments.put("enrollmentId", enrollmentId);
      // The primitive boolean is autoboxed to Boolean for the map, and the getter unboxes it back.
      this.arguments.put("showPrelessonSlidesOnly", showPrelessonSlidesOnly);
      this.arguments.put("lessonCompleted", lessonCompleted);
    }

    /**
     * Each setter changes this instance in place and returns it. Setters for the four required
     * arguments repeat the constructor's null check, while setEnrollmentId accepts null.
     */
    @NonNull
    public ActionToLessonPlanDetails setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException(
            "Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionToLessonPlanDetails setLessonPlanId(@NonNull String lessonPlanId) {
      if (lessonPlanId == null) {
        throw new IllegalArgumentException(
            "Argument \"lessonPlanId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonPlanId", lessonPlanId);
      return this;
    }

    @NonNull
    public ActionToLessonPlanDetails setPreLessonModuleIds(
        @NonNull String[] preLessonModuleIds) {
      if (preLessonModuleIds == null) {
        throw new IllegalArgumentException(
            "Argument \"preLessonModuleIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("preLessonModuleIds", preLessonModuleIds);
      return this;
    }

    @NonNull
    public ActionToLessonPlanDetails setLessonModuleIds(@NonNull String[] lessonModuleIds) {
      if (lessonModuleIds == null) {
        throw new IllegalArgumentException(
            "Argument \"lessonModuleIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonModuleIds", lessonModuleIds);
      return this;
    }

    @NonNull
    public ActionToLessonPlanDetails setEnrollmentId(@Nullable String enrollmentId) {
      this.arguments.put("enrollmentId", enrollmentId);
      return this;
    }

    @NonNull
    public ActionToLessonPlanDetails setShowPrelessonSlidesOnly(
        boolean showPrelessonSlidesOnly) {
      this.arguments.put("showPrelessonSlidesOnly", showPrelessonSlidesOnly);
      return this;
    }

    @NonNull
    public ActionToLessonPlanDetails setLessonCompleted(boolean lessonCompleted) {
      this.arguments.put("lessonCompleted", lessonCompleted);
      return this;
    }

    /**
     * Builds a new Bundle per call. The string arrays go in with putStringArray and the flags with
     * putBoolean, so the receiving side must read them with matching getters.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
        // This unboxing cast cannot meet null, because every path that writes this key stores an
        // autoboxed primitive.
        boolean showPrelessonSlidesOnly = (boolean) arguments.get("showPrelessonSlidesOnly");
        __result.putBoolean("showPrelessonSlidesOnly", showPrelessonSlidesOnly);
      }
      if (arguments.containsKey("lessonCompleted")) {
        boolean lessonCompleted = (boolean) arguments.get("lessonCompleted");
        __result.putBoolean("lessonCompleted", lessonCompleted);
      }
      return __result;
    }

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

    /**
     * Unboxes the stored Boolean. The key is always present, so this never meets a missing entry.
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
     * Compares presence and value for each of the seven arguments in order, then the action id.
     * The two flags are compared as primitives.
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
      ActionToLessonPlanDetails that = (ActionToLessonPlanDetails) object;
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
      if (getEnrollmentId() != null ? !getEnrollmentId().equals(that.getEnrollmentId()) : that.getEnrollmentId() != null) {
        return false;
      }
      if (arguments.containsKey("showPrelessonSlidesOnly") != that.arguments.containsKey("showPrelessonSlidesOnly")) {
        return false;
      }
      if (getShowPrelessonSlidesOnly() != that.getShowPrelessonSlidesOnly()) {
        return false;
      }
      if (arguments.containsKey("lessonCompleted") != that.arguments.containsKey("lessonCompleted")) {
        return false;
      }
      if (getLessonCompleted() != that.getLessonCompleted()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses a 31-multiplier hash with 0 for a null string, Arrays.hashCode for the id arrays, 1 or
     * 0 for each flag, and then the action id. For example, with a running value r and flags true
     * then false, the two flag steps give 31·r + 1 and then 31·(31·r + 1).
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
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The arrays are concatenated with their default Object toString, so the output shows the
     * array type and identity hash rather than the ids.
     */
    @Override
    public String toString() {
      return "ActionToLessonPlanDetails(actionId=" + getActionId() + "){"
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
     * Resource id of the lesson-plan navigation action. It is part of both equals and hashCode, so
     * it sets this action apart from others carrying the same values.
     */
    @Override
    public int getActionId() {
      return R.id.action_to_lesson_plan_details;
    }
  }
}
