/*
 * Robolectric tests that check the app's behaviour from the outside. They cover the launcher
 * splash screen's red action bar and menu, the two-second hand-off to the panel, and the greeting
 * sound played on unlock. The last test hooks media player creation, so the shared field records
 * the first player the app builds.
 */
package ir.evvivan.withhossein;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;
import static org.robolectric.shadows.ShadowLooper.*;
import static org.robolectric.shadows.ShadowMediaPlayer.*;
import static org.robolectric.util.ReflectionHelpers.*;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Stays null until the create listener set in the unlock test fires.
	 */
	ShadowMediaPlayer player;

	@Test
	public void launcherOpensRedSplashWithMenu() {
		var a = Robolectric.buildActivity(Hossein.class).setup().get();
		assertEquals(a.getComponentName(), a.getPackageManager().getLaunchIntentForPackage(a.getPackageName()).getComponent());
		// The action bar colour is not public, so reflection reads the background drawable of its
		// internal container view.
		assertEquals(Color.RED, ((ColorDrawable) getField(getField(a.getActionBar(), "mContainerView"), "mBackground")).getColor());
		assertTrue(a.onCreateOptionsMenu(new RoboMenu(a)));
	}

	@Test
	public void splashOpensPanelAt2000msAndFinishes() {
		var a = Robolectric.buildActivity(Hossein.class).create().get();
		// Idling 1999 ms and then 1 more pins the panel launch to exactly 2000 ms after creation.
		idleMainLooper(1999, MILLISECONDS);
		assertNull(shadowOf(a).getNextStartedActivity());
		idleMainLooper(1, MILLISECONDS);
		var panel = shadowOf(a).getNextStartedActivity();
		assertTrue(a.isFinishing());
		assertEquals(Panel.class.getName(), panel.getComponent().getClassName());
		Robolectric.buildActivity(Panel.class, panel).setup();
	}

	@Test
	public void unlockPlaysSalamUnlessSilent() {
		// Every data source gets a default media info, so the shadow player can prepare and play
		// without real audio.
		setMediaInfoProvider(source -> new MediaInfo());
		setCreateListener((mediaPlayer, shadow) -> player = shadow);
		var a = RuntimeEnvironment.getApplication();
		// Silent mode runs first, so the null check on the second pass proves the silent-mode
		// broadcast created no player.
		for (int mode : new int[] {AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_NORMAL}) {
			assertNull(player);
			a.getSystemService(AudioManager.class).setRingerMode(mode);
			a.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
			idleMainLooper();
		}
		assertEquals(State.STARTED, player.getState());
		// Advancing the clock one second lets the stub media finish; the END state shows the app
		// released the player after playback.
		idleMainLooper(1, SECONDS);
		assertEquals(State.END, player.getState());
	}
}
