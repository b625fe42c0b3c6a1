/*
 * Shows a label in white and reports each touch, key, trackball and generic motion event it sees
 * through Logger.logInfoError, then passes the event on unchanged. Each message joins a prefix
 * from decodedStrings chosen by the method, the label, the separator at index 1 and the event.
 * Each comes with a fresh RuntimeException, which records the call stack at that point. For a
 * touch, dispatchTouchEvent logs first, then the listener onTouch, then onTouchEvent, because
 * dispatch calls the listener before onTouchEvent and onTouch never consumes the event.
 */
package android.ext;

import android.content.Context;
import android.fix.TextView;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Array;

/**
 * Debugging aid: a TextView that logs the touch, motion and key events it receives.
 */
class LoggingTextView extends TextView implements View.OnTouchListener {
    int group, position;
    /**
     * The label is shown as the view's text and is also put into every log message.
     */
    String label;

    /**
     * Registers itself as its own touch listener, so onTouch sees each touch before onTouchEvent.
     */
    public LoggingTextView(Context context, String text, int section, int index) {
        super(context);
        label = text;
        group = section;
        position = index;
        setTextColor(Color.rgb(255, 255, 255));
        setText(text);
        setOnTouchListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
                // Logged before the super call, so every event reaching the view is recorded
                // whether or not it is handled.
                Logger.logInfoError(new StringBuilder(Array.get(decodedStrings, 5).toString()).append(
            label).append(Array.get(decodedStrings, 1).toString()).append(event).toString(),
            new RuntimeException());
        return super.dispatchTouchEvent(event);
    }

    /**
     * The static block fills decodedStrings from encodedStrings through luaj.a.w.k. The methods
     * use indices 0 to 9: index 1 separates label and event, and each other index is one method's
     * prefix.
     */
    private static String[] decodedStrings; private static String[] encodedStrings = { "ScKit-1a306573b730c4c41fc528bf30ca5aedefca66ef9e24d9162b22672de75ddf3c75f9cbb69c996714e4b97932b7d37db2", "ScKit-4af6afc70ddca76afc1200bd7e3ceb17", "ScKit-1a306573b730c4c41fc528bf30ca5aed1d89e6ab70e957faef72e971d5ae77f29fed27cba3cbb0bd9b117a473c0e8ef0", "ScKit-1a306573b730c4c41fc528bf30ca5aedf8b3e57a3cb2930741b9d4dc11fe0eb54d5891c65915d7b36a73bde38a3543b4", "ScKit-1a306573b730c4c41fc528bf30ca5aed19fbca0095a274bfd10a00a8f472816cb6d315da21f659091464fd940f906476", "ScKit-1a306573b730c4c41fc528bf30ca5aeda730d10a1c18b5bc0fbf72de942521e4ebe69767953b62174f664f3dc1b8879f", "ScKit-1a306573b730c4c41fc528bf30ca5aedb56d974b5a3f2ecb4d24c6e44f44ecc3043b740d1ffc776f2164817a1117aea6", "ScKit-57b2e56c2169fbca14f5e8d9041f751340d004bb6a45b9319d34ffdb25fdb7f598cf575ccb463d0c80ed52ab8227ec61", "ScKit-5495cac2a35d9c8d5c71074b9ed6ce69b6f01c8531d4d724e3f27840eb8f16f4", "ScKit-5495cac2a35d9c8d5c71074b9ed6ce691158d161053fa4798a679ba308eae6ff" }; static { decodedStrings = new String[encodedStrings.length];decodedStrings[2] = luaj.a.w.k(encodedStrings[2]);decodedStrings[4] = luaj.a.w.k(encodedStrings[4]);decodedStrings[7] = luaj.a.w.k(encodedStrings[7]);decodedStrings[8] = luaj.a.w.k(encodedStrings[8]);decodedStrings[1] = luaj.a.w.k(encodedStrings[1]);decodedStrings[0] = luaj.a.w.k(encodedStrings[0]);decodedStrings[9] = luaj.a.w.k(encodedStrings[9]);decodedStrings[6] = luaj.a.w.k(encodedStrings[6]);decodedStrings[5] = luaj.a.w.k(encodedStrings[5]);decodedStrings[3] = luaj.a.w.k(encodedStrings[3]); }

    @Override
    public boolean onTouch(View target, MotionEvent event) {
                Logger.logInfoError(new StringBuilder(Array.get(decodedStrings, 8).toString()).append(
            label).append(Array.get(decodedStrings, 1).toString()).append(event).toString(),
            new RuntimeException());
        // Returning false leaves the event unconsumed, so dispatch still reaches onTouchEvent.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
                Logger.logInfoError(new StringBuilder(Array.get(decodedStrings, 9).toString()).append(
            label).append(Array.get(decodedStrings, 1).toString()).append(event).toString(),
            new RuntimeException());
        // Returning the super result keeps TextView's own touch handling and its answer.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
                // Super may pass the same event on to the pointer or focused variant and to
                // onGenericMotionEvent, so one event can produce several entries.
                Logger.logInfoError(new StringBuilder(Array.get(decodedStrings, 2).toString()).append(
            label).append(Array.get(decodedStrings, 1).toString()).append(event).toString(),
            new RuntimeException());
        return super.dispatchGenericMotionEvent(event);
    }

    @Override
    protected boolean dispatchGenericPointerEvent(MotionEvent event) {
                Logger.logInfoError(new StringBuilder(Array.get(decodedStrings, 3).toString()).append(
            label).append(Array.get(decodedStrings, 1).toString()).append(event).toString(),
            new RuntimeException());
        return super.dispatchGenericPointerEvent(event);
    }

    @Override
    protected boolean dispatchGenericFocusedEvent(MotionEvent event) {
                Logger.logInfoError(new StringBuilder(Array.get(decodedStrings, 0).toString()).append(
            label).append(Array.get(decodedStrings, 1).toString()).append(event).toString(),
            new RuntimeException());
        return super.dispatchGenericFocusedEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
                Logger.logInfoError(new StringBuilder(Array.get(decodedStrings, 7).toString()).append(
            label).append(Array.get(decodedStrings, 1).toString()).append(event).toString(),
            new RuntimeException());
        return super.onGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
                // Key events are logged the same way and then handled by TextView as usual.
                Logger.logInfoError(new StringBuilder(Array.get(decodedStrings, 4).toString()).append(
            label).append(Array.get(decodedStrings, 1).toString()).append(event).toString(),
            new RuntimeException());
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
                Logger.logInfoError(new StringBuilder(Array.get(decodedStrings, 6).toString()).append(
            label).append(Array.get(decodedStrings, 1).toString()).append(event).toString(),
            new RuntimeException());
        return super.dispatchTrackballEvent(event);
    }
}
