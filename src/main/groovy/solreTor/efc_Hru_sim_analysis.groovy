/*
 * Runs the efcHru simulation file under the oms3.work directory in graph mode at WARNING level and
 * returns the result.
 */
package solreTor

def file = System.getProperty('oms3.work')+"/simulation/solreTor/efcHru.sim"

return oms3.CLI.sim(file, "WARNING", "graph")
