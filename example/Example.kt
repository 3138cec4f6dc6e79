/*
 * Runs the step actions and the variable presentation against a recording adapter and a printing
 * renderer, and prints what each produces. One adapter and one server serve every pass of the
 * thread loop, so the adapter's request list keeps growing. Each variable is then wrapped in a
 * VariableValuePresentation and drawn through a renderer that prints which of its methods was
 * called.
 */
import adapter.RecordingDebugAdapter
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.xdebugger.frame.presentation.XValuePresentation.XValueTextRenderer
import com.intellij.xdebugger.impl.ui.tree.nodes.XValueNodeImpl
import dev.debugger.ide.dap.client.*
import dev.j_a.ide.dap.api.*
import dev.j_a.ide.dap.kotlin.services.SuspendingDebugProtocolServer
import kotlinx.coroutines.runBlocking
import org.eclipse.lsp4j.debug.Variable

fun main() = runBlocking {
    val adapter = RecordingDebugAdapter()
    val server = SuspendingDebugProtocolServer(adapter)
    // A null id gives a context with no thread; StepActionsTest expects a step from such a context
    // to reach the adapter with thread id 0.
    for (threadId in listOf(1, 2, null)) {
        val context = DebugContext(threadId)
        NextSuspendLambda(context).suspendLambda(server)
        StepInSuspendLambda(context).suspendLambda(server)
        // suspendLambda is called with the server as its receiver, so it resolves only inside the
        // with block that brings the action into scope.
        with(StepInSuspendLambdaAlt(context)) { server.suspendLambda() }
        StepOutSuspendLambda(context).suspendLambda(server)
        // The adapter keeps every request made since it was created, so takeLast(4) shows only the
        // four made in this pass.
        println("thread $threadId: adapter got ${adapter.requests.takeLast(4)}")
    }

    val renderer = object : XValueTextRenderer {
        override fun renderValue(value: String) = println(" plain $value")
        override fun renderValue(value: String, key: TextAttributesKey) = println(" $value in ${key.externalName}")
        override fun renderNumericValue(value: String) = println(" number $value")
        override fun renderSpecialSymbol(symbol: String) = println(" special symbol")
    }
    val configuration = DebugServerConfiguration<Any>(ClientDebuggerSettings())
    for ((type, value) in listOf("str" to "\"hi\"", "int" to "42", "list" to "[1]", "object" to null)) {
        // The object entry leaves value unset; VariableValuePresentationTest expects such a
        // variable to be drawn as a special symbol.
        val variable = Variable().also { it.type = type; if (value != null) it.value = value }
        val presentation = VariableValuePresentation(configuration, variable)
        print("${presentation.getType()}:")
        presentation.renderValue(renderer, XValueNodeImpl())
    }
}
