/*
 * Application class that sets up Hilt injection through its generated Hilt_ base class.
 */
package com.quavavex.quavavex

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class ClassicChinaReleaseApplication : Hilt_ClassicChinaReleaseApplication()
