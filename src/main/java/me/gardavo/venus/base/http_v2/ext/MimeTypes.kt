/*
 * Maps a path to a MIME type by testing, in a fixed order, whether the lowercased path contains a
 * known extension, and falls back to "text/plain".
 */
package me.gardavo.venus.base.http_v2.ext

import java.util.Locale

object MimeTypes {
    @JvmStatic
    fun getMimeType(path: String): String {
        // The checks use contains, not endsWith, so order matters: "a.json" also contains ".js",
        // so ".json" must come first, and ".html" must precede ".htm". A match anywhere wins, so
        // "a.json.txt" gives "application/json".
        return when {
            path.lowercase(Locale.getDefault()).contains(".json") -> {
                "application/json"
            }
            path.lowercase(Locale.getDefault()).contains(".js") -> {
                "text/javascript"
            }
            path.lowercase(Locale.getDefault()).contains(".png") -> {
                "image/*"
            }
            path.lowercase(Locale.getDefault()).contains(".jpeg") -> {
                "image/*"
            }
            path.lowercase(Locale.getDefault()).contains(".jpg") -> {
                "image/*"
            }
            path.lowercase(Locale.getDefault()).contains(".webp") -> {
                "image/*"
            }
            path.lowercase(Locale.getDefault()).contains(".bitmap") -> {
                "image/*"
            }
            path.lowercase(Locale.getDefault()).contains(".css") -> {
                "text/css"
            }
            path.lowercase(Locale.getDefault()).contains(".html") -> {
                "text/html"
            }
            path.lowercase(Locale.getDefault()).contains(".htm") -> {
                "text/html"
            }
            else -> "text/plain"
        }
    }
}
