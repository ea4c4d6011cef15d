/*
 * Once the player is prepared, turns on looping and starts the activity's video view, so the video
 * repeats until it is stopped.
 */
package unnamed;

import android.media.MediaPlayer;

import com.cybelor.ffkhelobd.activities.CybelorActivity;

public final class LoopingPlayerListener implements MediaPlayer.OnPreparedListener {

    public final CybelorActivity activity;

    public LoopingPlayerListener(CybelorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
        activity.videoView.start();
    }
}
