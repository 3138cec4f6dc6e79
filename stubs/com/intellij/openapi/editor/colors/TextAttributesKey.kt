// Stand-in for the IDE's API: the name of a text colour.
package com.intellij.openapi.editor.colors

class TextAttributesKey(val externalName: String)
