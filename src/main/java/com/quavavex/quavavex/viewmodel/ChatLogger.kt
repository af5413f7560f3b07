/*
 * RxJava consumer that writes each chat it receives to the debug log.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log
import com.quavavex.quavavex.model.Chat
import io.reactivex.functions.Consumer

internal object ChatLogger : Consumer<Chat> {
  override fun accept(chat: Chat) {
    Log.d("Quavavex", "Got chat! $chat")
  }
}
