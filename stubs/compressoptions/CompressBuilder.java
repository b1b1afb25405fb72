/*
 * Stand-in for Luban's builder (top.zibin.luban.Luban.Builder, served in io.github.lucksiege:compress)
 * under the name the app's inlined copy of Luban's launch uses: it keeps the context the images are
 * read with.
 */
package compressoptions;

import android.content.Context;

public final class CompressBuilder {
    public Context context;
}
