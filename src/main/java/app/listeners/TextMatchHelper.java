/*
 * Compares a view's shown text with an expected label, ignoring surrounding whitespace and letter
 * case.
 */
package app.listeners;

import android.widget.TextView;

public final class TextMatchHelper {

    /**
     * The text is trimmed and compared without case, so whitespace-only text matches "".
     */
    public static boolean matchesText(TextView editText, String expected) {
        return editText.getText().toString().trim().equalsIgnoreCase(expected);
    }
}
