/*
 * Holds a tutor profile that Gson fills from JSON, with getters that fill in defaults and derive
 * display values. Null collections and a null display name come back as empty values, and the
 * avatar path is resolved against the site root. The intro blurb is chosen by platform, and the
 * English dialect entry picks a flag drawable. Equality and hashing both use userId and the
 * defaulted display name. Nested Schedule and Session classes hold a list of time slots with a
 * reservable flag.
 */
package com.quavavex.quavavex.model;

import com.quavavex.quavavex.Constants;
import com.quavavex.quavavex.Platform;
import com.quavavex.quavavex.R;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tutor extends Document {

  public static final String STATUS_CHATTING = "chatting";
  public static final String STATUS_UNKNOWN = "offline";
  public static final String STATUS_AVAILABLE = "available";

  private String username;
  private String userId;
  private String displayName;
  private Map<String, String> avatarUrlDict;
  private String avatarDynamicUrl;

  /**
   * The JSON key "from" fills location; the snake_case fields below match their JSON keys
   * directly.
   */
  @SerializedName("from")
  private String location;

  private String experience;
  private String education;
  private String profession;
  private String interests;

  private String status;
  private boolean featured;
  private String intro_blurb;
  private String kids_intro_blurb;
  private Boolean isSuperTutor;
  private List<SpokenLanguage> spoken_languages;
  private boolean pastTutor;
  private Map<String, List<String>> tutorFilterFacets;

  public Tutor() {
    super("tutors");
  }

  public Boolean getIsSuperTutor() {
    return isSuperTutor;
  }

  public String getLocation() {
    return location;
  }

  public Map<String, List<String>> getTutorFilterFacets() {
    // Returns a new empty map when absent, so writes to it are not kept on the tutor.
    return tutorFilterFacets != null ? tutorFilterFacets : new HashMap<String, List<String>>();
  }

  @Override
  public String getId() {
    // The document id is the user id.
    return userId;
  }


  public String getUserId() {
    return userId;
  }

  public String getUsername() {
    return username;
  }

  public String getDisplayName() {
    // Never returns null; hashCode and equals rely on this.
    return displayName != null ? displayName : "";
  }

  public String getAvatarUrl() {
    if (avatarDynamicUrl != null) {
      try {
        URL baseUrl = new URL("https://www.quavavex.com");
        URL url = new URL(baseUrl, avatarDynamicUrl);
        return url.toString();
      } catch (MalformedURLException e) {
        e.printStackTrace();
      }
    }

    return null;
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

  public String getIntroBlurb() {
    // Uses the kids blurb only on the Kids platform and only when it is non-empty; otherwise it
    // returns intro_blurb, which may be null.
    if (Constants.PLATFORM == Platform.Kids.INSTANCE && kids_intro_blurb != null && !kids_intro_blurb
        .isEmpty()) {
      return kids_intro_blurb;
    } else {
      return intro_blurb;
    }
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public List<SpokenLanguage> getSpokenLanguages() {
    // A new empty list when absent, so additions are not kept.
    return spoken_languages != null ? spoken_languages : new ArrayList<>();
  }

  public boolean isPastTutor() {
    return pastTutor;
  }

  public String asJson() {
    // Gson serializes the fields, including inherited ones, under their JSON names, so fromJson
    // can read the result back.
    Gson gson = new Gson();
    return gson.toJson(this);
  }

  public static Tutor fromJson(String tutorAsJson) {
    Gson gson = new Gson();
    return gson.fromJson(tutorAsJson, Tutor.class);
  }

  public Integer getFlagImg() {
    ImmutableMap<String, Integer> flagLookup = ImmutableMap.<String, Integer>builder()
        .put("uscanada", R.drawable.ic_flag_usa)
        .put("uscanada_canada", R.drawable.ic_flag_canada)
        .put("uk", R.drawable.ic_flag_uk)
        .put("uk_ireland", R.drawable.ic_flag_ireland)
        .put("uk_scotland", R.drawable.ic_flag_scotland)
        .put("uk_southafrica", R.drawable.ic_flag_south_africa)
        .put("australianewzealand", R.drawable.ic_flag_australia)
        .put("australianewzealand_nz", R.drawable.ic_flag_nz)
        .put("other", R.drawable.ic_flag_un).build();

    SpokenLanguage englishLanguage = null;
    // If several entries are "en", the last one wins.
    for (SpokenLanguage sl : getSpokenLanguages()) {
      if (sl.getLanguage().equals("en")) {
        englishLanguage = sl;
      }
    }

    if (englishLanguage == null) {
      return flagLookup.get("other");
    }

    String dialectSpecific = englishLanguage.getDialectSpecific();
    String dialect = englishLanguage.getDialect();

    Integer resourceId;
    // A specific dialect beats the general one, which beats the UN flag. For example,
    // "uk_scotland" gives Scotland, while an unlisted "uk_wales" with dialect "uk" gives the UK
    // flag; no English entry also gives the UN flag.
    if (dialectSpecific != null && flagLookup.get(dialectSpecific) != null) {
      resourceId = flagLookup.get(dialectSpecific);
    } else if (dialect != null && flagLookup.get(dialect) != null) {
      resourceId = flagLookup.get(dialect);
    } else {
      resourceId = flagLookup.get("other");
    }

    return resourceId;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Built from the same two values equals compares, so equal tutors always share a hash.
    result = prime * result + getDisplayName().hashCode();
    result = prime * result + ((userId == null) ? 0 : userId.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {

    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }

    // Accepts subclasses of Tutor as well.
    if (!Tutor.class.isAssignableFrom(obj.getClass())) {
      return false;
    }

    final Tutor other = (Tutor) obj;
    if (userId == null) {
      if (other.getUserId() != null) {
        return false;
      }
    } else if (!userId.equals(other.getUserId())) {
      return false;
    }

    if (!getDisplayName().equals(other.getDisplayName())) {
      return false;
    }

    return true;
  }

  public static class Schedule {

    /**
     * Filled from the JSON key "schedule"; getSessions returns null when that key was absent.
     */
    private List<Session> schedule;

    public List<Session> getSessions() {
      return this.schedule;
    }
  }

  public static class Session {

    private Date startTime;
    private Date endTime;
    /**
     * Stays false unless the JSON or setReservable sets it.
     */
    private boolean reservable = false;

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
      Gson gson = new Gson();
      return gson.toJson(this);
    }

    public static Session fromJson(String tutorAsJson) {
      Gson gson = new Gson();
      return gson.fromJson(tutorAsJson, Session.class);
    }
  }
}
