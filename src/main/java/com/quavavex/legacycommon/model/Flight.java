/*
 * Gson-deserialized model of one call session: its id, language, group, state, timing, participant
 * ids and video-session details. The nested converter turns the numeric state sent in JSON into a
 * FlightState constant, and isAirborne groups two of those states. Fields have getters only, so an
 * instance is filled in by deserialization rather than by callers.
 */
package com.quavavex.legacycommon.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public class Flight {
    // Call state can be one of these
    public enum FlightState {
        /**
         * Each number matches the constant's declaration position, and fromInt relies on that: it
         * indexes values() by the number, so reordering or inserting a constant changes the
         * mapping.
         */
        NEW(0), CONFIRMED(1), APPROVED(2), INFLIGHT(3), ENDED(4), RINGING(5);
        public static class FlightStateTypeConverter implements JsonDeserializer<FlightState> {
            @Override
            public FlightState deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
                // Reads the element as an int, so a JSON 3 becomes INFLIGHT; a value outside 0 to
                // 5 throws ArrayIndexOutOfBoundsException from fromInt.
                return fromInt(json.getAsInt());
            }
        }

        public final int state;
        public final String readableState;

        FlightState(int state) {
            this.state = state;
            // Lower-cased constant name, e.g. "inflight" for INFLIGHT.
            this.readableState = name().toLowerCase();
        }

        /**
         * Cached once because values() builds a fresh array on every call.
         */
        private static FlightState[] flightStates = values();
        public static FlightState fromInt(int state) {
            return flightStates[state];
        }
    }

    private String id;
    private String language; // language code string
    private Flock flock;
    private FlightState state;
    private Date startTime;
    private float seconds;
    private int minutes;
    private Boolean isTutor;
    private String userId;
    private List<String> tutorIds;
    private List<String> studentIds;
    private Date depletionTime;
    private boolean allowCameraToggle;

    private Opentok.FlightOpentok opentok;

    public String getFlightId() {
        return id;
    }

    public String getLanguage() { return language; }

    public Flock getFlock() {
        return flock;
    }

    public FlightState getState() {
        return state;
    }

    public Date getStartTime() {
        return startTime;
    }

    public float getSeconds() {
        return seconds;
    }

    public int getMinutes() {
        return minutes;
    }

    public Boolean getIsTutor() {
        return isTutor;
    }

    public String getUserId() {
        return userId;
    }

    public List<String> getTutorIds() {
        return tutorIds;
    }

    public List<String> getStudentIds() {
        return studentIds;
    }

    public Date getDepletionTime() {
        return depletionTime;
    }

    public Opentok.FlightOpentok getOpentok() {
        return opentok;
    }

    public boolean getAllowCameraToggle() {
        return allowCameraToggle;
    }

    /**
     * True for APPROVED (2) and INFLIGHT (3) only, and false when state is null.
     */
    public boolean isAirborne() {
        return state == FlightState.APPROVED || state == FlightState.INFLIGHT;
    }
}
