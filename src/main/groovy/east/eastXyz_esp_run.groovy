/*
 * Runs the eastXyz.esp simulation file found under the oms3.work directory.
 */
package east

import oms3.CLI

def file = System.getProperty("oms3.work") + "/simulation/east/eastXyz.esp"
CLI.sim(file, "WARNING", "run")
