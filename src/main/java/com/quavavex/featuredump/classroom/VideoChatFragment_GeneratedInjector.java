/*
 * Declares one method that takes a VideoChatFragment for member injection.
 */
package com.quavavex.featuredump.classroom;

public interface VideoChatFragment_GeneratedInjector {
  void injectVideoChatFragment(VideoChatFragment videoChatFragment);
}
