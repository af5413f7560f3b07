/*
 * Checks how BaseVideoFragment.mimeTypeOf turns a server's Content-Type into a Media3 MIME type:
 * HLS playlist types become M3U8 and MP4 stays MP4, while unknown or missing types give null.
 */
package com.quavavex.featuredump

import android.app.Application
import androidx.media3.common.MimeTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How the video screens read a server's Content-Type into the player's media type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseVideoFragmentTest {
    @Test
    fun hlsPlaylistsPlayAsStreams() {
        assertEquals(MimeTypes.APPLICATION_M3U8, BaseVideoFragment.mimeTypeOf("application/vnd.apple.mpegurl"))
        // Both the odd casing and the trailing charset parameter have to be ignored for this
        // spelling of the HLS type to still map to M3U8.
        assertEquals(MimeTypes.APPLICATION_M3U8, BaseVideoFragment.mimeTypeOf("Application/X-MpegURL; charset=UTF-8"))
    }

    @Test
    fun fileTypesAreNamedAndOthersLeftToThePlayer() {
        assertEquals(MimeTypes.VIDEO_MP4, BaseVideoFragment.mimeTypeOf("video/mp4"))
        // Neither a generic binary type nor a missing header names a format, so both come back
        // null.
        assertNull(BaseVideoFragment.mimeTypeOf("application/octet-stream"))
        assertNull(BaseVideoFragment.mimeTypeOf(null))
    }
}
