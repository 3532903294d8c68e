/*
 * Runs a fixed list of ESP simulation scripts one after another through the OMS3 command-line
 * runner. Before any run starts, it creates a dated output folder and publishes it, along with the
 * forecast dates, as JVM system properties.
 */
package midedex

import oms3.CLI
import oms3.SimConst
import java.util.logging.Level
import java.util.logging.Logger

// --------------------------- Configuration ---------------------------------

// Define the output directory for this batch.
batch_out = '/od/tmp'
// What date pattern should the output directory have.
date_pattern = "yyyy-MM-dd"

// The list of simulations to execute.
scripts = [
        'valdezo/valdezoStmBtXyz.esp',
        'east/eastXyz.esp',
        'animas/animasXyz.esp'
]

// Default end of initialization and forecast period.
initEnd = '2005-04-30'
fctEnd = '2005-05-30'


// Turn down the stdout logger.
Logger.getLogger("oms3.sim").setLevel(Level.OFF)

// ------------------- prepare the standard output file.

def o = new File(batch_out, SimConst.now(date_pattern))
// Runs on the same day map to the same folder, and mkdirs leaves an existing folder as it is.
o.mkdirs()
System.setProperty("out", o.toString())

// Allow to override initEnd and fctEnd from the command line.
System.setProperty("initEnd", System.getProperty("initEnd", initEnd))
// A -DfctEnd value given at launch wins; otherwise '2005-05-30' is stored.
System.setProperty("fctEnd", System.getProperty("fctEnd", fctEnd))

// Base directory of simulations.
work = System.getProperty("oms3.work") + "/simulation"

println "Batch ESP run '${o}' forecasting " + System.getProperty('initEnd') + "..." + System.getProperty('fctEnd')

// ------------------- main loop running the simulations.

scripts.each {
    println "Running '${it}'  ..."
    // Scripts run in list order, for example work plus '/east/eastXyz.esp', each with the WARNING
    // log level and the "run" action.
    CLI.sim("${work}/${it}", "WARNING", "run")
}
