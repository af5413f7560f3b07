// Stand-in for the Iterable SDK's in-app inbox (see IterableApi): the messages kept on the device
// and their read state; listeners hear of every change.
package com.iterable.iterableapi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IterableInAppManager {
  public interface Listener {
    void onInboxUpdated();
  }

  /**
   * Nothing here adds to this list, so the inbox stays empty, whereas the SDK fills it from
   * Iterable's servers.
   */
  private final List<IterableInAppMessage> messages = new CopyOnWriteArrayList<>();
  private final List<Listener> listeners = new CopyOnWriteArrayList<>();

  public List<IterableInAppMessage> getInboxMessages() {
    return new ArrayList<>(messages);
  }

  public int getUnreadInboxMessagesCount() {
    int count = 0;
    for (IterableInAppMessage message : getInboxMessages()) {
      if (!message.isRead()) {
        count++;
      }
    }
    return count;
  }

  public IterableInAppMessage getMessageById(String messageId) {
    for (IterableInAppMessage message : messages) {
      if (message.getMessageId().equals(messageId)) {
        return message;
      }
    }
    return null;
  }

  public void setRead(IterableInAppMessage message, boolean read) {
    message.setRead(read);
    notifyListeners();
  }

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  public void removeListener(Listener listener) {
    listeners.remove(listener);
  }

  private void notifyListeners() {
    for (Listener listener : listeners) {
      listener.onInboxUpdated();
    }
  }
}
