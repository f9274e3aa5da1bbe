/*
 * Builds the RkSoundEffects activity under Robolectric, clicks its play and pause buttons, and
 * checks the static play and pause flags after each step, plus the first message logged under the
 * "apply effect" tag.
 */
package org.fmod.effects;

import static org.fmod.effects.RkSoundEffects.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RkSoundEffectsTest {

	@Test
	public void playPausesResumesAndStops() {
		ActivityController<RkSoundEffects> controller = Robolectric.buildActivity(RkSoundEffects.class).setup();
		RkSoundEffects activity = controller.get();
		activity.findViewById(R.id.play).performClick();
		// get(0) assumes the play click has already logged at least one message under this tag.
		assertEquals("freq=13.6957", ShadowLog.getLogsForTag("apply effect").get(0).msg);
		assertTrue(cFmodGetIsPlay());
		activity.findViewById(R.id.pause).performClick();
		assertTrue(cFmodGetIsPause());
		assertFalse(cFmodGetIsPlay());
		// A second pause click is expected to resume playback.
		activity.findViewById(R.id.pause).performClick();
		assertTrue(cFmodGetIsPlay());
		// Driving the activity to its stopped state should clear the play flag.
		controller.stop();
		assertFalse(cFmodGetIsPlay());
	}
}
