/*
 * Builds QR code bitmaps with ZXing and composites other images onto them. encodeQrCode turns the
 * content into a BitMatrix with QRCodeWriter and colours each pixel either from a scaled shape
 * bitmap or from a solid colour. It can then pass the result to overlayCenteredBitmap, which draws
 * a second bitmap at the centre, scaled to a fraction of the code's size. composeImage separately
 * draws one bitmap onto another at a fixed dp offset. All methods are static and share no state.
 */
package com.seltavex.laifahuo.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.Hashtable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class QrCodeUtil {

    /**
     * 二维码生成
     *
     * @param content             二维码字符内容
     * @param widthPix            二维码宽度
     * @param heightPix           二维码高度
     * @param character_set       编码格式
     * @param error_correction    容错级别
     * @param margin              空白区域大小
     * @param color_black         黑块区域颜色
     * @param color_white         白块区域颜色
     * @param overlayBitmap       覆盖的bitmap对象
     * @param overlayBitmapWidth  覆盖的bitmap所占二维码宽高的比例
     * @param qrcode_shape_bitmap 二维码bitmap形状效果
     * @return 二维码bitmap
     */
    public static Bitmap encodeQrCode(String content, int widthPix, int heightPix, String character_set, String
            error_correction, String margin, int color_black, int color_white, Bitmap overlayBitmap,
                                      float overlayBitmapWidth, Bitmap qrcode_shape_bitmap) {

        // Null or empty content returns null before any encoding work is done.
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        // Only negative sizes are rejected here, so a size of zero passes this check.
        if(heightPix<0||widthPix<0){
            return  null;
        }

        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();

            // Empty hint strings are left out, so ZXing uses its own default for each omitted
            // hint.
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }

            // 生成二维矩阵,编码时指定大小
            BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            // The shape bitmap is scaled to exactly widthPix by heightPix, so getPixel(x, y) below
            // stays in bounds for every matrix coordinate; the false filter means
            // nearest-neighbour sampling.
            if (qrcode_shape_bitmap != null) {
                qrcode_shape_bitmap = Bitmap.createScaledBitmap(qrcode_shape_bitmap, widthPix, heightPix, false);
            }

            // Pixels are stored row-major at index y * widthPix + x; for a width of 200, point (3,
            // 2) lands at 403.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {

                        //如果二维码形状有背景图，就设置图片中黑色像素点的颜色
                        if (qrcode_shape_bitmap != null) {
                            pixels[y * widthPix + x] = qrcode_shape_bitmap.getPixel(x, y);
                        }else{
                        //否则使用设置的黑块颜色
                            pixels[y * widthPix + x] = color_black;
                        }
                    } else {
                        //设置白块颜色
                        pixels[y * widthPix + x] = color_white;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);

            // A stride of widthPix matches the row-major layout filled above.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (overlayBitmap != null) {
                return overlayCenteredBitmap(bitmap, overlayBitmap, overlayBitmapWidth);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将bitmap覆盖至二维码正中间
     */
    @Nullable
    private static Bitmap overlayCenteredBitmap(@Nullable Bitmap qrCodeBitmap, @Nullable Bitmap overlayBitmap, float overlayBitmapWidth) {
        if (qrCodeBitmap == null)
            return null;
        if (overlayBitmap == null)
            return qrCodeBitmap;
        // Any ratio outside 0 to 1 is replaced by 0.2.
        if (overlayBitmapWidth < 0 || overlayBitmapWidth > 1) {
            //给定的比例不合法
            overlayBitmapWidth = 0.2f;
        }
        int bitmapW = qrCodeBitmap.getWidth();
        int bitmapH = qrCodeBitmap.getHeight();
        int overlayW = overlayBitmap.getWidth();
        int overlayH = overlayBitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(bitmapW, bitmapH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The code is drawn before the canvas is scaled, so only the overlay is affected by the
        // scale.
        canvas.drawBitmap(qrCodeBitmap, 0, 0, null);
        int centerx = bitmapW / 2;
        int centery = bitmapH / 2;
        // Scaling about the centre makes the centred overlay span ratio times the code's size. For
        // example, a 400 px code with a 100 px overlay and ratio 0.2 gives scale 0.8, so the
        // overlay is drawn from centre minus 50 to centre plus 50 and ends up 80 px wide and
        // centred.
        canvas.scale(overlayBitmapWidth * bitmapW / overlayW, overlayBitmapWidth * bitmapH / overlayH, centerx,
                centery);
        canvas.drawBitmap(overlayBitmap, centerx - overlayW / 2, centery - overlayH / 2, null);
        return result;
    }

    /**
     * 合成图片: 将第二张图片绘制到第一张图片的固定位置上
     */
    public static Bitmap composeImage(Context context,Bitmap qrBitmap,Bitmap avatar) {
        if (qrBitmap == null)
            return null;
        int bitmapW = qrBitmap.getWidth();
        int bitmapH = qrBitmap.getHeight();
        int overlayW = avatar.getWidth();
        int overlayH = avatar.getHeight();

        Bitmap result = Bitmap.createBitmap(bitmapW, bitmapH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(qrBitmap, 0, 0, null);
        // The avatar is drawn unscaled with its top-left corner at 112 dp, 390 dp, converted to
        // pixels for the given context.
        canvas.drawBitmap(avatar, DensityUtils.dp2px(context,112), DensityUtils.dp2px(context,390), null);
        canvas.save();
        canvas.restore();
        return result;
    }
}
