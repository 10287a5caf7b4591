/*
 * Base for tree nodes; subclasses supply their children or null.
 */
package model.tree

abstract class TreeNodeBase {
    abstract fun getChildren(): List<TreeNodeBase>?
}
