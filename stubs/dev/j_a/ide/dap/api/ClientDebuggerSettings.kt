// Small working replacement for the DAP library's debugger settings: how variables are drawn.
package dev.j_a.ide.dap.api

import com.intellij.xdebugger.frame.presentation.XValuePresentation.XValueTextRenderer
import org.eclipse.lsp4j.debug.Variable

class ClientDebuggerSettings {
    val variableRendering = DebuggerVariableRendering()

    class DebuggerVariableRendering {
        private val strings = setOf("string", "str", "char")
        private val numbers = setOf("int", "long", "short", "byte", "float", "double", "number")

        fun isStringVariableType(variable: Variable) = variable.type?.lowercase() in strings

        fun isNumericVariableType(variable: Variable) = variable.type?.lowercase() in numbers

        fun renderVariableValue(renderer: XValueTextRenderer, variable: Variable) = renderer.renderValue(variable.value)

        fun getTypeName(variable: Variable): String? = variable.type
    }
}
