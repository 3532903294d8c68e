/*
 * Evaluates the shared prefix and talsaren_new simulation scripts together and returns the result's
 * graph.
 */
package talsaren

import java.util.logging.Level
import java.util.logging.Logger

Logger.getLogger("oms3.sim").setLevel(Level.OFF)
work = System.getProperty('oms3.work') + '/simulation'
pref = new File("$work/prefix.sim").text
sim = new File("$work/talsaren/talsaren_new.sim").text

// The prefix text comes first, so both files run as one script.
return Eval.me(pref + sim).graph()
