/*
 * Stores the currently playing episode in one serialized file under the app cache, working through
 * AsyncTask. Executing with an episode writes it and reports null. Executing with no arguments
 * reads it back and reports the episode to the listener on the main thread, or null when the file
 * is absent or unreadable.
 */
package se.sr.repo.stores.playing

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

import se.sr.repo.models.playing.PlayingEpisode

@Suppress("BlockingMethodInNonBlockingContext")
class CurrentCache(private val context: Context,
                   private val listener: ((PlayingEpisode?) -> Unit)?
) : AsyncTask<PlayingEpisode, Void, PlayingEpisode?>() {
    companion object {
        const val DIR_NAME = "cache"
        const val FILE_NAME = "player.cache"
        private val TAG = CurrentCache::class.java.simpleName
    }

    private val cache: PlayingEpisode?
        get() {
            val file = getCacheFile(context, DIR_NAME, FILE_NAME)
            var episode: PlayingEpisode? = null
            try {
                if (file.exists()) {
                    val ois = ObjectInputStream(BufferedInputStream(FileInputStream(file)))
                    episode = ois.readObject() as PlayingEpisode
                    ois.close()
                }
            }
            catch (e: Exception) {
                // Any read failure, including a stored object of another class, deletes the file
                // so the next read starts clean.
                Log.e(TAG, "Couldn't get from cache", e)
                if (file.exists()) {
                    file.delete()
                }
            }
            return episode
        }

    private fun getCacheDir(context: Context): File {
        // The external cache is preferred; when it is unavailable the internal cache directory is
        // used.
        return context.externalCacheDir ?: context.cacheDir
    }

    private fun getCacheFile(context: Context, dirName: String, fileName: String): File {
        val dir = File(getCacheDir(context), dirName)
        if (!dir.exists()) dir.mkdir()
        // Replaces each of . : / , % ? & = with + and collapses runs of +, so FILE_NAME
        // player.cache becomes player+cache.
        return File(dir, fileName.replace("[.:/,%?&=]".toRegex(), "+").replace("[+]+".toRegex(), "+"))
    }

    private fun saveCache(episode: PlayingEpisode) {
        val file = getCacheFile(context, DIR_NAME, FILE_NAME)
        try {
            val oos = ObjectOutputStream(BufferedOutputStream(FileOutputStream(file)))
            oos.writeObject(episode)
            oos.close()
        }
        catch (e: IOException) {
            // A write error removes the possibly partial file so a later read doesn't find
            // truncated data.
            if (file.exists()) {
                file.delete()
            }
        }
    }

    override fun doInBackground(vararg params: PlayingEpisode?): PlayingEpisode? {
        if (params.isNotEmpty()) {
            // A non-empty call whose first element is null saves nothing and still returns null.
            params[0]?.let { saveCache(it) }
            return null
        }
        else {
            return cache
        }
    }

    override fun onPostExecute(episode: PlayingEpisode?) {
        listener?.invoke(episode)
    }
}
