/*
 * Maps a program JSON object to a Program, filling each absent field with a default. The nested
 * channel id is looked up as a channel through the shared channel store.
 */
package se.sr.repo.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

import se.sr.core.Modules
import se.sr.repo.models.categories.Category
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.programs.Program
import se.sr.repo.stores.channels.IChannelStore

class ProgramDeserializer : JsonDeserializer<IProgram>, JsonDeserializerHelper {

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): IProgram {
        val jsonObject = json as JsonObject

        val channelObject = jsonObject.getAsJsonObject("channel")
        // A missing channel object or id gives -1, and -1 is still passed to the store lookup.
        val channelId = if (channelObject != null) {
            channelObject.getOrElse("id", -1)
        } else {
            -1
        }
        val channel = channelStore.getChannelSynced(channelId)

        val categoryObject = context.deserialize<Category>(jsonObject.get("programcategory"), Category::class.java)
        // A null category from the context is replaced by Category.EMPTY, so Program always
        // receives a category.
        val safeCategory = categoryObject ?: Category.EMPTY

        // When a field is absent, the id is -1, the name is "[No Name]" and is trimmed, text and
        // image fields are empty strings, and archived is true.
        return Program(
                jsonObject.getOrElse("id", -1),
                jsonObject.getOrElse("name", "[No Name]").trim(),
                jsonObject.getOrElse("description", ""),
                jsonObject.getOrElse("programimagetemplate", ""),
                jsonObject.getOrElse("programimagetemplatewide", ""),
                jsonObject.getOrElse("programurl", "https://www.broadcaster.example"),
                jsonObject.getOrElse("responsibleeditor", ""),
                jsonObject.getOrElse("broadcastinfo", ""),
                safeCategory,
                channel,
                jsonObject.getOrElse("archived", true)
        )
    }

    companion object {

        /**
         * Held in the companion, so one lazy lookup is shared by all instances and runs on first
         * use.
         */
        val channelStore by lazy { Modules.require<IChannelStore>() }
    }
}
