/*
 * Holds one chat session's data: session and video-call credentials, tutor, topic content, preroll
 * video settings, recorded video and timing. Beyond the plain getters, it derives two answers. One
 * is whether a recorded video exists. The other is whether the video has tagged corrections the
 * student still has to watch.
 */
package com.quavavex.quavavex.model;

public class QuavavexChat {

  private String apiKey;
  private String sessionId;
  private String studentToken;
  private String chatId;
  private String firebaseChatId;
  private Tutor tutor;
  private String topic;
  private QuavavexContent[] topicContent;
  private QuavavexContent expandedContent;
  private String prerollVideoUrl;
  private String prerollVideoType;
  private int prerollAllowSkipDelaySeconds;
  private String agoraToken;
  private String agoraChannel;
  private boolean allowCameraToggle;
  private int duration;
  private String videoURL;
  /**
   * Boxed so an absent value stays null, which isWatched reads as already watched.
   */
  private Boolean watched;
  private boolean hasTags;
  private String videoPlatform;

  private long startTime;
  private long endTime;

  /**
   * Wrapper exposing a single chat under the field name chat.
   */
  public static class Container {
    public QuavavexChat chat;
  }

  public String getApiKey() {
    return apiKey;
  }

  public String getSessionId() {
    return sessionId;
  }

  public String getStudentToken() {
    return studentToken;
  }

  public String getChatId() {
    return chatId;
  }

  public String getFirebaseChatId() {
    return firebaseChatId;
  }

  public Tutor getTutor() {
    return tutor;
  }

  public long getStartTime() {
    return startTime;
  }

  public long getEndTime() {
    return endTime;
  }

  public String getVideoURL() {
    return videoURL;
  }

  public String getPrerollVideoUrl() {
    return prerollVideoUrl;
  }

  public String getPrerollVideoType() {
    return prerollVideoType;
  }

  public int getPrerollAllowSkipDelaySeconds() {
    return prerollAllowSkipDelaySeconds;
  }

  public String getTopic() {
    return topic;
  }

  public QuavavexContent[] getTopicContent() {
    return topicContent;
  }

  public QuavavexContent getExpandedContent() {
    return expandedContent;
  }

  public boolean getAllowCameraToggle() {
    return allowCameraToggle;
  }

  public String getAgoraToken() {
    return agoraToken;
  }

  public String getAgoraChannel() {
    return agoraChannel;
  }

  public String getVideoPlatform() {
    return videoPlatform;
  }

  public int getDuration() {
    return duration;
  }

  /**
   * Only an explicit false counts as unwatched; null and true both return true.
   */
  public boolean isWatched() { return (watched == null || watched); }

  public boolean hasTags() {
    return hasTags;
  }

  public void setWatched(boolean  correctionsWatched) {
    watched = correctionsWatched;
  }

  /**
   * An empty string is treated the same as a missing URL.
   */
  public boolean hasVideo() {
    return videoURL != null && !videoURL.equals("");
  }

  /**
   * All four conditions must hold. For example, with a URL set, hasTags true, duration 60 and
   * watched null, isWatched returns true, so this returns false.
   */
  public boolean hasCorrectionsToWatch() {
    return hasVideo() && hasTags() && getDuration() > 0 && !isWatched();
  }
}
