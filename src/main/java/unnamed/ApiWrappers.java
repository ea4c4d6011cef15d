/*
 * Static one-line helpers that forward to Android framework calls and return whatever those calls
 * return, holding no state. They build ContentInfo objects and set their source, clip, link URI,
 * flags and extras, and create blur and bitmap render effects. They also read the top rounded
 * corners from window insets, mark a job builder as expedited, and cast an object to
 * OutcomeReceiver.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class ApiWrappers {
    public static void noOp() {}

    public static ContentInfo.Builder newContentInfoBuilder(ContentInfo info) { return new ContentInfo.Builder(info); }
    public static ContentInfo.Builder newClipContentInfoBuilder(ClipData clip, int source) { return new ContentInfo.Builder(clip, source); }

    /**
     * Both blur helpers fix the edge mode to MIRROR, so samples past the edge are reflected back
     * in; the x and y radii pass through unchanged.
     */
    public static RenderEffect createBlurRenderEffect(float x, float y) { return RenderEffect.createBlurEffect(x, y, Shader.TileMode.MIRROR); }
    public static RenderEffect createBlurRenderEffectWithInput(float x, float y, RenderEffect input) { return RenderEffect.createBlurEffect(x, y, input, Shader.TileMode.MIRROR); }
    /**
     * A null second argument draws the whole bitmap, and sourceRect is passed in the destination
     * bounds position despite its name.
     */
    public static RenderEffect createBitmapRenderEffect(Bitmap bitmap, Rect sourceRect) { return RenderEffect.createBitmapEffect(bitmap, null, sourceRect); }

    /**
     * The framework returns null when the display reports no rounded corner at that position, so
     * callers must handle null.
     */
    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets insets) { return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT); }
    public static RoundedCorner getTopRightRoundedCorner(WindowInsets insets) { return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT); }

    public static void setExpedited(JobInfo.Builder builder) { builder.setExpedited(true); }
    public static void setContentSource(ContentInfo.Builder builder, int source) { builder.setSource(source); }
    public static void setContentClip(ContentInfo.Builder builder, ClipData clip) { builder.setClip(clip); }
    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) { builder.setLinkUri(uri); }
    public static void setContentFlags(ContentInfo.Builder builder, int flags) { builder.setFlags(flags); }
    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) { builder.setExtras(extras); }

    /**
     * The cast is unchecked, so an object of any other type throws ClassCastException here rather
     * than later.
     */
    public static OutcomeReceiver toOutcomeReceiver(Object receiver) { return (OutcomeReceiver) receiver; }
}
