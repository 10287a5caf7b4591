/*
 * Supplies the root node of a tree, or null when there is none.
 */
package model.tree

interface TreeSource {
    fun getRoot(): TreeNodeBase?
}
