/*
 * Builds the navigation actions that leave the tutor profile screen, with one static factory per
 * destination. Three of the actions keep their arguments in a per-instance HashMap keyed by Bundle
 * key name. Their constructors take the required values, chained setters replace them, and
 * getArguments turns the map into the Bundle that the navigation framework receives together with
 * getActionId. The action to the testimonial screen takes no arguments and is a plain
 * ActionOnlyNavDirections. equals and hashCode of each argument-carrying action cover every
 * argument plus the action id.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class TutorProfileFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private TutorProfileFragmentDirections() {
  }

  /**
   * conversationJson is not a parameter here; it starts unset and is added through
   * setConversationJson.
   */
  @NonNull
  public static ActionToConversationItem actionToConversationItem(@NonNull String tutorJson) {
    return new ActionToConversationItem(tutorJson);
  }

  @NonNull
  public static NavDirections actionToTestimonial() {
    // Needs no argument map, so the shared ActionOnlyNavDirections type is enough.
    return new ActionOnlyNavDirections(R.id.action_to_testimonial);
  }

  /**
   * Only selectedCurriculum is required; the other two may be null and are stored anyway.
   */
  @NonNull
  public static ActionToCourseDetailsFlow actionToCourseDetailsFlow(
      @NonNull String selectedCurriculum, @Nullable String selectedEnrollment,
      @Nullable String enrolledCurriculum) {
    return new ActionToCourseDetailsFlow(selectedCurriculum, selectedEnrollment, enrolledCurriculum);
  }

  /**
   * popDestination is a plain int, so it cannot be null and needs no check.
   */
  @NonNull
  public static ActionToTutorSchedule actionToTutorSchedule(@NonNull String tutorId,
      int popDestination) {
    return new ActionToTutorSchedule(tutorId, popDestination);
  }

  public static class ActionToConversationItem implements NavDirections {
    /**
     * Holds "tutorJson" from construction, and "conversationJson" only once its setter has run.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToConversationItem(@NonNull String tutorJson) {
      // Rejects null at construction so getTutorJson can keep its non-null contract.
      if (tutorJson == null) {
        throw new IllegalArgumentException("Argument \"tutorJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorJson", tutorJson);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToConversationItem setTutorJson(@NonNull String tutorJson) {
      if (tutorJson == null) {
        throw new IllegalArgumentException("Argument \"tutorJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorJson", tutorJson);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToConversationItem setConversationJson(@Nullable String conversationJson) {
      // Null is accepted and stored, which makes the key present with a null value.
      this.arguments.put("conversationJson", conversationJson);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tutorJson")) {
        String tutorJson = (String) arguments.get("tutorJson");
        __result.putString("tutorJson", tutorJson);
      }
      // Absent and null end up the same: the Bundle always gets a "conversationJson" entry, null
      // when unset, so the receiving screen finds the key either way.
      if (arguments.containsKey("conversationJson")) {
        String conversationJson = (String) arguments.get("conversationJson");
        __result.putString("conversationJson", conversationJson);
      } else {
        __result.putString("conversationJson", null);
      }
      return __result;
    }

    @NonNull
    public String getTutorJson() {
      return (String) arguments.get("tutorJson");
    }

    @Nullable
    public String getConversationJson() {
      return (String) arguments.get("conversationJson");
    }

    @Override
    public int getActionId() {
      return R.id.action_to_conversation_item;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToConversationItem that = (ActionToConversationItem) object;
      // Presence is compared first, so an action whose conversationJson was never set differs from
      // one explicitly set to null, although both produce the same Bundle.
      if (arguments.containsKey("tutorJson") != that.arguments.containsKey("tutorJson")) {
        return false;
      }
      if (getTutorJson() != null ? !getTutorJson().equals(that.getTutorJson()) : that.getTutorJson() != null) {
        return false;
      }
      if (arguments.containsKey("conversationJson") != that.arguments.containsKey("conversationJson")) {
        return false;
      }
      if (getConversationJson() != null ? !getConversationJson().equals(that.getConversationJson()) : that.getConversationJson() != null) {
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
      // Each step multiplies by 31 and adds the next field's hash, 0 for null, with the action id
      // added last.
      result = 31 * result + (getTutorJson() != null ? getTutorJson().hashCode() : 0);
      result = 31 * result + (getConversationJson() != null ? getConversationJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToConversationItem(actionId=" + getActionId() + "){"
          + "tutorJson=" + getTutorJson()
          + ", conversationJson=" + getConversationJson()
          + "}";
    }
  }

  public static class ActionToCourseDetailsFlow implements NavDirections {
    /**
     * Unlike the other actions, the constructor stores all three keys, even when the nullable ones
     * are null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToCourseDetailsFlow(@NonNull String selectedCurriculum,
        @Nullable String selectedEnrollment, @Nullable String enrolledCurriculum) {
      // Only selectedCurriculum is checked; the two nullable values are stored as given.
      if (selectedCurriculum == null) {
        throw new IllegalArgumentException("Argument \"selectedCurriculum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCurriculum", selectedCurriculum);
      this.arguments.put("selectedEnrollment", selectedEnrollment);
      this.arguments.put("enrolledCurriculum", enrolledCurriculum);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToCourseDetailsFlow setSelectedCurriculum(@NonNull String selectedCurriculum) {
      if (selectedCurriculum == null) {
        throw new IllegalArgumentException("Argument \"selectedCurriculum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCurriculum", selectedCurriculum);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToCourseDetailsFlow setSelectedEnrollment(@Nullable String selectedEnrollment) {
      this.arguments.put("selectedEnrollment", selectedEnrollment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToCourseDetailsFlow setEnrolledCurriculum(@Nullable String enrolledCurriculum) {
      this.arguments.put("enrolledCurriculum", enrolledCurriculum);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Because the constructor stores every key, all three entries are always written, and a
      // nullable one may be written as a null string.
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedCurriculum")) {
        String selectedCurriculum = (String) arguments.get("selectedCurriculum");
        __result.putString("selectedCurriculum", selectedCurriculum);
      }
      if (arguments.containsKey("selectedEnrollment")) {
        String selectedEnrollment = (String) arguments.get("selectedEnrollment");
        __result.putString("selectedEnrollment", selectedEnrollment);
      }
      if (arguments.containsKey("enrolledCurriculum")) {
        String enrolledCurriculum = (String) arguments.get("enrolledCurriculum");
        __result.putString("enrolledCurriculum", enrolledCurriculum);
      }
      return __result;
    }

    @NonNull
    public String getSelectedCurriculum() {
      return (String) arguments.get("selectedCurriculum");
    }

    @Nullable
    public String getSelectedEnrollment() {
      return (String) arguments.get("selectedEnrollment");
    }

    @Nullable
    public String getEnrolledCurriculum() {
      return (String) arguments.get("enrolledCurriculum");
    }

    @Override
    public int getActionId() {
      return R.id.action_to_course_details_flow;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToCourseDetailsFlow that = (ActionToCourseDetailsFlow) object;
      // Each of the three fields is compared by presence first and then by value, null matching
      // only null.
      if (arguments.containsKey("selectedCurriculum") != that.arguments.containsKey("selectedCurriculum")) {
        return false;
      }
      if (getSelectedCurriculum() != null ? !getSelectedCurriculum().equals(that.getSelectedCurriculum()) : that.getSelectedCurriculum() != null) {
        return false;
      }
      if (arguments.containsKey("selectedEnrollment") != that.arguments.containsKey("selectedEnrollment")) {
        return false;
      }
      if (getSelectedEnrollment() != null ? !getSelectedEnrollment().equals(that.getSelectedEnrollment()) : that.getSelectedEnrollment() != null) {
        return false;
      }
      if (arguments.containsKey("enrolledCurriculum") != that.arguments.containsKey("enrolledCurriculum")) {
        return false;
      }
      if (getEnrolledCurriculum() != null ? !getEnrolledCurriculum().equals(that.getEnrolledCurriculum()) : that.getEnrolledCurriculum() != null) {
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
      // Example: with selectedCurriculum hash a, both other values null and action id r, the
      // result is (31+a)*29791 + r, since the two null fields add 0 and each step multiplies by
      // 31, wrapping on int overflow.
      result = 31 * result + (getSelectedCurriculum() != null ? getSelectedCurriculum().hashCode() : 0);
      result = 31 * result + (getSelectedEnrollment() != null ? getSelectedEnrollment().hashCode() : 0);
      result = 31 * result + (getEnrolledCurriculum() != null ? getEnrolledCurriculum().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToCourseDetailsFlow(actionId=" + getActionId() + "){"
          + "selectedCurriculum=" + getSelectedCurriculum()
          + ", selectedEnrollment=" + getSelectedEnrollment()
          + ", enrolledCurriculum=" + getEnrolledCurriculum()
          + "}";
    }
  }

  public static class ActionToTutorSchedule implements NavDirections {
    /**
     * Holds "tutorId" as a String and "popDestination" as a boxed Integer; the constructor puts
     * both.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToTutorSchedule(@NonNull String tutorId, int popDestination) {
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorId", tutorId);
      // Autoboxed to Integer here; getPopDestination unboxes it again.
      this.arguments.put("popDestination", popDestination);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToTutorSchedule setTutorId(@NonNull String tutorId) {
      if (tutorId == null) {
        throw new IllegalArgumentException("Argument \"tutorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tutorId", tutorId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToTutorSchedule setPopDestination(int popDestination) {
      this.arguments.put("popDestination", popDestination);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys are set in the constructor, so both branches always run and the Bundle carries
      // both entries that TutorScheduleFragmentArgs.fromBundle requires.
      Bundle __result = new Bundle();
      if (arguments.containsKey("tutorId")) {
        String tutorId = (String) arguments.get("tutorId");
        __result.putString("tutorId", tutorId);
      }
      if (arguments.containsKey("popDestination")) {
        int popDestination = (int) arguments.get("popDestination");
        __result.putInt("popDestination", popDestination);
      }
      return __result;
    }

    @NonNull
    public String getTutorId() {
      return (String) arguments.get("tutorId");
    }

    public int getPopDestination() {
      // Unboxes the stored Integer, which the constructor always supplies.
      return (int) arguments.get("popDestination");
    }

    @Override
    public int getActionId() {
      return R.id.action_to_tutor_schedule;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToTutorSchedule that = (ActionToTutorSchedule) object;
      if (arguments.containsKey("tutorId") != that.arguments.containsKey("tutorId")) {
        return false;
      }
      if (getTutorId() != null ? !getTutorId().equals(that.getTutorId()) : that.getTutorId() != null) {
        return false;
      }
      if (arguments.containsKey("popDestination") != that.arguments.containsKey("popDestination")) {
        return false;
      }
      // popDestination is compared as a primitive int value.
      if (getPopDestination() != that.getPopDestination()) {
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
      // popDestination adds its raw value: with tutorId hash h, popDestination 5 and action id r,
      // the result is (31*(31+h)+5)*31+r, wrapping on int overflow.
      result = 31 * result + getPopDestination();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToTutorSchedule(actionId=" + getActionId() + "){"
          + "tutorId=" + getTutorId()
          + ", popDestination=" + getPopDestination()
          + "}";
    }
  }
}
