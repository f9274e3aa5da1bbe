// Stand-in for FMOD Ex's audio output: no engine here mixes sound for it to play, so it does nothing.
package org.fmod;

public class FMODAudioDevice {

	public void start() {
	}

	public void stop() {
	}
}
