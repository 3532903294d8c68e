/*
 * Runs the efc.fast simulation under the oms3.work directory with WARNING logging and returns
 * CLI.sim's result.
 */
package prileza

import oms3.CLI

def file = System.getProperty("oms3.work") + "/simulation/prileza/efc.fast"
return CLI.sim(file, "WARNING", "run")
