/*
 * Holds one mutable, nullable Int size, which stays null until a caller sets it.
 */
package app.photos.model

class SizeHolder {
    var size: Int? = null
}
