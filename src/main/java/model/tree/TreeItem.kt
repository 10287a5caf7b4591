/*
 * Tree node that carries an enabled flag, true by default.
 */
package model.tree

abstract class TreeItem : TreeNodeBase() {
    var enabled: Boolean = true
}
