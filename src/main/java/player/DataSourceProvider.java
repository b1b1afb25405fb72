package player;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

/**
 * The data source factory the video players read their media through (files, assets and http).
 */
public final class DataSourceProvider {
    private DataSourceProvider() {
    }

    public static DataSource.Factory create(Context context) {
        return new DefaultDataSource.Factory(context);
    }
}
