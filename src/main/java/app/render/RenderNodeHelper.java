/*
 * Static wrappers around RenderNode, HardwareRenderer, hardware-buffer bitmaps and MediaCodec
 * performance points, all of which exist from API level 29. Keeping these references in one class
 * leaves callers free of direct uses of those types. The RenderNodes created here differ only in
 * their debug name.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.MediaCodecInfo;

public abstract class RenderNodeHelper {
    public static void enableOverlap(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    public static Bitmap wrapBuffer(HardwareBuffer buffer) {
        // The color space is passed as null, and the returned bitmap is backed by the given
        // hardware buffer.
        return Bitmap.wrapHardwareBuffer(buffer, null);
    }

    public static HardwareRenderer.FrameRenderRequest waitForPresent(HardwareRenderer.FrameRenderRequest request) {
        // setWaitForPresent returns the same request, so the call can be chained.
        return request.setWaitForPresent(true);
    }

    public static HardwareRenderer createRenderer() {
        return new HardwareRenderer();
    }

    public static RenderNode createBlurNode() {
        return new RenderNode("BlurEffect");
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
        // 1280 by 720 at 60 frames per second, the common 720p60 point.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int w, int h, int fps) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(w, h, fps);
    }

    public static void noOpFirst() {
    }

    public static void syncAndDraw(HardwareRenderer.FrameRenderRequest request) {
        request.syncAndDraw();
    }

    public static void setNodeAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static RenderNode createOffscreenLayerNode() {
        return new RenderNode("OffscreenLayer.main");
    }

    public static void noOpThird() {
    }

    public static RenderNode createShadowNode() {
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static void noOpSecond() {
    }
}
