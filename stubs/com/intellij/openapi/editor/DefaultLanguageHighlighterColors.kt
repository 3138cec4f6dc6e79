// Stand-in for the IDE's API: the default text colours.
package com.intellij.openapi.editor

import com.intellij.openapi.editor.colors.TextAttributesKey

object DefaultLanguageHighlighterColors {
    @JvmField
    val STRING = TextAttributesKey("DEFAULT_STRING")
}
