/*
 * Produces a blurred, downscaled copy of a bitmap with the RenderScript blur intrinsic.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapBlurUtil {
	
	public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
		Bitmap outBitmap = null;

		// Blurring at one fifth size is cheaper and widens the visible blur. A 1000x500 input
		// becomes 200x100, and the result stays at that reduced size.
		float scaledBitmapRatio = 0.2f;
		bitmap = bitmap.createScaledBitmap(bitmap,
				Math.round(bitmap.getWidth() * scaledBitmapRatio),
				Math.round(bitmap.getHeight() * scaledBitmapRatio), false);
		outBitmap = bitmap.createBitmap(bitmap);

		RenderScript rs = RenderScript.create(context);

		ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

		Allocation tmpIn = Allocation.createFromBitmap(rs, bitmap);
		Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);

		// ScriptIntrinsicBlur accepts radii above 0 and up to 25; other values throw.
		theIntrinsic.setRadius(radius);

		// Perform the Renderscript
		theIntrinsic.setInput(tmpIn);
		theIntrinsic.forEach(tmpOut);

		// Copy the final bitmap created by the out Allocation to the outBitmap
		tmpOut.copyTo(outBitmap);

		// Release the native RenderScript resources
		tmpIn.destroy();
		tmpOut.destroy();
		theIntrinsic.destroy();
		rs.destroy();

		return outBitmap;
	}
}
