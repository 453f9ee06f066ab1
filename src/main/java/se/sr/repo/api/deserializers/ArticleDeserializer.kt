/*
 * Turns an article JSON object into an Article, filling each missing field with a default instead
 * of failing. deserialize reads the plain fields through getOrElse, the date through
 * parseDateOrElse, the nested program through getProgram and the audio clips through the Gson
 * context. If an exception is thrown while the Article is built, the result is an Article with id
 * -1.
 */
package se.sr.repo.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import se.sr.repo.models.categories.Category
import se.sr.repo.models.editorialcollections.Article
import se.sr.repo.models.episodes.SoundFile
import se.sr.repo.models.programs.IProgram
import se.sr.repo.models.programs.Program
import se.sr.repo.utils.ChannelUtils

class ArticleDeserializer : JsonDeserializer<Article>, JsonDeserializerHelper {

    companion object {
        const val KEY_ID = "id"
        const val KEY_TITLE = "title"
        const val KEY_DESCRIPTION = "description"
        const val KEY_TEXT = "text"
        const val KEY_NAME = "name"
        const val KEY_IMAGE_URL = "imageurltemplate"
        const val KEY_PUBLISH_DATE = "publishdateutc"
        const val KEY_SHARE_URL = "articleurl"
        const val KEY_PROGRAM = "program"
        const val KEY_AUDIO_CLIPS = "audioclips"
    }

    /**
     * Builds a minimal Program from the nested program object. Only its id and name are read, the
     * remaining strings are empty and the category is always news. When there is no program key,
     * the result is Program.EMPTY.
     */
    fun getProgram(root: JsonObject): IProgram {
        return when {
            root.has(KEY_PROGRAM) -> {
                root.getAsJsonObject(KEY_PROGRAM).let {
                    // A missing program id becomes -1, and the channel is created from that same
                    // value.
                    val programId = it.getOrElse(KEY_ID, -1)
                    val channel = ChannelUtils.createChannel(programId)
                    Program(
                        programId, it.getOrElse(
                            KEY_NAME, ""
                        ), "", "", "", "", "", "",
                        Category.NEWS_CATEGORY, channel, true, false
                    )
                }
            }
            else -> Program.EMPTY
        }
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Article {
        // The cast sits outside the try, so input that is not a JSON object throws instead of
        // falling back.
        return (json as JsonObject).let {
            try {
                Article(
                    it.getOrElse(KEY_ID, 0),
                    it.getOrElse(KEY_TITLE, ""),
                    it.getOrElse(KEY_IMAGE_URL, ""),
                    it.getOrElse(KEY_DESCRIPTION, ""),
                    it.getOrElse(KEY_TEXT, ""),
                    parseDateOrElse(it.get(KEY_PUBLISH_DATE)),
                    it.getOrElse(KEY_SHARE_URL, ""),
                    getProgram(it),
                    when {
                        it.has(KEY_AUDIO_CLIPS) -> context.deserialize(
                            it.get(KEY_AUDIO_CLIPS),
                            Array<SoundFile>::class.java
                        )
                        else -> arrayOf()
                    }
                )
            } catch (e: Exception) {
                Article.EMPTY.apply { id = -1 }
            }
        }
    }

}
