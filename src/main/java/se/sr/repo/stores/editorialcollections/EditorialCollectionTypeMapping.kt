/*
 * Maps the API's section names to collection types. Any other string, including a different
 * casing, yields NOT_SET. The JVM class name is set explicitly.
 */
@file:JvmName("EditorialCollectionUseCaseKt")

package se.sr.repo.stores.editorialcollections

fun String.toEditorialCollectionType(): EditorialCollectionUseCase.EditorialCollectionType {
    return when (this) {
        "primary" -> EditorialCollectionUseCase.EditorialCollectionType.TOP
        "secondary" -> EditorialCollectionUseCase.EditorialCollectionType.MID
        "tertiary" -> EditorialCollectionUseCase.EditorialCollectionType.BOTTOM
        else -> EditorialCollectionUseCase.EditorialCollectionType.NOT_SET
    }
}
