/*
 * Shows a paged conversation, choosing a sent or received message layout for each row and binding
 * it with the current translation language. Rows are matched across list updates by message id,
 * and a link click inside a message opens the URL in an external viewer.
 */
package com.quavavex.quavavex

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.quavavex.quavavex.model.MessagePartContainer
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.model.User
import com.quavavex.quavavex.view.QuavavexWebView

class PagedConversationArrayAdapter(val user: User, val tutor: Tutor, val webView: QuavavexWebView?)
    : PagedListAdapter<MessagePartContainer, MessageItemHolder>(containerDiffCallback) {

    private var tLang = "en"

    /**
     * Only later binds use the new language, so rows already on screen keep the old one until they
     * are rebound.
     */
    fun setTranslationLanguage(s: String) {
        tLang = s
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Messages from the current user get type 1 and the sent layout, and every other item gets
        // type 2.
        return if (item?.senderId == user.userId) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            when (viewType) {
                2 -> R.layout.view_message_received
                else -> {
                    R.layout.view_message_sent
                }
            }, parent, false
        )

        // The view's context is cast to Activity, so the list must be inflated from an Activity
        // context or a link click throws.
        return MessageItemHolder(view, user, tutor) { url ->
            (view.context as Activity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun onBindViewHolder(holder: MessageItemHolder, position: Int) {
        val item = getItem(position)
        item?.let { holder.bind(it, tLang) }
    }

    companion object {
        private val containerDiffCallback = object : DiffUtil.ItemCallback<MessagePartContainer>() {
            override fun areItemsTheSame(
                oldItem: MessagePartContainer,
                newItem: MessagePartContainer
            ): Boolean {
                return oldItem.messageId == newItem.messageId
            }

            override fun areContentsTheSame(
                oldItem: MessagePartContainer,
                newItem: MessagePartContainer
            ): Boolean {
                // Contents count as unchanged whenever the part count matches, so a message whose
                // parts change but keep their number is not rebound.
                return oldItem.messageParts.size == newItem.messageParts.size
            }
        }
    }
}
