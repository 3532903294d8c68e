/*
 * Builds and runs an OMS3 simulation of the PrmsTaldeVan model, loading parameters and input data
 * from under the work directory, and returns the run's result.
 */
package taldeVan

import oms3.SimBuilder
import oms3.SimConst

// Every path below is built from this JVM system property.
def work = System.getProperty("work")

// configures the Logger
sb = new SimBuilder( logging:"CONFIG")

sim = sb.sim(name:"TaldeVan") {
    outputstrategy(dir: "${work}/output", scheme:SimConst.NUMBERED)
    resource "${work}/dist/oms3.prj.prms2008.jar"

    model( classname:"model.PrmsTaldeVan") {
	     parameter( file : "${work}/data/TaldeVan_par.csv") {
            inputFile("${work}/data/prileza_data.csv")
       }
    }

	 output( time : "date", vars : "basin_potet_hamon, basin_potet_jh", file:"out1.csv", fformat:"7.3f")
}

return sim.run()
