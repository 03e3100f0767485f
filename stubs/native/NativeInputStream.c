/*
 * Stand-in for the printer's native library libNativeInputStream, which is not to be had: the
 * natives of com.belneto.comm.PrinterInputStream on a plain device node (open, read, available,
 * skip, isOpened, close). The open descriptor is kept in the object's fd field.
 * Built by the pom with the machine's gcc into target/.
 */
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <string.h>
#include <unistd.h>
#include <sys/ioctl.h>

static jfieldID fdId;

static void throwIO(JNIEnv *env, const char *cls) {
    (*env)->ThrowNew(env, (*env)->FindClass(env, cls), strerror(errno));
}

JNIEXPORT void JNICALL Java_com_belneto_comm_PrinterInputStream_initIDs(JNIEnv *env, jclass cls) {
    fdId = (*env)->GetFieldID(env, cls, "fd", "I");
}

JNIEXPORT void JNICALL Java_com_belneto_comm_PrinterInputStream_open0(JNIEnv *env, jobject self, jstring name) {
    const char *path = (*env)->GetStringUTFChars(env, name, NULL);
    int fd = open(path, O_RDONLY | O_NOCTTY);
    (*env)->ReleaseStringUTFChars(env, name, path);
    if (fd < 0) {
        throwIO(env, "java/io/FileNotFoundException");
        return;
    }
    (*env)->SetIntField(env, self, fdId, fd);
}

JNIEXPORT jint JNICALL Java_com_belneto_comm_PrinterInputStream_readBytes(JNIEnv *env, jobject self, jbyteArray b, jint off, jint len) {
    char buf[4096];
    ssize_t n = read((*env)->GetIntField(env, self, fdId), buf, len < (jint) sizeof buf ? len : (jint) sizeof buf);
    if (n < 0) {
        throwIO(env, "java/io/IOException");
        return -1;
    }
    (*env)->SetByteArrayRegion(env, b, off, n, (jbyte *) buf);
    return n == 0 ? -1 : n;
}

/* What one read gives, up to 4096 bytes; empty at the end. */
JNIEXPORT jbyteArray JNICALL Java_com_belneto_comm_PrinterInputStream_read0(JNIEnv *env, jobject self) {
    char buf[4096];
    ssize_t n = read((*env)->GetIntField(env, self, fdId), buf, sizeof buf);
    if (n < 0) {
        throwIO(env, "java/io/IOException");
        return NULL;
    }
    jbyteArray a = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, a, 0, n, (jbyte *) buf);
    return a;
}

JNIEXPORT jint JNICALL Java_com_belneto_comm_PrinterInputStream_available(JNIEnv *env, jobject self) {
    int n;
    if (ioctl((*env)->GetIntField(env, self, fdId), FIONREAD, &n) < 0) {
        throwIO(env, "java/io/IOException");
        return 0;
    }
    return n;
}

/* A node cannot seek: what is skipped is read and dropped, at most what one read gives. */
JNIEXPORT jlong JNICALL Java_com_belneto_comm_PrinterInputStream_skip(JNIEnv *env, jobject self, jlong n) {
    char buf[4096];
    if (n <= 0) {
        return 0;
    }
    ssize_t r = read((*env)->GetIntField(env, self, fdId), buf, n < (jlong) sizeof buf ? n : (jlong) sizeof buf);
    if (r < 0) {
        throwIO(env, "java/io/IOException");
        return 0;
    }
    return r;
}

JNIEXPORT jboolean JNICALL Java_com_belneto_comm_PrinterInputStream_isOpened(JNIEnv *env, jobject self) {
    return (*env)->GetIntField(env, self, fdId) != -1;
}

JNIEXPORT void JNICALL Java_com_belneto_comm_PrinterInputStream_close0(JNIEnv *env, jobject self) {
    int fd = (*env)->GetIntField(env, self, fdId);
    (*env)->SetIntField(env, self, fdId, -1);
    if (fd != -1 && close(fd) < 0) {
        throwIO(env, "java/io/IOException");
    }
}
