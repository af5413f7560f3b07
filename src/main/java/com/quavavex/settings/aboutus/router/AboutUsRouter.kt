/*
 * Callback that opens a web page, given its title and URL.
 */
package com.quavavex.settings.aboutus.router

data class AboutUsRouter(
    val onOpenWebPage: (title: String, url: String) -> Unit
)
