/* Stand-in for the FMOD Ex engine: calls built into libmain.so return 0 (OK); libfmodex.so is empty. */
#include <stdio.h>

typedef struct { int unused; } FMOD_SYSTEM;
typedef struct { char name[512]; float frequency; } FMOD_SOUND;
typedef struct { int playing, paused; } FMOD_CHANNEL;

static FMOD_SYSTEM fmod_system;
static FMOD_SOUND fmod_sound;
static FMOD_CHANNEL fmod_channel;

static int FMOD_System_Create(FMOD_SYSTEM **system) { *system = &fmod_system; return 0; }

static int FMOD_System_Update(FMOD_SYSTEM *system) { return 0; }

static int FMOD_System_CreateSound(FMOD_SYSTEM *system, const char *name, FMOD_SOUND **sound) {
	snprintf(fmod_sound.name, sizeof fmod_sound.name, "%s", name);
	fmod_sound.frequency = 44100;
	*sound = &fmod_sound;
	return 0;
}

static int FMOD_Sound_SetDefaults(FMOD_SOUND *sound, float frequency) { sound->frequency = frequency; return 0; }

static int FMOD_System_PlaySound(FMOD_SYSTEM *system, FMOD_SOUND *sound, FMOD_CHANNEL **channel) {
	fmod_channel.playing = 1;
	fmod_channel.paused = 0;
	fprintf(stderr, "fmodex: playing %s at %.1f Hz\n", sound->name, sound->frequency);
	*channel = &fmod_channel;
	return 0;
}

static int FMOD_Channel_SetPaused(FMOD_CHANNEL *channel, int paused) { channel->paused = paused; return 0; }

static int FMOD_Channel_GetPaused(FMOD_CHANNEL *channel, int *paused) { *paused = channel->paused; return 0; }

static int FMOD_Channel_IsPlaying(FMOD_CHANNEL *channel, int *playing) { *playing = channel->playing; return 0; }

static int FMOD_Channel_Stop(FMOD_CHANNEL *channel) { channel->playing = 0; return 0; }
