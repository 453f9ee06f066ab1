/*
 * Clears the API, image and player-state cache folders and the saved navigation settings, once for
 * each value of a stored version marker. run asks wantsToRun first, and wantsToRun also stores the
 * new marker, so the wipe happens only on the first run after the marker changes. Each folder lies
 * under the external cache dir, or under the internal cache dir when the external one is null.
 */
package se.sr.android.app.boot

import android.content.Context

import androidx.annotation.WorkerThread

import java.io.File

import se.sr.android.structure.task.Task
import se.sr.core.Modules
import se.sr.core.settings.SettingsRepository

class ClearAllCacheTask(private val _context: Context) : Task<Boolean, Void>() {

    companion object {
        private const val TAG = "ClearAllCacheTask"

        private const val PREFS_NAME = "ClearAllCache-data"
        private const val PREFS_VERSION_KEY = "version"

        private const val CACHE_DIR_NAME = "cache"
    }

    /**
     * Looked up from Modules on first use, which is inside run.
     */
    private val settingsRepository: SettingsRepository by lazy { Modules.require(SettingsRepository::class.java) }

    @WorkerThread
    override fun run(): Boolean {
        if (wantsToRun()) {
            deleteAllFilesInFolder(getApiTaskCacheDir())
            deleteAllFilesInFolder(getImageCacheDir())
            deleteAllFilesInFolder(getPlayerStateCacheDir())

            clearSavedNavigationState()

            return true
        }
        return false
    }

    @WorkerThread
    private fun clearSavedNavigationState() {
        settingsRepository.remove("setting_navigation", "selectedMenuPosition")
        settingsRepository.remove("setting_navigation", "saveOs")
        settingsRepository.remove("setting_navigation", "selectedFragment")
        settingsRepository.remove("setting_navigation", "saveVersion")
    }

    // Excluded files are left in place but counted as deleted.
    @WorkerThread
    private fun deleteAllFilesInFolder(folder: File?, vararg exceptions: String) {
        val except = arrayListOf<String>()
        except.addAll(exceptions)

        // A missing folder or a plain file is skipped without error. Only direct children are
        // deleted, so deleting a non-empty subfolder returns false and is counted in fail.
        if (folder != null && folder.isDirectory()) {
            var i = 0
            var fail = 0
            var folders = folder.listFiles()
            if (null != folders) {
                for (f in folders) {
                    if (except.contains(f.getName())) {
                        i++
                    } else if (f.delete()) {
                        i++
                    } else {
                        fail++
                    }
                }
            }
            val path = folder.getAbsolutePath()
        }
    }

    private fun getApiTaskCacheDir(): File {
        return getNamedCacheDir("apitask.cache")
    }

    private fun getImageCacheDir(): File {
        return getNamedCacheDir("web_images")
    }

    private fun getNamedCacheDir(folderName: String): File {
        val extCache = _context.externalCacheDir
        // externalCacheDir can be null, for example when external storage is unavailable, so the
        // internal cache dir is used instead.
        return File(extCache ?: _context.cacheDir, folderName)
    }

    private fun getPlayerStateCacheDir(): File {
        return getNamedCacheDir(CACHE_DIR_NAME)
    }

    // Returns true once per stored version value, recording the new one.
    @WorkerThread
    private fun wantsToRun(): Boolean {
        val cacheVersion = settingsRepository.getString(PREFS_NAME, PREFS_VERSION_KEY, "")
        if (cacheVersion != "30081") {
            // The marker is written before any files are deleted, so a crash during deletion does
            // not cause a retry on the next run.
            settingsRepository.setString(PREFS_NAME, PREFS_VERSION_KEY, "30081")
            return true
        }
        return false
    }
}
