package app.scene;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The LiveData behind one ViewStoreRegistry key. Its values are events: an observer gets only
 * the values set after it subscribed, so a re-created screen does not handle an old event again.
 */
public final class EventChannel<T> extends MutableLiveData<T> {
    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        final int subscribedAt = version;
        super.observe(owner, new Observer<T>() {
            private int seen = subscribedAt;

            @Override
            public void onChanged(T value) {
                if (version > seen) {
                    seen = version;
                    observer.onChanged(value);
                }
            }
        });
    }
}
