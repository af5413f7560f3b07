/*
 * Hilt_CamAiChatFragment's inject() casts its generated component to this type and injects the
 * fragment's fields, once per instance.
 */
package com.quavavex.camaichat;

public interface CamAiChatFragment_GeneratedInjector {
  void injectCamAiChatFragment(CamAiChatFragment camAiChatFragment);
}
