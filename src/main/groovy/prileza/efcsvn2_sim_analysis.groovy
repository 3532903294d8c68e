/*
 * Evaluates the prefix and efcsvn2 simulation scripts as one script, then returns the result's
 * graph.
 */
package prileza

import java.util.logging.Level
import java.util.logging.Logger

Logger.getLogger("oms3.sim").setLevel(Level.OFF)

work = System.getProperty("oms3.work") + "/simulation"
pref = new File("${work}/prefix.sim").text
sim = new File("${work}/prileza/efcsvn2.sim").text
// The prefix text comes first, so it runs before the simulation text.
return Eval.me(pref + sim).graph()
