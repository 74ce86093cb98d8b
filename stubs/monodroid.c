/* JNI part of the stand-in for the Mono for Android runtime (stubs/mono/android/Runtime.java).
 * Runtime.bind registers a peer's native with the trampoline of its C-level shape; each trampoline
 * boxes its arguments, calls Runtime.dispatch and unboxes what that returns (null gives 0). */
#include <jni.h>
#include <stdarg.h>
#include <string.h>

static jobject box(JNIEnv *env, const char *name, const char *signature, ...)
{
    va_list ap;
    jclass type = (*env)->FindClass(env, name);
    va_start(ap, signature);
    jobject boxed = (*env)->CallStaticObjectMethodV(env, type,
            (*env)->GetStaticMethodID(env, type, "valueOf", signature), ap);
    va_end(ap);
    return boxed;
}

/* kinds has one letter per argument: I for jint, J for jlong, L for an object. */
static jobject call(JNIEnv *env, jobject self, const char *kinds, ...)
{
    va_list ap;
    jobjectArray args = (*env)->NewObjectArray(env, (jsize) strlen(kinds),
            (*env)->FindClass(env, "java/lang/Object"), NULL);
    va_start(ap, kinds);
    for (jsize i = 0; kinds[i]; i++) {
        jobject arg;
        if (kinds[i] == 'I')
            arg = box(env, "java/lang/Integer", "(I)Ljava/lang/Integer;", va_arg(ap, jint));
        else if (kinds[i] == 'J')
            arg = box(env, "java/lang/Long", "(J)Ljava/lang/Long;", va_arg(ap, jlong));
        else
            arg = va_arg(ap, jobject);
        (*env)->SetObjectArrayElement(env, args, i, arg);
    }
    va_end(ap);
    /* Looked up on each call: every Robolectric sandbox has a Runtime class of its own. */
    jclass runtime = (*env)->FindClass(env, "mono/android/Runtime");
    return (*env)->CallStaticObjectMethod(env, runtime, (*env)->GetStaticMethodID(env, runtime,
            "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;"), self, args);
}

static jmethodID unboxer(JNIEnv *env, jobject boxed, const char *name, const char *signature)
{
    return (*env)->GetMethodID(env, (*env)->GetObjectClass(env, boxed), name, signature);
}

static jboolean as_boolean(JNIEnv *env, jobject r)
{
    return r ? (*env)->CallBooleanMethod(env, r, unboxer(env, r, "booleanValue", "()Z")) : JNI_FALSE;
}

static jint as_int(JNIEnv *env, jobject r)
{
    return r ? (*env)->CallIntMethod(env, r, unboxer(env, r, "intValue", "()I")) : 0;
}

static jlong as_long(JNIEnv *env, jobject r)
{
    return r ? (*env)->CallLongMethod(env, r, unboxer(env, r, "longValue", "()J")) : 0;
}

static void v_(JNIEnv *e, jobject s) { call(e, s, ""); }
static void v_L(JNIEnv *e, jobject s, jobject a) { call(e, s, "L", a); }
static void v_LL(JNIEnv *e, jobject s, jobject a, jobject b) { call(e, s, "LL", a, b); }
static void v_IIL(JNIEnv *e, jobject s, jint a, jint b, jobject c) { call(e, s, "IIL", a, b, c); }
static void v_IL(JNIEnv *e, jobject s, jint a, jobject b) { call(e, s, "IL", a, b); }
static void v_J(JNIEnv *e, jobject s, jlong a) { call(e, s, "J", a); }
static jboolean z_IL(JNIEnv *e, jobject s, jint a, jobject b) { return as_boolean(e, call(e, s, "IL", a, b)); }
static jint i_(JNIEnv *e, jobject s) { return as_int(e, call(e, s, "")); }
static jint i_LII(JNIEnv *e, jobject s, jobject a, jint b, jint c) { return as_int(e, call(e, s, "LII", a, b, c)); }
static jlong j_I(JNIEnv *e, jobject s, jint a) { return as_long(e, call(e, s, "I", a)); }
static jobject l_I(JNIEnv *e, jobject s, jint a) { return call(e, s, "I", a); }
static jobject l_L(JNIEnv *e, jobject s, jobject a) { return call(e, s, "L", a); }
static jobject l_ILL(JNIEnv *e, jobject s, jint a, jobject b, jobject c) { return call(e, s, "ILL", a, b, c); }

static const struct { const char *shape; void *fn; } trampolines[] = {
    {"()V", v_}, {"(L)V", v_L}, {"(LL)V", v_LL}, {"(IIL)V", v_IIL}, {"(IL)V", v_IL}, {"(J)V", v_J},
    {"(IL)Z", z_IL}, {"()I", i_}, {"(LII)I", i_LII}, {"(I)J", j_I}, {"(I)L", l_I}, {"(L)L", l_L},
    {"(ILL)L", l_ILL},
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtime, jclass type,
        jstring name, jstring signature, jstring shape)
{
    const char *s = (*env)->GetStringUTFChars(env, shape, NULL);
    void *fn = NULL;
    for (size_t i = 0; i < sizeof trampolines / sizeof trampolines[0]; i++)
        if (strcmp(trampolines[i].shape, s) == 0)
            fn = trampolines[i].fn;
    (*env)->ReleaseStringUTFChars(env, shape, s);
    if (!fn) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/UnsatisfiedLinkError"),
                "no trampoline for this signature's shape");
        return;
    }
    JNINativeMethod method = {
        (char *) (*env)->GetStringUTFChars(env, name, NULL),
        (char *) (*env)->GetStringUTFChars(env, signature, NULL), fn
    };
    (*env)->RegisterNatives(env, type, &method, 1);
    (*env)->ReleaseStringUTFChars(env, name, method.name);
    (*env)->ReleaseStringUTFChars(env, signature, method.signature);
}
