/*
 * Runs the efcHru simulation under oms3.work in run mode at level OFF, then prints the nhru value
 * of the result.
 */
package solreTor

def file = System.getProperty('oms3.work')+"/simulation/solreTor/efcHru.sim"

println oms3.CLI.sim(file, "OFF", "run").nhru
