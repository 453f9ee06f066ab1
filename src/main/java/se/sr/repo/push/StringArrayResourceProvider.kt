/*
 * Returns the string array for a resource id, so PushTopicModule can load topics without holding a
 * Context.
 */
package se.sr.repo.push

interface StringArrayResourceProvider {
    fun getStringArray(stringArray: Int): Array<String>
}
