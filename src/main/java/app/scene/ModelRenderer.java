/*
 * Renders one jPCT model on a GL surface with an orbit camera, a grid ground plane that can be
 * hidden, inertial spin and frame capture on request. The constructor sets ambient light, two
 * white lights and the world camera. onSurfaceChanged rebuilds the frame buffer and grid plane and
 * records the view size, which fitModelToView divides by. fitModelToView scales the set model,
 * places the ground and resets the orbit, and updateCamera turns yaw, pitch, distance and target
 * into a camera position. onDrawFrame advances any spin and renders; when captureRequested is set,
 * it reads the pixels back and hands a bitmap to pendingCapture's activity.
 */
package app.scene;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.opengl.GLException;
import android.opengl.GLSurfaceView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.permission.PermissionRequestHelper;

import com.model.sketch3d.ui.model.ActivityHolder;
import com.model.sketch3d.ui.model.ModelExhibitionActivity;
import com.model.sketch3d.ui.mine.PermissionResultHandler;
import com.model.sketch3d.ui.model.PostBitmapTaskKt;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Mesh;
import com.threed.jpct.Object3D;
import com.threed.jpct.Primitives;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;
import com.threed.jpct.World;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ModelRenderer implements GLSurfaceView.Renderer {
    public final World world = new World();
    public FrameBuffer frameBuffer;
    public Object3D model;
    /**
     * The world's own camera, so moving it moves the view that renderScene uses.
     */
    public final com.threed.jpct.Camera camera;
    public Object3D groundPlane;
    /**
     * Applied to the grid plane each time onSurfaceChanged rebuilds it.
     */
    public boolean groundVisible = false;
    /**
     * Names of every texture the material file references, in file order with duplicates included;
     * loadMaterials appends to it and nothing here clears it.
     */
    public final ArrayList textureFiles = new ArrayList();
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Parsed with Color.parseColor on every frame, so it must stay a colour string that method
     * accepts, such as #RRGGBB.
     */
    public String backgroundColor = "#373737";
    public float scale = 1.0f;
    /**
     * updateCamera uses sin(yaw) for x and cos(yaw) for z, so yaw pi with distance 100 and pitch 0
     * puts the camera at the target plus (0, 0, -100).
     */
    public final float defaultYaw = 3.1415927f;
    public float yaw = 0f;
    public float pitch = 0f;
    public SimpleVector cameraTarget = new SimpleVector(0.0, 0.0, 0.0);
    public float cameraDistance = 100f;
    /**
     * Pitch is kept just inside plus or minus 90 degrees, so cos(pitch) stays above zero and the
     * camera never sits straight above or below the target.
     */
    public final float minPitch = (-3.1415927f / 2f) + 0.01f;
    public final float maxPitch = (3.1415927f / 2f) - 0.01f;
    /**
     * fitModelToView overwrites both limits from the scaled model height.
     */
    public float minDistance = 5f;
    public float maxDistance = 500f;
    /**
     * Per-frame yaw and pitch increments in radians, applied only while spinning is true.
     */
    public float yawVelocity = 0f;
    public float pitchVelocity = 0f;
    public boolean spinning = false;
    /**
     * At 0.95 per frame, a velocity falls to about 0.36 of its value after 20 frames (0.95^20 ≈
     * 0.358).
     */
    public final float inertiaDamping = 0.95f;

    public final long frameIntervalMs = 50L;
    public long frameTimestamp = 0L;

    /**
     * Set this to have the next onDrawFrame read the displayed frame back; onDrawFrame clears it
     * and pendingCapture after one attempt.
     */
    public boolean captureRequested = false;
    public ActivityHolder pendingCapture = null;
    /** The activity that shows this renderer's view. */
    public final Context context;

    public ModelRenderer(Context ctx) {
        super();
        this.context = ctx;
        this.world.setAmbientLight(120, 120, 120);

        SimpleVector lightPos1 = new SimpleVector();
        // Both lights start at the origin and are then moved to (-250,-500,-500) and
        // (2500,5000,5000), opposite directions from the origin, so the model is lit from two
        // sides.
        int light1 = this.world.addLight(lightPos1, 255.0f, 255.0f, 255.0f);
        SimpleVector lightPos2 = new SimpleVector();
        int light2 = this.world.addLight(lightPos2, 255.0f, 255.0f, 255.0f);
        this.world.setLightIntensity(light1, 200.0f, 200.0f, 200.0f);
        this.world.setLightIntensity(light2, 200.0f, 200.0f, 200.0f);
        this.world.setLightPosition(light1, new SimpleVector(-250.0f, -500.0f, -500.0f));
        this.world.setLightPosition(light2, new SimpleVector(2500.0f, 5000.0f, 5000.0f));
        com.threed.jpct.Camera worldCamera = this.world.getCamera();
        this.camera = worldCamera;
        this.camera.setFOV(0.5f);
        this.camera.setClippingPlanes(0.1f, 2000.0f);
    }

    /**
     * Decodes folderPath/fileName and registers it in the shared TextureManager under the bare
     * fileName. A name that is already registered is decoded but not replaced, so two folders with
     * the same file name share the first texture. Any failure, including a file BitmapFactory
     * cannot decode, is printed and swallowed.
     */
    public static void loadTexture(String folderPath, String fileName) {
        String path = folderPath + "/" + fileName;
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            int width = bitmap.getWidth();
            // textures that are not a power of two or wider than 1024 are scaled to 1024 wide
            if ((width - 1 & width) != 0 || width > 1024) {
                int newWidth = 1024;
                // Height keeps the aspect ratio: a 1500x750 image becomes 1024x512.
                int newHeight = bitmap.getHeight() * newWidth / bitmap.getWidth();
                bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            }

            Texture texture = new Texture(bitmap);
            if (!TextureManager.getInstance().containsTexture(fileName)) {
                TextureManager.getInstance().addTexture(fileName, texture);
                // compress every registered texture
                TextureManager manager = TextureManager.getInstance();
                for (int i = 0; i < manager.a.length; i++) {
                    Texture registered = manager.a[i];
                    if (registered != null) {
                        registered.compress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales the model so its x and y extents fit the view, moves the grid plane to the scaled
     * model, and resets the orbit to the model's transformed centre. It returns without changes
     * when there is no model or bounding box.
     */
    public final void fitModelToView() {
        // viewHeight comes from onSurfaceChanged; while it is still 0 the aspect is infinite or
        // NaN.
        float screenAspect = (float)this.viewWidth / this.viewHeight;
        Mesh mesh;
        float[] boundingBox;
        if (this.model != null && (mesh = this.model.getMesh()) != null) {
            boundingBox = mesh.getBoundingBox();
        } else {
            boundingBox = null;
        }
        if (boundingBox == null) {
            return;
        }

        // Indices 0 to 3 are taken as min x, max x, min y and max y.
        float width = boundingBox[1] - boundingBox[0];
        float height = boundingBox[3] - boundingBox[2];
        // Fits the tighter dimension: in a 1080x1920 view (aspect 0.5625), a box 40 wide and 20
        // high has ratio 2, so s = 1080/40 = 27 and scale becomes 27/30 = 0.9.
        float s = width / height > screenAspect ? this.viewWidth / width : this.viewHeight / height;
        SimpleVector center = this.model != null ? this.model.getCenter() : null;
        SimpleVector pivot = new SimpleVector();
        // keep the pivot no higher than half the model's height
        if ((center != null ? center.y : 0f) > height / 2f) {
            pivot.x = center != null ? center.x : 0f;
            pivot.y = height / 2f;
            pivot.z = center != null ? center.z : 0f;
        } else {
            pivot.set(this.model != null ? this.model.getCenter() : null);
        }

        if (this.model != null) {
            this.model.setRotationPivot(pivot);
        }

        this.scale = s / 30;
        if (this.model != null) {
            this.model.setScale(this.scale);
        }

        SimpleVector transformedCenter = this.model != null ? this.model.getTransformedCenter() : null;
        float floorY = transformedCenter != null ? transformedCenter.y : 0f;
        // Half the scaled height added to the transformed centre's y; the ground plane is
        // translated to this y. For example, scale 0.9, height 20 and centre y 0 give 9.
        float modelHalfHeight = this.scale * height / 2f + floorY;
        if (this.groundPlane != null) {
            // Clearing first makes repeated calls place the plane absolutely rather than adding to
            // earlier offsets.
            this.groundPlane.clearTranslation();
        }

        if (this.groundPlane != null) {
            this.groundPlane.translate(0.0f, modelHalfHeight, 0.0f);
        }

        if (this.groundPlane != null) {
            // Subtracts the plane's own translation from the model's pivot, so both rotate about
            // the same point.
            this.groundPlane.setRotationPivot(new SimpleVector(pivot.x, pivot.y - modelHalfHeight, pivot.z));
        }

        this.cameraTarget = new SimpleVector(transformedCenter);
        this.cameraDistance = 100f;
        this.yaw = this.defaultYaw;
        this.pitch = 0f;
        // Zoom limits follow the scaled height: with height 20 and scale 0.9, the minimum is 9 and
        // the maximum 360.
        this.minDistance = 0.5f * (height * this.scale);
        this.maxDistance = height * this.scale * 20f;
        this.updateCamera();
    }

    /**
     * Scans a material file line by line and loads each texture named after map_Kd, map_Ka,
     * map_metallic or map_roughness from folderPath. Read errors are printed, not thrown. Both the
     * reader and the given stream are closed either way, so the caller cannot reuse the stream.
     */
    public final void loadMaterials(FileInputStream fileInputStream, String folderPath) throws IOException {
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new InputStreamReader(fileInputStream));

            while (true) {
                String rawLine = reader.readLine();
                if (rawLine == null) {
                    break;
                }
                // Trimming first lets indented lines match the prefixes below.
                String line = StringsKt.trim(rawLine).toString();
                String textureName;
                // The match is case-sensitive, so a line starting with MAP_KD is ignored.
                if (StringsKt.startsWith(line, "map_Kd ", false) || StringsKt.startsWith(line, "map_Ka ", false)) {
                    // The offset is the prefix length with its trailing space: "map_Kd " is 7
                    // characters, so "map_Kd wood.png" yields wood.png; the later branches use 13
                    // and 14 the same way.
                    textureName = StringsKt.trim(line.substring(7)).toString();
                    this.textureFiles.add(textureName);
                    loadTexture(folderPath, textureName);
                } else if (StringsKt.startsWith(line, "map_metallic ", false)) {
                    textureName = StringsKt.trim(line.substring(13)).toString();
                    this.textureFiles.add(textureName);
                    loadTexture(folderPath, textureName);
                } else if (StringsKt.startsWith(line, "map_roughness ", false)) {
                    textureName = StringsKt.trim(line.substring(14)).toString();
                    this.textureFiles.add(textureName);
                    loadTexture(folderPath, textureName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                reader.close();
            }

            fileInputStream.close();
        }

    }

    /**
     * Places the camera on a sphere of radius cameraDistance around cameraTarget, with yaw turning
     * it around the y axis. A pitch of 0.5 at distance 100 subtracts about 47.9 from y, and
     * cos(pitch) shrinks the x and z offsets to about 87.8 in total.
     */
    public final void updateCamera() {
        float cx = this.cameraTarget.x + this.cameraDistance * (float)Math.cos((double)this.pitch) * (float)Math.sin((double)this.yaw);
        float cy = this.cameraTarget.y - this.cameraDistance * (float)Math.sin((double)this.pitch);
        float cz = this.cameraTarget.z + this.cameraDistance * (float)Math.cos((double)this.pitch) * (float)Math.cos((double)this.yaw);
        this.camera.setPosition(new SimpleVector(cx, cy, cz));
        this.camera.lookAt(this.cameraTarget);
    }

    /**
     * Draws a 1024-pixel square bitmap with 1-pixel lines of lineColor in both directions. Pixels
     * the lines do not touch stay fully transparent, as createBitmap leaves them.
     */
    public static Bitmap createGridBitmap(int lineColor) {
        int size = 1024;
        int step = 9;
        Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.0f);
        paint.setAntiAlias(false);

        // horizontal and vertical lines every step pixels
        int j = 0;
        // The last multiple of 9 not above 1024 is 1017, so lines run at 0, 9, ..., 1017, and the
        // loop stops after drawing that one.
        int last = ProgressionUtilKt.getProgressionLastElement(0, size, step);
        if (last >= 0) {
            while (true) {
                float pos = (float)j;
                canvas.drawLine(pos, 0.0f, pos, (float)size, paint);
                canvas.drawLine(0.0f, pos, (float)size, pos, paint);
                if (j == last) {
                    break;
                }
                j += step;
            }
        }

        return bmp;
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // onDrawFrame clears with backgroundColor on every frame, which covers this colour.
        gl.glClearColor(1f, 1f, 1f, 0.3f);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        // Disposes the buffer sized for the previous surface before a new one is made at the new
        // size.
        if (this.frameBuffer != null) {
            this.frameBuffer.dispose();
        }

        this.frameBuffer = new FrameBuffer(gl, width, height);
        this.viewWidth = width;
        this.viewHeight = height;
        // Removing the old plane leaves one grid plane in the world after each surface change; the
        // model is untouched.
        if (this.groundPlane != null) {
            this.world.removeObject(this.groundPlane);
            this.groundPlane = null;
        }

        try {
            int gridColor = Color.argb(255, 255, 255, 255);
            Bitmap gridBitmap = createGridBitmap(gridColor);
            Texture gridTexture = new Texture(gridBitmap, true);
            gridTexture.setMipmap(false);
            // Replacing the existing entry keeps a single texture under this name across repeated
            // surface changes.
            if (!TextureManager.getInstance().containsTexture("groundTexture")) {
                TextureManager.getInstance().addTexture("groundTexture", gridTexture);
            } else {
                TextureManager.getInstance().replaceTexture("groundTexture", gridTexture);
            }

            // A plane of 20 by 20 quads, each 10 units across.
            Object3D ground = Primitives.getPlane(20, 10f);
            ground.setTexture("groundTexture");
            ground.setTransparency(0);
            ground.setLighting(1);
            ground.build();
            this.world.addObject(ground);
            this.groundPlane = ground;
            // Set after adding, from groundVisible, so a rebuilt plane keeps the last chosen
            // visibility.
            ground.setVisibility(this.groundVisible);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        // Velocity decays before it is applied; once both components are under 5e-5 radians per
        // frame, the spin stops and both are zeroed.
        if (this.spinning) {
            this.yawVelocity *= this.inertiaDamping;
            this.pitchVelocity *= this.inertiaDamping;
            if (Math.abs(this.yawVelocity) < 5.0E-5f && Math.abs(this.pitchVelocity) < 5.0E-5f) {
                this.spinning = false;
                this.yawVelocity = 0f;
                this.pitchVelocity = 0f;
            } else {
                this.yaw += this.yawVelocity;
                this.pitch += this.pitchVelocity;
                // Only pitch is clamped; yaw keeps growing without wrapping.
                this.pitch = RangesKt.coerceIn(this.pitch, this.minPitch, this.maxPitch);
                this.updateCamera();
            }
        }

        if (this.frameBuffer != null) {
            this.frameBuffer.clear(Color.parseColor(this.backgroundColor));
        }

        this.world.renderScene(this.frameBuffer);
        this.world.draw(this.frameBuffer);
        if (this.frameBuffer != null) {
            this.frameBuffer.display();
        }

        if (this.captureRequested) {
            int w = this.viewWidth;
            int h = this.viewHeight;
            int[] pixels = new int[w * h];
            int[] flipped = new int[w * h];
            IntBuffer buf = IntBuffer.wrap(pixels);
            buf.position(0);
            Bitmap bmp = null;

            try {
                // GL returns rows starting from the bottom of the surface, with colour bytes in a
                // different order from a Bitmap int.
                gl.glReadPixels(0, 0, w, h, 6408, 5121, buf);

                // flip rows and swap the red and blue channels
                int i;
                int x;
                for(i = 0; i < h; ++i) {
                    for(x = 0; x < w; ++x) {
                        int pix = pixels[i * w + x];
                        // Keeps the alpha and green bytes in place and exchanges the other two,
                        // giving the ARGB int order that Bitmap.createBitmap expects.
                        pix = pix & -16711936 | pix << 16 & 16711680 | pix >> 16 & 255;
                        // Row i goes to row h-1-i, so with h 1920 the first row read lands at row
                        // 1919.
                        flipped[(h - i - 1) * w + x] = pix;
                    }
                }

                bmp = Bitmap.createBitmap(flipped, w, h, Bitmap.Config.ARGB_8888);
            } catch (GLException ex) {
            }

            // If the read failed, bmp stays null and nothing is posted.
            this.captureRequested = false;
            if (this.pendingCapture != null && bmp != null) {
                ModelExhibitionActivity activity = this.pendingCapture.activity;
                final Bitmap shot = bmp;
                // The post runs in the activity's lifecycleScope on the main dispatcher rather
                // than on the GL thread, and it is cancelled if the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PostBitmapTaskKt.postBitmapTask(activity, shot, continuation));
            }

            // Cleared even when nothing was captured, so each request needs a fresh holder.
            this.pendingCapture = null;
        }

    }

    /** Back to the view fitModelToView sets: the model's centre, distance 100, yaw π, pitch 0, no spin. */
    public final void resetCamera() {
        // Without a model, the previous target is kept; scale and zoom limits are left as they
        // are.
        if (this.model != null) {
            this.cameraTarget = new SimpleVector(this.model.getTransformedCenter());
        }
        this.cameraDistance = 100f;
        this.yaw = this.defaultYaw;
        this.pitch = 0f;
        this.spinning = false;
        this.yawVelocity = 0f;
        this.pitchVelocity = 0f;
        this.updateCamera();
    }

    /**
     * Asks for the storage permission; once it is granted, PermissionResultHandler saves the brush
     * layer (the captured GL frame with the strokes over it) to the gallery.
     */
    public final void takeScreenshot() {
        // The cast requires the renderer to be created with an AppCompatActivity; any other
        // Context throws ClassCastException here.
        AppCompatActivity activity = (AppCompatActivity) this.context;
        PermissionRequestHelper requestHelper = new PermissionRequestHelper(activity);
        ((List<String>) requestHelper.primary).add("android.permission.WRITE_EXTERNAL_STORAGE");
        requestHelper.requestPermissions(new PermissionResultHandler(activity, 1));
    }
}
