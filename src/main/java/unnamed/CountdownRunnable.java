/*
 * Drives a once-per-second countdown label by reposting itself on the given Handler. Mode 0 counts
 * down in minutes and seconds into the Timer view of a MatchJoinResponseCallback's fragment. Any
 * other mode counts down in days, hours, minutes and seconds into the timerText of a
 * MatchDetailsCallback's activity. Each tick re-parses timeText, so the runnable holds no changing
 * state, and it stops reposting once the target is reached or an error occurs.
 */
package unnamed;

import android.os.Handler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class CountdownRunnable implements Runnable {
    public final int mode;
    /**
     * Cast to a concrete callback type according to mode; the cast sits outside the try, so a
     * mismatched type throws out of run.
     */
    public final ApiClient.ResponseCallback callback;
    public final String timeText;
    public final Handler handler;

    public CountdownRunnable(ApiClient.ResponseCallback callback, String timeText, Handler handler, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.timeText = timeText;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MatchJoinResponseCallback joinCallback = (MatchJoinResponseCallback) callback;

                try {
                    DateFormat format = new SimpleDateFormat(StringDecryptor.decrypt("", ""), Locale.getDefault());
                    format.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt("", "")));
                    Date target = format.parse(timeText);
                    // Formatting and re-parsing the current time brings "now" to the same pattern,
                    // precision and time zone as the target, so both dates are compared on equal
                    // terms.
                    Date now = format.parse(format.format(new Date()));
                    long seconds = (target.getTime() - now.getTime()) / 1000L;
                    // A target at or before now shows a fixed ended text and ends the loop by not
                    // reposting.
                    if (seconds <= 0L) {
                        joinCallback.fragment.Timer.setText(StringDecryptor.decrypt("", ""));
                    } else {
                        // Minutes are not wrapped at 60: 3700 seconds gives 61 minutes and 40
                        // seconds.
                        long minutes = seconds / 60L;
                        long restSeconds = seconds % 60L;
                        String text = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minutes, restSeconds);
                        joinCallback.fragment.Timer.setText(text);
                        handler.postDelayed(this, 1000L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    joinCallback.fragment.Timer.setText(StringDecryptor.decrypt("", ""));
                }
                break;
            default:
                MatchDetailsCallback detailsCallback = (MatchDetailsCallback) callback;

                try {
                    String[] patterns = new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
                    Date target = null;

                    // Patterns are tried in order and the first that parses wins; a pattern that
                    // throws is skipped.
                    for (int index = 0; index < 2; ++index) {
                        String pattern = patterns[index];

                        try {
                            DateFormat format = new SimpleDateFormat(pattern, Locale.US);
                            format.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt("", "")));
                            target = format.parse(timeText);
                            if (target != null) {
                                break;
                            }
                        } catch (Exception ignored) {
                            // 尝试下一种格式
                        }
                    }

                    // Reached only when neither pattern parsed; the label then shows a fixed
                    // prefix plus a value from the activity's matchRequestParams, and the
                    // countdown stops.
                    if (target == null) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(StringDecryptor.decrypt("", ""));
                        builder.append(detailsCallback.activity.matchRequestParams.get(StringDecryptor.decrypt("", "")).toString());
                        detailsCallback.activity.timerText.setText(builder.toString());
                        return;
                    }

                    Date now = new Date();
                    // Unlike mode 0, the current time is used here at full millisecond precision.
                    long millis = target.getTime() - now.getTime();
                    if (millis <= 0L) {
                        detailsCallback.activity.timerText.setText(StringDecryptor.decrypt("", ""));
                        return;
                    }

                    // Example: 90,061,000 ms is 90,061 s, which gives 1 day with 3,661 s left,
                    // then 1 hour with 61 s left, then 1 minute and 1 second.
                    long seconds = millis / 1000L;
                    long days = seconds / 86400L;
                    seconds %= 86400L;
                    long hours = seconds / 3600L;
                    seconds %= 3600L;
                    long minutes = seconds / 60L;
                    seconds %= 60L;
                    String text = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), days, hours, minutes, seconds);
                    detailsCallback.activity.timerText.setText(text);
                    handler.postDelayed(this, 1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                    detailsCallback.activity.timerText.setText(StringDecryptor.decrypt("", ""));
                }
        }
    }
}
