/*
 * Builds a debug adapter stepIn request from the suspend context and sends it through the given
 * server; with makes the server the receiver of the stepIn call.
 */
package dev.debugger.ide.dap.client

import com.intellij.xdebugger.frame.XSuspendContext

import dev.j_a.ide.dap.kotlin.services.SuspendingDebugProtocolServer

import org.eclipse.lsp4j.debug.StepInArguments
import org.eclipse.lsp4j.debug.services.IDebugProtocolServer

class StepInSuspendLambda(private val context: XSuspendContext) {

    suspend fun suspendLambda(server: SuspendingDebugProtocolServer<out IDebugProtocolServer>) {
        with(server) {
            val arguments = StepInArguments()
            // The cast throws ClassCastException unless the context is a DebugContext.
            val debugContext = context as DebugContext

            if (debugContext.hasThread() && debugContext.threadId() != null) {
                arguments.threadId = debugContext.threadId()!!
            }

            stepIn(arguments)
        }
    }
}
