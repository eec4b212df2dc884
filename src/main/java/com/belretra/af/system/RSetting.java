/*
 * Remote contract for string-keyed settings, factory reset and audio output routing; getString
 * declares RInvalidKeyException.
 */
package com.belretra.af.system;

public interface RSetting {
    /**
     * Device choices are shorts 1 to 3, with 3 meaning both outputs. setAudioOutputDevice takes an
     * int, so a constant widens when passed.
     */
    public static final short AUDIO_OUTPUT_DEVICE_STANDARD = (short)1;
    public static final short AUDIO_OUTPUT_DEVICE_BLUETOOTH = (short)2;
    public static final short AUDIO_OUTPUT_DEVICE_BOTH = (short)3;
    public void setString(String key, String value);
    public String getString(String key) throws RInvalidKeyException;
    public void factoryReset();
    public void setAudioOutputDevice(int device);
    public void setBluetoothAudioDeviceVolume(float volume);
}
