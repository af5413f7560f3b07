/*
 * Represents a tutor profile stored in the "tutors" document collection and read from JSON with
 * Gson. Getters turn several missing fields into empty defaults, getIntroBlurb() picks a
 * platform-specific text, and getFlagImg() maps the tutor's English dialect to a flag drawable.
 * Equality and hashing use only userId and the display name. The nested Schedule and Session
 * classes carry time slots with a reservable flag.
 */
package com.quavavex.legacycommon.model;

import com.quavavex.common.R;
import com.quavavex.environment.Platform;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tutor extends Document {

    /**
     * Also returned by getId(), so the user id doubles as the document id.
     */
    private String userId;

    private String username;

    private String displayName;

    private String avatarDynamicUrl;

    private Map<String, String> avatarUrlDict;

    private String experience;

    private String education;

    private String interests;

    private String profession;

    private String status;  // valid values "available" "chatting" "offline"

    /**
     * Filled from the JSON key "from", not "location".
     */
    @SerializedName("from")
    private String location;

    private boolean featured;

    private String intro_blurb;

    private String kids_intro_blurb;

    /**
     * Boxed, so it stays null when the JSON omits it, and the getter returns that null as is.
     */
    private Boolean isSuperTutor;

    private Boolean isIeltsApproved;

    private List<SpokenLanguage> spoken_languages;

    private TutoringTier tutoringTier;

    private Map<String, List<String>> tutorFilterFacets;

    private boolean pastTutor;

    public static final String STATUS_AVAILABLE = "available";
    public static final String STATUS_CHATTING = "chatting";
    /**
     * The unknown-status constant holds the value "offline".
     */
    public static final String STATUS_UNKNOWN = "offline";

    public Tutor() {
        super("tutors");
    }

    public Boolean getIsSuperTutor() {
        return isSuperTutor;
    }

    public String getLocation() {
        return location;
    }

    /**
     * When the field is null, a new empty HashMap comes back on each call, so entries put into it
     * are not kept on the tutor.
     */
    public Map<String,List<String>> getTutorFilterFacets() {
        if(tutorFilterFacets != null) {
            return tutorFilterFacets;
        }
        return new HashMap<>();
    }

    @Override
    public String getId() {
        return this.userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Never null, because a missing name becomes "". hashCode() and equals() rely on this.
     */
    public String getDisplayName() {
        return displayName != null ? displayName : "";
    }

    public String getAvatarDynamicUrl() {
        return avatarDynamicUrl;
    }

    public String getExperience() {
        return experience;
    }

    public String getEducation() {
        return education;
    }

    public String getInterests() {
        return interests;
    }

    public String getProfession() {
        return profession;
    }

    public String getStatus() {
        return status;
    }

    public Map<String, String> getAvatarUrlDict() {
        return avatarUrlDict;
    }

    public boolean isFeatured() {
        return featured;
    }

    /**
     * Example: on Kids with kids_intro_blurb "Hi kids", that text is returned. On Kids with an
     * empty kids blurb, or on any other platform, intro_blurb is returned, which may be null.
     */
    public String getIntroBlurb(Platform platform) {
        if (platform == Platform.Kids.INSTANCE && kids_intro_blurb != null && !kids_intro_blurb.isEmpty()) {
            return kids_intro_blurb;
        }
        return intro_blurb;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Like the facets getter, a null list yields a fresh empty one.
     */
    public List<SpokenLanguage> getSpokenLanguages() {
        return spoken_languages == null ? new ArrayList<>() : spoken_languages;
    }

    public boolean isPastTutor() {
        return this.pastTutor;
    }

    public String asJson() {
        return new Gson().toJson(this);
    }

    public static Tutor fromJson(String json) {
        return new Gson().fromJson(json, Tutor.class);
    }

    /**
     * getSessions() returns the raw list, which is null when the JSON has no "schedule" key.
     */
    public static class Schedule {

        private List<Tutor.Session> schedule;

        public List<Tutor.Session> getSessions() {
            return schedule;
        }
    }

    /**
     * A nested slot type, separate from the top-level model Session that holds login state.
     */
    public static class Session {

        /**
         * Stays false unless the JSON sets it or setReservable() is called.
         */
        private boolean reservable = false;

        private Date startTime;

        private Date endTime;

        public void setReservable(boolean reservable) {
            this.reservable = reservable;
        }

        public Date getStartTime() {
            return startTime;
        }

        public Date getEndTime() {
            return endTime;
        }

        public boolean isReservable() {
            return reservable;
        }

        public String asJson() {
            return new Gson().toJson(this);
        }

        public static Session fromJson(String json) {
            return new Gson().fromJson(json, Session.class);
        }
    }

    /**
     * The map is rebuilt on each call, and the loop keeps the last "en" entry. Lookup tries the
     * specific dialect, then the dialect, then "other". Dialect "uk" with specific "uk_scotland"
     * gives the Scotland flag, an unmapped specific falls back to the UK flag, and no English
     * entry gives the UN flag.
     */
    public Integer getFlagImg() {
        ImmutableMap<String, Integer> imageMap = ImmutableMap.<String, Integer>builder()
                .put("uscanada", R.drawable.ic_flag_usa)
                .put("uscanada_canada", R.drawable.ic_flag_canada)
                .put("uk", R.drawable.ic_flag_uk)
                .put("uk_ireland", R.drawable.ic_flag_ireland)
                .put("uk_scotland", R.drawable.ic_flag_scotland)
                .put("uk_southafrica", R.drawable.ic_flag_south_africa)
                .put("australianewzealand", R.drawable.ic_flag_australia)
                .put("australianewzealand_nz", R.drawable.ic_flag_nz)
                .put("other", R.drawable.ic_flag_un)
                .build();

        SpokenLanguage english = null;
        for (SpokenLanguage language : this.getSpokenLanguages()) {
            if (language.getLanguage().equals("en")) {
                english = language;
            }
        }
        if (english != null) {
            String dialectSpecific = english.getDialectSpecific();
            String dialect = english.getDialect();
            if (dialectSpecific != null && imageMap.get(dialectSpecific) != null) {
                return imageMap.get(dialectSpecific);
            } else if (dialect != null && imageMap.get(dialect) != null) {
                return imageMap.get(dialect);
            } else {
                return imageMap.get("other");
            }
        } else {
            return imageMap.get("other");
        }
    }

    public Boolean getIeltsApproved() {
        return isIeltsApproved;
    }

    /**
     * Mixes the display name and userId with prime 31, the same two fields equals() compares, so
     * equal tutors hash alike. A null userId contributes 0.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + getDisplayName().hashCode();
        result = prime * result + ((userId == null) ? 0 : userId.hashCode());
        return result;
    }

    /**
     * Subclass instances pass the type check, and two null userIds count as equal. Names are
     * compared through getDisplayName(), so a null name equals "".
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (!Tutor.class.isAssignableFrom(o.getClass())) {
            return false;
        }

        final Tutor other = (Tutor) o;

        if (userId == null) {
            if (other.getUserId() != null) {
                return false;
            }
        } else if (!userId.equals(other.getUserId())) {
            return false;
        }

        return getDisplayName().equals(other.getDisplayName());
    }
}
