/*
 * Plays the bundled asset 6.mp3 each time the receiver fires, unless the ringer is in silent mode.
 * Each broadcast creates its own MediaPlayer, which releases itself when playback ends.
 */
package ir.evvivan.withhossein;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class SalamBroadCast extends BroadcastReceiver {

	Context mContext;

	@Override
	public void onReceive(Context context, Intent intent) {

		mContext=context;

		AudioManager am=(AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
		boolean silent=false;
		// Only silent mode suppresses playback; vibrate and normal modes both fall through with silent
		// false.
		switch (am.getRingerMode()) {
			case AudioManager.RINGER_MODE_SILENT:
				silent=true;
				break;
			case AudioManager.RINGER_MODE_NORMAL:
				break;
		}

		if(!silent)
		{
			MediaPlayer m=new MediaPlayer();
			try
			{
			    AssetFileDescriptor descriptor=mContext.getAssets().openFd("6.mp3");
				m.setDataSource(descriptor.getFileDescriptor(),descriptor.getStartOffset(),descriptor.getLength());
				// Android lets the caller close the descriptor as soon as setDataSource returns.
				descriptor.close();
				m.prepare();
				// The listener is set before start, so the player's native resources are freed
				// once the clip finishes.
				m.setOnCompletionListener(MediaPlayer::release);
				m.start();
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}

		}


	}

}
