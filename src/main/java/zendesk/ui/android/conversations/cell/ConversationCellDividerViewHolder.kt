/*
 * Keeps a conversation cell's divider view and recolors it each time the cell is bound.
 */
package zendesk.ui.android.conversations.cell

import android.view.View
import androidx.annotation.ColorInt
import zendesk.ui.android.R

internal class ConversationCellDividerViewHolder(view: View) {

    /**
     * Looked up once at construction, so the given view is expected to contain this divider id.
     */
    private val cellDividerView: View =
        view.findViewById(R.id.zuia_conversation_divider)

    internal fun onBind(@ColorInt dividerColor: Int) {
        cellDividerView.setBackgroundColor(dividerColor)
    }
}
