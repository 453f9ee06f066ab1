package se.sr.repo

/**
 * Denna interface är enbart det som behövs för att en kunna id-matcha och använda sig av en viewholder.
 */
interface ISRRecyclerItem {

    /**
     * Used to match items to their view holders; it should be unique within a list.
     */
    val id: Int

}
