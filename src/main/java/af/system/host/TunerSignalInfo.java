package af.system.host;

import com.belretra.af.system.RTunerSignalInfo;

/**
 * This class indicates signal information relative to the signal status.
 */
public class TunerSignalInfo {

    private RTunerSignalInfo rSignalInfo;

    protected TunerSignalInfo(RTunerSignalInfo rSignalInfo) {
        this.rSignalInfo = rSignalInfo;
    }

    /**
     * Returns the percent representation of the tuner's signal level.
     *
     * @return signal level percentage
     */
    public int getLevelPercent() {
        return rSignalInfo.levelPercent;
    }

    /**
     * Returns the percent representation of the tuner's signal quality.
     *
     * @return signal quality percentage
     */
    public int getQualityPercent() {
        return rSignalInfo.qualityPercent;
    }

    /**
     * Returns the actual value of the AGC signal.
     *
     * @return AGC value in decimal
     */
    public long getAgc() {
        return rSignalInfo.agc;
    }

    /**
     * Returns the actual value of the bit error rate.
     *
     * @return bit error rate value
     */
    public float getBer() {
        return rSignalInfo.ber;
    }

    /**
     * Returns the actual SNR of the incoming signal.
     *
     * @return SNR value in decimal
     */
    public float getSnr() {
        return rSignalInfo.snr;
    }

    /**
     * Returns the power of the incoming signal.
     *
     * @return input power in decimal
     */
    public float getInputPower() {
        return rSignalInfo.inputPower;
    }
}
