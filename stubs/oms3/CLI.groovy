/*
 * Stand-in for the OMS3 command-line runner: evaluates a simulation file and runs or graphs what it builds.
 */
package oms3

import java.util.logging.Level
import org.codehaus.groovy.control.CompilerConfiguration
import org.codehaus.groovy.control.customizers.ImportCustomizer

class CLI {
    static sim(String file, String level, String action) {
        Sim.LOG.level = Level.parse(level)
        def cc = new CompilerConfiguration()
        cc.addCompilationCustomizers(new ImportCustomizer().addStarImports('oms3'))
        new GroovyShell(CLI.classLoader, cc).evaluate(new File(file))."$action"()
    }
}
