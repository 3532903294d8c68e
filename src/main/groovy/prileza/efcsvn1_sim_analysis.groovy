/*
 * Evaluates the prefix and efcsvn1 simulation texts as one script and returns the graph of the
 * result.
 */
package prileza

import java.util.logging.Level
import java.util.logging.Logger

Logger.getLogger("oms3.sim").setLevel(Level.OFF)

work = System.getProperty("oms3.work")+"/simulation"
pref = new File(work+"/prefix.sim").text
sim = new File(work+"/prileza/efcsvn1.sim").text
// The prefix text is placed first, so it runs before the simulation text.
return Eval.me(pref + sim).graph()
