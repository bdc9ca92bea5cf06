/*
 * Tests the two frame-grabbing functions against Robolectric's fake MediaMetadataRetriever. A red
 * 4x3 frame is registered for a source and time. Each call must return a base64 JPEG data URI of
 * the same size, or an empty string where no frame exists. A shadow counts release() calls so each
 * test can demand exactly one.
 */
package uts.sdk.modules.cjVideo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/**
 * Shared by the shadow and the tests; JUnit builds a new instance per test method, so the init
 * block restarts the count for each test.
 */
private var released = 0

@Implements(MediaMetadataRetriever::class)
class ReleaseCounter : ShadowMediaMetadataRetriever() {
	@Implementation
	fun release() {
		released++
	}
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ReleaseCounter::class])
class IndexTest {
	init {
		released = 0
	}

	private val frame = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

	private fun assertFrame(uri: String) {
		// The count is cumulative, so only each test's first call is checked for a release.
		assertEquals(1, released)
		assertTrue(uri, uri.startsWith("data:image/jpg;base64,"))
		val bytes = Base64.decode(uri.substringAfter(','), Base64.NO_WRAP)
		val jpeg = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
		// Only the size is compared, because lossy JPEG encoding need not keep the exact red
		// pixels.
		assertEquals(listOf(4, 3), listOf(jpeg.width, jpeg.height))
	}

	@Test
	fun localVideo() {
		val file = File.createTempFile("video", ".mp4")
		// 1_500_000 microseconds is the 1.5 seconds passed below.
		ShadowMediaMetadataRetriever.addFrame(file.absolutePath, 1_500_000, frame)
		assertFrame(getVideoPicByJs("file://" + file.path, 1.5))
		// No frame is registered for this path, so the result must be empty.
		assertEquals("", getVideoPicByJs(file.path + ".gone", 1.5))
	}

	@Test
	fun networkVideo() {
		val url = "http://localhost/video.mp4"
		ShadowMediaMetadataRetriever.addFrame(url, mapOf("Connection" to "keep-alive"), 2_000_000, frame)
		assertFrame(getNetWorkPicByJs(url, 2))
		// 3 seconds would be 3,000,000 microseconds, where no frame is registered.
		assertEquals("", getNetWorkPicByJs(url, 3))
	}
}
