package com.example.kapricornbiotech.Animation;

import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Types text into the view one character per step. It keeps rescheduling itself until the whole
 * text is shown.
 */
public class animateText {
    private final TextView textView;
    private final CharSequence text;
    private int index = 0;
    private long delay = 150; // Default delay per character

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so this object must
     * be created on a thread that has one, such as the main thread.
     */
    private final Handler handler = new Handler();

    // Runnable that appends characters one by one.
    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // The <= comparison lets the final step show the full text. "abc" takes four steps:
            // "", "a", "ab", "abc". After that, nothing is posted again.
            if (index <= text.length()) {
                textView.setText(text.subSequence(0, index));
                index++;
                // Schedule next call after the delay, never less than 10 ms.
                handler.postDelayed(this, Math.max(delay, 10));
            }
        }
    };

    public animateText(@NonNull TextView textView, @NonNull CharSequence text) {
        this.textView = textView;
        this.text = text;
    }

    // This constructor lets you specify a custom delay per character
    public animateText(@NonNull TextView textView, @NonNull CharSequence text, long delay) {
        this(textView, text);
        this.delay = delay;
    }

    public void startAnimation() {
        index = 0;
        textView.setText("");
        // Clearing any pending step stops a restart from running two chains at once, which would
        // double the typing speed.
        handler.removeCallbacks(characterAdder);
        // Minimum delay of 10 ms before the first character.
        handler.postDelayed(characterAdder, Math.max(delay, 10));
    }

    public void stopAnimation() {
        handler.removeCallbacks(characterAdder);
    }
}
