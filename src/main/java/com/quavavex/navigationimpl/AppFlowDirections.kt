/*
 * Builds the NavDirections that callers hand to a NavController. Each companion factory either
 * wraps an action id alone in ActionOnlyNavDirections or constructs one of the private data
 * classes, which pair a fixed action id with a Bundle assembled from their properties. Callers
 * only ever see the NavDirections type, since every concrete class is private. Every read of
 * arguments builds a new Bundle, and nullable values are still written under their key, holding
 * null. The receiving screen must read the same keys. For example,
 * MockTestDetailDialogFragmentArgs reads "mockTestId", the key the mock test detail action writes.
 */
package com.quavavex.navigationimpl

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavavex.groupsonly.GroupsOnlyBlockReason
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import java.io.Serializable
import kotlin.Array
import kotlin.String

/**
 * The global actions of the app flow graph (graph_app_flow): every screen can take them. Each
 * argument travels under its parameter's name.
 */
public class AppFlowDirections private constructor() {
  /**
   * arguments is a getter, so each access returns a new Bundle. Changes made to one returned
   * Bundle never reach this object or the next read.
   */
  private data class ActionGlobalToTutorProfileFlow(
      public val tutorId: String,
  ) : NavDirections {
    /**
     * actionId is a per-instance val fixed at construction. The id comes from the R class of this
     * same package, which is why R needs no import.
     */
    public override val actionId: Int = R.id.action_global_to_tutor_profile_flow

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tutorId", this.tutorId)
        return result
      }
  }

  /**
   * The value is stored with putBoolean. The factory defaults it to false, so callers that omit it
   * send false rather than leaving the key out.
   */
  private data class ActionGlobalToAddKidFlow(
      public val userIsOnboarding: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_add_kid_flow

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("userIsOnboarding", this.userIsOnboarding)
        return result
      }
  }

  /**
   * outdatedLegalDocs travels as a single String. Nothing here parses it, so any structure inside
   * it is agreed between the sender and the receiving screen.
   */
  private data class ActionGlobalToUpdateLegalDocFlow(
      public val outdatedLegalDocs: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_update_legal_doc_flow

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("outdatedLegalDocs", this.outdatedLegalDocs)
        return result
      }
  }

  /**
   * All three values may be null, and putString still writes each key. For example, productId null
   * with promoCode "p1" yields productId→null, promoCode→"p1" and singularDeepLinkUrl→null.
   */
  private data class ActionGlobalToMinutes(
      public val productId: String?,
      public val promoCode: String?,
      public val singularDeepLinkUrl: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_minutes

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putString("promoCode", this.promoCode)
        result.putString("singularDeepLinkUrl", this.singularDeepLinkUrl)
        return result
      }
  }

  /**
   * Four Strings and a Boolean are written. Only lessonPlanTitle may be null. The receiver looks
   * values up by key, so the order of the put calls has no effect.
   */
  private data class ActionGlobalToLessonCompletionFlow(
      public val curriculumTitle: String,
      public val lessonPlanTitle: String?,
      public val lessonPlanId: String,
      public val enrollmentId: String,
      public val completeSelectedIsDefault: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_lesson_completion_flow

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("curriculumTitle", this.curriculumTitle)
        result.putString("lessonPlanTitle", this.lessonPlanTitle)
        result.putString("lessonPlanId", this.lessonPlanId)
        result.putString("enrollmentId", this.enrollmentId)
        result.putBoolean("completeSelectedIsDefault", this.completeSelectedIsDefault)
        return result
      }
  }

  /**
   * putParcelable only compiles because AfterChatData is Parcelable. The same argument and key
   * travel under a different action id in ActionGlobalToTutorRating.
   */
  private data class ActionGlobalToRateTutor(
      public val afterChatData: AfterChatData,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_rate_tutor

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("afterChatData", this.afterChatData)
        return result
      }
  }

  /**
   * tutorAvatarUrl is the only nullable value, and its key is written even when it is null.
   */
  private data class ActionGlobalToReviewTutor(
      public val tutorId: String,
      public val tutorName: String,
      public val tutorAvatarUrl: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_review_tutor

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tutorId", this.tutorId)
        result.putString("tutorName", this.tutorName)
        result.putString("tutorAvatarUrl", this.tutorAvatarUrl)
        return result
      }
  }

  /**
   * This carries the same single AfterChatData under the same key as ActionGlobalToRateTutor. Only
   * actionId tells the two apart, so calling the wrong factory compiles and navigates elsewhere.
   */
  private data class ActionGlobalToTutorRating(
      public val afterChatData: AfterChatData,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_tutor_rating

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("afterChatData", this.afterChatData)
        return result
      }
  }

  /**
   * A key of the same name, lessonId, is also sent by ActionShowTutorSubstitutes, under another
   * action id.
   */
  private data class ActionGlobalToPostLessonStudyBuddies(
      public val lessonId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_post_lesson_study_buddies

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("lessonId", this.lessonId)
        return result
      }
  }

  /**
   * The only argument is the review's id. tutorReviewId is also sent by
   * ActionShowRebookingTestimonial, together with tutorId.
   */
  private data class ActionGlobalToReportTutor(
      public val tutorReviewId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_report_tutor

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tutorReviewId", this.tutorReviewId)
        return result
      }
  }

  /**
   * Six values go through three put methods. For example, ("t1", null, true, false, false, 5)
   * gives tutorId "t1", tutorAvatarUrl null, three Booleans true/false/false and rating 5. rating
   * is passed unchanged, with no range applied here.
   */
  private data class ActionGlobalToThankYou(
      public val tutorId: String,
      public val tutorAvatarUrl: String?,
      public val tutorFavorite: Boolean,
      public val reviewLeft: Boolean,
      public val reportLeft: Boolean,
      public val rating: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_thank_you

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tutorId", this.tutorId)
        result.putString("tutorAvatarUrl", this.tutorAvatarUrl)
        result.putBoolean("tutorFavorite", this.tutorFavorite)
        result.putBoolean("reviewLeft", this.reviewLeft)
        result.putBoolean("reportLeft", this.reportLeft)
        result.putInt("rating", this.rating)
        return result
      }
  }

  /**
   * LessonRequestType is stored with putParcelable, so it must be Parcelable for this class to
   * compile.
   */
  private data class ActionGlobalToClassroomV2Flow(
      public val lessonRequestType: LessonRequestType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_classroom_v2_flow

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelable("lessonRequestType", this.lessonRequestType)
        return result
      }
  }

  /**
   * How blockReason is stored is chosen at runtime from its declared class, not at compile time.
   */
  private data class ActionGlobalToGroupsOnlyBlockerDialog(
      public val blockReason: GroupsOnlyBlockReason,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_groups_only_blocker_dialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the class each time arguments is read. Parcelable is tried first,
        // so a type that is both goes in as Parcelable. Every Kotlin or Java enum implements
        // Serializable and lands in the second branch.
        if (Parcelable::class.java.isAssignableFrom(GroupsOnlyBlockReason::class.java)) {
          result.putParcelable("blockReason", this.blockReason as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GroupsOnlyBlockReason::class.java)) {
          result.putSerializable("blockReason", this.blockReason as Serializable)
        } else {
          // This is reached only when the type is neither Parcelable nor Serializable. The
          // exception surfaces when arguments is read, not when the action is built.
          throw UnsupportedOperationException(GroupsOnlyBlockReason::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalToRefundFlowDialog(
      public val scheduledMinutes: Int,
      public val isExpired: Boolean,
      public val lessonParticipantId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_refund_flow_dialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("scheduledMinutes", this.scheduledMinutes)
        result.putBoolean("isExpired", this.isExpired)
        result.putString("lessonParticipantId", this.lessonParticipantId)
        return result
      }
  }

  /**
   * Both millisecond bounds are stored as Longs, exactly as given. Any ordering between them is
   * left to the receiving screen.
   */
  private data class ActionGlobalToGroupLessonInvitationFlow(
      public val minStartAtInMillis: Long,
      public val maxStartAtInMillis: Long,
      public val scheduledLessonType: ScheduledLessonType?,
      public val studentToInvite: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_group_lesson_invitation_flow

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("minStartAtInMillis", this.minStartAtInMillis)
        result.putLong("maxStartAtInMillis", this.maxStartAtInMillis)
        // This makes the same class-based choice as for blockReason. The nullable cast lets the
        // factory's default null through, so the key holds null. Because the check looks at the
        // class, even a null value would throw if the type were neither kind.
        if (Parcelable::class.java.isAssignableFrom(ScheduledLessonType::class.java)) {
          result.putParcelable("scheduledLessonType", this.scheduledLessonType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScheduledLessonType::class.java)) {
          result.putSerializable("scheduledLessonType", this.scheduledLessonType as Serializable?)
        } else {
          throw UnsupportedOperationException(ScheduledLessonType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // studentToInvite is written after the lesson type, and is null when the factory default
        // is used.
        result.putString("studentToInvite", this.studentToInvite)
        return result
      }
  }

  /**
   * tutorJson and chatJson are plain Strings here. Nothing in this class parses or checks them.
   */
  private data class ActionGlobalToVideoView(
      public val title: String,
      public val tutorJson: String,
      public val chatJson: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_video_view

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("tutorJson", this.tutorJson)
        result.putString("chatJson", this.chatJson)
        return result
      }
  }

  /**
   * This is a single required String. An empty id would still be written as given.
   */
  private data class ActionGlobalToAppRating(
      public val userHappyMomentId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_app_rating

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userHappyMomentId", this.userHappyMomentId)
        return result
      }
  }

  /**
   * All five Strings are required and non-null, so every key always holds a value.
   */
  private data class ActionGlobalShowPromoModal(
      public val promoId: String,
      public val marketingText: String,
      public val subText: String,
      public val promoCode: String,
      public val destinationLink: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_show_promo_modal

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("promoId", this.promoId)
        result.putString("marketingText", this.marketingText)
        result.putString("subText", this.subText)
        result.putString("promoCode", this.promoCode)
        result.putString("destinationLink", this.destinationLink)
        return result
      }
  }

  /**
   * It shares the tutorId key with the other tutor actions, so a screen reached by several of them
   * can read it the same way.
   */
  private data class ActionGlobalToScheduleRepeatingLesson(
      public val tutorId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_schedule_repeating_lesson

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tutorId", this.tutorId)
        return result
      }
  }

  /**
   * Both ids are required, so the confirmation modal always receives the tutor and the lesson
   * together.
   */
  private data class ActionGlobalShowReservationConfirmationModal(
      public val tutorId: String,
      public val lessonV2Id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_show_reservation_confirmation_modal

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tutorId", this.tutorId)
        result.putString("lessonV2Id", this.lessonV2Id)
        return result
      }
  }

  /**
   * conversationId defaults to null in the factory. The key is still written, so the receiver sees
   * it present and null when no conversation is known.
   */
  private data class ActionToMessages(
      public val tutorId: String,
      public val conversationId: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_messages

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tutorId", this.tutorId)
        result.putString("conversationId", this.conversationId)
        return result
      }
  }

  /**
   * This sends one lessonId under a different action id from ActionGlobalToPostLessonStudyBuddies.
   */
  private data class ActionShowTutorSubstitutes(
      public val lessonId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_tutor_substitutes

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("lessonId", this.lessonId)
        return result
      }
  }

  /**
   * Both ids are required, pairing a tutor with one of their reviews.
   */
  private data class ActionShowRebookingTestimonial(
      public val tutorId: String,
      public val tutorReviewId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_rebooking_testimonial

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tutorId", this.tutorId)
        result.putString("tutorReviewId", this.tutorReviewId)
        return result
      }
  }

  /**
   * Both Strings are required. The sequence id is passed through untouched.
   */
  private data class ActionGlobalToPendingRepeatLessonDetails(
      public val tutorId: String,
      public val repeatingLessonSequenceId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_pending_repeat_lesson_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tutorId", this.tutorId)
        result.putString("repeatingLessonSequenceId", this.repeatingLessonSequenceId)
        return result
      }
  }

  /**
   * curriculumId is required. packageInstanceId and studentId are nullable with no default, so
   * callers must pass them explicitly, even as null.
   */
  private data class ActionToCourseDetailsFlow(
      public val curriculumId: String,
      public val packageInstanceId: String?,
      public val studentId: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_course_details_flow

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("curriculumId", this.curriculumId)
        result.putString("packageInstanceId", this.packageInstanceId)
        result.putString("studentId", this.studentId)
        return result
      }
  }

  /**
   * The key "mockTestId" must match what MockTestDetailDialogFragmentArgs reads. If either string
   * is renamed, fromBundle finds nothing and throws IllegalArgumentException.
   */
  private data class ActionGlobalToMockTestDetailDialog(
      public val mockTestId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_mock_test_detail_dialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("mockTestId", this.mockTestId)
        return result
      }
  }

  /**
   * Both timestamps go in with putLong. endAtInMillis is 0 whenever the factory default is used,
   * and entryPoint may be null.
   */
  private data class ActionGlobalToRepeatStudentLessonDialog(
      public val tutorId: String,
      public val startAtInMillis: Long,
      public val entryPoint: String?,
      public val endAtInMillis: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_repeat_student_lesson_dialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tutorId", this.tutorId)
        result.putLong("startAtInMillis", this.startAtInMillis)
        result.putString("entryPoint", this.entryPoint)
        result.putLong("endAtInMillis", this.endAtInMillis)
        return result
      }
  }

  /**
   * Both values are stored as given. Nothing here checks the email's format or the code's length.
   */
  private data class ActionGlobalToResetPassword(
      public val code: String,
      public val email: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_reset_password

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("code", this.code)
        result.putString("email", this.email)
        return result
      }
  }

  /**
   * Data class equals and hashCode compare the Array by reference. Two instances built from
   * different arrays holding the same ids are therefore not equal.
   */
  private data class ActionToBrowseSlides(
      public val moduleTitle: String,
      public val moduleSlideIds: Array<String>,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_browse_slides

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("moduleTitle", this.moduleTitle)
        // The array goes in under a single key. The receiving screen reads it back as a String
        // array.
        result.putStringArray("moduleSlideIds", this.moduleSlideIds)
        return result
      }
  }

  /**
   * The single tutorId travels under the same key name as the other tutor actions.
   */
  private data class ActionToShowUpgradeTier(
      public val tutorId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_show_upgrade_tier

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tutorId", this.tutorId)
        return result
      }
  }

  /**
   * These factories are the only way to get these directions, since the outer constructor and
   * every nested class are private. Parameters without a default must be passed, whether nullable
   * or not.
   */
  public companion object {
    /**
     * Actions with no arguments return ActionOnlyNavDirections, whose arguments Bundle is empty.
     */
    public fun actionGlobalToHomeV2Flow(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_home_v2_flow)

    public fun actionGlobalToScheduleFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_schedule_flow)

    public fun actionGlobalToTutorProfileFlow(tutorId: String): NavDirections =
        ActionGlobalToTutorProfileFlow(tutorId)

    public fun actionGlobalToOnboardingFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_onboarding_flow)

    /**
     * Omitting the argument sends userIsOnboarding=false under its key, rather than leaving the
     * key out.
     */
    public fun actionGlobalToAddKidFlow(userIsOnboarding: Boolean = false): NavDirections =
        ActionGlobalToAddKidFlow(userIsOnboarding)

    public fun actionGlobalToLegalConsent(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_legal_consent)

    public fun actionGlobalToUpdateLegalDocFlow(outdatedLegalDocs: String): NavDirections =
        ActionGlobalToUpdateLegalDocFlow(outdatedLegalDocs)

    public fun actionGlobalToStudentSetupFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_student_setup_flow)

    public fun actionGlobalToUserSelection(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_user_selection)

    /**
     * Only singularDeepLinkUrl has a default. productId and promoCode must be passed, even if the
     * value is null.
     */
    public fun actionGlobalToMinutes(productId: String?, promoCode: String?, singularDeepLinkUrl: String? = null): NavDirections =
        ActionGlobalToMinutes(productId, promoCode, singularDeepLinkUrl)

    public fun actionGlobalToGroupsOnlySubscription(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_groups_only_subscription)

    public fun actionGlobalToLessonCompletionFlow(curriculumTitle: String, lessonPlanTitle: String?, lessonPlanId: String, enrollmentId: String, completeSelectedIsDefault: Boolean): NavDirections =
        ActionGlobalToLessonCompletionFlow(curriculumTitle, lessonPlanTitle, lessonPlanId, enrollmentId, completeSelectedIsDefault)

    public fun actionGlobalToRateTutor(afterChatData: AfterChatData): NavDirections =
        ActionGlobalToRateTutor(afterChatData)

    public fun actionGlobalToReviewTutor(tutorId: String, tutorName: String, tutorAvatarUrl: String?): NavDirections =
        ActionGlobalToReviewTutor(tutorId, tutorName, tutorAvatarUrl)

    public fun actionGlobalToTutorRating(afterChatData: AfterChatData): NavDirections =
        ActionGlobalToTutorRating(afterChatData)

    public fun actionGlobalToPostLessonStudyBuddies(lessonId: String): NavDirections =
        ActionGlobalToPostLessonStudyBuddies(lessonId)

    public fun actionGlobalToReportTutor(tutorReviewId: String): NavDirections =
        ActionGlobalToReportTutor(tutorReviewId)

    public fun actionGlobalToThankYou(tutorId: String, tutorAvatarUrl: String?, tutorFavorite: Boolean, reviewLeft: Boolean, reportLeft: Boolean, rating: Int): NavDirections =
        ActionGlobalToThankYou(tutorId, tutorAvatarUrl, tutorFavorite, reviewLeft, reportLeft, rating)

    public fun actionGlobalToUpSell(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_up_sell)

    public fun actionGlobalToVerifyEmail(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_verify_email)

    public fun actionGlobalToLogout(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_logout)

    public fun actionGlobalToReportFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_reportFragment)

    public fun actionGlobalShowPrivacy(): NavDirections = ActionOnlyNavDirections(R.id.action_global_show_privacy)

    public fun actionGlobalToReferralFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_referral_flow)

    public fun actionGlobalToCampaignMessages(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_campaign_messages)

    public fun actionGlobalToClassroomV2Flow(lessonRequestType: LessonRequestType): NavDirections =
        ActionGlobalToClassroomV2Flow(lessonRequestType)

    public fun actionGlobalToEmailDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_email_dialog)

    public fun actionGlobalToGroupsOnlyBlockerDialog(blockReason: GroupsOnlyBlockReason): NavDirections =
        ActionGlobalToGroupsOnlyBlockerDialog(blockReason)

    public fun actionGlobalToCamAiChat(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_cam_ai_chat)

    public fun actionGlobalToLevelSortingFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_level_sorting_flow)

    public fun actionGlobalToRefundFlowDialog(scheduledMinutes: Int, isExpired: Boolean, lessonParticipantId: String): NavDirections =
        ActionGlobalToRefundFlowDialog(scheduledMinutes, isExpired, lessonParticipantId)

    public fun actionGlobalToSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_support)

    /**
     * With the defaults, only the two bounds are given. scheduledLessonType and studentToInvite
     * then go into the Bundle as null.
     */
    public fun actionGlobalToGroupLessonInvitationFlow(minStartAtInMillis: Long, maxStartAtInMillis: Long, scheduledLessonType: ScheduledLessonType? = null, studentToInvite: String? = null): NavDirections =
        ActionGlobalToGroupLessonInvitationFlow(minStartAtInMillis, maxStartAtInMillis, scheduledLessonType, studentToInvite)

    public fun actionGlobalToVideoView(title: String, tutorJson: String, chatJson: String): NavDirections =
        ActionGlobalToVideoView(title, tutorJson, chatJson)

    public fun actionGlobalToChatHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_chat_history)

    public fun actionGlobalToVocabularyPractice(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_vocabulary_practice)

    public fun actionGlobalShowOnboardingModal(): NavDirections = ActionOnlyNavDirections(R.id.action_global_show_onboarding_modal)

    public fun actionGlobalToAppRating(userHappyMomentId: String): NavDirections =
        ActionGlobalToAppRating(userHappyMomentId)

    public fun actionGlobalShowPromoModal(promoId: String, marketingText: String, subText: String, promoCode: String, destinationLink: String): NavDirections =
        ActionGlobalShowPromoModal(promoId, marketingText, subText, promoCode, destinationLink)

    public fun actionGlobalToScheduleRepeatingLesson(tutorId: String): NavDirections =
        ActionGlobalToScheduleRepeatingLesson(tutorId)

    public fun actionGlobalShowReservationConfirmationModal(tutorId: String, lessonV2Id: String): NavDirections =
        ActionGlobalShowReservationConfirmationModal(tutorId, lessonV2Id)

    public fun actionToConversationsFlow(): NavDirections = ActionOnlyNavDirections(R.id.action_to_conversations_flow)

    /**
     * With one argument, the Bundle holds tutorId and a null conversationId.
     */
    public fun actionToMessages(tutorId: String, conversationId: String? = null): NavDirections =
        ActionToMessages(tutorId, conversationId)

    public fun actionGlobalToSearchFilter(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_search_filter)

    public fun actionShowTutorSubstitutes(lessonId: String): NavDirections =
        ActionShowTutorSubstitutes(lessonId)

    public fun actionShowRebookingTestimonial(tutorId: String, tutorReviewId: String): NavDirections =
        ActionShowRebookingTestimonial(tutorId, tutorReviewId)

    public fun actionToLearningTeam(): NavDirections = ActionOnlyNavDirections(R.id.action_to_learning_team)

    public fun actionGlobalToPendingRepeatLessonDetails(tutorId: String, repeatingLessonSequenceId: String): NavDirections =
        ActionGlobalToPendingRepeatLessonDetails(tutorId, repeatingLessonSequenceId)

    public fun actionToCourseDetailsFlow(curriculumId: String, packageInstanceId: String?, studentId: String?): NavDirections =
        ActionToCourseDetailsFlow(curriculumId, packageInstanceId, studentId)

    /**
     * The mock test request takes no arguments. The mock test detail action that follows it needs
     * the test's id.
     */
    public fun actionGlobalToMockTestRequest(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_mock_test_request)

    public fun actionGlobalToMockTestDetailDialog(mockTestId: String): NavDirections =
        ActionGlobalToMockTestDetailDialog(mockTestId)

    /**
     * Only endAtInMillis has a default, and entryPoint comes before it. A call with three values
     * therefore sends endAtInMillis 0.
     */
    public fun actionGlobalToRepeatStudentLessonDialog(tutorId: String, startAtInMillis: Long, entryPoint: String?, endAtInMillis: Long = 0L): NavDirections =
        ActionGlobalToRepeatStudentLessonDialog(tutorId, startAtInMillis, entryPoint, endAtInMillis)

    public fun actionGlobalToResetPassword(code: String, email: String): NavDirections =
        ActionGlobalToResetPassword(code, email)

    /**
     * The caller's array is stored as the property itself. Equality then follows that array's
     * identity, as described on ActionToBrowseSlides.
     */
    public fun actionToBrowseSlides(moduleTitle: String, moduleSlideIds: Array<String>): NavDirections =
        ActionToBrowseSlides(moduleTitle, moduleSlideIds)

    public fun actionToShowTierDown(): NavDirections = ActionOnlyNavDirections(R.id.action_to_show_tier_down)

    /**
     * This needs a tutorId, unlike actionToShowTierDown, which carries no arguments.
     */
    public fun actionToShowUpgradeTier(tutorId: String): NavDirections =
        ActionToShowUpgradeTier(tutorId)
  }
}
