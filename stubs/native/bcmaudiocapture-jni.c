/*
 * Stand-in for libbcmaudiocapture-jni, the box's audio capture behind af.system.settings.BluetoothAudioType
 * (a device that can't be had): keeps whether capture runs and prints a line when it starts or stops.
 */
#include <jni.h>
#include <stdio.h>

static int capturing;

static void capture(int on)
{
    if (capturing == on)
        return;
    capturing = on;
    fprintf(stderr, "bcmaudiocapture: capture %s\n", on ? "started" : "stopped");
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_af_system_settings_BluetoothAudioType_audiocaptureStart(JNIEnv *env, jobject self)
{
    capture(1);
}

JNIEXPORT void JNICALL Java_af_system_settings_BluetoothAudioType_audiocaptureStop(JNIEnv *env, jobject self)
{
    capture(0);
}
