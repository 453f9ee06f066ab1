/*
 * Holds one shared default Gson instance that the JSON conversion helpers reuse.
 */
package se.sr.repo.cache.room.converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class JsonConverter {

    companion object{
        val gson: Gson = GsonBuilder().create()
    }

}
