// Stand-in for androidx.viewbinding:viewbinding (the AAR that the Android Gradle plugin ships; not served here):
// the one interface that the hand-written binding classes implement.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
