// Small working replacement for the DAP library's debug server configuration.
package dev.j_a.ide.dap.api

class DebugServerConfiguration<T>(debuggerSettings: ClientDebuggerSettings) {
    val profileState = ProfileState(debuggerSettings)

    class ProfileState(val debuggerSettings: ClientDebuggerSettings)
}
