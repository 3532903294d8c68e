/*
 * Builds and returns an ESP analysis graph charting each watershed's basin_cfs traces from today's
 * batch output folder.
 */
package midedex

import oms3.SimBuilder
import oms3.SimConst

// Where the data is
batch_out = "/od/tmp"

date_pattern = "yyyy-MM-dd"
// Which watersheds are avail
watersheds = ["ValdezoStmBt", "East", "Animas"]

// The folder is named by date, so only runs written today are analysed.
today = new File (batch_out, SimConst.now(date_pattern))

sim = new SimBuilder()
.esp (name : "ALL"){
	analysis(title:"Trace analysis: $today"){
		watersheds.each {
			esptraces(title:it, dir:"${today}/${it}/out", var:"basin_cfs")
		}
	}
}

return sim.graph()
