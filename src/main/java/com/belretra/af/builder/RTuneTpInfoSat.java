/*
 * One satellite transponder entry, seven ints that RTuneTpInfoSatCodec writes and reads in
 * declaration order. These entries fill the tuneTpList of RTuneParamSat.
 */
package com.belretra.af.builder;

public class RTuneTpInfoSat {
    public int frequency;

    public int symbolRate;

    public int polarization;

    public int modulation;

    public int transSpec;

    public int pilot;

    public int fecCodeRate;

    public RTuneTpInfoSat() {
    }

    public RTuneTpInfoSat(
        int frequency,
        int symbolRate,
        int polarization,
        int modulation,
        int transSpec,
        int pilot,
        int fecCodeRate
    ) {
        this.frequency = frequency;
        this.symbolRate = symbolRate;
        this.polarization = polarization;
        this.modulation = modulation;
        this.transSpec = transSpec;
        this.pilot = pilot;
        this.fecCodeRate = fecCodeRate;
    }

}
