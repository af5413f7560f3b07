// Stand-in for the Iterable SDK's in-app message (see IterableApi).
package com.iterable.iterableapi;

import java.util.Date;

public class IterableInAppMessage {
  public static class InboxMetadata {
    public final String title;
    public final String subtitle;
    public final String icon;

    public InboxMetadata(String title, String subtitle, String icon) {
      this.title = title;
      this.subtitle = subtitle;
      this.icon = icon;
    }
  }

  public static class Content {
    public final String html;

    public Content(String html) {
      this.html = html;
    }
  }

  private final String messageId;
  private final Content content;
  private final InboxMetadata inboxMetadata;
  private final Date createdAt;
  private boolean read;

  public IterableInAppMessage(String messageId, Content content, InboxMetadata inboxMetadata, Date createdAt) {
    this.messageId = messageId;
    this.content = content;
    this.inboxMetadata = inboxMetadata;
    this.createdAt = createdAt;
  }

  public String getMessageId() {
    return messageId;
  }

  public Content getContent() {
    return content;
  }

  public InboxMetadata getInboxMetadata() {
    return inboxMetadata;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public boolean isRead() {
    return read;
  }

  void setRead(boolean read) {
    this.read = read;
  }
}
