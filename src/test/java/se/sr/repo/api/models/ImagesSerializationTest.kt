/*
 * Checks that the models-package Images and the v3 Images, each holding a caption and a list of
 * picture variants, survive a Java serialization round trip and read back equal to the value
 * written.
 */
package se.sr.repo.api.models

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The news models' picture variants, which travel Java-serialized (a bundle's serializable extra).
 */
class ImagesSerializationTest {

    /**
     * Writes the value into memory with ObjectOutputStream and reads it straight back from those
     * bytes, so any non-serializable object reachable from the value makes writeObject throw and
     * fails the test.
     */
    private fun roundTrip(value: Serializable): Any? {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() }
    }

    @Test
    fun imagesWithVariantsSerialize() {
        val images = Images("Foto", listOf(Image("https://img.example/1.jpg", 640, 360)))
        assertEquals(images, roundTrip(images))
    }

    @Test
    fun v3ImagesWithVariantsSerialize() {
        val images = se.sr.repo.api.models.v3.Images(
            "Foto", listOf(se.sr.repo.api.models.v3.Image("https://img.example/1.jpg", 640, 360))
        )
        assertEquals(images, roundTrip(images))
    }
}
