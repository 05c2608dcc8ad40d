/*
 * Reports whether an EditText's current text equals the given string exactly.
 */
package app.listeners;

import android.widget.EditText;

public final class EditTextUtils {
    public static boolean textEquals(EditText mEdtAmoutView, String text) {
        return mEdtAmoutView.getText().toString().equals(text);
    }
}
