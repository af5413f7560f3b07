/*
 * Backs a chat RecyclerView and opens downloaded attachments. The adapter keeps its own mutable
 * copy of the message parts and picks a sent or received layout by comparing each part's sender
 * with the current user. It gives every holder a link callback that either enters
 * picture-in-picture and opens the URL externally, or shows the embedded web view and loads it
 * there. The top-level helpers enqueue a download, write the body into the cache directory on a
 * background task, and then open the resulting FileProvider URI in an app that can handle its
 * type.
 */
package com.quavavex.quavavex

import com.quavavex.legacycommon.QuavavexClient
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavavex.quavavex.model.MessagePartContainer
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.model.User
import com.quavavex.quavavex.utils.enterPiPMode
import com.quavavex.quavavex.utils.hide
import com.quavavex.quavavex.utils.show
import com.quavavex.quavavex.utils.supportsPictureInPicture
import com.quavavex.quavavex.view.QuavavexWebView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The web view and its container are optional; if they are null, a link clicked on a device
 * without picture-in-picture support has no visible effect.
 */
class ConversationArrayAdapter(
        messagePartContainers: List<MessagePartContainer>,
        private var user: User,
        private var tutor: Tutor? = null,
        private var webView: QuavavexWebView? = null,
        private var webViewContainer: LinearLayout? = null,
        private val onClickListener: (MessagePartContainer) -> Unit
) : RecyclerView.Adapter<MessageItemHolder>() {

    companion object {
        /**
         * The value getItemViewType returns when the current user sent the part; any other value
         * gets the received layout.
         */
        const val VIEW_TYPE_MESSAGE_SENT = 1
        const val VIEW_TYPE_MESSAGE_RECEIVED = 2
    }

    /**
     * Copied into a new list so that setData can clear and refill it without touching the caller's
     * list.
     */
    private val messagePartContainers = messagePartContainers.toMutableList()
    /**
     * Passed to every bind, so a change through setTranslationLanguage reaches all rows on the
     * next redraw.
     */
    private var tLang = "en"

    fun setTutor(t: Tutor?) {
        tutor = t
        notifyDataSetChanged()
    }

    /**
     * Replaces every item and redraws the whole list, with no diffing or item animations.
     */
    fun setData(messageParts: List<MessagePartContainer>) {
        messagePartContainers.clear()
        messagePartContainers.addAll(messageParts)
        notifyDataSetChanged()
    }

    fun setTranslationLanguage(s: String) {
        tLang = s
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return messagePartContainers.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a part whose senderId equals user.userId yields 1 and uses the sent layout.
        return if (messagePartContainers[position].senderId == user.userId)
            VIEW_TYPE_MESSAGE_SENT
        else
            VIEW_TYPE_MESSAGE_RECEIVED
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MessageItemHolder {
        var view: View
        // The received layout is inflated first and replaced only for type 1.
        view = LayoutInflater
                .from(viewGroup.context)
                .inflate(R.layout.view_message_received, viewGroup, false)
        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            view = LayoutInflater
                    .from(viewGroup.context)
                    .inflate(R.layout.view_message_sent, viewGroup, false)
        }
        // The holder gets the user and tutor values current when it is created.
        return MessageItemHolder(view, user, tutor) { url ->
            val activity = view.context as Activity
            if (activity.supportsPictureInPicture()) {
                // Hides the in-app viewer, shrinks the activity to picture-in-picture, then hands
                // the URL to an external viewer.
                webViewContainer?.hide()
                activity.enterPiPMode()
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(browserIntent)
            } else {
                webViewContainer?.show()
                webView?.loadUrl(url)
            }
        }

    }

    override fun onBindViewHolder(holder: MessageItemHolder, position: Int) {
        // Passes the current translation language and the item click listener on every bind.
        holder.bind(messagePartContainers[position], tLang, onClickListener)
    }
}

/**
 * Helpers
 */
fun beginTempDownloadAndDisplay(context: Context, uri: String, fileName: String) {
    // The request is asynchronous; Retrofit on Android delivers the callbacks on the main thread,
    // so the disk write below is moved onto an AsyncTask.
    QuavavexClient.get().downloadFileWithDynamicUrlSync(uri).enqueue(object : Callback<ResponseBody> {

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // A non-successful response is only logged, and nothing is opened.
            if (response.isSuccessful) {
                Log.d("Quavavex", "Server contacted and has file.")
                object : AsyncTask<Void, Void, Uri?>() {
                    override fun doInBackground(vararg voids: Void): Uri? {
                        // Assumes a successful response has a body; the !! throws if it does not.
                        val outputUri = writeResponseBodyToDisk(context, response.body()!!, fileName)
                        if (outputUri != null) {
                            Log.i("Quavavex", "File downloaded successfully.")
                        } else {
                            Log.e("Quavavex", "File retrieved but unable to write to disk")
                            return null
                        }
                        return outputUri
                    }

                    override fun onPostExecute(result: Uri?) {
                        // A null result means the write failed, so no viewer is started.
                        if (result == null) return
                        Log.i("Quavavex", "File saved at: " + result)
                        // The type comes from the content resolver for the provider URI.
                        val mime = context.contentResolver.getType(result)
                        val open = Intent()
                        // Lets the receiving app read the content URI, which it could not access
                        // otherwise.
                        open.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        open.action = Intent.ACTION_VIEW
                        open.setDataAndType(result, mime)
                        // Skips startActivity when no installed app handles the type, instead of
                        // letting it throw.
                        if (open.resolveActivity(context.packageManager) != null) {
                            context.startActivity(open)
                        }
                    }
                }.execute()
            } else {
                Log.d("Quavavex", "Server reached but unable to retrieve file.")
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            Log.e("Quavavex", "Failed to reach server")
        }
    })
}

/**
 * Copies the body to cacheDir/fileName, overwriting any file with that name. It returns a content
 * URI under the authority packageName + ".file_provider", or null on IOException.
 */
fun writeResponseBodyToDisk(context: Context, body: ResponseBody, fileName: String): Uri? {
    try {
        val dir = context.cacheDir
        val outputFile = File(dir, fileName)
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            val fileReader = ByteArray(4096)
            // May be -1 when the length is unknown; it is used only in the progress log.
            val fileSize = body.contentLength()
            var fileSizeDownloaded: Long = 0
            inputStream = body.byteStream()
            outputStream = FileOutputStream(outputFile)
            while (true) {
                val read = inputStream!!.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
                // This is a running total; for example, after two full 4096-byte reads it is 8192.
                fileSizeDownloaded += read.toLong()
                Log.d("Quavavex", "file download: $fileSizeDownloaded of $fileSize")
            }
            outputStream.flush()
            val contentUri = FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".file_provider",
                    outputFile
            )
            return contentUri
        } catch (e: IOException) {
            return null
        } finally {
            if (inputStream != null) {
                inputStream.close()
            }
            if (outputStream != null) {
                outputStream.close()
            }
        }
    } catch (e: IOException) {
        return null
    }

}
