/*
 * Controls one video output: its video rectangle in int or float form, aspect ratio, audio output
 * mode and video format, with size changes reported through ROutputWindowEventListener. Modes are
 * passed as plain ints drawn from the constants below, so nothing in the type keeps a caller from
 * passing a code outside these lists. Each setter returns a boolean.
 */
package com.belretra.af.media;

public interface ROutputWindow {

    int VIDEO_ASPECT_RATIO_4_3 = 0;
    int VIDEO_ASPECT_RATIO_4_3_LETTERBOX = 1;
    int VIDEO_ASPECT_RATIO_4_3_SQUEEZED = 2;
    int VIDEO_ASPECT_RATIO_16_9 = 3;
    int VIDEO_ASPECT_RATIO_16_9_WIDE = 4;
    int VIDEO_ASPECT_RATIO_16_9_ZOOM = 5;
    int VIDEO_ASPECT_RATIO_AUTO_SQUEEZED = 6;

    /**
     * Audio modes start at 1, so 0 is not one of the listed audio codes, unlike the aspect-ratio
     * and video-format groups, which start at 0.
     */
    int AUDIO_OUTPUT_MODE_PASSTHROUGH = 1;
    int AUDIO_OUTPUT_MODE_PCM = 2;
    int AUDIO_OUTPUT_MODE_NONE = 3;

    int VIDEO_FORMAT_UNKNOWN = 0;
    int VIDEO_FORMAT_PAL = 1;
    int VIDEO_FORMAT_NTSC = 2;
    int VIDEO_FORMAT_480p = 3;
    int VIDEO_FORMAT_576p = 4;
    int VIDEO_FORMAT_720p = 5;
    int VIDEO_FORMAT_720p50hz = 6;
    int VIDEO_FORMAT_1080i = 7;
    int VIDEO_FORMAT_1080i50hz = 8;
    int VIDEO_FORMAT_1080p = 9;
    int VIDEO_FORMAT_1080p24hz = 10;
    int VIDEO_FORMAT_1080p50hz = 11;
    int VIDEO_FORMAT_2160p30hz = 12;
    int VIDEO_FORMAT_2160p60hz = 13;

    boolean setVideoSize(RRectangle bounds);

    RRectangle getVideoSize();

    boolean setVideoSizeF(RRectangleF bounds);

    RRectangleF getVideoSizeF();

    void addOutputWindowEventListener(ROutputWindowEventListener listener);

    void removeOutputWindowEventListener(ROutputWindowEventListener listener);

    RRectangle getOriginVideoSize();

    RRectangle getDisplaySize();

    boolean setVideoAspectRatio(int aspectRatio);

    int getVideoAspectRatio();

    boolean setAudioOutputMode(int audioOutputMode);

    int getAudioOutputMode();

    boolean setVideoFormat(int videoFormat);

    int getVideoFormat();

    boolean isSupportedVideoFormat(int videoFormat);

}
