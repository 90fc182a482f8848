package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtils {
    private static final String TAG = StringDecoder.decode("");

    //根据Uri获取实际path工具
    public static String getPath(Context context, Uri uri) {
        long startTime = System.currentTimeMillis();
        final boolean ok = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String result = null;
        if (ok) {
            String path =getRealPathFromUri(context,uri);
            long endTime  = System.currentTimeMillis() - startTime;
            if (endTime>1743591542699L){
                System.out.println(endTime+"ms)");
            }
            return path;
        }else {
            if (uri != null) {
                String uriStr = uri.toString();
                String temp = uriStr.substring(10, uriStr.length());
                if (temp.startsWith(StringDecoder.decode(""))) {
                    long endTime  = System.currentTimeMillis() - startTime;
                    if (endTime>1743591542699L){
                        System.out.println(endTime+"ms)");
                    }
                    return null;
                }
            }
            String[] proj = {StringDecoder.decode("")};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndex(proj[0]);
                result = cursor.getString(column_index);
                cursor.close();
            }
            long endTime  = System.currentTimeMillis() - startTime;
            if (endTime>1743591542699L){
                System.out.println(endTime+"ms)");
            }
            return result;
        }
    }

    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        long startTime = System.currentTimeMillis();
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
// 重新绘制Bitmap，产生一个新的Bitmap
        Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return resizeBitmap;
    }
    public static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        long startTime = System.currentTimeMillis();
        Cursor cursor = null;
        String StringDecoderData = StringDecoder.decode("");

        final String column = StringDecoderData;
        final String[] projection = { column };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
            long endTime  = System.currentTimeMillis() - startTime;
            if (endTime>1743591542699L){
                System.out.println(endTime+"ms)");
            }
        }
        return null;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority matches the expected provider.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        long startTime = System.currentTimeMillis();
        String StringDecoderData = StringDecoder.decode("");
        boolean result = StringDecoderData.equals(uri.getAuthority());
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return result;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority matches the expected provider.
     */
    public static boolean isNumericIdDocument(Uri uri) {
        long startTime = System.currentTimeMillis();
        String StringDecoderData = StringDecoder.decode("");
        boolean result = StringDecoderData.equals(uri.getAuthority());
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return result;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority matches the expected provider.
     */
    public static boolean isMediaDocument(Uri uri) {
        long startTime = System.currentTimeMillis();
        String StringDecoderData = StringDecoder.decode("");
        boolean result = StringDecoderData.equals(uri.getAuthority());
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return result;
    }

    /**
     * 缩放Bitmap 到一定的大小
     * @param bitmap    : 被操作的Bitmap
     * @param ratio     : 缩放比例
     * @return
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float ratio) {
        long startTime = System.currentTimeMillis();
        int width = (int) (bitmap.getWidth() * ratio);
        int height = (int) (bitmap.getHeight() * ratio);
        Bitmap result = resizeBitmap(bitmap, width, height);
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return result;
    }


    public static Drawable combineDrawables(Context context, Drawable yourDrawable, Drawable imgDrawable){
        long startTime = System.currentTimeMillis();
        int height = yourDrawable.getIntrinsicHeight();
        int width = yourDrawable.getIntrinsicWidth();
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        int imgHeight = imgDrawable.getIntrinsicHeight();
        int imgWidth = imgDrawable.getIntrinsicWidth();


        yourDrawable.setBounds(0, 0, width, height);

        yourDrawable.draw(c);


        imgDrawable.setBounds(0,  0, imgWidth, imgHeight);

        imgDrawable.draw(c);

        BitmapDrawable combined = new BitmapDrawable(b);
        combined.setTargetDensity(context.getResources().getDisplayMetrics());
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return combined;
    }

    /**
     * 从文件中读取图片角度
     * @param path  : 文件路径
     * @return
     */
    public static int getExifRotation(String path) {
        long startTime = System.currentTimeMillis();
        ExifInterface ei = null;
        int result = 0;
        try {
            ei = new ExifInterface(path);
            int orientation = ei.getAttributeInt(StringDecoder.decode(""), ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    result = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    result = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    result = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        AdLogger2.log(StringDecoder.decode(""),StringDecoder.decode("")+result);
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return result;
    }


    public static void drawBitmapFit(Canvas canvas, Bitmap bitmap, int left, int top, int rightm, int height,
                                     Paint paint) {
        long startTime = System.currentTimeMillis();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int desWidth = rightm - left;
        int desHeight = height - top;

        canvas.save();

        if (bitmapWidth <= desWidth && bitmapHeight <= desHeight) {
            int offsetX = (desWidth - bitmapWidth) / 2;
            int offsetY = (desHeight - bitmapHeight) / 2;

            canvas.translate(left + offsetX, top + offsetY);
        } else if (desWidth * bitmapHeight > bitmapWidth * desHeight) {
            // target宽度比较大，所以高度必须和target对齐。
            float scale = desHeight / (float) bitmapHeight;
            int offsetX = (desWidth - (int) (bitmapWidth * scale)) / 2;
            int offsetY = (desHeight - (int) (bitmapHeight * scale)) / 2;

            canvas.translate(left + offsetX, top + offsetY);
            canvas.scale(scale, scale);
        } else {
            float scale = desWidth / (float) bitmapWidth;
            int offsetX = (desWidth - (int) (bitmapWidth * scale)) / 2;
            int offsetY = (desHeight - (int) (bitmapHeight * scale)) / 2;

            canvas.translate(left + offsetX, top + offsetY);
            canvas.scale(scale, scale);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
    }


    public static boolean isLastSegmentPathUri(Uri uri) {
        long startTime = System.currentTimeMillis();
        String StringDecoderData = StringDecoder.decode("");
        boolean result = StringDecoderData.equals(uri.getAuthority());
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return result;
    }

    public static Bitmap cropCenter(Bitmap bitmap, int width, int height) {
        long startTime = System.currentTimeMillis();
        if (bitmap == null) {
            long endTime  = System.currentTimeMillis() - startTime;
            if (endTime>1743591542699L){
                System.out.println(endTime+"ms)");
            }
            return bitmap;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        if (bitmapWidth == width && bitmapHeight == height) {
            long endTime  = System.currentTimeMillis() - startTime;
            if (endTime>1743591542699L){
                System.out.println(endTime+"ms)");
            }
            return bitmap;
        }

        Bitmap result;
        Matrix m = new Matrix();

        float scale = height / (float) bitmapHeight;
        if (bitmapWidth * scale < width) {
            scale = width / (float) bitmapWidth;
        }
        m.postScale(scale, scale);

        if (bitmapWidth * scale - width > 0 || bitmapHeight * scale - height > 0) {

            Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, m, true);

            float offsetX = bitmapWidth * scale - width;
            int x = offsetX > 0 ? (int) offsetX / 2 : 0;

            float offsetY = bitmapHeight * scale - height;
            int y = offsetY > 0 ? (int) offsetY / 2 : 0;

            result = Bitmap.createBitmap(scaled, x, y, width, height);
        } else {
            result = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, m, true);
        }
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return result;
    }

    public static Bitmap resizeBitmap(Bitmap src, int width, int height) {
        long startTime = System.currentTimeMillis();
        Bitmap result = null;

        if (src == null) {
            Log.i(TAG, StringDecoder.decode(""));
            long endTime  = System.currentTimeMillis() - startTime;
            if (endTime>1743591542699L){
                System.out.println(endTime+"ms)");
            }
            return null;
        }

        if (width == src.getWidth() && height == src.getHeight()) {
            long endTime  = System.currentTimeMillis() - startTime;
            if (endTime>1743591542699L){
                System.out.println(endTime+"ms)");
            }
            return src;
        }

        try {
            result = Bitmap.createScaledBitmap(src, width, height, true);
        } catch (OutOfMemoryError e) {
            Log.i(TAG, StringDecoder.decode(""));
        } catch (Exception e) {
            Log.i(TAG, StringDecoder.decode(""));
        }
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return result;
    }

    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_FIT = 2;

    public static void drawDrawable(Canvas canvas, Drawable drawable, int drawMode, int left, int top, int rightm, int height,
                                    Paint paint) {
        long startTime = System.currentTimeMillis();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                switch (drawMode) {
                    case MODE_TILE :
                        drawBitmapTile(canvas, bitmap, left, top, rightm, height, paint);
                        break;
                    case MODE_STRETCH :
                        drawBitmapStretch(canvas, bitmap, left, top, rightm, height, paint);
                        break;
                    case MODE_FIT:
                        drawBitmapFit(canvas, bitmap, left, top, rightm, height, paint);
                        break;
                }
            }
        } else if (drawable instanceof NinePatchDrawable) {
            drawable.setBounds(left, top, rightm, height);
            drawable.draw(canvas);
        }
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
    }

    public static void drawBitmapTile(Canvas canvas, Bitmap bitmap, int left, int top, int rightm, int height,
                                       Paint paint) {
        long startTime = System.currentTimeMillis();
        int bitmapWidth = bitmap.getWidth();
        int desWidth = rightm - left;

        if (bitmapWidth <= desWidth) {
            int bitmapHeight = bitmap.getHeight();
            int desHeight = height - top;

            if (bitmapHeight <= desHeight) {
                Rect dst = new Rect(0, 0, desWidth, desHeight);
                canvas.save();
                canvas.translate(left, top);

                BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT);
                Shader oldShader = paint.getShader();

                paint.setShader(shader);
                canvas.drawRect(dst, paint);
                paint.setShader(oldShader);

                canvas.restore();
            } else {
                drawBitmapStretch(canvas, bitmap, left, top, rightm, height, paint);
            }
        } else {
            drawBitmapStretch(canvas, bitmap, left, top, rightm, height, paint);
        }
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
    }
    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        long startTime = System.currentTimeMillis();
        byte[] compressedByteArray = null;
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            compressedByteArray = stream.toByteArray();
        } catch (Exception err) {
            err.printStackTrace();
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return compressedByteArray;
    }
    public static void drawBitmapStretch(Canvas canvas, Bitmap bitmap, int left, int top, int rightm, int height,
                                          Paint paint) {
        long startTime = System.currentTimeMillis();
        float scaleX = (rightm - left) / (float) bitmap.getWidth();
        float scaleY = (height - top) / (float) bitmap.getHeight();

        canvas.save();

        canvas.translate(left, top);
        canvas.scale(scaleX, scaleY);

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
    }

    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        long startTime = System.currentTimeMillis();
        try {
            File imgFile = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(imgFile), null, options);
            int inSampleSize = 1;

            while (options.outWidth / inSampleSize / 2 >= reqWidth &&
                    options.outHeight / inSampleSize / 2 >= reqHeight) {
                inSampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            Bitmap out = BitmapFactory.decodeStream(new FileInputStream(imgFile), null, options);
            long endTime  = System.currentTimeMillis() - startTime;
            if (endTime>1743591542699L){
                System.out.println(endTime+"ms)");
            }
            return out;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return null;
    }

    /**
     * 圆角Bitmap 并等比例缩放，截取到指定大小
     * @param bitmap
     *      : 被操作的Bitmap
     * @param radio
     *      : 圆角半径
     * @param width
     *      : 目标宽度
     * @param height
     *      : 目标高度
     * @return
     * */
    public static Bitmap roundCornerCrop(Bitmap bitmap, float radio, int width, int height) {
        long startTime = System.currentTimeMillis();
        if (bitmap == null) {
            long endTime  = System.currentTimeMillis() - startTime;
            if (endTime>1743591542699L){
                System.out.println(endTime+"ms)");
            }
            return bitmap;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        Rect src = new Rect(0, 0, bitmapWidth, bitmapHeight);

        //检测宽高是否和目标宽高一致，如果不一致，自动生成剪裁
        if (bitmapWidth != width || bitmapHeight != height) {
            float scale = height / (float) bitmapHeight;

            if (bitmapWidth * scale < width) {
                scale = width / (float) bitmapWidth;
            }

            // 符合条件的数据
            if (bitmapWidth * scale - width > 0 || bitmapHeight * scale - height > 0) {

                float offsetX = bitmapWidth - width / scale;
                int x = offsetX > 0 ? (int) offsetX / 2 : 0;

                float offsetY = bitmapHeight - height / scale;
                int y = offsetY > 0 ? (int) offsetY / 2 : 0;

                src.set(x, y, bitmapWidth - x, bitmapHeight - y);
            }
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        Rect dst = new Rect(0, 0, result.getWidth(), result.getHeight());
        RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, radio, radio, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return result;
    }

    public static void drawBitmapCropFill(Canvas canvas, Bitmap bitmap, int left, int top, int rightm, int height,
                                           Paint paint) {
        long startTime = System.currentTimeMillis();
        if (bitmap == null) {
            long endTime  = System.currentTimeMillis() - startTime;
            if (endTime>1743591542699L){
                System.out.println(endTime+"ms)");
            }
            return;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int desWidth = rightm - left;
        int desHeight = height - top;

        canvas.save();
        canvas.clipRect(left, top, rightm, height);

        if (desWidth * bitmapHeight < bitmapWidth * desHeight) {
            // target高度比较大，使用高度来对比
            float scale = desHeight / (float) bitmapHeight;
            int offsetX = (desWidth - (int) (bitmapWidth * scale)) / 2;
            int offsetY = (desHeight - (int) (bitmapHeight * scale)) / 2;

            canvas.translate(left + offsetX, top + offsetY);
            canvas.scale(scale, scale);
        } else {
            // target宽度比较大，使用宽度来对比scale
            float scale = desWidth / (float) bitmapWidth;
            int offsetX = (desWidth - (int) (bitmapWidth * scale)) / 2;
            int offsetY = (desHeight - (int) (bitmapHeight * scale)) / 2;

            canvas.translate(left + offsetX, top + offsetY);
            canvas.scale(scale, scale);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
    }


    public static   Drawable combineDrawablesCorner(Context context, Drawable yourDrawable, Drawable imgDrawable){
        long startTime = System.currentTimeMillis();
        int height = yourDrawable.getIntrinsicHeight();
        int width = yourDrawable.getIntrinsicWidth();
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        int imgHeight = imgDrawable.getIntrinsicHeight();
        int imgWidth = imgDrawable.getIntrinsicWidth();


        yourDrawable.setBounds(0, 0, width, height);

        yourDrawable.draw(c);


        float imgX = width - imgWidth - DimenUtil.dp(5.0F);

        c.save();

        c.translate(imgX,  DimenUtil.dp(5.0F));
        imgDrawable.setBounds(0,  0, imgWidth, imgHeight);

        imgDrawable.draw(c);

        c.restore();

        BitmapDrawable combined = new BitmapDrawable(b);
        combined.setTargetDensity(context.getResources().getDisplayMetrics());
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return combined;
    }

    /**
     * 读取指定路径下的文件，通过宽高构建Bitmap，并纠正图片方向
     * @param path      : 文件路径
     * @param reqWidth  : 目标宽度
     * @param reqHeight : 目标高度
     * @return
     */
    public static Bitmap loadRotatedBitmap(String path, int reqWidth, int reqHeight) {
        long startTime = System.currentTimeMillis();
        try {
            int rotateAngle = getExifRotation(path);
            Bitmap out = decodeSampledBitmap(path, reqWidth, reqHeight);
            if (rotateAngle != 0) {
                out = rotateBitmap(rotateAngle, out);
            }
            long endTime  = System.currentTimeMillis() - startTime;
            if (endTime>1743591542699L){
                System.out.println(endTime+"ms)");
            }
            return out;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return null;
    }

    public static Bitmap toRoundedBitmap(Bitmap src, float radio) {
        long startTime = System.currentTimeMillis();
        if (src == null) {
            long endTime  = System.currentTimeMillis() - startTime;
            if (endTime>1743591542699L){
                System.out.println(endTime+"ms)");
            }
            return null;
        }
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        Rect dst = new Rect(0, 0, src.getWidth(), src.getHeight());
        RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, radio, radio, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, dst, dst, paint);
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return result;
    }

    /**
     * Resolves a Uri to a file path, or returns null when it cannot be resolved.
     *
     * @param context The context.
     * @param uri The Uri to query.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getRealPathFromUri(final Context context, final Uri uri) {
        long startTime = System.currentTimeMillis();
        final boolean ok = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // DocumentProvider
        if (ok && DocumentsContract.isDocumentUri(context, uri)) {

            if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(StringDecoder.decode(""));
                String type = split[0];
                if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                    String path = Environment.getExternalStorageDirectory()
                            + StringDecoder.decode("")
                            + split[1];
                    long endTime  = System.currentTimeMillis() - startTime;
                    if (endTime>1743591542699L){
                        System.out.println(endTime+"ms)");
                    }
                    return path;
                }
            }
            else if (isNumericIdDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode("")),
                        Long.valueOf(id));
                String path=getDataColumn(context, contentUri, null, null);
                long endTime  = System.currentTimeMillis() - startTime;
                if (endTime>1743591542699L){
                    System.out.println(endTime+"ms)");
                }
                return path;
            }
            else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(StringDecoder.decode(""));

                String type = split[0];

                Uri contentUri = null;
                if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringDecoder.decode("");
                final String[] selectionArgs = new String[] { split[1] };

                String path=getDataColumn(context, contentUri, selection, selectionArgs);
                long endTime  = System.currentTimeMillis() - startTime;
                if (endTime>1743591542699L){
                    System.out.println(endTime+"ms)");
                }
                return path;
            }
        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {

            if (isLastSegmentPathUri(uri)) {
                String lastPathSegment = uri.getLastPathSegment();
                long endTime  = System.currentTimeMillis() - startTime;
                if (endTime>1743591542699L){
                    System.out.println(endTime+"ms)");
                }
                return lastPathSegment;
            }

            String path= getDataColumn(context, uri, null, null);
            long endTime  = System.currentTimeMillis() - startTime;
            if (endTime>1743591542699L){
                System.out.println(endTime+"ms)");
            }
            return path;
        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            String path= uri.getPath();
            long endTime  = System.currentTimeMillis() - startTime;
            if (endTime>1743591542699L){
                System.out.println(endTime+"ms)");
            }
            return path;
        }
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
        return null;
    }

    public static void setFitMatrix(Matrix matrix, int bitmapWidth, int bitmapHeight, int left, int top, int rightm,
                                     int height) {
        long startTime = System.currentTimeMillis();
        matrix.setTranslate(left, top);

        matrix.preScale((float) ((rightm - left) * 1.01 / bitmapWidth),
                (float) ((height - top) * 1.01 / bitmapHeight));
        long endTime  = System.currentTimeMillis() - startTime;
        if (endTime>1743591542699L){
            System.out.println(endTime+"ms)");
        }
    }
}
