/*
 * Carries five arguments for a lesson completion screen: four required strings, curriculumTitle,
 * lessonPlanTitle, lessonPlanId and enrollmentId, and a required boolean,
 * completeSelectedIsDefault. All five are kept in one untyped map keyed by name. fromBundle
 * rejects a Bundle that lacks any of them or holds a null string, toBundle writes them back under
 * the same keys, and the Builder creates or copies an instance before build. Every way to obtain
 * an instance sets all five keys, so the getters, equals and hashCode always find a value.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LessonCompletionFragmentArgs implements NavArgs {
  /**
   * Holds String values for the titles and ids and a boxed Boolean for the flag; the key strings
   * must match across fromBundle, toBundle and the Builder.
   */
  private final HashMap arguments = new HashMap();

  private LessonCompletionFragmentArgs() {
  }

  private LessonCompletionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LessonCompletionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LessonCompletionFragmentArgs __result = new LessonCompletionFragmentArgs();
    bundle.setClassLoader(LessonCompletionFragmentArgs.class.getClassLoader());
    // Each string goes through the same two checks, key present and then value non-null. The first
    // failure throws IllegalArgumentException naming that argument, so later arguments are never
    // examined.
    if (bundle.containsKey("curriculumTitle")) {
      String curriculumTitle;
      curriculumTitle = bundle.getString("curriculumTitle");
      if (curriculumTitle == null) {
        throw new IllegalArgumentException("Argument \"curriculumTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("curriculumTitle", curriculumTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"curriculumTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lessonPlanTitle")) {
      String lessonPlanTitle;
      lessonPlanTitle = bundle.getString("lessonPlanTitle");
      if (lessonPlanTitle == null) {
        throw new IllegalArgumentException("Argument \"lessonPlanTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lessonPlanTitle", lessonPlanTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"lessonPlanTitle\" is missing and does not have an android:defaultValue");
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
    if (bundle.containsKey("enrollmentId")) {
      String enrollmentId;
      enrollmentId = bundle.getString("enrollmentId");
      if (enrollmentId == null) {
        throw new IllegalArgumentException("Argument \"enrollmentId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("enrollmentId", enrollmentId);
    } else {
      throw new IllegalArgumentException("Required argument \"enrollmentId\" is missing and does not have an android:defaultValue");
    }
    // The boolean has no null case, but its key is still required; a Bundle without it fails here
    // rather than falling back to getBoolean's default of false.
    if (bundle.containsKey("completeSelectedIsDefault")) {
      boolean completeSelectedIsDefault;
      completeSelectedIsDefault = bundle.getBoolean("completeSelectedIsDefault");
      // Stored boxed as a Boolean, which getCompleteSelectedIsDefault unboxes.
      __result.arguments.put("completeSelectedIsDefault", completeSelectedIsDefault);
    } else {
      throw new IllegalArgumentException("Required argument \"completeSelectedIsDefault\" is missing and does not have an android:defaultValue");
    }
    // Reaching this point means all five keys are in the map with non-null values.
    return __result;
  }

  /**
   * Cast from the untyped map; fromBundle and every Builder path reject null for this key, so the
   * result is never null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getCurriculumTitle() {
    return (String) arguments.get("curriculumTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLessonPlanTitle() {
    return (String) arguments.get("lessonPlanTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLessonPlanId() {
    return (String) arguments.get("lessonPlanId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEnrollmentId() {
    return (String) arguments.get("enrollmentId");
  }

  /**
   * Unboxes the stored Boolean; a missing key would throw NullPointerException, but no
   * construction path leaves this key out.
   */
  @SuppressWarnings("unchecked")
  public boolean getCompleteSelectedIsDefault() {
    return (boolean) arguments.get("completeSelectedIsDefault");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance holds every key, so each branch below writes its entry. The flag goes in with
    // putBoolean so that fromBundle can read it back with getBoolean.
    if (arguments.containsKey("curriculumTitle")) {
      String curriculumTitle = (String) arguments.get("curriculumTitle");
      __result.putString("curriculumTitle", curriculumTitle);
    }
    if (arguments.containsKey("lessonPlanTitle")) {
      String lessonPlanTitle = (String) arguments.get("lessonPlanTitle");
      __result.putString("lessonPlanTitle", lessonPlanTitle);
    }
    if (arguments.containsKey("lessonPlanId")) {
      String lessonPlanId = (String) arguments.get("lessonPlanId");
      __result.putString("lessonPlanId", lessonPlanId);
    }
    if (arguments.containsKey("enrollmentId")) {
      String enrollmentId = (String) arguments.get("enrollmentId");
      __result.putString("enrollmentId", enrollmentId);
    }
    if (arguments.containsKey("completeSelectedIsDefault")) {
      boolean completeSelectedIsDefault = (boolean) arguments.get("completeSelectedIsDefault");
      __result.putBoolean("completeSelectedIsDefault", completeSelectedIsDefault);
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
    LessonCompletionFragmentArgs that = (LessonCompletionFragmentArgs) object;
    // Since every instance holds all five keys, these presence checks always agree and the result
    // depends only on the values.
    if (arguments.containsKey("curriculumTitle") != that.arguments.containsKey("curriculumTitle")) {
      return false;
    }
    if (getCurriculumTitle() != null ? !getCurriculumTitle().equals(that.getCurriculumTitle()) : that.getCurriculumTitle() != null) {
      return false;
    }
    if (arguments.containsKey("lessonPlanTitle") != that.arguments.containsKey("lessonPlanTitle")) {
      return false;
    }
    if (getLessonPlanTitle() != null ? !getLessonPlanTitle().equals(that.getLessonPlanTitle()) : that.getLessonPlanTitle() != null) {
      return false;
    }
    if (arguments.containsKey("lessonPlanId") != that.arguments.containsKey("lessonPlanId")) {
      return false;
    }
    if (getLessonPlanId() != null ? !getLessonPlanId().equals(that.getLessonPlanId()) : that.getLessonPlanId() != null) {
      return false;
    }
    if (arguments.containsKey("enrollmentId") != that.arguments.containsKey("enrollmentId")) {
      return false;
    }
    if (getEnrollmentId() != null ? !getEnrollmentId().equals(that.getEnrollmentId()) : that.getEnrollmentId() != null) {
      return false;
    }
    if (arguments.containsKey("completeSelectedIsDefault") != that.arguments.containsKey("completeSelectedIsDefault")) {
      return false;
    }
    // The flag is compared as a primitive, so no null handling is needed.
    if (getCompleteSelectedIsDefault() != that.getCompleteSelectedIsDefault()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With string hashes a, b, c, d and flag f as 1 or 0, the result is 31^5 + 31^4*a + 31^3*b +
    // 31^2*c + 31*d + f in wrapping int arithmetic. Flipping only the flag changes the hash by
    // exactly 1.
    result = 31 * result + (getCurriculumTitle() != null ? getCurriculumTitle().hashCode() : 0);
    result = 31 * result + (getLessonPlanTitle() != null ? getLessonPlanTitle().hashCode() : 0);
    result = 31 * result + (getLessonPlanId() != null ? getLessonPlanId().hashCode() : 0);
    result = 31 * result + (getEnrollmentId() != null ? getEnrollmentId().hashCode() : 0);
    result = 31 * result + (getCompleteSelectedIsDefault() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LessonCompletionFragmentArgs{"
        + "curriculumTitle=" + getCurriculumTitle()
        + ", lessonPlanTitle=" + getLessonPlanTitle()
        + ", lessonPlanId=" + getLessonPlanId()
        + ", enrollmentId=" + getEnrollmentId()
        + ", completeSelectedIsDefault=" + getCompleteSelectedIsDefault()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies all five entries from an existing instance, so the copy starts complete and each
     * setter overwrites a single value.
     */
    public Builder(LessonCompletionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String curriculumTitle, @NonNull String lessonPlanTitle,
        @NonNull String lessonPlanId, @NonNull String enrollmentId,
        boolean completeSelectedIsDefault) {
      // Strings are checked in parameter order and the first null throws; the entries put before
      // it stay in this Builder, but the exception means the Builder never reaches the caller.
      if (curriculumTitle == null) {
        throw new IllegalArgumentException("Argument \"curriculumTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("curriculumTitle", curriculumTitle);
      if (lessonPlanTitle == null) {
        throw new IllegalArgumentException("Argument \"lessonPlanTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonPlanTitle", lessonPlanTitle);
      if (lessonPlanId == null) {
        throw new IllegalArgumentException("Argument \"lessonPlanId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonPlanId", lessonPlanId);
      if (enrollmentId == null) {
        throw new IllegalArgumentException("Argument \"enrollmentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("enrollmentId", enrollmentId);
      // Stored without a check, since a primitive cannot be null.
      this.arguments.put("completeSelectedIsDefault", completeSelectedIsDefault);
    }

    @NonNull
    public LessonCompletionFragmentArgs build() {
      // The built args copy the map, so later setter calls on this Builder do not reach an
      // instance already returned.
      LessonCompletionFragmentArgs result = new LessonCompletionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCurriculumTitle(@NonNull String curriculumTitle) {
      // Each string setter repeats the constructor's null check, so a Builder never holds a null
      // string and build always yields complete args.
      if (curriculumTitle == null) {
        throw new IllegalArgumentException("Argument \"curriculumTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("curriculumTitle", curriculumTitle);
      return this;
    }

    @NonNull
    public Builder setLessonPlanTitle(@NonNull String lessonPlanTitle) {
      if (lessonPlanTitle == null) {
        throw new IllegalArgumentException("Argument \"lessonPlanTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonPlanTitle", lessonPlanTitle);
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
    public Builder setEnrollmentId(@NonNull String enrollmentId) {
      if (enrollmentId == null) {
        throw new IllegalArgumentException("Argument \"enrollmentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("enrollmentId", enrollmentId);
      return this;
    }

    @NonNull
    public Builder setCompleteSelectedIsDefault(boolean completeSelectedIsDefault) {
      this.arguments.put("completeSelectedIsDefault", completeSelectedIsDefault);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurriculumTitle() {
      return (String) arguments.get("curriculumTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLessonPlanTitle() {
      return (String) arguments.get("lessonPlanTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLessonPlanId() {
      return (String) arguments.get("lessonPlanId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEnrollmentId() {
      return (String) arguments.get("enrollmentId");
    }

    /**
     * Unboxes the flag; both Builder constructors put this key, so it is always present.
     */
    @SuppressWarnings("unchecked")
    public boolean getCompleteSelectedIsDefault() {
      return (boolean) arguments.get("completeSelectedIsDefault");
    }
  }
}
