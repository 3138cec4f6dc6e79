// Stand-in for the IDE's API: a node of the variables tree.
package com.intellij.xdebugger.impl.ui.tree.nodes

/**
 * Empty here, unlike the IDE's node, which is built with its tree, parent, name and value.
 */
class XValueNodeImpl
