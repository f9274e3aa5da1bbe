/*
 * Plays an audio file through native FMOD calls, shifting its frequency according to a small set
 * of effect codes. The static native methods carry out each step, and play and pause state is read
 * back through native queries. The play button restarts playback with a fixed file and effect. The
 * pause button toggles between pausing and resuming. The activity's start and stop callbacks start
 * and stop the audio device around that playback.
 */
package org.fmod.effects;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import org.fmod.FMODAudioDevice;

public class RkSoundEffects extends Activity {

	static {
		System.loadLibrary("fmodex");
		System.loadLibrary("main");
	}

	public static native void cFmodInit();

	public static native void cSetAudioUrl(String url);

	public static native void cFmodSetFrequecy(float frequency);// 音调变调

	public static native void cFmodPlay();

	public static native void cFmodPause();

	public static native void cFmodStop();

	public static native boolean cFmodGetIsPlay();

	public static native boolean cFmodGetIsPause();

	public static native void cFmodUpdate();
	public static native void cFmodUnPause();

	private FMODAudioDevice mFMODAudioDevice = new FMODAudioDevice();
	private static String mAudioUrl = "/sdcard/wandoujia/test/1370245619355.aac.mp3";// 测试使用

	/**
	 * Effect codes run from 1 to 4, and HANHAN and SHASHA map to the same frequency in
	 * applyEffect.
	 */
	private static final int RKDSP_EFFECT_HANHAN = 0x01;//憨憨
	private static final int RKDSP_EFFECT_HUAIHUAI = 0x02; // 坏坏

	private static final int RKDSP_EFFECT_YOUYOU = 0x03;// 幽幽

	private static final int RKDSP_EFFECT_SHASHA = 0x04;//活泼

	private Button playBtn;
	private Button pauseBtn;


	/**
	 * The effect is applied after cFmodInit and before cFmodPlay, so playback starts at the
	 * shifted frequency.
	 */
	public static void soundPlay(String URL, int effect) {
		cFmodUpdate();
		cSetAudioUrl(URL);
		cFmodInit();
		applyEffect(effect);
		cFmodPlay();
	}

	public static void soundPause() {
		cFmodPause();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sound_effects);
		playBtn = findViewById(R.id.play);
		pauseBtn = findViewById(R.id.pause);

		playBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d("play", "isplaying=" + cFmodGetIsPlay());
				Log.d("play", "ispause=" + cFmodGetIsPause());
				soundPlay("/mnt/sdcard/mezzo.mp3", RKDSP_EFFECT_SHASHA);

			}
		});

		pauseBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A press while neither playing nor paused does nothing.
				if(cFmodGetIsPlay()){
					cFmodPause();
				} else if (cFmodGetIsPause()){
					cFmodUnPause();
				}

			}
		});

	}

	/**
	 * Codes of zero or below, and unknown codes, leave freq at 0, so no frequency call is made.
	 */
	private static void applyEffect(int effect) // 音效实现

	{
		if (effect > 0) {
			float freq = 0;
			float tone = 0;

			switch (effect) {
			case RKDSP_EFFECT_HANHAN:
				freq = 13.6957f;
				tone = 1.0f;
				break;

			case RKDSP_EFFECT_HUAIHUAI:
				freq = 19.4826f;
				tone = 1.0f;
				break;
			case RKDSP_EFFECT_YOUYOU:
				freq = 19.9826f;
				tone = 1.0f;
				break;

			case RKDSP_EFFECT_SHASHA:
				freq = 13.6957f;
				tone = 1.0f;

				break;

			default:
				break;
			}

			if (0 != freq) {
				Log.d("apply effect", "freq=" + freq);
				// The table is scaled by 1000, so for HUAIHUAI 19.4826 is passed as 19482.6.
				cFmodSetFrequecy(freq * 1000.0f);
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		mFMODAudioDevice.start();
	}

	@Override
	public void onStop() {
		// Native playback is stopped before the audio device, reversing the order used in onStart.
		cFmodStop();
		mFMODAudioDevice.stop();
		super.onStop();
	}

}
