/*
 * Stand-in for androidx.core (served) InputContentInfoCompat's inner implementation interface,
 * private there; app.multi.MultiTypeHolder implements it.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    Uri getUri();

    ClipDescription getClipDescription();

    Uri getSecondaryUri();

    Object getExtra();

    void reset();
}
