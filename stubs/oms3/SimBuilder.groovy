/*
 * Stand-in for the OMS3 simulation builder: builds the sim or esp node tree and hands it back as an oms3.Sim.
 */
package oms3

import java.util.logging.Level

class SimBuilder extends NodeBuilder {
    void setLogging(String level) {
        Sim.LOG.level = Level.parse(level)
    }

    protected Object postNodeCompletion(Object parent, Object node) {
        parent == null ? new Sim(node) : node
    }
}
