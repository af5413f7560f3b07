/*
 * Shares a bitmap to Weibo. It checks that the Weibo package is installed, saves the image to the
 * shared media collection to get a content URI, then starts an ACTION_SEND intent aimed only at
 * that package, with read permission on the URI. It returns false before launching anything if the
 * app is missing or the image insert returns null.
 */
package com.quavavex.social.weibo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import javax.inject.Inject

/**
 * Hands the image to the Weibo app's share screen.
 */
class WeiboProviderImpl @Inject constructor(
    private val context: Context,
) : WeiboProvider {

    override fun shareImage(image: Bitmap): Boolean {
        // getPackageInfo throws NameNotFoundException when the package is absent, and that is the
        // only exception turned into false here.
        val installed = try {
            context.packageManager.getPackageInfo(WEIBO_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (!installed) return false
        @Suppress("DEPRECATION")
        val uri = MediaStore.Images.Media.insertImage(context.contentResolver, image, IMAGE_TITLE, null) ?: return false
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            setPackage(WEIBO_PACKAGE)
            putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Outside an activity the share screen needs a task of its own.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        return true
    }

    private companion object {
        const val WEIBO_PACKAGE = "com.sina.weibo"
        const val IMAGE_TITLE = "invitation"
    }
}
