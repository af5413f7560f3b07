package com.quavavex.featuredump.classroom

import android.view.View

import io.reactivex.Observable

/**
 * Video call backend providing data sources and publishing controls to [VideoChatFragment].
 */
interface VideoEngine {
  /**
   * Id of the chat this engine was built for; the factory sets it from Chat.id.
   */
  val chatId: String

  val connected: Boolean

  fun connect()

  fun disconnect()

  // for publishers
  fun togglePublishVideo(isOn: Boolean)
  fun togglePublishAudio(isOn: Boolean)
  // data sources
  val audioOnStream: Observable<Boolean>
  val videoOnStream: Observable<Boolean>
  val publisherViewStream: Observable<View>
  val tutorViewStream: Observable<View>

  val screenShareViewStream: Observable<View>

  // message handler
  fun bind(messageEvent: VideoStreamEvent)
}
