/*
 * Runs the cascade simulation file found under the oms3.work directory.
 */
package cascade

import oms3.CLI

def file = System.getProperty("oms3.work") + "/simulation/cascade/cascade.sim"
CLI.sim(file, "OFF", "run")
