/*
 * Stand-in for libgame, the game's native engine (C++, cocos2d-x), which is not in this repo.
 * It defines every native method the Java side declares; each only writes one line to the
 * Android log (tag MT_Game): the method's name and its arguments.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static void appendText(char *line, const char *text)
{
	strncat(line, text, 1023 - strlen(line));
}

static void appendString(JNIEnv *env, char *line, jstring value)
{
	appendText(line, " ");
	if (value == NULL) {
		appendText(line, "null");
		return;
	}
	const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
	appendText(line, chars);
	(*env)->ReleaseStringUTFChars(env, value, chars);
}

static void logLine(JNIEnv *env, const char *line)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "MT_Game"), (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_valdano_deliveryoutlaw_MainActivity_nativeInit(JNIEnv *env, jobject self, jobject activity)
{
	char line[1024] = "nativeInit";
	jmethodID toString = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Object"), "toString", "()Ljava/lang/String;");
	appendString(env, line, (jstring) (*env)->CallObjectMethod(env, activity, toString));
	logLine(env, line);
}

JNIEXPORT void JNICALL Java_com_valdano_deliveryoutlaw_PaymentListener_onPurchaseSuccess(JNIEnv *env, jobject self,
		jstring productId, jstring orderId, jstring purchaseToken)
{
	char line[1024] = "onPurchaseSuccess";
	appendString(env, line, productId);
	appendString(env, line, orderId);
	appendString(env, line, purchaseToken);
	logLine(env, line);
}

JNIEXPORT void JNICALL Java_com_valdano_deliveryoutlaw_PaymentListener_onPurchaseFailed(JNIEnv *env, jobject self)
{
	logLine(env, "onPurchaseFailed");
}

JNIEXPORT void JNICALL Java_com_valdano_deliveryoutlaw_PaymentListener_onPurchaseCancelled(JNIEnv *env, jobject self)
{
	logLine(env, "onPurchaseCancelled");
}

JNIEXPORT void JNICALL Java_com_valdano_deliveryoutlaw_PaymentListener_onConsumedPendingProducts(JNIEnv *env, jobject self,
		jobjectArray skus, jint productCount)
{
	char line[1024] = "onConsumedPendingProducts";
	char count[16];
	jsize i;
	for (i = 0; skus != NULL && i < (*env)->GetArrayLength(env, skus); i++) {
		appendString(env, line, (jstring) (*env)->GetObjectArrayElement(env, skus, i));
	}
	snprintf(count, sizeof(count), " %d", (int) productCount);
	appendText(line, count);
	logLine(env, line);
}

JNIEXPORT void JNICALL Java_com_valdano_deliveryoutlaw_SoundUtils_onAudioFocusGained(JNIEnv *env, jobject self)
{
	logLine(env, "onAudioFocusGained");
}

JNIEXPORT void JNICALL Java_com_valdano_deliveryoutlaw_SoundUtils_onAudioFocusLost(JNIEnv *env, jobject self)
{
	logLine(env, "onAudioFocusLost");
}
