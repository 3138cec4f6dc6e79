/*
 * Checks that each step action sends one request of its kind, with the context's thread id,
 * through the suspending wrapper to a recording adapter. Each assertion compares the adapter's
 * whole request list, so it holds only while that list starts empty for each test.
 */
package dev.debugger.ide.dap.client

import adapter.RecordingDebugAdapter
import dev.j_a.ide.dap.kotlin.services.SuspendingDebugProtocolServer
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class StepActionsTest {
    private val adapter = RecordingDebugAdapter()
    private val server = SuspendingDebugProtocolServer(adapter)

    @Test
    fun stepOver() = runBlocking {
        NextSuspendLambda(DebugContext(3)).suspendLambda(server)
        assertEquals(listOf("next 3"), adapter.requests)
    }

    @Test
    fun stepIn() = runBlocking {
        StepInSuspendLambda(DebugContext(4)).suspendLambda(server)
        assertEquals(listOf("stepIn 4"), adapter.requests)
    }

    @Test
    fun stepInAsServerExtension() = runBlocking {
        with(StepInSuspendLambdaAlt(DebugContext(5))) { server.suspendLambda() }
        assertEquals(listOf("stepIn 5"), adapter.requests)
    }

    @Test
    fun stepOutWithoutThreadLeavesThreadIdUnset() = runBlocking {
        StepOutSuspendLambda(DebugContext(null)).suspendLambda(server)
        // With no thread in the context, the expected request carries thread id 0.
        assertEquals(listOf("stepOut 0"), adapter.requests)
    }
}
