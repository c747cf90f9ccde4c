/*
 * A validation failure described only by its message text.
 */
package validation

interface ValidationError {
    val message: String
}
