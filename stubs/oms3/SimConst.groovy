/*
 * Stand-in for the OMS3 simulation constants.
 */
package oms3

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class SimConst {
    static final String NUMBERED = 'numbered'

    static String now(String pattern) {
        LocalDate.now().format(DateTimeFormatter.ofPattern(pattern))
    }
}
