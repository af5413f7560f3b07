/*
 * Supplies the code behind the legal document update screen with the same global navigation
 * actions that MainFlowDirections offers. Every static method forwards its arguments, unchanged
 * and in order, to the same-named MainFlowDirections method and returns its result. Checks and
 * destination ids stay in MainFlowDirections, and this class only routes the calls. It keeps no
 * fields, so calls are independent of one another.
 */
package com.quavavex.quavavex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToAddKidFlow;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToLessonCompletion;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToMinutes;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToRateTutor;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToReportTutor;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToReviewTutor;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToThankYou;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToTutorProfileFlow;
import com.quavavex.quavavex.MainFlowDirections.ActionGlobalToUpdateLegalDoc;

public class UpdateLegalDocFragmentDirections {
  /**
   * A private constructor stops anyone from creating an instance of this static factory holder.
   */
  private UpdateLegalDocFragmentDirections() {
  }

  /**
   * tutorJson is nullable and forwarded untouched; the returned typed action is what gets passed
   * to navigation.
   */
  public static ActionGlobalToTutorProfileFlow actionGlobalToTutorProfileFlow(
      @Nullable String tutorJson) {
    return MainFlowDirections.actionGlobalToTutorProfileFlow(tutorJson);
  }

  /**
   * Destinations without arguments come back as plain NavDirections rather than a specific action
   * class.
   */
  public static NavDirections actionGlobalToOnboardingFlow() {
    return MainFlowDirections.actionGlobalToOnboardingFlow();
  }

  public static NavDirections actionGlobalToUserSelection() {
    return MainFlowDirections.actionGlobalToUserSelection();
  }

  public static ActionGlobalToAddKidFlow actionGlobalToAddKidFlow() {
    return MainFlowDirections.actionGlobalToAddKidFlow();
  }

  public static NavDirections actionGlobalToHome() {
    return MainFlowDirections.actionGlobalToHome();
  }

  public static NavDirections actionGlobalToTutors() {
    return MainFlowDirections.actionGlobalToTutors();
  }

  public static NavDirections actionGlobalToSettingsFlow() {
    return MainFlowDirections.actionGlobalToSettingsFlow();
  }

  public static ActionGlobalToMinutes actionGlobalToMinutes() {
    return MainFlowDirections.actionGlobalToMinutes();
  }

  /**
   * The arguments are positional, so reordering these parameters would swap the titles without any
   * compile error; only enrollmentId may be null.
   */
  public static ActionGlobalToLessonCompletion actionGlobalToLessonCompletion(
      @NonNull String curriculumTitle, @NonNull String lessonPlanTitle,
      @NonNull String lessonPlanId, @Nullable String enrollmentId, boolean completeSelectedIsDefault) {
    return MainFlowDirections.actionGlobalToLessonCompletion(curriculumTitle, lessonPlanTitle, lessonPlanId, enrollmentId, completeSelectedIsDefault);
  }

  /**
   * chatId is the single nullable value; the other three are marked non-null.
   */
  public static ActionGlobalToRateTutor actionGlobalToRateTutor(@NonNull String tutorId,
      @NonNull String tutorName, @NonNull String tutorAvatarUrl, @Nullable String chatId) {
    return MainFlowDirections.actionGlobalToRateTutor(tutorId, tutorName, tutorAvatarUrl, chatId);
  }

  public static ActionGlobalToReviewTutor actionGlobalToReviewTutor(@Nullable String tutorId,
      @Nullable String tutorName, @Nullable String tutorAvatarUrl) {
    return MainFlowDirections.actionGlobalToReviewTutor(tutorId, tutorName, tutorAvatarUrl);
  }

  public static ActionGlobalToReportTutor actionGlobalToReportTutor(
      @Nullable String tutorReviewId) {
    return MainFlowDirections.actionGlobalToReportTutor(tutorReviewId);
  }

  /**
   * No range check is applied to rating here; the three booleans must keep the order of the
   * MainFlowDirections method.
   */
  public static ActionGlobalToThankYou actionGlobalToThankYou(@NonNull String tutorId,
      @NonNull String tutorAvatarUrl, boolean tutorFavorite, boolean reviewLeft,
      boolean reportLeft, int rating) {
    return MainFlowDirections.actionGlobalToThankYou(tutorId, tutorAvatarUrl, tutorFavorite, reviewLeft, reportLeft, rating);
  }

  public static NavDirections actionGlobalToCourses() {
    return MainFlowDirections.actionGlobalToCourses();
  }

  public static NavDirections actionGlobalToTutorVideos() {
    return MainFlowDirections.actionGlobalToTutorVideos();
  }

  /**
   * Leads back to this same destination; outdatedLegalDocs must be non-null, as
   * UpdateLegalDocFragmentArgs throws otherwise.
   */
  public static ActionGlobalToUpdateLegalDoc actionGlobalToUpdateLegalDoc(
      @NonNull String outdatedLegalDocs) {
    return MainFlowDirections.actionGlobalToUpdateLegalDoc(outdatedLegalDocs);
  }

  public static NavDirections actionGlobalToUpSell() {
    return MainFlowDirections.actionGlobalToUpSell();
  }

  public static NavDirections actionGlobalToStudentSetupFlow() {
    return MainFlowDirections.actionGlobalToStudentSetupFlow();
  }
}
