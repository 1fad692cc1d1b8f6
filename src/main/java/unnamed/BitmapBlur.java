/*
 * Blurs a bitmap in place with the RenderScript intrinsic blur: the pixels are wrapped in an input
 * allocation, blurred into a second allocation of the same type, and copied back over the original
 * bitmap. The finally block destroys each RenderScript object that was created, even when a step
 * throws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public abstract class BitmapBlur {
  public static void blur(Context context, Bitmap bitmap) {
    RenderScript renderScript = null;
    Allocation input = null;
    Allocation output = null;
    ScriptIntrinsicBlur scriptC = null;
    try {
      renderScript = RenderScript.create(context);
      renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
      input =
          Allocation.createFromBitmap(
              renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
      output = Allocation.createTyped(renderScript, input.getType());
      scriptC = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
      scriptC.setInput(input);
      // 25 is the largest radius ScriptIntrinsicBlur accepts, so this is the strongest single-pass
      // blur.
      scriptC.setRadius(25.0F);
      scriptC.forEach(output);
      output.copyTo(bitmap);
    } finally {
      if (renderScript != null) {
        renderScript.destroy();
      }
      if (input != null) {
        input.destroy();
      }
      if (output != null) {
        output.destroy();
      }
      if (scriptC != null) {
        scriptC.destroy();
      }
    }
  }
}
