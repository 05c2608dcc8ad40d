package app.listeners;

import android.widget.EditText;

public final class TextMatcher {

    /**
     * The text is trimmed and compared without case, so whitespace-only text matches "".
     */
    public static boolean matchesText(EditText editText, String str) {
        return editText.getText().toString().trim().equalsIgnoreCase(str);
    }
}
