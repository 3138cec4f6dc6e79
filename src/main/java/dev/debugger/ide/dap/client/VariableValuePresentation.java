/*
 * Renders a Debug Adapter Protocol variable's value and type in the IntelliJ debugger tree. A null
 * value is shown as a special symbol. Otherwise the variable-rendering settings, reached through
 * the configuration's profile state, decide whether the text is drawn as a string, as a number, or
 * by the settings' own renderer. The type label comes from the same settings.
 */
package dev.debugger.ide.dap.client;

import com.intellij.openapi.editor.DefaultLanguageHighlighterColors;
import com.intellij.xdebugger.frame.presentation.XValuePresentation;
import com.intellij.xdebugger.impl.evaluate.XValueCompactPresentation;
import com.intellij.xdebugger.impl.ui.tree.nodes.XValueNodeImpl;

import dev.j_a.ide.dap.api.ClientDebuggerSettings;
import dev.j_a.ide.dap.api.DebugServerConfiguration;

import org.eclipse.lsp4j.debug.Variable;

public final class VariableValuePresentation extends XValuePresentation implements XValueCompactPresentation {

    /**
     * Drawn in place of the value when the variable carries none; assigned once by the static
     * block below.
     */
    private static final String specialSymbol;

    static {
        // Decodes the obfuscated symbol string
        char[] chars = "".toCharArray();
        int index = 0;
        while (index < chars.length) {
            int key;
            switch (index % 7) {
                case 0:
                    key = 49;
                    break;
                case 1:
                    key = 67;
                    break;
                case 2:
                    key = 47;
                    break;
                case 3:
                    key = 103;
                    break;
                case 4:
                    key = 118;
                    break;
                case 5:
                    key = 47;
                    break;
                default:
                    key = 24;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (109 ^ key));
            index++;
        }
        specialSymbol = new String(chars).intern();
    }

    /**
     * Supplies, through its profile state, the debugger settings read on every render and type
     * query.
     */
    private final DebugServerConfiguration<?> configuration;

    private final Variable variable;

    public VariableValuePresentation(DebugServerConfiguration<?> configuration, Variable variable) {
        this.configuration = configuration;
        this.variable = variable;
    }

    @Override
    public void renderValue(XValueTextRenderer renderer, XValueNodeImpl impl) {
        // This node-aware variant ignores the node and renders exactly as the single-argument
        // variant does.
        renderValue(renderer);
    }

    @Override
    public void renderValue(XValueTextRenderer renderer) {
        final String value = variable.getValue();
        // A null value returns before any settings are read, so no profile-state lookup happens
        // for it.
        if (value == null) {
            renderer.renderSpecialSymbol(specialSymbol);
            return;
        }

        final ClientDebuggerSettings settings = configuration.getProfileState().getDebuggerSettings();
        final ClientDebuggerSettings.DebuggerVariableRendering variableRendering = settings.getVariableRendering();

        // Checks run in order: the string test wins over the numeric one, and anything matching
        // neither falls through to the settings' renderer.
        if (variableRendering.isStringVariableType(variable)) {
            renderer.renderValue(value, DefaultLanguageHighlighterColors.STRING);
            return;
        }

        if (variableRendering.isNumericVariableType(variable)) {
            renderer.renderNumericValue(value);
            return;
        }

        variableRendering.renderVariableValue(renderer, variable);
    }

    @Override
    public String getType() {
        // The settings are looked up on each call rather than cached in a field.
        return configuration.getProfileState().getDebuggerSettings().getVariableRendering().getTypeName(variable);
    }
}
