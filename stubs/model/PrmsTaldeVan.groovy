/*
 * Stand-in for the PRMS model class: Hamon and Jensen-Haise potential ET and a one-bucket soil store.
 */
package model

import java.time.LocalDate

class PrmsTaldeVan {
    String inputFile, date
    int nhru
    double basin_area, hamon_coef, jh_coef, soil_max, latitude = 40
    double tmax, tmin, precip, swrad
    double soil, basin_potet_hamon, basin_potet_jh, basin_cfs

    void execute() {
        double tavg = (tmax + tmin) / 2
        double decl = 0.4093 * Math.sin(2 * Math.PI * LocalDate.parse(date).dayOfYear / 365 - 1.405)
        double hours = 24 / Math.PI * Math.acos(-Math.tan(Math.toRadians(latitude)) * Math.tan(decl))
        double vdsat = 216.7 * 6.108 * Math.exp(17.26939 * tavg / (tavg + 237.3)) / (tavg + 273.3)
        basin_potet_hamon = hamon_coef * (hours / 12) ** 2 * vdsat
        basin_potet_jh = Math.max(0, jh_coef * (tavg * 1.8 + 29) * swrad / ((597.3 - 0.5653 * tavg) * 2.54))
        soil = Math.max(0, soil + precip - basin_potet_hamon)
        double spill = Math.max(0, soil - soil_max)
        soil -= spill
        basin_cfs = spill * basin_area * 43560 / 12 / 86400
    }
}
