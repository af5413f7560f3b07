/*
 * Offers the main graph's global navigation actions to code on the rate-tutor screen. Each static
 * method passes its arguments in the same order to the matching MainFlowDirections factory and
 * returns whatever that factory builds. The class has no fields, so there is no shared state and
 * no required call order.
 */
package com.quavavex.quavavex;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class RateTutorFragmentDirections {
  /**
   * The only constructor is private, so the class is never instantiated and is used only through
   * its static methods.
   */
  private RateTutorFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToOnboardingFlow() {
    // No-argument actions are typed as plain NavDirections.
    return MainFlowDirections.actionGlobalToOnboardingFlow();
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToTutorProfileFlow actionGlobalToTutorProfileFlow(String tutorJson) {
    // Actions with parameters return MainFlowDirections' nested action class so the caller keeps
    // the concrete type. tutorJson is not checked here.
    return MainFlowDirections.actionGlobalToTutorProfileFlow(tutorJson);
  }

  @NonNull
  public static NavDirections actionGlobalToUserSelection() {
    return MainFlowDirections.actionGlobalToUserSelection();
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToAddKidFlow actionGlobalToAddKidFlow() {
    // Returns a nested action type even though it takes no parameters.
    return MainFlowDirections.actionGlobalToAddKidFlow();
  }

  @NonNull
  public static NavDirections actionGlobalToHome() {
    return MainFlowDirections.actionGlobalToHome();
  }

  @NonNull
  public static NavDirections actionGlobalToTutors() {
    return MainFlowDirections.actionGlobalToTutors();
  }

  @NonNull
  public static NavDirections actionGlobalToSettingsFlow() {
    return MainFlowDirections.actionGlobalToSettingsFlow();
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToMinutes actionGlobalToMinutes() {
    return MainFlowDirections.actionGlobalToMinutes();
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToLessonCompletion actionGlobalToLessonCompletion(String curriculumTitle,
      String lessonPlanTitle, String lessonPlanId, String enrollmentId, boolean completeSelectedIsDefault) {
    // Positional forwarding of four Strings and a boolean. Mixing up the title or id strings at a
    // call site compiles and only shows in the destination's arguments.
    return MainFlowDirections.actionGlobalToLessonCompletion(curriculumTitle, lessonPlanTitle, lessonPlanId,
        enrollmentId, completeSelectedIsDefault);
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToRateTutor actionGlobalToRateTutor(String tutorId, String tutorName,
      String tutorAvatarUrl, String chatId) {
    // Nothing here rejects null for any of the four values; any such check belongs to
    // MainFlowDirections or the destination.
    return MainFlowDirections.actionGlobalToRateTutor(tutorId, tutorName, tutorAvatarUrl, chatId);
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToReviewTutor actionGlobalToReviewTutor(String tutorId,
      String tutorName, String tutorAvatarUrl) {
    return MainFlowDirections.actionGlobalToReviewTutor(tutorId, tutorName, tutorAvatarUrl);
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToReportTutor actionGlobalToReportTutor(String tutorReviewId) {
    return MainFlowDirections.actionGlobalToReportTutor(tutorReviewId);
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToThankYou actionGlobalToThankYou(String tutorId,
      String tutorAvatarUrl, boolean tutorFavorite, boolean reviewLeft, boolean reportLeft, int rating) {
    // The int rating passes through unchecked, along with three independent boolean flags.
    return MainFlowDirections.actionGlobalToThankYou(tutorId, tutorAvatarUrl, tutorFavorite, reviewLeft, reportLeft,
        rating);
  }

  @NonNull
  public static NavDirections actionGlobalToCourses() {
    return MainFlowDirections.actionGlobalToCourses();
  }

  @NonNull
  public static NavDirections actionGlobalToTutorVideos() {
    return MainFlowDirections.actionGlobalToTutorVideos();
  }

  @NonNull
  public static MainFlowDirections.ActionGlobalToUpdateLegalDoc actionGlobalToUpdateLegalDoc(String outdatedLegalDocs) {
    // The String is handed over unparsed; its format is left to the destination.
    return MainFlowDirections.actionGlobalToUpdateLegalDoc(outdatedLegalDocs);
  }

  @NonNull
  public static NavDirections actionGlobalToUpSell() {
    return MainFlowDirections.actionGlobalToUpSell();
  }

  @NonNull
  public static NavDirections actionGlobalToStudentSetupFlow() {
    return MainFlowDirections.actionGlobalToStudentSetupFlow();
  }
}
