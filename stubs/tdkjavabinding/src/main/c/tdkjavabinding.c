/*
 * Stand-in for the native engine library "tdkjavabinding" (see the README). It holds no engine:
 * JNI_OnLoad lists the native methods of the seven classes below (Java reflection, through
 * tdkjavabinding.Engine.natives), makes one libffi closure per method from its JNI signature and
 * registers them all. Each closure boxes its arguments, calls the one Java entry point
 * tdkjavabinding.Engine.call(owner, name, this or null, Object[] args) and unboxes its result by
 * the method's return type; a Java exception thrown there stays pending and so reaches the caller
 * unchanged. Types: long, int, boolean, double, char, void, String and other objects (arrays too).
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

static const char *OWNERS[] = {
    "org/obritix/jtdk/core/swig/coreJNI",
    "org/obritix/jtdk/core/swig/terralibJNI",
    "org/obritix/jtdk/core/swig/stylesJNI",
    "org/obritix/jtdk/core/graphics/TdkNativeCanvas",
    "org/obritix/jtdk/core/TdkNativeFeedback",
    "org/obritix/jtdk/core/swig/TdkStyle",
    "org/obritix/jtdk/core/swig/TdkStyleFactory",
};

/* One registered native method. */
typedef struct {
    jstring owner, name; /* global references */
    int isStatic, n;     /* n: number of parameters */
    char ret;            /* JNI letter of the result: V J I Z D C, L for any object */
    char *types;         /* JNI letters of the parameters */
    ffi_cif cif;
    ffi_type **atypes;
} Native;

static jclass engine, cObject, cLong, cInteger, cBoolean, cDouble, cCharacter, cNumber;
static jmethodID mCall, mLongOf, mIntOf, mBoolOf, mDoubleOf, mCharOf;
static jmethodID mLongValue, mIntValue, mDoubleValue, mBoolValue, mCharValue;

static ffi_type *ffiType(char t) {
    switch (t) {
    case 'J': return &ffi_type_sint64;
    case 'I': return &ffi_type_sint32;
    case 'Z': return &ffi_type_uint8;
    case 'D': return &ffi_type_double;
    case 'C': return &ffi_type_uint16;
    case 'V': return &ffi_type_void;
    case 'L': return &ffi_type_pointer;
    default: return NULL;
    }
}

/* The closure body: box, call Engine.call, unbox. */
static void handler(ffi_cif *cif, void *ret, void **args, void *data) {
    Native *nv = (Native *)data;
    JNIEnv *env = *(JNIEnv **)args[0];
    jobject self = nv->isStatic ? NULL : *(jobject *)args[1];
    jobjectArray array = (*env)->NewObjectArray(env, nv->n, cObject, NULL);
    jobject result = NULL;
    int i;
    (void)cif;
    for (i = 0; array != NULL && i < nv->n; i++) {
        void *a = args[i + 2];
        jobject box;
        switch (nv->types[i]) {
        case 'J': box = (*env)->CallStaticObjectMethod(env, cLong, mLongOf, *(jlong *)a); break;
        case 'I': box = (*env)->CallStaticObjectMethod(env, cInteger, mIntOf, *(jint *)a); break;
        case 'Z': box = (*env)->CallStaticObjectMethod(env, cBoolean, mBoolOf, *(jboolean *)a); break;
        case 'D': box = (*env)->CallStaticObjectMethod(env, cDouble, mDoubleOf, *(jdouble *)a); break;
        case 'C': box = (*env)->CallStaticObjectMethod(env, cCharacter, mCharOf, *(jchar *)a); break;
        default: box = *(jobject *)a; break;
        }
        (*env)->SetObjectArrayElement(env, array, i, box);
        if (nv->types[i] != 'L') (*env)->DeleteLocalRef(env, box);
    }
    if (!(*env)->ExceptionCheck(env))
        result = (*env)->CallStaticObjectMethod(env, engine, mCall, nv->owner, nv->name, self, array);
    if ((*env)->ExceptionCheck(env)) result = NULL; /* the exception stays pending */
    switch (nv->ret) {
    case 'V': break;
    case 'J':
        *(jlong *)ret = result ? (*env)->CallLongMethod(env, result, mLongValue) : 0;
        break;
    case 'I':
        *(ffi_sarg *)ret = result ? (*env)->CallIntMethod(env, result, mIntValue) : 0;
        break;
    case 'Z':
        *(ffi_arg *)ret = result ? (*env)->CallBooleanMethod(env, result, mBoolValue) : 0;
        break;
    case 'C':
        *(ffi_arg *)ret = result ? (*env)->CallCharMethod(env, result, mCharValue) : 0;
        break;
    case 'D':
        *(jdouble *)ret = result ? (*env)->CallDoubleMethod(env, result, mDoubleValue) : 0;
        break;
    default:
        *(jobject *)ret = result;
        break;
    }
}

/* Reads a JNI method descriptor into letters; 0 when a type has no closure here. */
static int parseSignature(const char *sig, Native *nv) {
    const char *p = sig + 1;
    int n = 0;
    nv->types = malloc(strlen(sig) + 1);
    while (*p && *p != ')') {
        char t = *p;
        while (*p == '[') { p++; t = 'L'; }
        if (*p == 'L') { p = strchr(p, ';'); t = 'L'; }
        if (p == NULL || ffiType(t) == NULL) return 0;
        nv->types[n++] = t;
        p++;
    }
    if (*p != ')') return 0;
    p++;
    nv->ret = (*p == '[') ? 'L' : *p;
    nv->n = n;
    return ffiType(nv->ret) != NULL;
}

static jclass globalClass(JNIEnv *env, const char *name) {
    jclass local = (*env)->FindClass(env, name);
    return local ? (jclass)(*env)->NewGlobalRef(env, local) : NULL;
}

/* Registers the natives of one class; a class that cannot be loaded is left alone. */
static void registerOwner(JNIEnv *env, jmethodID mNatives, const char *ownerName) {
    jclass owner = (*env)->FindClass(env, ownerName);
    jobjectArray list;
    JNINativeMethod *methods;
    jsize count, i, done = 0;
    if (owner == NULL) { (*env)->ExceptionClear(env); return; }
    list = (jobjectArray)(*env)->CallStaticObjectMethod(env, engine, mNatives, owner);
    if (list == NULL) { (*env)->ExceptionClear(env); return; }
    count = (*env)->GetArrayLength(env, list) / 3;
    methods = calloc(count ? count : 1, sizeof(JNINativeMethod));
    for (i = 0; i < count; i++) {
        jstring name = (jstring)(*env)->GetObjectArrayElement(env, list, 3 * i);
        jstring sig = (jstring)(*env)->GetObjectArrayElement(env, list, 3 * i + 1);
        jstring isStatic = (jstring)(*env)->GetObjectArrayElement(env, list, 3 * i + 2);
        const char *cname = (*env)->GetStringUTFChars(env, name, NULL);
        const char *csig = (*env)->GetStringUTFChars(env, sig, NULL);
        Native *nv = calloc(1, sizeof(Native));
        void *code = NULL;
        ffi_closure *closure;
        int k;
        if (parseSignature(csig, nv)) {
            nv->isStatic = (*env)->GetStringLength(env, isStatic) > 0;
            nv->owner = (jstring)(*env)->NewGlobalRef(env, (*env)->NewStringUTF(env, ownerName));
            nv->name = (jstring)(*env)->NewGlobalRef(env, name);
            nv->atypes = malloc((nv->n + 2) * sizeof(ffi_type *));
            nv->atypes[0] = &ffi_type_pointer;
            nv->atypes[1] = &ffi_type_pointer;
            for (k = 0; k < nv->n; k++) nv->atypes[k + 2] = ffiType(nv->types[k]);
            closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
            if (closure != NULL
                && ffi_prep_cif(&nv->cif, FFI_DEFAULT_ABI, nv->n + 2, ffiType(nv->ret), nv->atypes) == FFI_OK
                && ffi_prep_closure_loc(closure, &nv->cif, handler, nv, code) == FFI_OK) {
                methods[done].name = strdup(cname);
                methods[done].signature = strdup(csig);
                methods[done].fnPtr = code;
                done++;
            }
        }
        (*env)->ReleaseStringUTFChars(env, name, cname);
        (*env)->ReleaseStringUTFChars(env, sig, csig);
        (*env)->DeleteLocalRef(env, name);
        (*env)->DeleteLocalRef(env, sig);
        (*env)->DeleteLocalRef(env, isStatic);
    }
    (*env)->RegisterNatives(env, owner, methods, done);
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    jmethodID mNatives;
    size_t i;
    (void)reserved;
    if ((*vm)->GetEnv(vm, (void **)&env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    engine = globalClass(env, "tdkjavabinding/Engine");
    if (engine == NULL) return JNI_VERSION_1_6; /* NoClassDefFoundError stays pending */
    cObject = globalClass(env, "java/lang/Object");
    cLong = globalClass(env, "java/lang/Long");
    cInteger = globalClass(env, "java/lang/Integer");
    cBoolean = globalClass(env, "java/lang/Boolean");
    cDouble = globalClass(env, "java/lang/Double");
    cCharacter = globalClass(env, "java/lang/Character");
    cNumber = globalClass(env, "java/lang/Number");
    mLongOf = (*env)->GetStaticMethodID(env, cLong, "valueOf", "(J)Ljava/lang/Long;");
    mIntOf = (*env)->GetStaticMethodID(env, cInteger, "valueOf", "(I)Ljava/lang/Integer;");
    mBoolOf = (*env)->GetStaticMethodID(env, cBoolean, "valueOf", "(Z)Ljava/lang/Boolean;");
    mDoubleOf = (*env)->GetStaticMethodID(env, cDouble, "valueOf", "(D)Ljava/lang/Double;");
    mCharOf = (*env)->GetStaticMethodID(env, cCharacter, "valueOf", "(C)Ljava/lang/Character;");
    mLongValue = (*env)->GetMethodID(env, cNumber, "longValue", "()J");
    mIntValue = (*env)->GetMethodID(env, cNumber, "intValue", "()I");
    mDoubleValue = (*env)->GetMethodID(env, cNumber, "doubleValue", "()D");
    mBoolValue = (*env)->GetMethodID(env, cBoolean, "booleanValue", "()Z");
    mCharValue = (*env)->GetMethodID(env, cCharacter, "charValue", "()C");
    mCall = (*env)->GetStaticMethodID(env, engine, "call",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
    mNatives = (*env)->GetStaticMethodID(env, engine, "natives", "(Ljava/lang/Class;)[Ljava/lang/String;");
    if (mCall == NULL || mNatives == NULL) return JNI_VERSION_1_6;
    for (i = 0; i < sizeof(OWNERS) / sizeof(OWNERS[0]); i++) registerOwner(env, mNatives, OWNERS[i]);
    return JNI_VERSION_1_6;
}
