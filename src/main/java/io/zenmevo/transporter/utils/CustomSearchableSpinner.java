package io.zenmevo.transporter.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The spinner used by the forms: a plain spinner whose title is shown as its prompt.
 */
public class CustomSearchableSpinner extends AppCompatSpinner {

    public CustomSearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the title shown above the choices.
     */
    public void setTitle(String title) {
        setPrompt(title);
    }
}
