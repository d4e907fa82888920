package app.quran;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravitix.qurotayun.SuratActivity;

/**
 * Carries a finished surah's chaining to SuratActivity: "goto_play_surah" plays the pager
 * position in "surah", "check_repeat_player" repeats the range.
 */
public class SuratBroadcastReceiver extends BroadcastReceiver {
    public final SuratActivity activity;

    public SuratBroadcastReceiver(SuratActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String command = intent.getStringExtra("command");
        if ("goto_play_surah".equals(command)) {
            activity.gotoSurah(intent.getIntExtra("surah", 0));
        } else if ("check_repeat_player".equals(command)) {
            activity.playNextRepeat();
        }
    }
}
