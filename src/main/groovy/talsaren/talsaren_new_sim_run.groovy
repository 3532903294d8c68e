/*
 * Runs the talsaren_new simulation through the CLI with logging off and prints its nhru value.
 */
package talsaren

import oms3.CLI

def file = System.getProperty("oms3.work") + "/simulation/talsaren/talsaren_new.sim"
println CLI.sim(file, "OFF", "run").nhru
