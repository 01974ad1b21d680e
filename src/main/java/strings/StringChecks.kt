/*
 * Null-aware string equality: two nulls match, but one null never matches a string.
 */
package strings

object StringChecks {
    @JvmStatic
    fun matches(a: String?, b: String?) = a == b
}
