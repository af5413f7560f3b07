/*
 * Builds the NavDirections objects for the app's global navigation actions, each pairing an action
 * id from R.id with a Bundle of arguments. Actions without arguments come back as plain
 * ActionOnlyNavDirections. Actions with arguments get their own nested class, which keeps values
 * in a private map keyed by argument name and copies them into a fresh Bundle under the same keys
 * whenever getArguments is called. Required string arguments are null-checked in both constructor
 * and setter, so the map never holds null for them; optional ones fall back to fixed defaults when
 * the Bundle is built. A caller gets an instance from a static factory method, may chain setters
 * on that same instance, and then uses it; equality and hashing follow the stored values plus the
 * action id.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Holds only static factory methods and static nested direction classes; each nested constructor
 * is private, so these factories are the only way to create instances.
 */
public class MainFlowDirections {
  /**
   * Private so the holder itself is never instantiated; every member reached from outside is
   * static.
   */
  private MainFlowDirections() {
  }

  /**
   * Only tutorJson is required, so it is the only parameter. isFavorite starts unset and reaches
   * the Bundle as false unless setIsFavorite is called on the returned object. A null tutorJson
   * makes the constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ActionGlobalToTutorProfileFlow actionGlobalToTutorProfileFlow(
      @NonNull String tutorJson) {
    return new ActionGlobalToTutorProfileFlow(tutorJson);
  }

  /**
   * An argument-free action: ActionOnlyNavDirections carries just this action id and an empty
   * argument Bundle, so there is no nested class to configure.
   */
  @NonNull
  public static NavDirections actionGlobalToOnboardingFlow() {
    return new ActionOnlyNavDirections(R.id.action_global_to_onboarding_flow);
  }

  /**
   * Same id-only shape as the onboarding action; nothing but the action id is carried.
   */
  @NonNull
  public static NavDirections actionGlobalToUserSelection() {
    return new ActionOnlyNavDirections(R.id.action_global_to_user_selection);
  }

  /**
   * Returns the nested class rather than ActionOnlyNavDirections because userIsOnboarding is an
   * optional argument that can still be set; without a setter call the Bundle gets false.
   */
  @NonNull
  public static ActionGlobalToAddKidFlow actionGlobalToAddKidFlow() {
    return new ActionGlobalToAddKidFlow();
  }

  /**
   * An id-only action with no arguments, built fresh on each call.
   */
  @NonNull
  public static NavDirections actionGlobalToHome() {
    return new ActionOnlyNavDirections(R.id.action_global_to_home);
  }

  @NonNull
  public static NavDirections actionGlobalToTutors() {
    return new ActionOnlyNavDirections(R.id.action_global_to_tutors);
  }

  @NonNull
  public static NavDirections actionGlobalToSettingsFlow() {
    return new ActionOnlyNavDirections(R.id.action_global_to_settings_flow);
  }

  /**
   * The minutes action has no required argument, so the factory takes none. userId stays unset and
   * is written to the Bundle as null until setUserId is called.
   */
  @NonNull
  public static ActionGlobalToMinutes actionGlobalToMinutes() {
    return new ActionGlobalToMinutes();
  }

  /**
   * All five lesson completion arguments are required here, including the boolean, so the object
   * starts with every key present. The four strings are null-checked in parameter order; the
   * exception message names the first null one found.
   */
  @NonNull
  public static ActionGlobalToLessonCompletion actionGlobalToLessonCompletion(
      @NonNull String curriculumTitle, @NonNull String lessonPlanTitle,
      @NonNull String lessonPlanId, @NonNull String enrollmentId,
      boolean completeSelectedIsDefault) {
    return new ActionGlobalToLessonCompletion(curriculumTitle,
        lessonPlanTitle, lessonPlanId, enrollmentId, completeSelectedIsDefault);
  }

  /**
   * tutorAvatarUrl is the only nullable parameter. tutorId, tutorName and chatId are checked, and
   * the first null one throws IllegalArgumentException before any object is returned.
   */
  @NonNull
  public static ActionGlobalToRateTutor actionGlobalToRateTutor(@NonNull String tutorId,
      @NonNull String tutorName, @Nullable String tutorAvatarUrl, @NonNull String chatId) {
    return new ActionGlobalToRateTutor(tutorId, tutorName, tutorAvatarUrl, chatId);
  }

  /**
   * Takes the same tutor fields as the rate action, without chatId; a null tutorAvatarUrl is kept
   * as a key mapped to null.
   */
  @NonNull
  public static ActionGlobalToReviewTutor actionGlobalToReviewTutor(@NonNull String tutorId,
      @NonNull String tutorName, @Nullable String tutorAvatarUrl) {
    return new ActionGlobalToReviewTutor(tutorId, tutorName, tutorAvatarUrl);
  }

  /**
   * A single required string; null is rejected by the constructor.
   */
  @NonNull
  public static ActionGlobalToReportTutor actionGlobalToReportTutor(
      @NonNull String tutorReviewId) {
    return new ActionGlobalToReportTutor(tutorReviewId);
  }

  /**
   * tutorId is the only argument checked for null. The three booleans and rating are primitives,
   * so they are always present, and tutorAvatarUrl may be null.
   */
  @NonNull
  public static ActionGlobalToThankYou actionGlobalToThankYou(@NonNull String tutorId,
      @Nullable String tutorAvatarUrl, boolean tutorFavorite, boolean reviewLeft,
      boolean reportLeft, int rating) {
    return new ActionGlobalToThankYou(tutorId, tutorAvatarUrl, tutorFavorite, reviewLeft,
        reportLeft, rating);
  }

  @NonNull
  public static NavDirections actionGlobalToCourses() {
    return new ActionOnlyNavDirections(R.id.action_global_to_courses);
  }

  @NonNull
  public static NavDirections actionGlobalToTutorVideos() {
    return new ActionOnlyNavDirections(R.id.action_global_to_tutor_videos);
  }

  /**
   * outdatedLegalDocs is passed through unchanged as one string; no parsing happens here, and null
   * throws.
   */
  @NonNull
  public static ActionGlobalToUpdateLegalDoc actionGlobalToUpdateLegalDoc(
      @NonNull String outdatedLegalDocs) {
    return new ActionGlobalToUpdateLegalDoc(outdatedLegalDocs);
  }

  /**
   * Id-only action; the destination receives an empty argument Bundle.
   */
  @NonNull
  public static NavDirections actionGlobalToUpSell() {
    return new ActionOnlyNavDirections(R.id.action_global_to_up_sell);
  }

  @NonNull
  public static NavDirections actionGlobalToStudentSetupFlow() {
    return new ActionOnlyNavDirections(R.id.action_global_to_student_setup_flow);
  }

  /**
   * Directions for the tutor profile action. It carries a required tutorJson string and an
   * optional isFavorite flag that reads as false until set.
   */
  public static class ActionGlobalToTutorProfileFlow implements NavDirections {
    /**
     * Raw map from argument name to boxed value, using the same names as the Bundle keys in
     * getArguments. Whether a key is present, and not only its value, affects equals. Booleans are
     * stored as Boolean by autoboxing.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalToTutorProfileFlow(@NonNull String tutorJson) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what keeps a
      // null tutorJson out of the map.
      if (tutorJson == null) {
        throw new IllegalArgumentException("Argument \"tutorJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorJson", tutorJson);
    }

    @NonNull
    public ActionGlobalToTutorProfileFlow setIsFavorite(boolean isFavorite) {
      // Overwrites any earlier value. After this call the key stays present, so this object no
      // longer equals one where isFavorite was never set, even if false was passed.
      this.arguments.put("isFavorite", isFavorite);
      return this;
    }

    @NonNull
    public ActionGlobalToTutorProfileFlow setTutorJson(@NonNull String tutorJson) {
      // The same null check as the constructor keeps the rule that tutorJson is never null in the
      // map, even after construction.
      if (tutorJson == null) {
        throw new IllegalArgumentException("Argument \"tutorJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorJson", tutorJson);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so changing the returned Bundle does not alter this
      // object's map.
      Bundle __result = new Bundle();
      // When isFavorite was never set, false is written explicitly, so the receiving side always
      // finds an isFavorite key.
      if (arguments.containsKey("isFavorite")) {
        boolean isFavorite = (boolean) arguments.get("isFavorite");
        __result.putBoolean("isFavorite", isFavorite);
      } else {
        __result.putBoolean("isFavorite", false);
      }
      // The constructor stores tutorJson and nothing removes it, so this branch is always taken.
      if (arguments.containsKey("tutorJson")) {
        String tutorJson = (String) arguments.get("tutorJson");
        __result.putString("tutorJson", tutorJson);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This action id is fixed for the class, and together with the Bundle it is all the
      // navigation call needs from this object.
      return R.id.action_global_to_tutor_profile_flow;
    }

    public boolean getIsFavorite() {
      // Uses the same false default as getArguments, so the getter and the Bundle agree on an
      // unset flag.
      return arguments.containsKey("isFavorite") ? (boolean) arguments.get("isFavorite") : false;
    }

    @NonNull
    public String getTutorJson() {
      // Cannot return null, because both the constructor and the setter reject null before
      // storing.
      return (String) arguments.get("tutorJson");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToTutorProfileFlow that = (ActionGlobalToTutorProfileFlow) object;
      // Key presence is compared before value. An object whose isFavorite was set to false differs
      // here from one never set, although getIsFavorite returns false for both.
      if (arguments.containsKey("isFavorite") != that.arguments.containsKey("isFavorite")) {
        return false;
      }
      if (getIsFavorite() != that.getIsFavorite()) {
        return false;
      }
      if (arguments.containsKey("tutorJson") != that.arguments.containsKey("tutorJson")) {
        return false;
      }
      // A null-aware string comparison. Since tutorJson is never null in the map, in practice this
      // comes down to String.equals.
      if (getTutorJson() != null ? !getTutorJson().equals(that.getTutorJson()) : that.getTutorJson() != null) {
        return false;
      }
      // getActionId returns the same constant for every instance of this class, and getClass was
      // already matched above, so this check passes whenever it is reached.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier hash over the getter values. Example: isFavorite true gives 31*1+1
      // = 32, then 992 plus the tutorJson hash, then 31 times that plus the action id; int
      // overflow just wraps. Because getters are used, unset and false hash alike, which fits
      // equals since unequal objects may share a hash. Setters change the hash, so an instance
      // must not be mutated while it is a key in a hash-based collection.
      int result = 1;
      result = 31 * result + (getIsFavorite() ? 1 : 0);
      result = 31 * result + (getTutorJson() != null ? getTutorJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text like ActionGlobalToTutorProfileFlow(actionId=N){isFavorite=false,
      // tutorJson=...}, with the whole tutorJson string included.
      return "ActionGlobalToTutorProfileFlow(actionId=" + getActionId() + "){"
          + "isFavorite=" + getIsFavorite()
          + ", tutorJson=" + getTutorJson()
          + "}";
    }
  }

  /**
   * Directions for the add-kid action. Its single optional boolean, userIsOnboarding, reads as
   * false until set.
   */
  public static class ActionGlobalToAddKidFlow implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Reached only through actionGlobalToAddKidFlow, and the map starts empty, so every value
     * comes from a setter or the default.
     */
    private ActionGlobalToAddKidFlow() {
    }

    @NonNull
    public ActionGlobalToAddKidFlow setUserIsOnboarding(boolean userIsOnboarding) {
      // Once called, the key is present for the life of the object, which affects equals as
      // described below.
      this.arguments.put("userIsOnboarding", userIsOnboarding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset flag is written as false so the receiver always finds the userIsOnboarding key.
      if (arguments.containsKey("userIsOnboarding")) {
        boolean userIsOnboarding = (boolean) arguments.get("userIsOnboarding");
        __result.putBoolean("userIsOnboarding", userIsOnboarding);
      } else {
        __result.putBoolean("userIsOnboarding", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_add_kid_flow;
    }

    public boolean getUserIsOnboarding() {
      // Same false default as getArguments, so reads and the Bundle never disagree.
      return arguments.containsKey("userIsOnboarding") ? (boolean) arguments.get("userIsOnboarding") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToAddKidFlow that = (ActionGlobalToAddKidFlow) object;
      // A flag set to false and a flag never set compare unequal here, although both read as
      // false.
      if (arguments.containsKey("userIsOnboarding") != that.arguments.containsKey("userIsOnboarding")) {
        return false;
      }
      if (getUserIsOnboarding() != that.getUserIsOnboarding()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: userIsOnboarding true gives 31*1+1 = 32, then 31*32 + actionId = 992 + actionId.
      // When false, the result is 961 + actionId.
      result = 31 * result + (getUserIsOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders as ActionGlobalToAddKidFlow(actionId=N){userIsOnboarding=false} when the flag is
      // unset or false.
      return "ActionGlobalToAddKidFlow(actionId=" + getActionId() + "){"
          + "userIsOnboarding=" + getUserIsOnboarding()
          + "}";
    }
  }

  /**
   * Directions for the minutes action, with one optional nullable string, userId.
   */
  public static class ActionGlobalToMinutes implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Empty map at start; userId exists only after setUserId is called.
     */
    private ActionGlobalToMinutes() {
    }

    @NonNull
    public ActionGlobalToMinutes setUserId(@Nullable String userId) {
      // null is accepted. Storing it still adds the key, so containsKey becomes true even though
      // the value is null.
      this.arguments.put("userId", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Either branch writes a userId entry, so the Bundle always has the key. An unset userId and
      // one set to null both reach the receiver as null.
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      } else {
        __result.putString("userId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_minutes;
    }

    @Nullable
    public String getUserId() {
      // HashMap.get gives null for an absent key, so this returns null both when userId was never
      // set and when it was set to null.
      return (String) arguments.get("userId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToMinutes that = (ActionGlobalToMinutes) object;
      // Separates an unset userId from one explicitly set to null, even though the Bundle and
      // getUserId treat the two the same.
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null userId counts as 0: 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalToMinutes(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }
  }

  /**
   * Directions for the lesson completion action. All five arguments are required and supplied at
   * construction, and the setters then replace them one at a time.
   */
  public static class ActionGlobalToLessonCompletion implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the only way in is actionGlobalToLessonCompletion, which passes every argument
     * through.
     */
    private ActionGlobalToLessonCompletion(@NonNull String curriculumTitle,
        @NonNull String lessonPlanTitle, @NonNull String lessonPlanId,
        @NonNull String enrollmentId, boolean completeSelectedIsDefault) {
      // Checks are interleaved with puts, so a later null argument throws after earlier values are
      // stored. The half-filled object is never returned, so that state cannot be observed.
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
      // A primitive cannot be null, so it is stored without a check, and all five keys exist from
      // construction onward.
      this.arguments.put("completeSelectedIsDefault", completeSelectedIsDefault);
    }

    @NonNull
    public ActionGlobalToLessonCompletion setCurriculumTitle(@NonNull String curriculumTitle) {
      // Same check as the constructor; without it, a setter could bring back a null that the
      // @NonNull getter would then return.
      if (curriculumTitle == null) {
        throw new IllegalArgumentException("Argument \"curriculumTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("curriculumTitle", curriculumTitle);
      return this;
    }

    @NonNull
    public ActionGlobalToLessonCompletion setLessonPlanTitle(@NonNull String lessonPlanTitle) {
      if (lessonPlanTitle == null) {
        throw new IllegalArgumentException("Argument \"lessonPlanTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonPlanTitle", lessonPlanTitle);
      return this;
    }

    @NonNull
    public ActionGlobalToLessonCompletion setLessonPlanId(@NonNull String lessonPlanId) {
      if (lessonPlanId == null) {
        throw new IllegalArgumentException("Argument \"lessonPlanId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lessonPlanId", lessonPlanId);
      return this;
    }

    @NonNull
    public ActionGlobalToLessonCompletion setEnrollmentId(@NonNull String enrollmentId) {
      if (enrollmentId == null) {
        throw new IllegalArgumentException("Argument \"enrollmentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("enrollmentId", enrollmentId);
      return this;
    }

    @NonNull
    public ActionGlobalToLessonCompletion setCompleteSelectedIsDefault(
        boolean completeSelectedIsDefault) {
      // Overwrites the boolean given to the constructor; there is no unset state for this
      // argument.
      this.arguments.put("completeSelectedIsDefault", completeSelectedIsDefault);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // All five keys are always present from the constructor, so each branch runs and no defaults
      // are needed.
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
      // The boolean is copied with putBoolean and the strings with putString, so the receiver must
      // read each key with the matching typed getter.
      if (arguments.containsKey("completeSelectedIsDefault")) {
        boolean completeSelectedIsDefault = (boolean) arguments.get("completeSelectedIsDefault");
        __result.putBoolean("completeSelectedIsDefault", completeSelectedIsDefault);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_lesson_completion;
    }

    @NonNull
    public String getCurriculumTitle() {
      // Never null: the constructor and setCurriculumTitle both reject null.
      return (String) arguments.get("curriculumTitle");
    }

    @NonNull
    public String getLessonPlanTitle() {
      return (String) arguments.get("lessonPlanTitle");
    }

    @NonNull
    public String getLessonPlanId() {
      return (String) arguments.get("lessonPlanId");
    }

    @NonNull
    public String getEnrollmentId() {
      return (String) arguments.get("enrollmentId");
    }

    public boolean getCompleteSelectedIsDefault() {
      // The cast unboxes the stored Boolean; the constructor always stores this key, so no null is
      // unboxed.
      return (boolean) arguments.get("completeSelectedIsDefault");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToLessonCompletion that = (ActionGlobalToLessonCompletion) object;
      // Key presence always matches between two instances of this class, so equality is decided by
      // the value comparisons that follow.
      if (arguments.containsKey("curriculumTitle") != that.arguments.containsKey("curriculumTitle")) {
        return false;
      }
      // The null-aware form also covers a null value, although the checks above keep every string
      // here non-null.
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
      // Primitive comparison after unboxing, since both sides always hold this key.
      if (getCompleteSelectedIsDefault() != that.getCompleteSelectedIsDefault()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCurriculumTitle() != null ? getCurriculumTitle().hashCode() : 0);
      result = 31 * result + (getLessonPlanTitle() != null ? getLessonPlanTitle().hashCode() : 0);
      result = 31 * result + (getLessonPlanId() != null ? getLessonPlanId().hashCode() : 0);
      result = 31 * result + (getEnrollmentId() != null ? getEnrollmentId().hashCode() : 0);
      // The boolean adds 1 or 0 at the fifth step. Two objects differing only in this flag still
      // get different hashes, because the action id step multiplies the gap by 31.
      result = 31 * result + (getCompleteSelectedIsDefault() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all five arguments in declaration order after the action id, which is handy when
      // logging navigation.
      return "ActionGlobalToLessonCompletion(actionId=" + getActionId() + "){"
          + "curriculumTitle=" + getCurriculumTitle()
          + ", lessonPlanTitle=" + getLessonPlanTitle()
          + ", lessonPlanId=" + getLessonPlanId()
          + ", enrollmentId=" + getEnrollmentId()
          + ", completeSelectedIsDefault=" + getCompleteSelectedIsDefault()
          + "}";
    }
  }

  /**
   * Directions for the rate-tutor action. tutorId, tutorName and chatId must be non-null;
   * tutorAvatarUrl may be null.
   */
  public static class ActionGlobalToRateTutor implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private; only actionGlobalToRateTutor builds it, with all four values.
     */
    private ActionGlobalToRateTutor(@NonNull String tutorId, @NonNull String tutorName,
        @Nullable String tutorAvatarUrl, @NonNull String chatId) {
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorId", tutorId);
      if (tutorName == null) {
        throw new IllegalArgumentException("Argument \"tutorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorName", tutorName);
      // Stored without a check, so a null avatar still creates the key, and equals and
      // getArguments treat it as present.
      this.arguments.put("tutorAvatarUrl", tutorAvatarUrl);
      if (chatId == null) {
        throw new IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatId", chatId);
    }

    @NonNull
    public ActionGlobalToRateTutor setTutorId(@NonNull String tutorId) {
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorId", tutorId);
      return this;
    }

    @NonNull
    public ActionGlobalToRateTutor setTutorName(@NonNull String tutorName) {
      if (tutorName == null) {
        throw new IllegalArgumentException("Argument \"tutorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorName", tutorName);
      return this;
    }

    @NonNull
    public ActionGlobalToRateTutor setTutorAvatarUrl(@Nullable String tutorAvatarUrl) {
      // Accepts null and keeps the key present, like the constructor.
      this.arguments.put("tutorAvatarUrl", tutorAvatarUrl);
      return this;
    }

    @NonNull
    public ActionGlobalToRateTutor setChatId(@NonNull String chatId) {
      // Keeps chatId non-null after construction, matching the @NonNull getter.
      if (chatId == null) {
        throw new IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chatId", chatId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every key is set in the constructor and never removed, so all four branches run on each
      // call.
      if (arguments.containsKey("tutorId")) {
        String tutorId = (String) arguments.get("tutorId");
        __result.putString("tutorId", tutorId);
      }
      if (arguments.containsKey("tutorName")) {
        String tutorName = (String) arguments.get("tutorName");
        __result.putString("tutorName", tutorName);
      }
      // A null avatar is passed to putString as null, so the receiver finds the key with a null
      // value instead of a missing key.
      if (arguments.containsKey("tutorAvatarUrl")) {
        String tutorAvatarUrl = (String) arguments.get("tutorAvatarUrl");
        __result.putString("tutorAvatarUrl", tutorAvatarUrl);
      }
      if (arguments.containsKey("chatId")) {
        String chatId = (String) arguments.get("chatId");
        __result.putString("chatId", chatId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_rate_tutor;
    }

    @NonNull
    public String getTutorId() {
      return (String) arguments.get("tutorId");
    }

    @NonNull
    public String getTutorName() {
      return (String) arguments.get("tutorName");
    }

    @Nullable
    public String getTutorAvatarUrl() {
      // May return null, only when null was passed for the avatar at construction or via the
      // setter.
      return (String) arguments.get("tutorAvatarUrl");
    }

    @NonNull
    public String getChatId() {
      return (String) arguments.get("chatId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToRateTutor that = (ActionGlobalToRateTutor) object;
      if (arguments.containsKey("tutorId") != that.arguments.containsKey("tutorId")) {
        return false;
      }
      if (getTutorId() != null ? !getTutorId().equals(that.getTutorId()) : that.getTutorId() != null) {
        return false;
      }
      if (arguments.containsKey("tutorName") != that.arguments.containsKey("tutorName")) {
        return false;
      }
      if (getTutorName() != null ? !getTutorName().equals(that.getTutorName()) : that.getTutorName() != null) {
        return false;
      }
      // Both objects always hold the avatar key, so only the value check below can tell them apart
      // on this field.
      if (arguments.containsKey("tutorAvatarUrl") != that.arguments.containsKey("tutorAvatarUrl")) {
        return false;
      }
      // Null-aware: two null avatars count as equal, and null against a non-null URL as unequal.
      if (getTutorAvatarUrl() != null ? !getTutorAvatarUrl().equals(that.getTutorAvatarUrl()) : that.getTutorAvatarUrl() != null) {
        return false;
      }
      if (arguments.containsKey("chatId") != that.arguments.containsKey("chatId")) {
        return false;
      }
      if (getChatId() != null ? !getChatId().equals(that.getChatId()) : that.getChatId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTutorId() != null ? getTutorId().hashCode() : 0);
      result = 31 * result + (getTutorName() != null ? getTutorName().hashCode() : 0);
      // A null avatar contributes 0, so two objects differing only by null versus a URL whose hash
      // is 0 would collide; equals still separates them.
      result = 31 * result + (getTutorAvatarUrl() != null ? getTutorAvatarUrl().hashCode() : 0);
      result = 31 * result + (getChatId() != null ? getChatId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints tutorAvatarUrl=null when no avatar was given.
      return "ActionGlobalToRateTutor(actionId=" + getActionId() + "){"
          + "tutorId=" + getTutorId()
          + ", tutorName=" + getTutorName()
          + ", tutorAvatarUrl=" + getTutorAvatarUrl()
          + ", chatId=" + getChatId()
          + "}";
    }
  }

  /**
   * Directions for the review-tutor action: the tutor fields of the rate action without chatId.
   */
  public static class ActionGlobalToReviewTutor implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private; created only by actionGlobalToReviewTutor.
     */
    private ActionGlobalToReviewTutor(@NonNull String tutorId, @NonNull String tutorName,
        @Nullable String tutorAvatarUrl) {
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorId", tutorId);
      if (tutorName == null) {
        throw new IllegalArgumentException("Argument \"tutorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorName", tutorName);
      // Unchecked because the avatar is optional; a null value still makes the key present.
      this.arguments.put("tutorAvatarUrl", tutorAvatarUrl);
    }

    @NonNull
    public ActionGlobalToReviewTutor setTutorId(@NonNull String tutorId) {
      // Keeps tutorId non-null after construction so getTutorId stays non-null.
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorId", tutorId);
      return this;
    }

    @NonNull
    public ActionGlobalToReviewTutor setTutorName(@NonNull String tutorName) {
      if (tutorName == null) {
        throw new IllegalArgumentException("Argument \"tutorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorName", tutorName);
      return this;
    }

    @NonNull
    public ActionGlobalToReviewTutor setTutorAvatarUrl(@Nullable String tutorAvatarUrl) {
      // Null is allowed and replaces any earlier URL.
      this.arguments.put("tutorAvatarUrl", tutorAvatarUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // All three keys exist from construction, so the Bundle always carries tutorId, tutorName
      // and tutorAvatarUrl, the last possibly null.
      if (arguments.containsKey("tutorId")) {
        String tutorId = (String) arguments.get("tutorId");
        __result.putString("tutorId", tutorId);
      }
      if (arguments.containsKey("tutorName")) {
        String tutorName = (String) arguments.get("tutorName");
        __result.putString("tutorName", tutorName);
      }
      if (arguments.containsKey("tutorAvatarUrl")) {
        String tutorAvatarUrl = (String) arguments.get("tutorAvatarUrl");
        __result.putString("tutorAvatarUrl", tutorAvatarUrl);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_review_tutor;
    }

    @NonNull
    public String getTutorId() {
      return (String) arguments.get("tutorId");
    }

    @NonNull
    public String getTutorName() {
      return (String) arguments.get("tutorName");
    }

    @Nullable
    public String getTutorAvatarUrl() {
      // Returns null when no avatar URL was given.
      return (String) arguments.get("tutorAvatarUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToReviewTutor that = (ActionGlobalToReviewTutor) object;
      // Compares presence then value for each key in turn; the first mismatch returns false.
      if (arguments.containsKey("tutorId") != that.arguments.containsKey("tutorId")) {
        return false;
      }
      if (getTutorId() != null ? !getTutorId().equals(that.getTutorId()) : that.getTutorId() != null) {
        return false;
      }
      if (arguments.containsKey("tutorName") != that.arguments.containsKey("tutorName")) {
        return false;
      }
      if (getTutorName() != null ? !getTutorName().equals(that.getTutorName()) : that.getTutorName() != null) {
        return false;
      }
      if (arguments.containsKey("tutorAvatarUrl") != that.arguments.containsKey("tutorAvatarUrl")) {
        return false;
      }
      // Treats two null avatars as equal.
      if (getTutorAvatarUrl() != null ? !getTutorAvatarUrl().equals(that.getTutorAvatarUrl()) : that.getTutorAvatarUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same 31-multiplier scheme over three strings, with 0 for a null avatar, then the action
      // id.
      result = 31 * result + (getTutorId() != null ? getTutorId().hashCode() : 0);
      result = 31 * result + (getTutorName() != null ? getTutorName().hashCode() : 0);
      result = 31 * result + (getTutorAvatarUrl() != null ? getTutorAvatarUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the three tutor fields after the action id.
      return "ActionGlobalToReviewTutor(actionId=" + getActionId() + "){"
          + "tutorId=" + getTutorId()
          + ", tutorName=" + getTutorName()
          + ", tutorAvatarUrl=" + getTutorAvatarUrl()
          + "}";
    }
  }

  /**
   * Directions for the report-tutor action. It carries one required string, tutorReviewId.
   */
  public static class ActionGlobalToReportTutor implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private; only actionGlobalToReportTutor creates it.
     */
    private ActionGlobalToReportTutor(@NonNull String tutorReviewId) {
      if (tutorReviewId == null) {
        throw new IllegalArgumentException("Argument \"tutorReviewId\" is marked as non-null but was passed a null value.");
      }
      // After this, the map holds exactly one key for the object's whole life; the setter only
      // replaces its value.
      this.arguments.put("tutorReviewId", tutorReviewId);
    }

    @NonNull
    public ActionGlobalToReportTutor setTutorReviewId(@NonNull String tutorReviewId) {
      // Rejects null so getTutorReviewId keeps its non-null contract.
      if (tutorReviewId == null) {
        throw new IllegalArgumentException("Argument \"tutorReviewId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorReviewId", tutorReviewId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, because the constructor stores the key; the Bundle always has tutorReviewId.
      if (arguments.containsKey("tutorReviewId")) {
        String tutorReviewId = (String) arguments.get("tutorReviewId");
        __result.putString("tutorReviewId", tutorReviewId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_report_tutor;
    }

    @NonNull
    public String getTutorReviewId() {
      // Never null, given the checks in the constructor and setter.
      return (String) arguments.get("tutorReviewId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToReportTutor that = (ActionGlobalToReportTutor) object;
      if (arguments.containsKey("tutorReviewId") != that.arguments.containsKey("tutorReviewId")) {
        return false;
      }
      // Reduces to String.equals in practice, since the value is never null.
      if (getTutorReviewId() != null ? !getTutorReviewId().equals(that.getTutorReviewId()) : that.getTutorReviewId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With review id hash h, the result is 31*(31+h) + actionId, with int overflow wrapping.
      result = 31 * result + (getTutorReviewId() != null ? getTutorReviewId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the review id in full after the action id.
      return "ActionGlobalToReportTutor(actionId=" + getActionId() + "){"
          + "tutorReviewId=" + getTutorReviewId()
          + "}";
    }
  }

  /**
   * Directions for the thank-you action. It carries a required tutorId, an optional avatar URL,
   * three booleans and an int rating, all set at construction.
   */
  public static class ActionGlobalToThankYou implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private; only actionGlobalToThankYou creates it, passing every value.
     */
    private ActionGlobalToThankYou(@NonNull String tutorId, @Nullable String tutorAvatarUrl,
        boolean tutorFavorite, boolean reviewLeft, boolean reportLeft, int rating) {
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorId", tutorId);
      this.arguments.put("tutorAvatarUrl", tutorAvatarUrl);
      // Primitives are autoboxed to Boolean and Integer on the way into the raw map, and the
      // getters unbox them on the way out.
      this.arguments.put("tutorFavorite", tutorFavorite);
      this.arguments.put("reviewLeft", reviewLeft);
      this.arguments.put("reportLeft", reportLeft);
      // Any int is accepted; no range is enforced here.
      this.arguments.put("rating", rating);
    }

    @NonNull
    public ActionGlobalToThankYou setTutorId(@NonNull String tutorId) {
      // Only tutorId is null-checked; the other setters take primitives or a nullable string.
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorId", tutorId);
      return this;
    }

    @NonNull
    public ActionGlobalToThankYou setTutorAvatarUrl(@Nullable String tutorAvatarUrl) {
      // null is accepted and keeps the key present.
      this.arguments.put("tutorAvatarUrl", tutorAvatarUrl);
      return this;
    }

    @NonNull
    public ActionGlobalToThankYou setTutorFavorite(boolean tutorFavorite) {
      this.arguments.put("tutorFavorite", tutorFavorite);
      return this;
    }

    @NonNull
    public ActionGlobalToThankYou setReviewLeft(boolean reviewLeft) {
      this.arguments.put("reviewLeft", reviewLeft);
      return this;
    }

    @NonNull
    public ActionGlobalToThankYou setReportLeft(boolean reportLeft) {
      this.arguments.put("reportLeft", reportLeft);
      return this;
    }

    @NonNull
    public ActionGlobalToThankYou setRating(int rating) {
      // No bounds check, so a negative or very large rating is stored unchanged.
      this.arguments.put("rating", rating);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // All six keys are set in the constructor and never removed, so every branch runs and the
      // Bundle always has all six entries.
      if (arguments.containsKey("tutorId")) {
        String tutorId = (String) arguments.get("tutorId");
        __result.putString("tutorId", tutorId);
      }
      if (arguments.containsKey("tutorAvatarUrl")) {
        String tutorAvatarUrl = (String) arguments.get("tutorAvatarUrl");
        __result.putString("tutorAvatarUrl", tutorAvatarUrl);
      }
      if (arguments.containsKey("tutorFavorite")) {
        boolean tutorFavorite = (boolean) arguments.get("tutorFavorite");
        __result.putBoolean("tutorFavorite", tutorFavorite);
      }
      if (arguments.containsKey("reviewLeft")) {
        boolean reviewLeft = (boolean) arguments.get("reviewLeft");
        __result.putBoolean("reviewLeft", reviewLeft);
      }
      if (arguments.containsKey("reportLeft")) {
        boolean reportLeft = (boolean) arguments.get("reportLeft");
        __result.putBoolean("reportLeft", reportLeft);
      }
      if (arguments.containsKey("rating")) {
        // The cast unboxes the stored Integer before putInt; the value is a non-null Integer,
        // since it was stored from an int.
        int rating = (int) arguments.get("rating");
        __result.putInt("rating", rating);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_thank_you;
    }

    @NonNull
    public String getTutorId() {
      return (String) arguments.get("tutorId");
    }

    @Nullable
    public String getTutorAvatarUrl() {
      return (String) arguments.get("tutorAvatarUrl");
    }

    public boolean getTutorFavorite() {
      // The unboxing cast cannot meet a null, because the constructor always stores this boolean.
      return (boolean) arguments.get("tutorFavorite");
    }

    public boolean getReviewLeft() {
      return (boolean) arguments.get("reviewLeft");
    }

    public boolean getReportLeft() {
      return (boolean) arguments.get("reportLeft");
    }

    public int getRating() {
      // Returns the rating exactly as stored, with no clamping.
      return (int) arguments.get("rating");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToThankYou that = (ActionGlobalToThankYou) object;
      if (arguments.containsKey("tutorId") != that.arguments.containsKey("tutorId")) {
        return false;
      }
      // Reduces to String.equals in practice, since tutorId is never null.
      if (getTutorId() != null ? !getTutorId().equals(that.getTutorId()) : that.getTutorId() != null) {
        return false;
      }
      if (arguments.containsKey("tutorAvatarUrl") != that.arguments.containsKey("tutorAvatarUrl")) {
        return false;
      }
      if (getTutorAvatarUrl() != null ? !getTutorAvatarUrl().equals(that.getTutorAvatarUrl()) : that.getTutorAvatarUrl() != null) {
        return false;
      }
      if (arguments.containsKey("tutorFavorite") != that.arguments.containsKey("tutorFavorite")) {
        return false;
      }
      // Primitive comparisons start here; the booleans and rating are compared by value after
      // unboxing.
      if (getTutorFavorite() != that.getTutorFavorite()) {
        return false;
      }
      if (arguments.containsKey("reviewLeft") != that.arguments.containsKey("reviewLeft")) {
        return false;
      }
      if (getReviewLeft() != that.getReviewLeft()) {
        return false;
      }
      if (arguments.containsKey("reportLeft") != that.arguments.containsKey("reportLeft")) {
        return false;
      }
      if (getReportLeft() != that.getReportLeft()) {
        return false;
      }
      if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
        return false;
      }
      // Ratings are compared as ints, so 5 and 5 match no matter which call stored them.
      if (getRating() != that.getRating()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTutorId() != null ? getTutorId().hashCode() : 0);
      result = 31 * result + (getTutorAvatarUrl() != null ? getTutorAvatarUrl().hashCode() : 0);
      result = 31 * result + (getTutorFavorite() ? 1 : 0);
      result = 31 * result + (getReviewLeft() ? 1 : 0);
      result = 31 * result + (getReportLeft() ? 1 : 0);
      // The rating is added as is. If the running result before this line is 100 and rating is 5,
      // it becomes 31*100+5 = 3105. A negative rating just lowers the sum, and overflow wraps.
      result = 31 * result + getRating();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows all six arguments in constructor order, so values can be matched against the factory
      // call.
      return "ActionGlobalToThankYou(actionId=" + getActionId() + "){"
          + "tutorId=" + getTutorId()
          + ", tutorAvatarUrl=" + getTutorAvatarUrl()
          + ", tutorFavorite=" + getTutorFavorite()
          + ", reviewLeft=" + getReviewLeft()
          + ", reportLeft=" + getReportLeft()
          + ", rating=" + getRating()
          + "}";
    }
  }

  /**
   * Directions for the legal document update action. It carries one required string,
   * outdatedLegalDocs.
   */
  public static class ActionGlobalToUpdateLegalDoc implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private; built only by actionGlobalToUpdateLegalDoc.
     */
    private ActionGlobalToUpdateLegalDoc(@NonNull String outdatedLegalDocs) {
      if (outdatedLegalDocs == null) {
        throw new IllegalArgumentException("Argument \"outdatedLegalDocs\" is marked as non-null but was passed a null value.");
      }
      // The string is stored as given; its contents are not checked, so an empty string passes.
      this.arguments.put("outdatedLegalDocs", outdatedLegalDocs);
    }

    @NonNull
    public ActionGlobalToUpdateLegalDoc setOutdatedLegalDocs(@NonNull String outdatedLegalDocs) {
      // Keeps the value non-null for the @NonNull getter after construction.
      if (outdatedLegalDocs == null) {
        throw new IllegalArgumentException("Argument \"outdatedLegalDocs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("outdatedLegalDocs", outdatedLegalDocs);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, so the Bundle always holds outdatedLegalDocs unchanged.
      if (arguments.containsKey("outdatedLegalDocs")) {
        String outdatedLegalDocs = (String) arguments.get("outdatedLegalDocs");
        __result.putString("outdatedLegalDocs", outdatedLegalDocs);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_update_legal_doc;
    }

    @NonNull
    public String getOutdatedLegalDocs() {
      // Never null, given the checks in the constructor and setter.
      return (String) arguments.get("outdatedLegalDocs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToUpdateLegalDoc that = (ActionGlobalToUpdateLegalDoc) object;
      if (arguments.containsKey("outdatedLegalDocs") != that.arguments.containsKey("outdatedLegalDocs")) {
        return false;
      }
      // Exact string comparison: differing whitespace or order inside the text makes two objects
      // unequal.
      if (getOutdatedLegalDocs() != null ? !getOutdatedLegalDocs().equals(that.getOutdatedLegalDocs()) : that.getOutdatedLegalDocs() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With string hash h, the result is 31*(31+h) + actionId, the same scheme as the other
      // single-string directions.
      result = 31 * result + (getOutdatedLegalDocs() != null ? getOutdatedLegalDocs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the whole outdatedLegalDocs string, so long values give long log lines.
      return "ActionGlobalToUpdateLegalDoc(actionId=" + getActionId() + "){"
          + "outdatedLegalDocs=" + getOutdatedLegalDocs()
          + "}";
    }
  }
}
