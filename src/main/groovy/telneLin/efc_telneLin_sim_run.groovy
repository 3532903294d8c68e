/*
 * Runs the efc_telneLin simulation from the oms3.work directory with WARNING logging, then prints
 * the result's nhru.
 */
package telneLin

import oms3.CLI

def file = System.getProperty('oms3.work')+'/simulation/telneLin/efc_telneLin.sim'

println CLI.sim(file, "WARNING", "run").nhru
