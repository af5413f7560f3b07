/*
 * Feeds a chat list in a RecyclerView, turning each message part into a sent or received row by
 * comparing its sender id with the current user's id. The adapter keeps its own mutable copy of
 * the parts, and setData, setTutor and setTranslationLanguage each change state, then redraw every
 * row through notifyDataSetChanged. Holders get the user, callbacks and optional translate
 * function when created, while each bind supplies the current tutor and language, so later changes
 * also reach rows that already exist.
 */
package com.quavavex.featuredump

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.model.MessagePartContainer
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.legacycommon.model.User

internal class ConversationArrayAdapter(messagePartContainers: List<MessagePartContainer>,
    private var user: User, private var tutor: Tutor? = null,
    private val onClickListener: Function1<MessagePartContainer, Unit>,
    private val onUrlClick: Function1<String, Unit>, private val imageUrlProvider: ImageUrlProvider,
    private val serverUrl: String,
    private val translate: (suspend (message: String, lang: String)-> String)? = null) : RecyclerView.Adapter<MessageItemHolder>() {
  /**
   * Copied with toMutableList so that clearing and refilling in setData works on this adapter's
   * own list, not the caller's.
   */
  private val messagePartContainers: MutableList<MessagePartContainer> =
      messagePartContainers.toMutableList()

  /**
   * Language handed to every bind; it stays "en" until setTranslationLanguage is called.
   */
  private var tLang: String = "en"

  fun setTutor(t: Tutor?) {
    this.tutor = t
    this.notifyDataSetChanged()
  }

  fun setData(messageParts: List<MessagePartContainer>) {
    this.messagePartContainers.clear()
    this.messagePartContainers.addAll(messageParts)
    this.notifyDataSetChanged()
  }

  fun setTranslationLanguage(s: String) {
    tLang = s
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return this.messagePartContainers.size
  }

  override fun getItemViewType(position: Int): Int {
    // Example: with user id 5, a part whose senderId is 5 gets type 1 (sent), and a part from any
    // other sender gets type 2 (received).
    return if (this.messagePartContainers[position].senderId == this.user.userId) VIEW_TYPE_MESSAGE_SENT else VIEW_TYPE_MESSAGE_RECEIVED
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MessageItemHolder {
    // The received layout is inflated first and replaced only for the sent type, so any other view
    // type falls back to the received layout.
    var itemView: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_message_received, viewGroup, false)
    if (viewType == VIEW_TYPE_MESSAGE_SENT) {
      itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_message_sent, viewGroup, false)
    }

    // The holder keeps user and translate from creation. Each bind supplies the item, the language
    // and the current tutor.
    return MessageItemHolder(itemView, user, tutor, onUrlClick, imageUrlProvider, serverUrl, translate)
  }

  override fun onBindViewHolder(holder: MessageItemHolder, position: Int) {
    // Assigned before bind so a recycled holder shows the latest tutor rather than the one it was
    // created with.
    holder.tutor = tutor
    holder.bind(messagePartContainers[position], tLang, onClickListener)
  }

  override fun onViewRecycled(holder: MessageItemHolder) {
    super.onViewRecycled(holder)
    holder.onViewRecycled()
  }

  companion object {
    const val VIEW_TYPE_MESSAGE_SENT: Int = 1
    const val VIEW_TYPE_MESSAGE_RECEIVED: Int = 2
  }
}
