// Stand-in for a debug adapter: keeps each step request as its name and thread id, and completes it.
package adapter

import java.util.concurrent.CompletableFuture
import org.eclipse.lsp4j.debug.*
import org.eclipse.lsp4j.debug.services.IDebugProtocolServer

class RecordingDebugAdapter : IDebugProtocolServer {
    val requests = mutableListOf<String>()

    private fun record(request: String, threadId: Int): CompletableFuture<Void> {
        requests += "$request $threadId"
        return CompletableFuture.completedFuture(null)
    }

    override fun next(args: NextArguments) = record("next", args.threadId)

    override fun stepIn(args: StepInArguments) = record("stepIn", args.threadId)

    override fun stepOut(args: StepOutArguments) = record("stepOut", args.threadId)
}
