/*
 * Bundles several unrelated roles into one class: the int kind picks the role, and the three
 * untyped slots first, second and third hold that role's state. The roles include a ZIP
 * central-directory reader (kind 15, which uses a kind-16 instance of scratch byte buffers for
 * little-endian reads), a shader text loader (14), an audio processor chain (7), an intent-based
 * request (5), a timed sample writer (8), image request options (6), a camera event dispatcher
 * (13) and extended-button sizing (9). Each method casts the slots to the types its role expects,
 * so it only works on an instance of the matching kind. Some roles need a call order:
 * readArchiveModel stores the model in first before readEndRecord writes to it, and initialize
 * must run before writeSample.
 */
package app.multi;

import android.content.ClipDescription;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.core.widget.NestedScrollView;
import androidx.core.widget.l_2;

import coil.request.j_2;
import coil.request.NullRequestDataException;
import coil.request.Options;
import coil.target.GenericViewTarget;
import coil.util.n_2;

import com.google.android.exoplayer2.q0_2;
import com.google.android.exoplayer2.r0_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.internal.s_2;
import com.otaliastudios.cameraview.CameraView;
import com.threed.jpct.c0_2;

import audio.ModelChargeDialogCallback;
import audio.PreProcessor;
import audio.Processor;
import com.google.android.exoplayer2.audio.AudioProcessor.AudioFormat;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.AccessibleObject;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.collections.ArraysKt;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ParsableByteArray;
import playerutil.TimeAdjuster;

import ts.SectionConsumer;

import cameraengine.EngineCallback;

import fab.ContentSize;
import fab.SizeSpec;

import inputcontent.ContentInfoSource;

public final class MultiTypeHolder implements l_2, ContentInfoSource, SectionConsumer, SizeSpec, s_2, EngineCallback, com.otaliastudios.cameraview.gesture.c_2 {
    /**
     * Chooses the role; the int constructor, toString, k and a switch on it, while the other
     * constructors set it to a fixed value.
     */
    public int kind;
    /**
     * Holds the 2-byte scratch buffer for kind 16, the ArchiveModel being built for kind 15, the
     * Uri for kind 5, the value passed to the track's format call for kind 8, the image loader for
     * kind 6, the logger tag for kind 13, the match-parent size spec for kind 9, and a reflected
     * method for the default kind.
     */
    public Object first;
    /**
     * Holds the 4-byte scratch buffer for kind 16, the kind-16 reader for kind 15, the action for
     * kind 5, the TimeAdjuster after initialize for kind 8, the n_2 options for kind 6, the logger
     * for kind 13, the wrap-content size spec for kind 9, and a raw resource id for the shader
     * loader.
     */
    public Object second;
    /**
     * Holds the 8-byte scratch buffer for kind 16, a 4-byte buffer for kind 15, the output track
     * for kind 8, the hardware bitmap service for kind 6, the CameraView for kind 13, the button
     * for kind 9, Resources for the shader loader and the row for kind 3.
     */
    public Object third;

    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // With every slot null, loadText skips the asset and raw-resource branches and reads
            // from the class's own resources.
            case 14:
                first = null;
                second = null;
                third = null;
                c0_2.e(2, "Accessing shaders via JAR!");
                return;
            // The archive reader gets its own kind-16 byte reader in second and a 4-byte buffer in
            // third, which readEndRecord fills with the central directory offset.
            case 15:
                second = new MultiTypeHolder(16);
                third = new byte[4];
                return;
            // The buffer sizes match readShort (2 bytes), readInt (4) and readLong (8); each read
            // overwrites its buffer, so one instance must not serve two reads at once.
            case 16:
                first = new byte[2];
                second = new byte[4];
                third = new byte[8];
                return;
            default:
                first = null;
                second = null;
                third = null;
                // Runs before any reflection, so building this kind on API 29 or later throws
                // UnsupportedClassVersionError and leaves all three slots null.
                ensureApiBelow29();
                // Each lookup is tried on its own, so a method that is missing leaves only its
                // slot null and the other two are still filled.
                try {
                    AccessibleObject declaredMethod = AutoCompleteTextView.class
                            .getDeclaredMethod("doBeforeTextChanged");
                    first = declaredMethod;
                    declaredMethod.setAccessible(true);
                } catch (NoSuchMethodException exception) {
                    // hidden method is not available on this platform
                }
                try {
                    AccessibleObject declaredMethod = AutoCompleteTextView.class.getDeclaredMethod("doAfterTextChanged");
                    second = declaredMethod;
                    declaredMethod.setAccessible(true);
                } catch (NoSuchMethodException exception) {
                    // hidden method is not available on this platform
                }
                try {
                    AccessibleObject method = AutoCompleteTextView.class.getMethod("ensureImeVisible", boolean.class);
                    third = method;
                    method.setAccessible(true);
                } catch (NoSuchMethodException exception) {
                    // hidden method is not available on this platform
                }
                return;
        }
    }

    /**
     * Stores the three slots exactly as given, with no checks, so the caller must pass the types
     * the chosen kind's methods will cast to.
     */
    public MultiTypeHolder(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Appends a fresh PreProcessor and a state object from createState to the given processors.
     */
    public MultiTypeHolder(Processor[] values) {
        this(values, new PreProcessor(), createState());
    }

    /**
     * The chain array is two longer than the input: for three input processors, indexes 0 to 2 are
     * copies, 3 is preProcessor and 4 is lastProcessor, and second and third keep direct
     * references to those last two.
     */
    public MultiTypeHolder(Processor[] values, PreProcessor preProcessor, ModelChargeDialogCallback lastProcessor) {
        kind = 7;
        this.first = new Processor[values.length + 2];
        System.arraycopy(values, 0, this.first, 0, values.length);
        this.second = preProcessor;
        this.third = lastProcessor;
        ((Processor[]) this.first)[values.length] = preProcessor;
        ((Processor[]) this.first)[values.length + 1] = lastProcessor;
    }

    /**
     * Starts a processor at neutral settings: speed and pitch of 1.0, every format NOT_SET, all
     * buffers on the shared empty buffer, and pendingSampleRate -1 so no rate is pending.
     */
    private static ModelChargeDialogCallback createState() {
        ModelChargeDialogCallback silenceSkippingAudioProcessor = new ModelChargeDialogCallback();
        silenceSkippingAudioProcessor.speed = 1.0F;
        silenceSkippingAudioProcessor.pitch = 1.0F;
        AudioFormat notSet = AudioFormat.NOT_SET;
        silenceSkippingAudioProcessor.pendingInputFormat = notSet;
        silenceSkippingAudioProcessor.pendingOutputFormat = notSet;
        silenceSkippingAudioProcessor.inputFormat = notSet;
        silenceSkippingAudioProcessor.outputFormat = notSet;
        ByteBuffer emptyBuffer = Processor.EMPTY_BUFFER;
        silenceSkippingAudioProcessor.buffer = emptyBuffer;
        silenceSkippingAudioProcessor.shortBuffer = emptyBuffer.asShortBuffer();
        silenceSkippingAudioProcessor.outputBuffer = emptyBuffer;
        silenceSkippingAudioProcessor.pendingSampleRate = -1;
        return silenceSkippingAudioProcessor;
    }

    /**
     * Takes the slots from the intent's data, action and MIME type, which toString of kind 5
     * prints when they are non-null.
     */
    public MultiTypeHolder(Intent intent) {
        this(intent.getData(), 5, intent.getAction(), intent.getType());
    }

    /**
     * Puts the template into a fresh q0_2 builder's k member, builds an r0_2 from it, and stores
     * the result in first for initialize and writeSample to use.
     */
    public MultiTypeHolder(String template) {
        kind = 8;
        q0_2 builder = new q0_2();
        builder.k = template;
        this.first = new r0_2(builder);
    }

    /**
     * Kind 3 stores the rows in third and second and leaves first null, while toString for kind 3
     * reads first.
     */
    public MultiTypeHolder(androidx.constraintlayout.core.PriorityGoalRow row, androidx.constraintlayout.core.PriorityGoalRow previous) {
        kind = 3;
        this.third = row;
        this.second = previous;
    }

    /**
     * The choice of third depends on the API level and the a_2.a flag: on API 26 or later a set
     * flag gives l_2(false), API 26 and 27 otherwise give m_2, and later levels give l_2(true);
     * below 26 both branches give l_2(false).
     */
    public MultiTypeHolder(coil.ImageLoader imageLoader, n_2 options) {
        super();
        kind = 6;
        this.first = imageLoader;
        this.second = options;
        if (Build.VERSION.SDK_INT >= 26) {
            if (coil.util.a_2.a) {
                this.third = new coil.util.l_2(false);
            } else if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
                this.third = new coil.util.l_2(true);
            } else {
                this.third = new coil.util.m_2();
            }
        } else if (coil.util.a_2.a) {
            this.third = new coil.util.l_2(false);
        } else {
            this.third = new coil.util.l_2(false);
        }
    }

    /**
     * The class's simple name serves as the logger tag, and every dispatch method logs through
     * that logger before acting on the CameraView in third.
     */
    public MultiTypeHolder(CameraView cameraView) {
        super();
        kind = 13;
        this.third = cameraView;
        this.first = MultiTypeHolder.class.getSimpleName();
        this.second = cameraengine.EventLogger.create((String) this.first);
    }

    /**
     * Kind 9 keeps the button in third and the two size specs in first and second, which k and a
     * fall back to according to the button's layout params.
     */
    public MultiTypeHolder(Object button, androidx.appcompat.widget.c0_2 matchParentSize, ContentSize wrapContentSize) {
        kind = 9;
        this.third = button;
        this.first = matchParentSize;
        this.second = wrapContentSize;
    }

    @Override
    public final Object l() {
        android.support.v4.media.a_2.z(first);
        throw null;
    }

    @Override
    public final ClipDescription getClipDescription() {
        // Returns the second slot cast to ClipDescription, so it only works when the caller stored
        // a ClipDescription there.
        return (ClipDescription) second;
    }

    @Override
    public final Object getExtra() {
        return null;
    }

    @Override
    public final Uri getUri() {
        // For an instance built from an Intent, this is the intent's data.
        return (Uri) first;
    }

    /**
     * Returns whatever Uri the caller put in third; the Intent constructor puts the MIME type
     * string there instead.
     */
    @Override
    public final Uri getSecondaryUri() {
        return (Uri) third;
    }

    @Override
    public final void reset() {
    }

    /**
     * For kind 9 the width is resolved from the button's layout params; every other kind returns
     * the CameraView's current width.
     */
    @Override
    public final int k() {
        if (kind == 9) {
            ExtendedFloatingActionButton viewHeight = (ExtendedFloatingActionButton) third;
            // MATCH_PARENT (-1) defers to the first spec, WRAP_CONTENT (-2) and 0 defer to the
            // second, and any other value is an explicit width: 120 returns 120.
            switch (viewHeight.getLayoutParams().width) {
                case -2:
                case 0:
                    break;
                case -1:
                    return ((SizeSpec) first).k();
                default:
                    return viewHeight.getLayoutParams().width;
            }
            return ((SizeSpec) second).k();

        } else {
            return ((CameraView) third).getWidth();
        }

    }

    /**
     * Mirrors k for the height: kind 9 resolves MATCH_PARENT to first.a(), WRAP_CONTENT or 0 to
     * second.a(), and an explicit height as itself; other kinds return the CameraView's height.
     */
    @Override
    public final int a() {
        if (kind == 9) {

            ExtendedFloatingActionButton viewHeight = (ExtendedFloatingActionButton) third;
            switch (viewHeight.getLayoutParams().height) {
                case -2:
                case 0:
                    break;
                case -1:
                    return ((SizeSpec) first).a();
                default:
                    return viewHeight.getLayoutParams().height;
            }
            return ((SizeSpec) second).a();
        } else {
            return ((CameraView) third).getHeight();
        }

    }

    /**
     * A width or height of 0 becomes WRAP_CONTENT (-2) and any other value is copied, so a 0 by 80
     * button gets params of -2 by 80.
     */
    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(((ExtendedFloatingActionButton) third).getLayoutParams().width == 0 ? -2 : ((ExtendedFloatingActionButton) third).getLayoutParams().width,
                ((ExtendedFloatingActionButton) third).getLayoutParams().height != 0 ? ((ExtendedFloatingActionButton) third).getLayoutParams().height : -2);
    }

    @Override
    public final void s(NestedScrollView view) {
        androidx.appcompat.app.j_2.b(view, (View) first, (View) second);
    }

    /**
     * Logs the error at once, then posts an ErrorTask to the CameraView so the listeners are
     * notified through the view's message queue, on the UI thread.
     */
    public final void dispatchError(com.otaliastudios.cameraview.CameraException exception) {
        ((cameraengine.EventLogger) second).log(1, "dispatchError", exception);
        ((CameraView) third).post(new com.otaliastudios.cameraview.ErrorTask(this, exception));
    }

    /**
     * Runs on the calling thread with nothing posted: when no frame processors are registered the
     * frame is released at once, otherwise the view's callbacks receive it and must release it.
     */
    public final void dispatchFrame(com.otaliastudios.cameraview.frame.Frame frame) {
        ((cameraengine.EventLogger) second).log(0, "dispatchFrame:", frame.getTime(), "processors:", com.otaliastudios.cameraview.CameraViewParts.frameProcessors((CameraView) third).size());
        if (com.otaliastudios.cameraview.CameraViewParts.frameProcessors((CameraView) third).isEmpty()) {
            frame.release();
        } else {
            com.otaliastudios.cameraview.CameraViewParts.callbacks((CameraView) third).dispatchFrame(frame);
        }

    }

    /**
     * Like the other gesture dispatches, logs then posts a task that carries the value, bounds and
     * finger points to the CameraView.
     */
    public final void dispatchExposureChanged(float newValue, float[] bounds, PointF[] fingers) {
        ((cameraengine.EventLogger) second).log(1, "dispatchOnExposureCorrectionChanged", newValue);
        ((CameraView) third).post(new com.otaliastudios.cameraview.ExposureChangedTask(this, newValue, bounds, fingers));

    }

    /**
     * The task is built with the success flag before the gesture, an order that differs from this
     * method's parameters.
     */
    public final void dispatchFocusEnd(com.otaliastudios.cameraview.gesture.Gesture which, boolean isSuccessful, PointF point) {
        ((cameraengine.EventLogger) second).log(1, "dispatchOnFocusEnd", which, isSuccessful, point);
        ((CameraView) third).post(new com.otaliastudios.cameraview.FocusEndTask(this, isSuccessful, which, point));
    }

    /**
     * Posts a FocusStartTask with the point before the gesture, after logging the event.
     */
    public final void dispatchFocusStart(com.otaliastudios.cameraview.gesture.Gesture which, PointF point) {
        ((cameraengine.EventLogger) second).log(1, "dispatchOnFocusStart", which, point);
        ((CameraView) third).post(new com.otaliastudios.cameraview.FocusStartTask(this, point, which));

    }

    /**
     * Logs the new zoom value, then posts a ZoomChangedTask with the finger positions.
     */
    public final void dispatchZoomChanged(float newValue, PointF[] fingers) {
        ((cameraengine.EventLogger) second).log(1, "dispatchOnZoomChanged", newValue);
        ((CameraView) third).post(new com.otaliastudios.cameraview.ZoomChangedTask(this, newValue, fingers));
    }

    /**
     * Only kinds 0, 3 and 5 have their own text; every other kind falls back to Object.toString.
     */
    @Override
    public String toString() {

        switch (kind) {
            case 8:
            case 7:
            case 6:
            case 4:
            case 2:
            case 1:
            default:
                return super.toString();
            case 0:
                return ((okhttp3.q0_2) first).toString();
            // Prints nine weights of the variable in first between brackets and then the variable
            // itself; a freshly built kind-3 instance has a null first, so it prints "[ ] null".
            case 3:
                solver.Variable variable = (solver.Variable) first;
                String text = "[ ";
                if (variable != null) {
                    int index = 0;

                    // The nine is a fixed count in this loop, so the weights array must have at
                    // least nine entries or the loop throws.
                    for (int count = 9; index < count; ++index) {
                        text = android.support.v4.media.a_2.t(text).append(((solver.Variable) first).weights[index]).append(" ").toString();
                    }
                }

                return text + "] " + (solver.Variable) first;
            // Adds only the parts that are non-null: an intent with only an action gives
            // "NavDeepLinkRequest{ action=... }".
            case 5:
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                if ((Uri) first != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf((Uri) first));
                }

                if ((String) second != null) {
                    sb.append(" action=");
                    sb.append((String) second);
                }

                if ((String) third != null) {
                    sb.append(" mimetype=");
                    sb.append((String) third);
                }

                sb.append(" }");
                String result = sb.toString();
                return result;
        }
    }

    /**
     * Returns the button's start padding, not a measured width.
     */
    @Override
    public final int getMaxWidth() {
        return ((ExtendedFloatingActionButton) third).getPaddingStart();
    }

    /**
     * Returns the button's end padding, not a measured height.
     */
    @Override
    public final int getMaxHeight() {
        return ((ExtendedFloatingActionButton) third).getPaddingEnd();
    }

    /**
     * A null preview stream size throws; a size equal to the last one only logs, so a layout pass
     * is requested only when the size really changes.
     */
    public final void onPreviewSizeChanged() {
        com.otaliastudios.cameraview.size.Size previewStreamSize = com.otaliastudios.cameraview.CameraViewParts.previewStreamSize((CameraView) third);
        if (previewStreamSize == null) {
            throw new RuntimeException("Preview stream size should not be null here.");
        } else {
            if (previewStreamSize.equals(com.otaliastudios.cameraview.CameraViewParts.lastPreviewStreamSize((CameraView) third))) {
                ((cameraengine.EventLogger) second).log(1, "onCameraPreviewStreamSizeChanged:", "swallowing because the preview size has not changed.", previewStreamSize);
            } else {
                ((cameraengine.EventLogger) second).log(1, "onCameraPreviewStreamSizeChanged: posting a requestLayout call.", "Preview stream size:", previewStreamSize);
                ((CameraView) third).post(new com.otaliastudios.cameraview.PreviewSizeTask(this));

            }
        }
    }

    /**
     * Stores the adjuster and asks the sink for track 5 under the next track id, then sends it the
     * value built in the String constructor, so this instance must be of kind 8 and this must run
     * before writeSample.
     */
    @Override
    public final void initialize(TimeAdjuster adjuster, extractor.ExtractorSink output, ts.TrackIds trackIds) {
        this.second = adjuster;
        trackIds.nextId();
        trackIds.formatId();
        extractor.SampleOutput trackOutput = output.track(trackIds.trackId, 5);
        this.third = trackOutput;
        trackOutput.format((r0_2) this.first);

    }

    /**
     * Writes the whole remaining payload as one sample, stamped with a time the adjuster derives.
     */
    @Override
    public final void writeSample(ParsableByteArray sample) {

        com.google.android.exoplayer2.util.Assertions.checkNotNull((TimeAdjuster) this.second);

        int sdkInt = Util.SDK_INT;
        long presentationTimeUs;
        TimeAdjuster adjuster = (TimeAdjuster) this.second;
        // Locks the adjuster so its last sample time and offset are read together, as one
        // consistent pair.
        synchronized (adjuster) {
            long lastTimeUs = adjuster.lastSampleTimeUs;
            // Long.MIN_VALUE + 1 marks an unset time here: with a last sample time of 1000 and an
            // offset of 500 the sample is stamped 1500, otherwise the adjuster's first sample time
            // is used.
            if (lastTimeUs != -9223372036854775807L) {
                presentationTimeUs = lastTimeUs + adjuster.timestampOffsetUs;
            } else {
                presentationTimeUs = adjuster.getFirstSampleTimeUs();
            }
        }
        long streamOffsetUs = ((TimeAdjuster) this.second).getTimestampOffsetUs();
        // When either the time or the offset is unset, the sample is neither written nor consumed.
        if (presentationTimeUs != -9223372036854775807L && streamOffsetUs != -9223372036854775807L) {
            r0_2 format = (r0_2) this.first;
            // A new offset is sent to the track as a rebuilt value whose o member holds the
            // offset, and that value replaces first so the next sample with the same offset sends
            // nothing.
            if (streamOffsetUs != format.A) {
                q0_2 builder = format.a();
                builder.o = streamOffsetUs;
                r0_2 updatedFormat = new r0_2(builder);
                this.first = updatedFormat;
                ((extractor.SampleOutput) this.third).format(updatedFormat);
            }

            // Every remaining byte forms one sample, written with flag 1 at offset 0 and no crypto
            // data.
            int sampleSize = sample.bytesLeft();
            ((extractor.SampleOutput) this.third).sampleData(sampleSize, sample);
            ((extractor.SampleOutput) this.third).sampleMetadata(presentationTimeUs, 1, sampleSize, 0, null);

        }

    }

    /**
     * Only the first source that is present is used: assets when first is set, then a raw resource
     * when only second is set, otherwise a class resource; each stream is closed in its finally
     * block.
     */
    public final String loadText(String name) throws IOException {
        c0_2.e(2, "Loading ".concat(name));
        InputStream stream = null;
        // With an AssetManager in first, the asset branch either returns or throws and never falls
        // through to the raw resource.
        if (this.first != null || (Integer) this.second != null) {
            if (this.first != null) {
                try {
                    // Opens the bundled "jpct_shaders.zip" and hands it to loadFromZip, which
                    // throws FileNotFoundException if no entry matches.
                    stream = ((AssetManager) this.first).open("jpct_shaders.zip", 3);
                    String text = loadFromZip(stream, name);
                    return text;
                } finally {
                    if (stream != null) {
                        stream.close();
                    }

                }
            }

            // Needs Resources in third whenever second holds a resource id.
            if ((Integer) this.second != null) {
                try {
                    stream = ((Resources) this.third).openRawResource((Integer) this.second);
                    return loadFromZip(stream, name);
                } finally {
                    if (stream != null) {
                        stream.close();
                    }

                }
            }

            return null;
        } else {
            // The name is resolved against this class's package unless it starts with a slash.
            try {
                stream = MultiTypeHolder.class.getResourceAsStream(name);
                return c0_2.d(stream);
            } finally {
                if (stream != null) {
                    stream.close();
                }

            }
        }
    }

    /**
     * Wraps every failure, checked or not, in a RuntimeException so callers need no throws clause.
     */
    public final String loadTextSafe(String name) {
        try {
            return this.loadText(name);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Reads entries in order and returns the first whose name ends with the cleaned name; the zip
     * stream is then left inside that entry for the read.
     */
    public static String loadFromZip(InputStream inputStream, String name) throws IOException {
        ZipInputStream zipStream = new ZipInputStream(inputStream);
        // Removes every slash, not just a leading one: "/a/b.txt" becomes "ab.txt", which matches
        // an entry "dir/ab.txt" but not "a/b.txt".
        name = name.replace("/", "");

        ZipEntry entry;
        do {
            entry = zipStream.getNextEntry();
            if (entry != null && entry.getName().endsWith(name)) {
                c0_2.e(2, "Loading " + name + " from zip file!");
                return c0_2.d(zipStream);
            }
        } while (entry != null);

        throw new FileNotFoundException();
    }

    /**
     * Throws an Error, not an Exception, so ordinary catch (Exception) blocks do not stop it.
     */
    public static void ensureApiBelow29() {
        if (Build.VERSION.SDK_INT >= 29) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
    }

    /**
     * A short read at end of stream becomes an ArchiveException instead of a partly filled buffer.
     */
    public static void readFullyFromStream(PushbackInputStream stream, byte[] buffer, int length) throws IOException {
        int read = shared.Support.readFully(stream, buffer, 0, length);
        if (read != length) {
            throw new ziperror.ArchiveException("Could not fill buffer");
        }
    }

    /**
     * Joins four bytes little-endian into a signed int: {1, 0, 0, 0} gives 1 and four 0xFF bytes
     * give -1.
     */
    public static int readInt24(byte[] bytes, int offset) {
        return (bytes[offset] & 255) | (bytes[offset + 1] & 255) << 8 | (bytes[offset + 2] & 255) << 16 | (bytes[offset + 3] & 255) << 24;
    }

    /**
     * Joins two bytes little-endian into an unsigned value from 0 to 65535: {0x34, 0x12} gives
     * 0x1234.
     */
    public static int readShortLE(byte[] bytes, int offset) {
        int low = bytes[offset] & 255;
        return (bytes[offset + 1] & 255) << 8 | low;
    }

    /**
     * Only the first ZIP64 extra record counts; every field it does not fill stays -1, so callers
     * can tell which header values to replace.
     */
    public static zipmodel.Zip64Record parseZip64ExtraData(List records, MultiTypeHolder reader, long uncompressedSize, long compressedSize, long localHeaderOffset, int diskNumberStart) {
        for (zipmodel.ExtraDataRecord record : (List<zipmodel.ExtraDataRecord>) records) {
            if (record == null || net.lingala.zip4j.headers.HeaderSignature.ZIP64_EXTRA_FIELD_SIGNATURE.getValue() != record.headerId) {
                continue;
            }
            zipmodel.Zip64Record info = new zipmodel.Zip64Record(0);
            info.size = -1L;
            info.amount = -1L;
            info.offset = -1L;
            info.diskNumber = -1;
            byte[] data = record.data;
            int recordSize = record.size;
            // A ZIP64 record with no data yields null, so the entry keeps its 32-bit header
            // values.
            if (recordSize <= 0) {
                return null;
            }
            int position = 0;
            // The ZIP format sets a 32-bit header field to all ones (4294967295) when its real
            // value is in the ZIP64 record, and the values follow in a fixed order; if only the
            // uncompressed size and offset are all ones, a 16-byte record gives the size from
            // bytes 0 to 7 and the offset from bytes 8 to 15.
            if (recordSize > 0 && uncompressedSize == 4294967295L) {
                info.amount = reader.readLongLE(data, 0);
                position = 8;
            }
            if (position < record.size && compressedSize == 4294967295L) {
                info.size = reader.readLongLE(data, position);
                position += 8;
            }
            if (position < record.size && localHeaderOffset == 4294967295L) {
                info.offset = reader.readLongLE(data, position);
                position += 8;
            }
            // The disk number is read as four bytes, and only when the header's 16-bit field is
            // all ones (65535).
            if (position < record.size && diskNumberStart == 65535) {
                info.diskNumber = readInt24(data, position);
            }
            return info;
        }
        return null;
    }

    /**
     * Uses the first AES record only; without one, the header's encryption fields stay as they
     * were.
     */
    public static void readAesExtraRecord(zipmodel.HeaderBase header, MultiTypeHolder reader) throws net.lingala.zip4j.exception.ZipException {
        List records = header.extraDataRecords;
        if (records != null && records.size() > 0) {
            List recordList = header.extraDataRecords;
            zipmodel.AesExtraRecord aesRecord = null;
            if (recordList != null) {
                for (zipmodel.ExtraDataRecord record : (List<zipmodel.ExtraDataRecord>) recordList) {
                    if (record == null) {
                        continue;
                    }
                    long headerId = record.headerId;
                    net.lingala.zip4j.headers.HeaderSignature aesSignature = net.lingala.zip4j.headers.HeaderSignature.AES_EXTRA_DATA_RECORD;
                    if (headerId == aesSignature.getValue()) {
                        byte[] data = record.data;
                        // The AES record body must be exactly 7 bytes: a 2-byte version, a 2-byte
                        // vendor id, a 1-byte key strength and a 2-byte compression method.
                        if (data == null || data.length != 7) {
                            throw new ziperror.ArchiveException("corrupt AES extra data records");
                        }
                        aesRecord = new zipmodel.AesExtraRecord();
                        aesRecord.aesVersion = net.lingala.zip4j.model.enums.AesVersion.TWO;
                        aesRecord.keyStrength = net.lingala.zip4j.model.enums.AesKeyStrength.KEY_STRENGTH_256;
                        aesRecord.compressionMethod = net.lingala.zip4j.model.enums.CompressionMethod.DEFLATE;
                        aesRecord.signature = aesSignature;
                        // The defaults set above are overwritten here by the values decoded from
                        // the record.
                        aesRecord.aesVersion = net.lingala.zip4j.model.enums.AesVersion.getFromVersionNumber(readShortLE(data, 0));
                        byte[] vendorId = new byte[2];
                        System.arraycopy(data, 2, vendorId, 0, 2);
                        new String(vendorId);
                        aesRecord.keyStrength = net.lingala.zip4j.model.enums.AesKeyStrength.getAesKeyStrengthFromRawCode(data[4] & 0xff);
                        aesRecord.compressionMethod = net.lingala.zip4j.model.enums.CompressionMethod.getCompressionMethodFromCode(readShortLE(data, 5));
                        break;
                    }
                }
            }
            // Marking the header AES here means the central directory loop keeps AES instead of
            // ZIP_STANDARD for encrypted entries.
            if (aesRecord != null) {
                header.aesExtraRecord = aesRecord;
                header.encryptionMethod = net.lingala.zip4j.model.enums.EncryptionMethod.AES;
            }
        }
    }

    /**
     * A split archive is seeked through its current part, with the position taken as an offset
     * within that part.
     */
    public static void seekTo(RandomAccessFile file, long position) throws IOException {
        if (file instanceof zipio.SplitRandomAccessFile) {
            ((zipio.SplitRandomAccessFile) file).current.seek(position);
        } else {
            file.seek(position);
        }
    }

    public static coil.request.e_2 createErrorResult(j_2 request, Throwable throwable) {
        Drawable drawable;
        coil.request.b_2 defaults;
        Drawable errorDrawable;
        if (throwable instanceof NullRequestDataException) {
            Drawable fallback = request.M.l;
            drawable = coil.util.e_2.b(request, request.K, request.J, fallback);
            if (drawable == null) {
                defaults = request.M;
                errorDrawable = defaults.k;
                drawable = coil.util.e_2.b(request, request.I, request.H, errorDrawable);
            }
        } else {
            defaults = request.M;
            errorDrawable = defaults.k;
            drawable = coil.util.e_2.b(request, request.I, request.H, errorDrawable);
        }
        return new coil.request.e_2(drawable, request, throwable);
    }

    /**
     * Any config other than HARDWARE, and every config below API 26, is allowed.
     */
    public static boolean allowsHardwareConfig(j_2 request, Bitmap.Config config) {
        if (!(Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE)) {
            return true;
        }
        // A request with q unset never gets a hardware bitmap.
        if (!request.q) {
            return false;
        }
        coil.target.Target target = request.c;
        if (target instanceof GenericViewTarget) {
            View view = ((coil.target.ViewTarget<?>) target).getView();
            // A view target that is attached to a window without hardware acceleration cannot show
            // a hardware bitmap; a detached view does not block it.
            if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the decode options from the request with three decisions: the bitmap config, the
     * network cache policy and the scale.
     */
    public final Options createOptions(j_2 request, coil.size.Size size) {
        Bitmap.Config config;
        resolveConfig: {
            // When the request's l list is non-empty and its config is not in g_2.a, ARGB_8888 is
            // forced and the hardware checks below are skipped.
            if (!request.l.isEmpty()) {
                Bitmap.Config[] validConfigs = coil.util.g_2.a;
                if (!ArraysKt.contains(validConfigs, request.g)) {
                    config = Bitmap.Config.ARGB_8888;
                    break resolveConfig;
                }
            }
            // A HARDWARE config on API 26 or later is kept only if allowsHardwareConfig and the
            // service in third both allow it for this size, and otherwise falls back to ARGB_8888.
            if (!(Build.VERSION.SDK_INT >= 26 && request.g == Bitmap.Config.HARDWARE) || allowsHardwareConfig(request, request.g) && ((coil.util.HardwareBitmapService) third).allowHardwareMainThread(size)) {
                config = request.g;
            } else {
                config = Bitmap.Config.ARGB_8888;
            }
        }
        // The request's own network policy is kept only when the options' o flag is set; otherwise
        // the network cache is DISABLED.
        coil.request.CachePolicy networkPolicy = ((n_2) second).o ? request.v : coil.request.CachePolicy.DISABLED;
        coil.size.Dimension width = size.getWidth();
        coil.size.Dimension.Undefined undefined = coil.size.Dimension.Undefined.INSTANCE;
        // The request's scale applies only when both width and height are defined; an Undefined
        // dimension forces FIT.
        coil.size.Scale scale = !shared.Support.areEqual(width, undefined) && !shared.Support.areEqual(size.getHeight(), undefined) ? request.C : coil.size.Scale.FIT;
        // RGB_565 is allowed only when the request permits it, its l list is empty and the config
        // is not ALPHA_8.
        boolean allowRgb565 = request.r && request.l.isEmpty() && config != Bitmap.Config.ALPHA_8;
        return new Options(request.a, config, request.h, size, scale, coil.util.e_2.allowInexactSize(request), allowRgb565, request.s, request.f, request.n, request.o, request.D, request.t, request.u, networkPolicy);
    }

    /**
     * Splits the ZIP extra field into records, each a 2-byte id and a 2-byte size followed by that
     * many data bytes: a 12-byte field holding one 8-byte record moves position from 0 to 4 to 12
     * and yields one record.
     */
    public final ArrayList parseExtraDataRecords(byte[] bytes, int length) {
        ArrayList list = new ArrayList<>();
        int position = 0;
        while (position < length) {
            zipmodel.ExtraDataRecord record = new zipmodel.ExtraDataRecord();
            record.headerId = readShortLE(bytes, position);
            int recordSize = readShortLE(bytes, position + 2);
            record.size = recordSize;
            // A record that claims more data than is left makes arraycopy throw, which the central
            // directory loop turns into an empty list.
            position += 4;
            if (recordSize > 0) {
                byte[] data = new byte[recordSize];
                System.arraycopy(bytes, position, data, 0, recordSize);
                record.data = data;
            }
            position += recordSize;
            list.add(record);
        }
        // Returns null when length is 0 so callers treat "no records" the same as no extra field.
        return list.size() <= 0 ? null : list;
    }

    // Reads the end of central directory, the zip64 records and all central directory entries.
    public final zipmodel.ArchiveModel readArchiveModel(RandomAccessFile file, zipconfig.ReaderConfig config) {
        try {
            // An empty file is a valid empty archive; anything under 22 bytes is too short to hold
            // an end of central directory record.
            if (file.length() == 0L) {
                return new zipmodel.ArchiveModel();
            }
            if (file.length() < 22L) {
                throw new ziperror.ArchiveException("Zip file size less than minimum expected zip file size. Probably not a zip file or a corrupted zip file");
            }
            zipmodel.ArchiveModel newModel = new zipmodel.ArchiveModel();
            // The model has to be stored in first before readEndRecord, which sets its split flag
            // through first.
            this.first = newModel;
            try {
                newModel.endOfCentralDirectory = readEndRecord(file, (MultiTypeHolder) this.second, config);
            } catch (ziperror.ArchiveException exception) {
                throw exception;
            } catch (IOException exception) {
                exception.printStackTrace();
                throw new ziperror.ArchiveException("Zip headers not found. Probably not a zip file or a corrupted zip file", exception);
            }
            zipmodel.ArchiveModel model = (zipmodel.ArchiveModel) this.first;
            zipmodel.EndRecord endRecord = model.endOfCentralDirectory;
            // With no entries there is no central directory or ZIP64 data left to read.
            if (endRecord.totalEntries == 0) {
                return model;
            }
            MultiTypeHolder reader = (MultiTypeHolder) this.second;
            long endRecordOffset = endRecord.recordOffset;
            zipmodel.Zip64Locator locator = new zipmodel.Zip64Locator();
            // The ZIP64 locator, when present, is the 20 bytes just before the end record: a
            // signature, a 4-byte disk number, an 8-byte record offset and a 4-byte disk count.
            seekTo(file, endRecordOffset - 20L);
            long locatorValue = reader.readInt(file);
            net.lingala.zip4j.headers.HeaderSignature locatorSignature = net.lingala.zip4j.headers.HeaderSignature.ZIP64_END_CENTRAL_DIRECTORY_LOCATOR;
            // The locator signature alone decides zip64Format; without it the locator is null and
            // the 32-bit end record values are used.
            if (locatorValue == locatorSignature.getValue()) {
                ((zipmodel.ArchiveModel) this.first).zip64Format = true;
                locator.signature = locatorSignature;
                reader.readInt(file);
                locator.recordOffset = reader.readLong(file);
                reader.readInt(file);
            } else {
                ((zipmodel.ArchiveModel) this.first).zip64Format = false;
                locator = null;
            }
            model.zip64Locator = locator;
            zipmodel.ArchiveModel zip64Model = (zipmodel.ArchiveModel) this.first;
            if (zip64Model.zip64Format) {
                MultiTypeHolder recordReader = (MultiTypeHolder) this.second;
                zipmodel.Zip64Locator zip64Locator = zip64Model.zip64Locator;
                if (zip64Locator == null) {
                    throw new ziperror.ArchiveException("invalid zip64 end of central directory locator");
                }
                long recordStart = zip64Locator.recordOffset;
                if (recordStart < 0L) {
                    throw new ziperror.ArchiveException("invalid offset for start of end of central directory record");
                }
                // Seeks the plain file even for a split archive, since the locator offset is
                // absolute.
                file.seek(recordStart);
                zipmodel.Zip64Record record = new zipmodel.Zip64Record();
                long recordValue = recordReader.readInt(file);
                net.lingala.zip4j.headers.HeaderSignature recordSignature = net.lingala.zip4j.headers.HeaderSignature.ZIP64_END_CENTRAL_DIRECTORY_RECORD;
                if (recordValue != recordSignature.getValue()) {
                    throw new ziperror.ArchiveException("invalid signature for zip64 end of central directory record");
                }
                record.signature = recordSignature;
                // After the size come two 2-byte versions, the disk number, the central directory
                // disk, the entries on this disk, the total entries, the directory size and then
                // its offset; only the fields kept are assigned.
                record.size = recordReader.readLong(file);
                recordReader.readShort(file);
                recordReader.readShort(file);
                record.diskNumber = recordReader.readInt(file);
                recordReader.readInt(file);
                recordReader.readLong(file);
                record.amount = recordReader.readLong(file);
                recordReader.readLong(file);
                record.offset = recordReader.readLong(file);
                // The record size does not count its own leading 12 bytes, and the fixed part
                // after them is 44 bytes, so anything beyond that is extensible data to skip.
                long extensibleDataSize = record.size - 44L;
                if (extensibleDataSize > 0L) {
                    if (extensibleDataSize > Integer.MAX_VALUE || extensibleDataSize > file.length() - file.getFilePointer()) {
                        throw new ziperror.ArchiveException("invalid size for zip64 end of central directory record");
                    }
                    file.readFully(new byte[(int) extensibleDataSize]);
                }
                zip64Model.zip64Record = record;
                zipmodel.ArchiveModel splitModel = (zipmodel.ArchiveModel) this.first;
                zipmodel.Zip64Record zip64Record = splitModel.zip64Record;
                // A ZIP64 disk number above 0 marks the archive as split, and otherwise it is
                // cleared.
                if (zip64Record != null && zip64Record.diskNumber > 0) {
                    splitModel.splitArchive = true;
                } else {
                    splitModel.splitArchive = false;
                }
            }
            zipmodel.ArchiveModel resultModel = (zipmodel.ArchiveModel) this.first;
            MultiTypeHolder entryReader = (MultiTypeHolder) this.second;
            Charset charset = (Charset) config.charset;
            com.google.gson.internal.e_2 directory = new com.google.gson.internal.e_2(7);
            ArrayList list = new ArrayList<>();
            zipmodel.ArchiveModel sourceModel = (zipmodel.ArchiveModel) this.first;
            boolean zip64 = sourceModel.zip64Format;
            // The ZIP64 record's offset and count win over the end record's when zip64Format is
            // set.
            long directoryOffset = zip64 ? sourceModel.zip64Record.offset : sourceModel.endOfCentralDirectory.centralDirectoryOffset;
            long entryCount;
            if (zip64) {
                entryCount = sourceModel.zip64Record.amount;
            } else {
                entryCount = sourceModel.endOfCentralDirectory.totalEntries;
            }
            file.seek(directoryOffset);
            byte[] shortBuffer = new byte[2];
            byte[] intBuffer = new byte[4];
            // Each entry must start with the central directory signature; the first mismatch
            // aborts the read with the entry's 1-based number.
            for (int index = 0; index < entryCount; index++) {
                zipmodel.FileEntry entry = new zipmodel.FileEntry();
                net.lingala.zip4j.headers.HeaderSignature centralSignature = net.lingala.zip4j.headers.HeaderSignature.CENTRAL_DIRECTORY;
                entry.signature = centralSignature;
                if (entryReader.readInt(file) != centralSignature.getValue()) {
                    throw new ziperror.ArchiveException("Expected central directory entry not found (#" + (index + 1) + ")");
                }
                entry.signature = centralSignature;
                // Skips the "version made by" and "version needed" fields.
                entryReader.readShort(file);
                entryReader.readShort(file);
                // Flag bit 0 is encryption, bit 3 a data descriptor and bit 11 (bit 3 of the
                // second byte) a UTF-8 name.
                byte[] flags = new byte[2];
                file.readFully(flags);
                entry.encrypted = shared.Support.isBitSet(flags[0], 0);
                entry.dataDescriptorExists = shared.Support.isBitSet(flags[0], 3);
                entry.utf8Encoded = shared.Support.isBitSet(flags[1], 3);
                entry.generalPurposeFlag = flags.clone();
                entry.compressionMethod = net.lingala.zip4j.model.enums.CompressionMethod.getCompressionMethodFromCode(entryReader.readShort(file));
                entry.lastModifiedTime = entryReader.readInt(file);
                // The CRC is read through a 4-byte buffer, so readLongLE zero-fills the upper
                // bytes and the value comes out unsigned.
                file.readFully(intBuffer);
                entry.crc = entryReader.readLongLE(intBuffer, 0);
                // Zeroing the 8-byte buffer before a 4-byte read keeps the upper bytes 0, so a
                // size of four 0xFF bytes is read as 4294967295 and not as -1.
                Arrays.fill((byte[]) entryReader.third, (byte) 0);
                file.readFully((byte[]) entryReader.third, 0, 4);
                entry.compressedSize = entryReader.readLongLE((byte[]) entryReader.third, 0);
                Arrays.fill((byte[]) entryReader.third, (byte) 0);
                file.readFully((byte[]) entryReader.third, 0, 4);
                entry.uncompressedSize = entryReader.readLongLE((byte[]) entryReader.third, 0);
                // The name, extra field and comment lengths are read here, but their bytes follow
                // only after the fixed fields below.
                int nameLength = entryReader.readShort(file);
                entry.extraFieldLength = entryReader.readShort(file);
                int commentLength = entryReader.readShort(file);
                entry.diskNumberStart = entryReader.readShort(file);
                // Skips the 2-byte internal attributes, then keeps a copy of the 4 external
                // attribute bytes.
                file.readFully(shortBuffer);
                file.readFully(intBuffer);
                entry.externalAttributes = intBuffer.clone();
                file.readFully(intBuffer);
                entry.localHeaderOffset = entryReader.readLongLE(intBuffer, 0);
                // An empty name is rejected, because every entry needs a path.
                if (nameLength <= 0) {
                    throw new ziperror.ArchiveException("Invalid entry name in file header");
                }
                byte[] nameBytes = new byte[nameLength];
                file.readFully(nameBytes);
                String fileName = shared.Support.decodeName(nameBytes, entry.utf8Encoded, charset);
                entry.fileName = fileName;
                byte[] attributes = entry.externalAttributes;
                byte lowAttribute = attributes[0];
                boolean directoryEntry;
                // Bit 4 of the lowest attribute byte, bit 6 of the highest one, or a name ending
                // in a slash or a backslash each mark a directory.
                if (lowAttribute == 0 || !shared.Support.isBitSet(lowAttribute, 4)) {
                    byte highAttribute = attributes[3];
                    if (highAttribute == 0 || !shared.Support.isBitSet(highAttribute, 6)) {
                        directoryEntry = fileName.endsWith("/") || fileName.endsWith("\\");
                    } else {
                        directoryEntry = true;
                    }
                } else {
                    directoryEntry = true;
                }
                entry.directory = directoryEntry;
                int extraLength = entry.extraFieldLength;
                if (extraLength > 0) {
                    List parsedRecords;
                    // An extra field shorter than one 4-byte record header is skipped, leaving no
                    // records.
                    if (extraLength < 4) {
                        if (extraLength > 0) {
                            file.skipBytes(extraLength);
                        }
                        parsedRecords = null;
                    } else {
                        byte[] extraBytes = new byte[extraLength];
                        file.read(extraBytes);
                        try {
                            // A malformed extra field gives an empty list, not an error, so a bad
                            // record does not fail the whole archive.
                            parsedRecords = parseExtraDataRecords(extraBytes, extraLength);
                        } catch (Exception exception) {
                            parsedRecords = Collections.emptyList();
                        }
                    }
                    entry.extraDataRecords = parsedRecords;
                }
                List extraRecords = entry.extraDataRecords;
                // Replaces the 32-bit sizes, offset and disk number with the ZIP64 values, and
                // only those the record gave (those not -1).
                if (extraRecords != null && extraRecords.size() > 0) {
                    zipmodel.Zip64Record info = parseZip64ExtraData(entry.extraDataRecords, entryReader, entry.uncompressedSize, entry.compressedSize, entry.localHeaderOffset, entry.diskNumberStart);
                    if (info != null) {
                        entry.zip64Info = info;
                        long amount = info.amount;
                        if (amount != -1L) {
                            entry.uncompressedSize = amount;
                        }
                        long size = info.size;
                        if (size != -1L) {
                            entry.compressedSize = size;
                        }
                        long offset = info.offset;
                        if (offset != -1L) {
                            entry.localHeaderOffset = offset;
                        }
                        int diskNumber = info.diskNumber;
                        if (diskNumber != -1) {
                            entry.diskNumberStart = diskNumber;
                        }
                    }
                }
                // Runs after the ZIP64 step and before the comment is read; it only looks at
                // records already parsed.
                readAesExtraRecord(entry, entryReader);
                // The comment is read to move past it, and its decoded text is not kept.
                if (commentLength > 0) {
                    byte[] commentBytes = new byte[commentLength];
                    file.readFully(commentBytes);
                    shared.Support.decodeName(commentBytes, entry.utf8Encoded, charset);
                }
                // An encrypted entry without an AES record is taken as ZIP_STANDARD.
                if (entry.encrypted) {
                    entry.encryptionMethod = entry.aesExtraRecord != null ? net.lingala.zip4j.model.enums.EncryptionMethod.AES : net.lingala.zip4j.model.enums.EncryptionMethod.ZIP_STANDARD;
                }
                list.add(entry);
            }
            directory.m = list;
            // An optional digital signature may follow the last entry; its data is read past and
            // not kept.
            if (entryReader.readInt(file) == net.lingala.zip4j.headers.HeaderSignature.DIGITAL_SIGNATURE.getValue()) {
                int signatureLength = entryReader.readShort(file);
                if (signatureLength > 0) {
                    byte[] signatureData = new byte[signatureLength];
                    file.readFully(signatureData);
                    new String(signatureData);
                }
            }
            resultModel.centralDirectory = directory;
            return (zipmodel.ArchiveModel) this.first;
        } catch (Throwable thrown) {
            // Rethrows every error unchanged, checked IOExceptions included, even though this
            // method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds the end of central directory record and reads its fields; first must already hold the
     * ArchiveModel, since the split flag is written there.
     */
    public final zipmodel.EndRecord readEndRecord(RandomAccessFile file, MultiTypeHolder reader, zipconfig.ReaderConfig config) throws IOException {
        long length = file.length();
        if (length < 22L) {
            throw new ziperror.ArchiveException("Zip file size less than size of zip headers. Probably not a zip file.");
        }
        // The end record is 22 bytes when the archive has no comment, so the signature is first
        // looked for exactly 22 bytes from the end.
        long position = length - 22L;
        seekTo(file, position);
        if (((MultiTypeHolder) second).readInt(file) != net.lingala.zip4j.headers.HeaderSignature.END_OF_CENTRAL_DIRECTORY.getValue()) {
            position = file.length() - 22L;
            long fileLength = file.length();
            // Scans backwards one byte at a time over at most 64 KiB, the largest a comment can
            // be: a 100-byte file whose end record starts at 68 (a 10-byte comment) is found after
            // ten steps back from 78.
            long remaining = 65536L;
            if (fileLength < 65536L) {
                remaining = file.length();
            }
            // Search backwards for the end of central directory signature.
            while (true) {
                if (remaining <= 0L || position <= 0L) {
                    throw new ziperror.ArchiveException("Zip headers not found. Probably not a zip file");
                }
                position -= 1L;
                seekTo(file, position);
                if (((MultiTypeHolder) second).readInt(file) == net.lingala.zip4j.headers.HeaderSignature.END_OF_CENTRAL_DIRECTORY.getValue()) {
                    break;
                }
                remaining -= 1L;
            }
        }
        // Skips the 4-byte signature to reach the fields.
        seekTo(file, 4L + position);
        zipmodel.EndRecord record = new zipmodel.EndRecord();
        record.signature = net.lingala.zip4j.headers.HeaderSignature.END_OF_CENTRAL_DIRECTORY;
        // Then come the disk number, the central directory disk, the entries on this disk, the
        // total entries and the 4-byte directory size; only the disk number and the total are
        // kept.
        record.diskNumber = reader.readShort(file);
        reader.readShort(file);
        reader.readShort(file);
        record.totalEntries = reader.readShort(file);
        reader.readInt(file);
        record.recordOffset = position;
        // Reads exactly four bytes into the kind-15 buffer, and readLongLE zero-pads them, so the
        // offset is an unsigned 32-bit value.
        file.readFully((byte[]) third);
        byte[] offsetBytes = (byte[]) third;
        boolean split = false;
        record.centralDirectoryOffset = reader.readLongLE(offsetBytes, 0);
        // The comment is decoded only to move past it; an IOException while reading it is ignored.
        int commentLength = reader.readShort(file);
        Charset charset = (Charset) config.charset;
        if (commentLength > 0) {
            try {
                byte[] commentBytes = new byte[commentLength];
                file.readFully(commentBytes);
                shared.Support.decodeName(commentBytes, false, charset == null ? net.lingala.zip4j.util.InternalZipConstants.CHARSET_UTF_8 : charset);
            } catch (IOException exception) {
                // the archive comment is optional
            }
        }
        ((zipmodel.ArchiveModel) first).splitArchive = record.diskNumber > 0 ? true : split;
        return record;
    }

    /**
     * Same as readInt, but reads from a stream and throws ArchiveException when fewer than four
     * bytes remain.
     */
    public final int readIntFromStream(PushbackInputStream stream) throws IOException {
        readFullyFromStream(stream, (byte[]) second, 4);
        return readInt24((byte[]) second, 0);
    }

    /**
     * Reads four bytes into the 4-byte scratch buffer and joins them little-endian.
     */
    public final int readInt(RandomAccessFile file) throws IOException {
        file.readFully((byte[]) second);
        return readInt24((byte[]) second, 0);
    }

    /**
     * Reads eight bytes into the 8-byte scratch buffer, then decodes that same buffer in place.
     */
    public final long readLong(RandomAccessFile file) throws IOException {
        file.readFully((byte[]) third);
        return readLongLE((byte[]) third, 0);
    }

    /**
     * Uses the 8-byte buffer in third as scratch, so the caller's earlier contents there are lost:
     * bytes {0x10, 0x20, 0, 0} at offset 0 give 0x2010.
     */
    public final long readLongLE(byte[] bytes, int offset) {
        // Zeroing first makes a source with fewer than eight bytes left read as a zero-extended
        // value, not one mixed with old buffer bytes.
        if (bytes.length - offset < 8) {
            Arrays.fill((byte[]) third, (byte) 0);
        }
        System.arraycopy(bytes, offset, (byte[]) third, 0, Math.min(bytes.length - offset, 8));
        Object buffer = third;
        // Builds the value from byte 7 down to byte 1, with each step shifting 8 bits left, so
        // byte 0 is the least significant.
        long high = (((((((long) (((byte[]) buffer)[7] & 0xff) << 8 | ((byte[]) buffer)[6] & 0xff) << 8 | ((byte[]) buffer)[5] & 0xff)
                << 8 | ((byte[]) buffer)[4] & 0xff) << 8 | ((byte[]) buffer)[3] & 0xff) << 8 | ((byte[]) buffer)[2] & 0xff) << 8
                | ((byte[]) buffer)[1] & 0xff) << 8;
        return ((byte[]) buffer)[0] & 0xff | high;
    }

    /**
     * Fills the whole 2-byte buffer from the stream and decodes it as an unsigned little-endian
     * value.
     */
    public final int readShortFromStream(PushbackInputStream stream) throws IOException {
        byte[] buffer = (byte[]) this.first;
        readFullyFromStream(stream, buffer, buffer.length);
        return readShortLE((byte[]) this.first, 0);
    }

    /**
     * Reads two bytes into the 2-byte buffer, giving a value from 0 to 65535.
     */
    public final int readShort(RandomAccessFile file) throws IOException {
        file.readFully((byte[]) first);
        return readShortLE((byte[]) first, 0);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast checks nothing and throws the original object,
        // and the compiler takes T as unchecked at the call site.
        throw (T) thrown;
    }
}
