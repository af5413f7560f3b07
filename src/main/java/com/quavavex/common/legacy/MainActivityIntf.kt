/*
 * Lets callers tell the implementing screen to show or hide loading.
 */
package com.quavavex.common.legacy

interface MainActivityIntf {
    fun showLoadingView(isLoading: Boolean)
}
