package com.app.awladi.awladiapp.app;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * The form checks of the screens that write to the server, marking a field's error as
 * LoginActivity does.
 */
public class FormValidator {

    /**
     * False, with "مطلوب" on the field, when it is empty.
     */
    public static boolean isFilled(TextView editText) {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            editText.setError("مطلوب");
            return false;
        }
        editText.setError(null);
        return true;
    }

    /**
     * False, with an error on the confirmation, when it differs from the field.
     */
    public static boolean isConfirmed(TextView editText, TextView confirmation) {
        if (!editText.getText().toString().equals(confirmation.getText().toString())) {
            confirmation.setError("غير متطابق");
            return false;
        }
        confirmation.setError(null);
        return true;
    }
}
