/*
 * Builds an ESP analysis that reads basin_cfs traces for each watershed under today's dated output
 * folder, and returns the simulation's graph.
 */
package midedex

import oms3.SimBuilder
import oms3.SimConst

batch_out = '/od/tmp' // output root dir
date_pattern = 'yyyy-MM-dd'
watersheds = ['ValdezoStmBt', 'East', 'Animas']

// Set up the Simulation.
today = new File(batch_out, SimConst.now(date_pattern))

sim = new SimBuilder().esp(name : 'ALL') {
    analysis(title : "Batch trace analysis: ${today}") {
        watersheds.each {
            // For East, this reads traces from today/East/out and writes the report to
            // today/East.txt.
            esptraces(title : it, 
                      dir : "${today}/${it}/out", var : 'basin_cfs',
                      report : "${today}/${it}.txt")
        }
    }
}

return sim.graph()
