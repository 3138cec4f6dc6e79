// Stand-in for the IDE's API: a value drawn compactly in a tree node.
package com.intellij.xdebugger.impl.evaluate

import com.intellij.xdebugger.frame.presentation.XValuePresentation.XValueTextRenderer
import com.intellij.xdebugger.impl.ui.tree.nodes.XValueNodeImpl

interface XValueCompactPresentation {
    fun renderValue(renderer: XValueTextRenderer, node: XValueNodeImpl)
}
