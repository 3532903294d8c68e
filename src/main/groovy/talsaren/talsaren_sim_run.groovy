/*
 * Runs the talsaren simulation file with WARNING logging, then prints its nhru value.
 */
package talsaren

import oms3.CLI

// Trigger a simulation and print the number of HRUs.
println CLI.sim(System.getProperty('oms3.work') + '/simulation/talsaren/talsaren.sim', 'WARNING', 'run').nhru
