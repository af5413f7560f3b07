/*
 * Describes the navigation action from the reservation screen to choosing a tutor, carrying a
 * duration, a start time and a pop destination. The static factory is the only way to create the
 * action; its setters then change values in place and return the same object for chaining.
 * getArguments turns the stored map into a Bundle for the navigation library. getActionId ties the
 * action to its resource id, which equals, hashCode and toString also include.
 */
package com.quavavex.quavavex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MakeReservationFragmentDirections {
    private MakeReservationFragmentDirections() {
    }

    /**
     * Returns a new action on each call, so setters on one action never affect another.
     */
    @NonNull
    public static ActionToChooseReservationTutor actionToChooseReservationTutor(
            int duration, long startTime, int popDestination) {
        return new ActionToChooseReservationTutor(duration, startTime, popDestination);
    }

    @SuppressWarnings("unused")
    public static class ActionToChooseReservationTutor implements NavDirections {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        private ActionToChooseReservationTutor(int duration, long startTime,
                                               int popDestination) {
            // All three keys are set here, so the getters never meet a missing entry.
            arguments.put("duration", duration);
            arguments.put("startTime", startTime);
            arguments.put("popDestination", popDestination);
        }

        @NonNull
        public ActionToChooseReservationTutor setDuration(int duration) {
            // Changes this action in place rather than returning a copy.
            arguments.put("duration", duration);
            return this;
        }

        @NonNull
        public ActionToChooseReservationTutor setStartTime(long startTime) {
            arguments.put("startTime", startTime);
            return this;
        }

        @NonNull
        public ActionToChooseReservationTutor setPopDestination(int popDestination) {
            arguments.put("popDestination", popDestination);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on each call, holding only the keys present, under the names the
            // destination reads: duration and popDestination as ints, startTime as a long.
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

        @SuppressWarnings("unchecked")
        public int getDuration() {
            return (int) arguments.get("duration");
        }

        @SuppressWarnings("unchecked")
        public long getStartTime() {
            return (long) arguments.get("startTime");
        }

        @SuppressWarnings("unchecked")
        public int getPopDestination() {
            return (int) arguments.get("popDestination");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToChooseReservationTutor that = (ActionToChooseReservationTutor) object;
            // Compares presence and then value for each argument, and finally the action id.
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getDuration();
            // The long is folded by XOR of its high and low halves; for example, a start time of
            // 0x200000005 contributes 2 ^ 5 = 7.
            result = 31 * result + (int) (getStartTime() ^ (getStartTime() >>> 32));
            result = 31 * result + getPopDestination();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToChooseReservationTutor(actionId=" + getActionId() + "){"
                    + "duration=" + getDuration()
                    + ", startTime=" + getStartTime()
                    + ", popDestination=" + getPopDestination()
                    + "}";
        }

        @Override
        public int getActionId() {
            // A fixed resource id, the same for every instance.
            return R.id.action_to_choose_reservation_tutor;
        }
    }
}
