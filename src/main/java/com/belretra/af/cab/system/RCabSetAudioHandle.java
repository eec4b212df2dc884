/*
 * Audio controls: TTS toggle, volume per type, and live start.
 */
package com.belretra.af.cab.system;

public interface RCabSetAudioHandle
{
    void startTTSAudio(boolean start);
    void setCurrentAudioVolume(int type, int volume);
    void setLiveStart(boolean start, int value);
}
