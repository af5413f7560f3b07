/*
 * Exposes the app-wide navigation actions to the mock test request dialog as factory functions on
 * a companion object. Each function passes its arguments unchanged to the function of the same
 * name on AppFlowDirections and returns that NavDirections. The private constructor leaves the
 * companion as the only way in, so callers write
 * MockTestRequestDialogFragmentDirections.actionGlobalToX(...). No state is held and the calls
 * need no order. A change to an AppFlowDirections signature must be mirrored here, including
 * default values, because callers that omit an argument get the default declared on these
 * functions.
 */
package com.quavavex.mocktest

import androidx.navigation.NavDirections
import com.quavavex.groupsonly.GroupsOnlyBlockReason
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import com.quavavex.navigationimpl.AppFlowDirections

public class MockTestRequestDialogFragmentDirections private constructor() {
  public companion object {
    /**
     * Each call runs AppFlowDirections again and returns whatever it builds; nothing is cached
     * here.
     */
    public fun actionGlobalToHomeV2Flow(): NavDirections = AppFlowDirections.actionGlobalToHomeV2Flow()

    public fun actionGlobalToScheduleFlow(): NavDirections =
        AppFlowDirections.actionGlobalToScheduleFlow()

    public fun actionGlobalToTutorProfileFlow(tutorId: String): NavDirections =
        AppFlowDirections.actionGlobalToTutorProfileFlow(tutorId)

    public fun actionGlobalToOnboardingFlow(): NavDirections =
        AppFlowDirections.actionGlobalToOnboardingFlow()

    /**
     * Callers that omit the flag get false. That value is declared here and passed explicitly, so
     * it reaches AppFlowDirections even if that function declares a different default.
     */
    public fun actionGlobalToAddKidFlow(userIsOnboarding: Boolean = false): NavDirections =
        AppFlowDirections.actionGlobalToAddKidFlow(userIsOnboarding)

    public fun actionGlobalToLegalConsent(): NavDirections =
        AppFlowDirections.actionGlobalToLegalConsent()

    public fun actionGlobalToUpdateLegalDocFlow(outdatedLegalDocs: String): NavDirections =
        AppFlowDirections.actionGlobalToUpdateLegalDocFlow(outdatedLegalDocs)

    public fun actionGlobalToStudentSetupFlow(): NavDirections =
        AppFlowDirections.actionGlobalToStudentSetupFlow()

    public fun actionGlobalToUserSelection(): NavDirections =
        AppFlowDirections.actionGlobalToUserSelection()

    /**
     * productId and promoCode are nullable but have no default, so callers must pass them, even as
     * null. Only singularDeepLinkUrl may be omitted, and then null is forwarded.
     */
    public fun actionGlobalToMinutes(
      productId: String?,
      promoCode: String?,
      singularDeepLinkUrl: String? = null,
    ): NavDirections = AppFlowDirections.actionGlobalToMinutes(productId, promoCode,
        singularDeepLinkUrl)

    public fun actionGlobalToGroupsOnlySubscription(): NavDirections =
        AppFlowDirections.actionGlobalToGroupsOnlySubscription()

    /**
     * All five values pass through by position. lessonPlanTitle is the only nullable one, and the
     * adjacent String ids mean that swapping lessonPlanId and enrollmentId would still compile.
     */
    public fun actionGlobalToLessonCompletionFlow(
      curriculumTitle: String,
      lessonPlanTitle: String?,
      lessonPlanId: String,
      enrollmentId: String,
      completeSelectedIsDefault: Boolean,
    ): NavDirections =
        AppFlowDirections.actionGlobalToLessonCompletionFlow(curriculumTitle, lessonPlanTitle,
        lessonPlanId, enrollmentId, completeSelectedIsDefault)

    /**
     * Takes the same AfterChatData as actionGlobalToTutorRating but calls a different
     * AppFlowDirections action, so the two are not interchangeable even though their parameters
     * match.
     */
    public fun actionGlobalToRateTutor(afterChatData: AfterChatData): NavDirections =
        AppFlowDirections.actionGlobalToRateTutor(afterChatData)

    /**
     * tutorAvatarUrl may be null and is forwarded as is, while tutorId and tutorName must be
     * non-null.
     */
    public fun actionGlobalToReviewTutor(
      tutorId: String,
      tutorName: String,
      tutorAvatarUrl: String?,
    ): NavDirections = AppFlowDirections.actionGlobalToReviewTutor(tutorId, tutorName,
        tutorAvatarUrl)

    public fun actionGlobalToTutorRating(afterChatData: AfterChatData): NavDirections =
        AppFlowDirections.actionGlobalToTutorRating(afterChatData)

    public fun actionGlobalToPostLessonStudyBuddies(lessonId: String): NavDirections =
        AppFlowDirections.actionGlobalToPostLessonStudyBuddies(lessonId)

    public fun actionGlobalToReportTutor(tutorReviewId: String): NavDirections =
        AppFlowDirections.actionGlobalToReportTutor(tutorReviewId)

    /**
     * Six arguments go through in declared order. Because the three Booleans sit side by side,
     * named arguments at call sites stop them being mixed up without a compile error.
     */
    public fun actionGlobalToThankYou(
      tutorId: String,
      tutorAvatarUrl: String?,
      tutorFavorite: Boolean,
      reviewLeft: Boolean,
      reportLeft: Boolean,
      rating: Int,
    ): NavDirections = AppFlowDirections.actionGlobalToThankYou(tutorId, tutorAvatarUrl,
        tutorFavorite, reviewLeft, reportLeft, rating)

    public fun actionGlobalToUpSell(): NavDirections = AppFlowDirections.actionGlobalToUpSell()

    public fun actionGlobalToVerifyEmail(): NavDirections =
        AppFlowDirections.actionGlobalToVerifyEmail()

    public fun actionGlobalToLogout(): NavDirections = AppFlowDirections.actionGlobalToLogout()

    public fun actionGlobalToReportFragment(): NavDirections =
        AppFlowDirections.actionGlobalToReportFragment()

    public fun actionGlobalShowPrivacy(): NavDirections = AppFlowDirections.actionGlobalShowPrivacy()

    public fun actionGlobalToReferralFlow(): NavDirections =
        AppFlowDirections.actionGlobalToReferralFlow()

    public fun actionGlobalToCampaignMessages(): NavDirections =
        AppFlowDirections.actionGlobalToCampaignMessages()

    public fun actionGlobalToClassroomV2Flow(lessonRequestType: LessonRequestType): NavDirections =
        AppFlowDirections.actionGlobalToClassroomV2Flow(lessonRequestType)

    public fun actionGlobalToEmailDialog(): NavDirections =
        AppFlowDirections.actionGlobalToEmailDialog()

    public fun actionGlobalToGroupsOnlyBlockerDialog(blockReason: GroupsOnlyBlockReason): NavDirections =
        AppFlowDirections.actionGlobalToGroupsOnlyBlockerDialog(blockReason)

    public fun actionGlobalToCamAiChat(): NavDirections = AppFlowDirections.actionGlobalToCamAiChat()

    public fun actionGlobalToLevelSortingFlow(): NavDirections =
        AppFlowDirections.actionGlobalToLevelSortingFlow()

    /**
     * scheduledMinutes and isExpired come before lessonParticipantId, matching the order that
     * AppFlowDirections receives them in.
     */
    public fun actionGlobalToRefundFlowDialog(
      scheduledMinutes: Int,
      isExpired: Boolean,
      lessonParticipantId: String,
    ): NavDirections = AppFlowDirections.actionGlobalToRefundFlowDialog(scheduledMinutes, isExpired,
        lessonParticipantId)

    public fun actionGlobalToSupport(): NavDirections = AppFlowDirections.actionGlobalToSupport()

    /**
     * Both bounds are Long millisecond values passed on with no comparison here, so nothing in
     * this function enforces min before max. lessonType and studentToInvite default to null.
     */
    public fun actionGlobalToGroupLessonInvitationFlow(
      minStartAtInMillis: Long,
      maxStartAtInMillis: Long,
      lessonType: ScheduledLessonType? = null,
      studentToInvite: String? = null,
    ): NavDirections =
        AppFlowDirections.actionGlobalToGroupLessonInvitationFlow(minStartAtInMillis,
        maxStartAtInMillis, lessonType, studentToInvite)

    /**
     * tutorJson and chatJson are plain Strings, and no parsing happens before they are handed on.
     */
    public fun actionGlobalToVideoView(
      title: String,
      tutorJson: String,
      chatJson: String,
    ): NavDirections = AppFlowDirections.actionGlobalToVideoView(title, tutorJson, chatJson)

    public fun actionGlobalToChatHistory(): NavDirections =
        AppFlowDirections.actionGlobalToChatHistory()

    public fun actionGlobalToVocabularyPractice(): NavDirections =
        AppFlowDirections.actionGlobalToVocabularyPractice()

    public fun actionGlobalShowOnboardingModal(): NavDirections =
        AppFlowDirections.actionGlobalShowOnboardingModal()

    public fun actionGlobalToAppRating(userHappyMomentId: String): NavDirections =
        AppFlowDirections.actionGlobalToAppRating(userHappyMomentId)

    /**
     * All five promo fields are required non-null Strings with no defaults, forwarded in the order
     * declared.
     */
    public fun actionGlobalShowPromoModal(
      promoId: String,
      marketingText: String,
      subText: String,
      promoCode: String,
      destinationLink: String,
    ): NavDirections = AppFlowDirections.actionGlobalShowPromoModal(promoId, marketingText, subText,
        promoCode, destinationLink)

    public fun actionGlobalToScheduleRepeatingLesson(tutorId: String): NavDirections =
        AppFlowDirections.actionGlobalToScheduleRepeatingLesson(tutorId)

    /**
     * The return type wraps onto the next line, but this is still a single-expression delegation
     * that takes tutorId before lessonV2Id.
     */
    public fun actionGlobalShowReservationConfirmationModal(tutorId: String, lessonV2Id: String):
        NavDirections = AppFlowDirections.actionGlobalShowReservationConfirmationModal(tutorId,
        lessonV2Id)

    /**
     * Unlike most functions here, the actionTo and actionShow names lack the Global segment, yet
     * they delegate to AppFlowDirections in exactly the same way.
     */
    public fun actionToConversationsFlow(): NavDirections =
        AppFlowDirections.actionToConversationsFlow()

    /**
     * Omitting conversationId forwards null, while tutorId is always required.
     */
    public fun actionToMessages(tutorId: String, conversationId: String? = null): NavDirections =
        AppFlowDirections.actionToMessages(tutorId, conversationId)

    public fun actionGlobalToSearchFilter(): NavDirections =
        AppFlowDirections.actionGlobalToSearchFilter()

    public fun actionShowTutorSubstitutes(lessonId: String): NavDirections =
        AppFlowDirections.actionShowTutorSubstitutes(lessonId)

    /**
     * tutorId comes first and tutorReviewId second. Both are Strings, so a swapped order at a call
     * site is not caught by the compiler.
     */
    public fun actionShowRebookingTestimonial(tutorId: String, tutorReviewId: String): NavDirections
        = AppFlowDirections.actionShowRebookingTestimonial(tutorId, tutorReviewId)

    public fun actionToLearningTeam(): NavDirections = AppFlowDirections.actionToLearningTeam()

    public fun actionGlobalToPendingRepeatLessonDetails(tutorId: String,
        repeatingLessonSequenceId: String): NavDirections =
        AppFlowDirections.actionGlobalToPendingRepeatLessonDetails(tutorId,
        repeatingLessonSequenceId)

    /**
     * selectedCurriculum is required. selectedEnrollment and enrolledCurriculum may be null, but
     * they must still be supplied because they have no defaults.
     */
    public fun actionToCourseDetailsFlow(
      selectedCurriculum: String,
      selectedEnrollment: String?,
      enrolledCurriculum: String?,
    ): NavDirections = AppFlowDirections.actionToCourseDetailsFlow(selectedCurriculum,
        selectedEnrollment, enrolledCurriculum)

    public fun actionGlobalToMockTestRequest(): NavDirections =
        AppFlowDirections.actionGlobalToMockTestRequest()

    /**
     * mockTestId is forwarded exactly as given.
     */
    public fun actionGlobalToMockTestDetailDialog(mockTestId: String): NavDirections =
        AppFlowDirections.actionGlobalToMockTestDetailDialog(mockTestId)

    /**
     * endAtInMillis defaults to 0 when omitted, and that 0 is what AppFlowDirections receives.
     * entryPoint is nullable but has no default, so it must still be passed.
     */
    public fun actionGlobalToRepeatStudentLessonDialog(
      tutorId: String,
      startAtInMillis: Long,
      entryPoint: String?,
      endAtInMillis: Long = 0,
    ): NavDirections =
        AppFlowDirections.actionGlobalToRepeatStudentLessonDialog(tutorId, startAtInMillis,
        entryPoint, endAtInMillis)

    /**
     * code precedes email, and both are Strings, so their order is not type-checked.
     */
    public fun actionGlobalToResetPassword(code: String, email: String): NavDirections =
        AppFlowDirections.actionGlobalToResetPassword(code, email)

    /**
     * lessonModuleIds is the only Array parameter in this class and goes through alongside title
     * as given.
     */
    public fun actionToBrowseSlides(title: String, lessonModuleIds: Array<String>): NavDirections =
        AppFlowDirections.actionToBrowseSlides(title, lessonModuleIds)

    /**
     * Takes no argument, whereas actionToShowUpgradeTier below needs a tutorId.
     */
    public fun actionToShowTierDown(): NavDirections = AppFlowDirections.actionToShowTierDown()

    public fun actionToShowUpgradeTier(tutorId: String): NavDirections =
        AppFlowDirections.actionToShowUpgradeTier(tutorId)
  }
}
