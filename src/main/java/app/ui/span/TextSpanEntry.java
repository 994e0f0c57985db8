/*
 * Pairs a text string with an ImageSpan in two mutable public fields.
 */
package app.ui.span;

import android.text.style.ImageSpan;

public class TextSpanEntry {
    public ImageSpan imageSpan;
    public String text;
    public TextSpanEntry(String text, ImageSpan span) {
        this.text = text;
        this.imageSpan = span;
    }
}
