// Stand-in for the native side (libpda.so) of the JNI serial port com.ralvoro.port.x3a.lib.Serial (device library, not available here).
/*
 * Plain POSIX serial port: open(2) and termios, so Serial's Java code runs on a Linux host
 * (a real tty or a pty). Build:
 *   gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *       -o libpda.so stubs/native/pda/pda.c
 * and start java with -Djava.library.path=<folder of libpda.so>.
 */
#include <jni.h>
#include <fcntl.h>
#include <termios.h>
#include <unistd.h>

/* Serial.fd is a java.io.FileDescriptor; its int field "fd" holds the descriptor. */
static int get_fd(JNIEnv *env, jobject thiz)
{
    jclass cls = (*env)->GetObjectClass(env, thiz);
    jfieldID fdField = (*env)->GetFieldID(env, cls, "fd", "Ljava/io/FileDescriptor;");
    jobject fdObj = (*env)->GetObjectField(env, thiz, fdField);
    if (fdObj == NULL)
        return -1;
    jclass fdCls = (*env)->FindClass(env, "java/io/FileDescriptor");
    jfieldID descField = (*env)->GetFieldID(env, fdCls, "fd", "I");
    return (*env)->GetIntField(env, fdObj, descField);
}

static speed_t to_speed(int speed)
{
    switch (speed) {
    case 1200: return B1200;
    case 2400: return B2400;
    case 4800: return B4800;
    case 9600: return B9600;
    case 19200: return B19200;
    case 38400: return B38400;
    case 57600: return B57600;
    case 230400: return B230400;
    case 460800: return B460800;
    case 921600: return B921600;
    default: return B115200;
    }
}

/* Opens the port raw (no echo, no line editing); returns null when it cannot be opened. */
JNIEXPORT jobject JNICALL Java_com_ralvoro_port_x3a_lib_Serial_open(JNIEnv *env, jclass clazz, jstring path)
{
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    int fd = open(p, O_RDWR | O_NOCTTY);
    (*env)->ReleaseStringUTFChars(env, path, p);
    if (fd < 0)
        return NULL;
    struct termios t;
    if (tcgetattr(fd, &t) == 0) {
        cfmakeraw(&t);
        t.c_cflag |= CLOCAL | CREAD;
        tcsetattr(fd, TCSANOW, &t);
    }
    jclass fdCls = (*env)->FindClass(env, "java/io/FileDescriptor");
    jmethodID ctor = (*env)->GetMethodID(env, fdCls, "<init>", "()V");
    jobject fdObj = (*env)->NewObject(env, fdCls, ctor);
    jfieldID descField = (*env)->GetFieldID(env, fdCls, "fd", "I");
    (*env)->SetIntField(env, fdObj, descField, fd);
    return fdObj;
}

JNIEXPORT void JNICALL Java_com_ralvoro_port_x3a_lib_Serial_setSpeed(JNIEnv *env, jobject thiz, jint speed)
{
    struct termios t;
    int fd = get_fd(env, thiz);
    if (fd < 0 || tcgetattr(fd, &t) != 0)
        return;
    cfsetispeed(&t, to_speed(speed));
    cfsetospeed(&t, to_speed(speed));
    tcsetattr(fd, TCSANOW, &t);
}

/* 0 none, 1 odd, 2 even (Serial.PARITY_*) */
JNIEXPORT void JNICALL Java_com_ralvoro_port_x3a_lib_Serial_setParity(JNIEnv *env, jobject thiz, jint parity)
{
    struct termios t;
    int fd = get_fd(env, thiz);
    if (fd < 0 || tcgetattr(fd, &t) != 0)
        return;
    t.c_cflag &= ~(PARENB | PARODD);
    if (parity == 1)
        t.c_cflag |= PARENB | PARODD;
    else if (parity == 2)
        t.c_cflag |= PARENB;
    tcsetattr(fd, TCSANOW, &t);
}

JNIEXPORT void JNICALL Java_com_ralvoro_port_x3a_lib_Serial_setDataBits(JNIEnv *env, jobject thiz, jint bits)
{
    struct termios t;
    int fd = get_fd(env, thiz);
    if (fd < 0 || tcgetattr(fd, &t) != 0)
        return;
    t.c_cflag &= ~CSIZE;
    t.c_cflag |= bits == 5 ? CS5 : bits == 6 ? CS6 : bits == 7 ? CS7 : CS8;
    tcsetattr(fd, TCSANOW, &t);
}

JNIEXPORT void JNICALL Java_com_ralvoro_port_x3a_lib_Serial_setStopBits(JNIEnv *env, jobject thiz, jint bits)
{
    struct termios t;
    int fd = get_fd(env, thiz);
    if (fd < 0 || tcgetattr(fd, &t) != 0)
        return;
    if (bits == 2)
        t.c_cflag |= CSTOPB;
    else
        t.c_cflag &= ~CSTOPB;
    tcsetattr(fd, TCSANOW, &t);
}

JNIEXPORT void JNICALL Java_com_ralvoro_port_x3a_lib_Serial_close(JNIEnv *env, jobject thiz)
{
    int fd = get_fd(env, thiz);
    if (fd >= 0)
        close(fd);
}
