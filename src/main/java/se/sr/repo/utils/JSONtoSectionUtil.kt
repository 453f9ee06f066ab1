package se.sr.repo.utils

import android.content.Context

import com.google.gson.Gson

import se.sr.repo.models.mypage.SectionMyPage

object JSONtoSectionUtil {

    private fun readJSONFromAsset(context: Context, asset: String): String {
        return context.assets.open(asset).bufferedReader().use { it.readText() }
    }

    fun createMyPageJson(context: Context, asset: String): List<SectionMyPage> {
        // A missing or unreadable asset is treated as an empty JSON array, giving an empty list
        // instead of throwing.
        val jsonFileString = try {
            readJSONFromAsset(context, asset)
        } catch (e: Exception) {
            "[]"
        }
        val gson = Gson()

        // Parse errors in asset content are not caught here.
        val sectionList: Array<SectionMyPage> = gson.fromJson(jsonFileString, Array<SectionMyPage>::class.java)

        return sectionList.toList()
    }
}
