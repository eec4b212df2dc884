/*
 * One setter for the Bluetooth audio output type, with three short-typed options.
 */
package com.belretra.af.cab.system;

public interface RCabBluetoothAudioType
{
    short AUDIO_OUTPUT_DEVICE_STANDARD = 1;
    short AUDIO_OUTPUT_DEVICE_BLUETOOTH = 2;
    short AUDIO_OUTPUT_DEVICE_BOTH = 3;

    void setBTAudioOutputType(int audioType);
}
