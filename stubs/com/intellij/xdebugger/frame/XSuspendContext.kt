// Stand-in for the IDE's API: the context of a suspended debug session.
package com.intellij.xdebugger.frame

/**
 * Empty here, unlike the IDE's class, which exposes the suspended session's execution stacks.
 */
abstract class XSuspendContext
