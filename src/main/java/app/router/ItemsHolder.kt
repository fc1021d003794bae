/*
 * Holds one mutable, initially empty list of strings, exposed directly to any caller.
 */
package app.router

class ItemsHolder {

    val items: MutableList<String> = mutableListOf()

}
