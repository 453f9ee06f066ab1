/*
 * Loads JSON arrays bundled in the app assets and parses them with Gson into section or module
 * blueprint lists. createMyPageJson falls back to an empty list when the asset cannot be read.
 * createStartJson wraps both read and parse failures in Outcome.Error.
 */
package se.sr.repo.utils

import android.content.Context

import com.google.gson.Gson

import se.sr.android.Outcome
import se.sr.repo.api.models.startapi.ModuleBlueprintEntity

import se.sr.repo.models.mypage.SectionMyPage

object JSONtoSectionUtil {

    private fun readJSONFromAsset(context: Context, asset: String): String {
        // use closes the reader even if readText throws.
        return context.assets.open(asset).bufferedReader().use { it.readText() }
    }

    fun createMyPageJson(context: Context, asset: String): List<SectionMyPage> {
        // A read failure becomes "[]" and gives an empty list, but a parse error at fromJson is
        // not caught and reaches the caller.
        val jsonFileString = try {
            readJSONFromAsset(context, asset)
        } catch (e: Exception) {
            "[]"
        }
        val gson = Gson()

        val sectionList: Array<SectionMyPage> = gson.fromJson(jsonFileString, Array<SectionMyPage>::class.java)

        return sectionList.toList()
    }

    /**
     * Reads the start page structure bundled under asset; a missing or unparsable asset gives an
     * Error, so the caller decides what to show instead.
     */
    fun createStartJson(context: Context, asset: String): Outcome<List<ModuleBlueprintEntity>> =
        try {
            val blueprints: Array<ModuleBlueprintEntity> =
                Gson().fromJson(readJSONFromAsset(context, asset), Array<ModuleBlueprintEntity>::class.java)
            Outcome.Success(blueprints.toList())
        } catch (e: Exception) {
            Outcome.Error("Could not read the start page structure from $asset", e)
        }
}
