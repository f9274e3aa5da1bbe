#include <jni.h>
#include <stdio.h>
#include "fmod.h"

#define NATIVE(type, name, ...) \
	JNIEXPORT type JNICALL Java_org_fmod_effects_RkSoundEffects_##name(JNIEnv *env, jclass cls, ##__VA_ARGS__)

static FMOD_SYSTEM *fmod;
static FMOD_SOUND *sound;
static FMOD_CHANNEL *channel;
static char url[512];

NATIVE(void, cSetAudioUrl, jstring path) {
	const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
	snprintf(url, sizeof url, "%s", chars);
	(*env)->ReleaseStringUTFChars(env, path, chars);
}

NATIVE(void, cFmodInit) {
	if (!fmod) FMOD_System_Create(&fmod);
	FMOD_System_CreateSound(fmod, url, &sound);
}

NATIVE(void, cFmodSetFrequecy, jfloat frequency) {
	FMOD_Sound_SetDefaults(sound, frequency);
}

NATIVE(void, cFmodPlay) {
	FMOD_System_PlaySound(fmod, sound, &channel);
}

NATIVE(void, cFmodPause) {
	if (channel) FMOD_Channel_SetPaused(channel, 1);
}

NATIVE(void, cFmodUnPause) {
	if (channel) FMOD_Channel_SetPaused(channel, 0);
}

NATIVE(void, cFmodStop) {
	if (channel) FMOD_Channel_Stop(channel);
}

NATIVE(jboolean, cFmodGetIsPause) {
	int paused = 0;
	if (channel) FMOD_Channel_GetPaused(channel, &paused);
	return paused;
}

NATIVE(jboolean, cFmodGetIsPlay) {
	int playing = 0, paused = 0;
	if (channel) {
		FMOD_Channel_IsPlaying(channel, &playing);
		FMOD_Channel_GetPaused(channel, &paused);
	}
	return playing && !paused;
}

NATIVE(void, cFmodUpdate) {
	if (fmod) FMOD_System_Update(fmod);
}
