package app.mapping

/**
 * Declares no members.
 */
class MapperUtils
