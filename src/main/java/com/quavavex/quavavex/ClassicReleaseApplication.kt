package com.quavavex.quavavex

/**
 * The Classic platform's release application: everything it does at start comes from
 * [QuavavexApplication]; the distribution's Hilt application extends it.
 */
abstract class ClassicReleaseApplication : QuavavexApplication()
