/*
 * Runs the pelbezaXyz simulation with logging OFF and returns its result to whatever evaluates this
 * script.
 */
package pelbeza

import oms3.CLI

def file = System.getProperty('oms3.work')+'/simulation/pelbeza/pelbezaXyz.sim'
return CLI.sim(file, "OFF","run")
