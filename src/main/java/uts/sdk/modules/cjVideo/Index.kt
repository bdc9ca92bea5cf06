package uts.sdk.modules.cjVideo

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.Base64
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.replace
import io.dcloud.uts.times
import java.io.ByteArrayOutputStream
import java.io.File

//本地视频截图，视频路径支持 file:// 前缀
val getVideoPic: (String, Number) -> String = fun(path: String, time: Number): String {
	var retriever: MediaMetadataRetriever? = null
	try {
		val filePath = path.replace("file://", "")
		val file = File(filePath)
		if (file.exists()) {
			retriever = MediaMetadataRetriever()
			retriever.setDataSource(file.absolutePath)
			// Seconds become microseconds, so 1.5 gives 1500000; this one-argument call returns a
			// sync frame near that time.
			val bitmap: Bitmap? = retriever.getFrameAtTime(
				(time * 1000 * 1000).toLong()
			)
			if (bitmap != null) {
				val retContent = ("data:image/jpg;base64," + bitmapToBase64(bitmap)).replace(
					UTSRegExp("[\\r\\n]", "g"),
					""
				)
				// Recycling only after encoding frees the pixel memory without losing the already
				// encoded text.
				bitmap.recycle()
				return retContent
			}
		}
		return ""
	} catch (e: Throwable) {
		return ""
	} finally {
		// Runs on every return, including the empty ones; retriever stays null when the file is
		// missing.
		retriever?.release()
	}
}

//网络视频截图+视频路径支持本地
val getNetWorkPic: (String, Number) -> String = fun(url: String, time: Number): String {
	var retriever: MediaMetadataRetriever? = null
	try {
		retriever = MediaMetadataRetriever()
		val headers = HashMap<String, String>()
		headers["Connection"] = "keep-alive"
		retriever.setDataSource(url, headers)
		val bitmap: Bitmap? = retriever.getFrameAtTime(
			(time * 1000 * 1000).toLong(),
			MediaMetadataRetriever.OPTION_CLOSEST
		)
		if (bitmap != null) {
			val retContent = ("data:image/jpg;base64," + bitmapToBase64(bitmap)).replace(
				UTSRegExp("[\\r\\n]", "g"),
				""
			)
			bitmap.recycle()
			return retContent
		}
		return ""
	} catch (e: Throwable) {
		return ""
	} finally {
		retriever?.release()
	}
}

//Bitmap -> Base64
val bitmapToBase64: (Bitmap) -> String = fun(PicBitmap: Bitmap): String {
	try {
		val stream = ByteArrayOutputStream()
		PicBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
		val bitmapBytes = stream.toByteArray()
		val result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP)
		stream.flush()
		stream.close()
		return result
	} catch (e: Throwable) {
		return ""
	}
}

fun getVideoPicByJs(path: String, time: Number): String {
	return getVideoPic(path, time)
}

fun getNetWorkPicByJs(url: String, time: Number): String {
	return getNetWorkPic(url, time)
}
