/*
 * Stand-in for libtvcorop, the box's own socket library behind com.belretra.io.NativeIo
 * (the real one can't be had): plain POSIX sockets and poll(2).
 */
#define _GNU_SOURCE
#include <fcntl.h>
#include <jni.h>
#include <netdb.h>
#include <netinet/in.h>
#include <netinet/tcp.h>
#include <poll.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <unistd.h>

static int wake[2] = { -1, -1 }; /* poll also waits on it: wakeup() writes a byte */

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    return pipe2(wake, O_NONBLOCK | O_CLOEXEC) == 0 ? JNI_VERSION_1_6 : JNI_ERR;
}

static int open_socket(const char *host, int port, int server)
{
    struct addrinfo hints, *res, *ai;
    char service[16];
    int fd = -1, one = 1;

    memset(&hints, 0, sizeof hints);
    hints.ai_family = AF_UNSPEC;
    hints.ai_socktype = SOCK_STREAM;
    hints.ai_flags = server ? AI_PASSIVE : 0;
    snprintf(service, sizeof service, "%d", port);
    if (getaddrinfo(host, service, &hints, &res) != 0)
        return -1;
    for (ai = res; ai != NULL; ai = ai->ai_next) {
        fd = socket(ai->ai_family, ai->ai_socktype | SOCK_CLOEXEC, ai->ai_protocol);
        if (fd < 0)
            continue;
        if (server) {
            setsockopt(fd, SOL_SOCKET, SO_REUSEADDR, &one, sizeof one);
            if (bind(fd, ai->ai_addr, ai->ai_addrlen) == 0 && listen(fd, 16) == 0)
                break;
        } else if (connect(fd, ai->ai_addr, ai->ai_addrlen) == 0) {
            setsockopt(fd, IPPROTO_TCP, TCP_NODELAY, &one, sizeof one);
            break;
        }
        close(fd);
        fd = -1;
    }
    freeaddrinfo(res);
    return fd;
}

static int open_with(JNIEnv *env, jstring host, int port, int server)
{
    const char *h = host ? (*env)->GetStringUTFChars(env, host, NULL) : NULL;
    int fd = open_socket(h, port, server);
    if (h)
        (*env)->ReleaseStringUTFChars(env, host, h);
    return fd;
}

JNIEXPORT jint JNICALL Java_com_belretra_io_NativeIo_createSocket(JNIEnv *env, jclass c, jstring host, jint port)
{
    return open_with(env, host, port, 0);
}

JNIEXPORT jint JNICALL Java_com_belretra_io_NativeIo_createServerSocket(JNIEnv *env, jclass c, jint port, jstring ip)
{
    return open_with(env, ip, port, 1);
}

JNIEXPORT jint JNICALL Java_com_belretra_io_NativeIo_accept(JNIEnv *env, jclass c, jint fd)
{
    int one = 1, s = accept4(fd, NULL, NULL, SOCK_CLOEXEC);
    if (s >= 0)
        setsockopt(s, IPPROTO_TCP, TCP_NODELAY, &one, sizeof one);
    return s;
}

JNIEXPORT jint JNICALL Java_com_belretra_io_NativeIo_close(JNIEnv *env, jclass c, jint fd)
{
    shutdown(fd, SHUT_RDWR);
    return close(fd);
}

JNIEXPORT jint JNICALL Java_com_belretra_io_NativeIo_read(JNIEnv *env, jclass c, jint fd, jbyteArray b, jint off, jint len)
{
    jbyte *p = malloc(len);
    ssize_t n = read(fd, p, len);
    if (n > 0)
        (*env)->SetByteArrayRegion(env, b, off, n, p);
    free(p);
    return n;
}

JNIEXPORT jint JNICALL Java_com_belretra_io_NativeIo_write(JNIEnv *env, jclass c, jint fd, jbyteArray b, jint off, jint len)
{
    jbyte *p = malloc(len);
    ssize_t n;
    (*env)->GetByteArrayRegion(env, b, off, len, p);
    n = send(fd, p, len, MSG_NOSIGNAL);
    free(p);
    return n;
}

JNIEXPORT jint JNICALL Java_com_belretra_io_NativeIo_poll(JNIEnv *env, jclass c, jintArray fds, jintArray masks, jint timeout)
{
    jsize n = (*env)->GetArrayLength(env, fds), i;
    jint *f = (*env)->GetIntArrayElements(env, fds, NULL);
    jint *m = (*env)->GetIntArrayElements(env, masks, NULL);
    struct pollfd *p = calloc(n + 1, sizeof *p);
    int r;
    char drain[64];

    for (i = 0; i < n; ++i) {
        p[i].fd = f[i];
        p[i].events = ((m[i] & 1) ? POLLIN : 0) | ((m[i] & 2) ? POLLOUT : 0);
    }
    p[n].fd = wake[0];
    p[n].events = POLLIN;
    r = poll(p, n + 1, timeout);
    for (i = 0; i < n; ++i)
        m[i] = r <= 0 ? 0 : ((p[i].revents & (POLLIN | POLLHUP | POLLERR)) ? 1 : 0) | ((p[i].revents & POLLOUT) ? 2 : 0);
    if (r > 0 && (p[n].revents & POLLIN))
        while (read(wake[0], drain, sizeof drain) > 0)
            ;
    free(p);
    (*env)->ReleaseIntArrayElements(env, fds, f, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, masks, m, 0);
    return r < 0 ? -1 : r;
}

JNIEXPORT void JNICALL Java_com_belretra_io_NativeIo_wakeup(JNIEnv *env, jclass c)
{
    if (write(wake[1], "", 1) < 0)
        return; /* full: poll wakes anyway */
}
