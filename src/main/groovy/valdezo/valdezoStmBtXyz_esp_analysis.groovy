/*
 * Sets the initEnd and fctEnd system properties before running the valdezo ESP file with 'graph',
 * returning the result.
 */
package valdezo

import oms3.CLI

System.setProperty('initEnd', '2005-04-30')
System.setProperty('fctEnd', '2005-05-30')

return CLI.sim(System.getProperty('oms3.work') +
	'/simulation/valdezo/valdezoStmBtXyz.esp' ,'WARNING', 'graph')
