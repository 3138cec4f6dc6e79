/*
 * Suspend context for the step actions, holding an optional thread id.
 */
package dev.debugger.ide.dap.client

import com.intellij.xdebugger.frame.XSuspendContext

class DebugContext(private val threadId: Int?) : XSuspendContext() {

    fun hasThread() = threadId != null

    fun threadId() = threadId
}
