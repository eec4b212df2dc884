/*
 * Stand-in for libtvclmediaplayer_jni, the box's video-plane library behind the sideband natives of
 * af.media.MediaPlayer and MediaPlayerFactory (the real one drives the video hardware): each started
 * sideband holds its surface and gets a handle, the lowest free one from 1; stop releases it.
 */
#include <jni.h>
#include <pthread.h>

#define SIDEBANDS 16

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static jobject surfaces[SIDEBANDS];
static int used[SIDEBANDS];

static jlong start_sideband(JNIEnv *env, jobject surface)
{
    jlong handle = 0; /* none free */
    int i;

    pthread_mutex_lock(&lock);
    for (i = 0; i < SIDEBANDS && handle == 0; ++i) {
        if (!used[i]) {
            used[i] = 1;
            surfaces[i] = surface ? (*env)->NewGlobalRef(env, surface) : NULL;
            handle = i + 1;
        }
    }
    pthread_mutex_unlock(&lock);
    return handle;
}

static void stop_sideband(JNIEnv *env, jlong handle)
{
    pthread_mutex_lock(&lock);
    if (handle >= 1 && handle <= SIDEBANDS && used[handle - 1]) {
        if (surfaces[handle - 1])
            (*env)->DeleteGlobalRef(env, surfaces[handle - 1]);
        surfaces[handle - 1] = NULL;
        used[handle - 1] = 0;
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jlong JNICALL Java_af_media_MediaPlayer_startSideband(JNIEnv *env, jobject self, jobject surface)
{
    return start_sideband(env, surface);
}

JNIEXPORT void JNICALL Java_af_media_MediaPlayer_stopSideband(JNIEnv *env, jobject self, jlong handle)
{
    stop_sideband(env, handle);
}

JNIEXPORT jlong JNICALL Java_af_media_MediaPlayerFactory_startSideband(JNIEnv *env, jobject self, jobject surface)
{
    return start_sideband(env, surface);
}

JNIEXPORT void JNICALL Java_af_media_MediaPlayerFactory_stopSideband(JNIEnv *env, jobject self, jlong handle)
{
    stop_sideband(env, handle);
}
