package com.quavavex.upgrade.china

/** The state of the China update APK download. */
enum class ApkDownloadStatus {
    InProgress,
    Successful,
    Failed,
}
