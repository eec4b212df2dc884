/*
 * Cable tuning parameters: four ints that RTuneParamCabCodec encodes as 16 bytes in declaration
 * order.
 */
package com.belretra.af.builder;

public class RTuneParamCab {
    public int frequency;

    public int symbolRate;

    public int modulation;

    public int spectrum;

    public RTuneParamCab() {
    }

    public RTuneParamCab(
        int frequency,
        int symbolRate,
        int modulation,
        int spectrum
    ) {
        this.frequency = frequency;
        this.symbolRate = symbolRate;
        this.modulation = modulation;
        this.spectrum = spectrum;
    }

}
