package route

/**
 * The key of a note preview route: the note id and the position inside it, joined by '#'. An empty
 * position gives "id#", the route to the note as a whole.
 */
fun buildRouteKey(id: String?, position: String): String {
    return "$id#$position"
}
