// Stand-in for AndRatingBar (per.wsj.library, not served here): the platform's rating bar of stars, under the name
// that the layouts and the rating dialog use.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class AndRatingBar extends AppCompatRatingBar {
    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
