/*
 * Evaluates the prefix and efcsvn2 simulation scripts as one script, then runs the result.
 */
package prileza

import java.util.logging.Level
import java.util.logging.Logger

Logger.getLogger("oms3.sim").setLevel(Level.OFF)

// Both scripts are read from the simulation folder under the oms3.work property.
work = System.getProperty("oms3.work") + "/simulation"
pref = new File("${work}/prefix.sim").text
sim = new File("${work}/prileza/efcsvn2.sim").text

// run it
return Eval.me(pref + sim).run()
