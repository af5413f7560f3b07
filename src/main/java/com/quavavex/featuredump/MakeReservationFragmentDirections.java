/*
 * Supplies the navigation action from the reservation screen to choosing a tutor: a static factory
 * returns a NavDirections object holding a duration, a start time and a pop destination in a map.
 * Navigation reads getActionId to pick the action and getArguments to build the Bundle the target
 * screen receives. Setters change that same object, so the directions can be adjusted before
 * navigating.
 */
package com.quavavex.featuredump;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MakeReservationFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory and the nested action
   * type.
   */
  private MakeReservationFragmentDirections() {
  }

  /**
   * Passes the three values straight through; the action's constructor is private, so this is how
   * callers get an instance.
   */
  @NonNull
  public static ActionToChooseReservationTutor actionToChooseReservationTutor(int duration,
      long startTime, int popDestination) {
    return new ActionToChooseReservationTutor(duration, startTime, popDestination);
  }

  public static class ActionToChooseReservationTutor implements NavDirections {
    /**
     * Maps argument names to boxed Integer or Long values; the constructor fills all three keys.
     */
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    private ActionToChooseReservationTutor(int duration, long startTime, int popDestination) {
      this.arguments.put("duration", duration);
      this.arguments.put("startTime", startTime);
      this.arguments.put("popDestination", popDestination);
    }

    /**
     * Setters overwrite one key on this same instance and return it, so every holder of the
     * instance sees the change.
     */
    @NonNull
    public ActionToChooseReservationTutor setDuration(int duration) {
      this.arguments.put("duration", duration);
      return this;
    }

    @NonNull
    public ActionToChooseReservationTutor setStartTime(long startTime) {
      this.arguments.put("startTime", startTime);
      return this;
    }

    @NonNull
    public ActionToChooseReservationTutor setPopDestination(int popDestination) {
      this.arguments.put("popDestination", popDestination);
      return this;
    }

    /**
     * Copies the map into a new Bundle with typed puts; since all three keys are always present,
     * the Bundle always carries all three.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("duration")) {
        int duration = (int) arguments.get("duration");
        __result.putInt("duration", duration);
      }
      if (arguments.containsKey("startTime")) {
        long startTime = (long) arguments.get("startTime");
        __result.putLong("startTime", startTime);
      }
      if (arguments.containsKey("popDestination")) {
        int popDestination = (int) arguments.get("popDestination");
        __result.putInt("popDestination", popDestination);
      }
      return __result;
    }

    /**
     * The resource id names the navigation action to follow and is fixed for this type.
     */
    @Override
    public int getActionId() {
      return R.id.action_to_choose_reservation_tutor;
    }

    public int getDuration() {
      return (int) arguments.get("duration");
    }

    public long getStartTime() {
      return (long) arguments.get("startTime");
    }

    public int getPopDestination() {
      return (int) arguments.get("popDestination");
    }

    /**
     * Compares key presence and value for each argument, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToChooseReservationTutor that = (ActionToChooseReservationTutor) object;
      if (arguments.containsKey("duration") != that.arguments.containsKey("duration")) {
        return false;
      }
      if (getDuration() != that.getDuration()) {
        return false;
      }
      if (arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
        return false;
      }
      if (getStartTime() != that.getStartTime()) {
        return false;
      }
      if (arguments.containsKey("popDestination") != that.arguments.containsKey("popDestination")) {
        return false;
      }
      if (getPopDestination() != that.getPopDestination()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Mixes each int directly, folds the long start time by XOR of its two halves, then adds the
     * action id, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getDuration();
      result = 31 * result + (int)(getStartTime() ^ (getStartTime() >>> 32));
      result = 31 * result + getPopDestination();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prefixes the action id so a log line shows which action the arguments belong to.
     */
    @Override
    public String toString() {
      return "ActionToChooseReservationTutor(actionId=" + getActionId() + "){"
          + "duration=" + getDuration()
          + ", startTime=" + getStartTime()
          + ", popDestination=" + getPopDestination()
          + "}";
    }
  }
}
