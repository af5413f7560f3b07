/*
 * Callback for a tapped list item, given its view and adapter position.
 */
package com.quavavex.common

import android.view.View

interface RecyclerViewClickListener {
    fun onItemClick(view: View, position: Int)
}
