/*
 * Evaluates the prefix plus efcsvn1 simulation text as one script and returns what running it
 * yields.
 */
package prileza

import java.util.logging.Level
import java.util.logging.Logger

// Turns off all oms3.sim log output for this run.
Logger.getLogger("oms3.sim").setLevel(Level.OFF)

work = System.getProperty("oms3.work")+"/simulation"
pref = new File(work+"/prefix.sim").text
sim = new File(work+"/prileza/efcsvn1.sim").text

return Eval.me(pref + sim).run()
