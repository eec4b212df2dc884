/*
 * Terrestrial tuning parameters: four ints that RTuneParamTerCodec encodes as 16 bytes in
 * declaration order.
 */
package com.belretra.af.builder;

public class RTuneParamTer {
    public int channelNumber;

    public int carrierFrequency;

    public int system;

    public int bandWidth;

    public RTuneParamTer() {
    }

    public RTuneParamTer(
        int channelNumber,
        int carrierFrequency,
        int system,
        int bandWidth
    ) {
        this.channelNumber = channelNumber;
        this.carrierFrequency = carrierFrequency;
        this.system = system;
        this.bandWidth = bandWidth;
    }

}
