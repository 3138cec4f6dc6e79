// Stand-in for the IDE's API: how a value is drawn in the variables tree.
package com.intellij.xdebugger.frame.presentation

import com.intellij.openapi.editor.colors.TextAttributesKey

abstract class XValuePresentation {
    abstract fun renderValue(renderer: XValueTextRenderer)

    open fun getType(): String? = null

    /**
     * The IDE's renderer also has methods for strings, keywords, comments and errors.
     */
    interface XValueTextRenderer {
        fun renderValue(value: String)
        fun renderValue(value: String, key: TextAttributesKey)
        fun renderNumericValue(value: String)
        fun renderSpecialSymbol(symbol: String)
    }
}
