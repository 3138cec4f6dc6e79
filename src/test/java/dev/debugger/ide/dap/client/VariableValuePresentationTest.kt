/*
 * Checks which renderer method VariableValuePresentation picks for each kind of variable, and that
 * it reports the variable's type. The renderer appends one marker per call to drawn: the key name
 * for a coloured value, the text for a plain value, and fixed words for numbers and special
 * symbols, so the list records both the order and the choice.
 */
package dev.debugger.ide.dap.client

import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.xdebugger.frame.presentation.XValuePresentation.XValueTextRenderer
import com.intellij.xdebugger.impl.ui.tree.nodes.XValueNodeImpl
import dev.j_a.ide.dap.api.ClientDebuggerSettings
import dev.j_a.ide.dap.api.DebugServerConfiguration
import org.eclipse.lsp4j.debug.Variable
import kotlin.test.Test
import kotlin.test.assertEquals

class VariableValuePresentationTest {
    private val drawn = mutableListOf<String>()
    private val renderer = object : XValueTextRenderer {
        override fun renderValue(value: String) { drawn += value }
        override fun renderValue(value: String, key: TextAttributesKey) { drawn += key.externalName }
        override fun renderNumericValue(value: String) { drawn += "number" }
        override fun renderSpecialSymbol(symbol: String) { drawn += "special" }
    }

    /**
     * Builds a presentation over default settings; when no value is given, the Variable's value
     * stays null.
     */
    private fun show(type: String, value: String? = null) = VariableValuePresentation(
        DebugServerConfiguration<Any>(ClientDebuggerSettings()),
        Variable().also { it.type = type; if (value != null) it.value = value })

    @Test
    fun drawsEachKindOfValue() {
        // "String" is lowercased to "string", which the default settings count as a string type,
        // so the DEFAULT_STRING key is expected.
        show("String", "a").renderValue(renderer)
        // "double" is in the numeric set, so only the marker "number" is expected, not the text
        // 1.5.
        show("double", "1.5").renderValue(renderer, XValueNodeImpl())
        // "list" is neither a string nor a numeric type, so its text is expected as a plain value.
        show("list", "[]").renderValue(renderer)
        // With no matching type and no value, a special symbol is expected.
        show("object").renderValue(renderer)
        assertEquals(listOf("DEFAULT_STRING", "number", "[]", "special"), drawn)
    }

    @Test
    fun typeIsTheVariablesType() = assertEquals("list", show("list").getType())
}
