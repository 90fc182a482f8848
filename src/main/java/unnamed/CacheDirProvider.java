package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CacheDirProvider {
    public static final String PATH_SEPARATOR = StringDecoder.decode("");
    public static final String DEFAULT_NAME = StringDecoder.decode("");
    private static String RESERVED_NAME = StringDecoder.decode("");

    public static boolean appendTextToStorage(Context context, String str, String str2, String str3) {
        long j = System.currentTimeMillis();
        boolean zWriteTextDispatch = writeTextDispatch(context, str, str2, true, str3);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535651L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return zWriteTextDispatch;
    }

    public static void ensureDirectory(String str) {
        long j = System.currentTimeMillis();
        File file = new File(str);
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535649L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
    }

    public static File recreateFile(String str, boolean z) {
        long j = System.currentTimeMillis();
        File file = new File(str);
        if (!z) {
            if (file.exists()) {
                file.delete();
            } else {
                File file2 = new File(str + StringDecoder.decode(""));
                if (file2.exists()) {
                    file2.delete();
                }
            }
        }
        if (!file.exists()) {
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535649L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return file;
    }

    public static String gunzipToString(byte[] bArr) {
        long j = System.currentTimeMillis();
        byte[] bArr2 = new byte[2];
        boolean z = false;
        bArr2[0] = bArr[0];
        bArr2[1] = bArr[1];
        // 8075 == 0x1f8b, the gzip header
        if (readUnsignedShort(bArr2) == 8075) {
            z = true;
        }
        StringBuilder sb = new StringBuilder();
        try {
            InputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
            if (z) {
                byteArrayInputStream = new GZIPInputStream(byteArrayInputStream);
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(byteArrayInputStream, StringDecoder.decode("")), 1000);
            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    sb.append(line);
                } else {
                    byteArrayInputStream.close();
                    String string = sb.toString();
                    long jCurrentTimeMillis = System.currentTimeMillis() - j;
                    if (jCurrentTimeMillis > 1743591535650L) {
                        System.out.println(jCurrentTimeMillis + "ms)");
                    }
                    return string;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            String string2 = sb.toString();
            long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis2 > 1743591535650L) {
                System.out.println(jCurrentTimeMillis2 + "ms)");
            }
            return string2;
        }
    }

    public static String removeExtension(String str) {
        long j = System.currentTimeMillis();
        if (str == null || str.length() <= 0) {
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535650L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
            return str;
        }
        int iLastIndexOf = str.lastIndexOf(46);
        if (iLastIndexOf > -1 && iLastIndexOf < str.length()) {
            String strSubstring = str.substring(0, iLastIndexOf);
            long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis2 > 1743591535650L) {
                System.out.println(jCurrentTimeMillis2 + "ms)");
            }
            return strSubstring;
        }
        long jCurrentTimeMillis3 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis3 > 1743591535650L) {
            System.out.println(jCurrentTimeMillis3 + "ms)");
        }
        return str;
    }

    public static String readFileText(String str) {
        long j = System.currentTimeMillis();
        if (str == null || "".equals(str)) {
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535650L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
            return null;
        }
        File file = new File(str);
        if (!file.exists()) {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis2 > 1743591535650L) {
                System.out.println(jCurrentTimeMillis2 + "ms)");
            }
            return null;
        }
        FileInputStream fileInputStream = null;
        try {
            try {
                fileInputStream = new FileInputStream(file);
                String streamWithCharset = readStreamWithCharset(fileInputStream, StringDecoder.decode(""));
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - j;
                if (jCurrentTimeMillis3 > 1743591535650L) {
                    System.out.println(jCurrentTimeMillis3 + "ms)");
                }
                return streamWithCharset;
            } catch (Exception e2) {
                e2.printStackTrace();
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
                long jCurrentTimeMillis4 = System.currentTimeMillis() - j;
                if (jCurrentTimeMillis4 > 1743591535650L) {
                    System.out.println(jCurrentTimeMillis4 + "ms)");
                }
                return null;
            }
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            long jCurrentTimeMillis5 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis5 > 1743591535650L) {
                System.out.println(jCurrentTimeMillis5 + "ms)");
            }
            throw th;
        }
    }

    public static byte[] gzipBytes(byte[] bArr) {
        long j = System.currentTimeMillis();
        byte[] bArr2 = null;
        GZIPOutputStream gZIPOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(bArr);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (gZIPOutputStream != null) {
                try {
                    gZIPOutputStream.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
        if (byteArrayOutputStream != null) {
            bArr2 = byteArrayOutputStream.toByteArray();
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535651L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return bArr2;
    }

    public static boolean createFile(String str, boolean z) {
        long j = System.currentTimeMillis();
        File file = new File(str);
        if (file.exists()) {
            if (z) {
                file.delete();
            } else {
                System.out.println(StringDecoder.decode("") + str + StringDecoder.decode(""));
                long jCurrentTimeMillis = System.currentTimeMillis() - j;
                if (jCurrentTimeMillis > 1743591535649L) {
                    System.out.println(jCurrentTimeMillis + "ms)");
                }
                return false;
            }
        }
        if (str.endsWith(File.separator)) {
            System.out.println(StringDecoder.decode("") + str + StringDecoder.decode(""));
            long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis2 > 1743591535649L) {
                System.out.println(jCurrentTimeMillis2 + "ms)");
            }
            return false;
        }
        if (!file.getParentFile().exists()) {
            System.out.println(StringDecoder.decode(""));
            if (!file.getParentFile().mkdirs()) {
                System.out.println(StringDecoder.decode(""));
                long jCurrentTimeMillis3 = System.currentTimeMillis() - j;
                if (jCurrentTimeMillis3 > 1743591535649L) {
                    System.out.println(jCurrentTimeMillis3 + "ms)");
                }
                return false;
            }
        }
        try {
            if (file.createNewFile()) {
                System.out.println(StringDecoder.decode("") + str + StringDecoder.decode(""));
            } else {
                System.out.println(StringDecoder.decode("") + str + StringDecoder.decode(""));
                long jCurrentTimeMillis6 = System.currentTimeMillis() - j;
                if (jCurrentTimeMillis6 > 1743591535649L) {
                    System.out.println(jCurrentTimeMillis6 + "ms)");
                }
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(StringDecoder.decode("") + str + StringDecoder.decode(""));
            long jCurrentTimeMillis4 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis4 > 1743591535649L) {
                System.out.println(jCurrentTimeMillis4 + "ms)");
            }
            return false;
        }
        long jCurrentTimeMillis5 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis5 > 1743591535649L) {
            System.out.println(jCurrentTimeMillis5 + "ms)");
        }
        return true;
    }

    public static Drawable loadApkIcon(Context context, String str) {
        long j = System.currentTimeMillis();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(str, PackageManager.GET_ACTIVITIES);
        if (packageArchiveInfo != null) {
            ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
            applicationInfo.sourceDir = str;
            applicationInfo.publicSourceDir = str;
            try {
                Drawable drawableLoadIcon = applicationInfo.loadIcon(packageManager);
                long jCurrentTimeMillis = System.currentTimeMillis() - j;
                if (jCurrentTimeMillis > 1743591535650L) {
                    System.out.println(jCurrentTimeMillis + "ms)");
                }
                return drawableLoadIcon;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis2 > 1743591535650L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return null;
    }

    public static void appendTextAsync(final String str, final String str2) {
        long j = System.currentTimeMillis();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long j2 = System.currentTimeMillis();
                CacheDirProvider.writeTextFile(str, str2, true);
                long jCurrentTimeMillis = System.currentTimeMillis() - j2;
                if (jCurrentTimeMillis > 1743591535648L) {
                    System.out.println(jCurrentTimeMillis + "ms)");
                }
            }
        });
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535651L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
    }

    public static boolean writeBytesToFile(byte[] bArr, String str) {
        long j = System.currentTimeMillis();
        boolean z = false;
        try {
            File fileCreateFile = recreateFile(str, false);
            FileOutputStream fileOutputStream = new FileOutputStream(fileCreateFile);
            fileOutputStream.write(bArr);
            fileOutputStream.flush();
            fileOutputStream.close();
            z = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535649L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return z;
    }

    public static boolean saveBitmap(Bitmap bitmap, String str, Bitmap.CompressFormat compressFormat) {
        long j = System.currentTimeMillis();
        boolean zCompress = false;
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                recreateFile(str, false);
                OutputStream fileOutputStream = new FileOutputStream(str);
                zCompress = bitmap.compress(compressFormat, 100, fileOutputStream);
                fileOutputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535649L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
            return zCompress;
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis2 > 1743591535649L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return false;
    }

    public static ArrayList<String> listFilePaths(String str) {
        long j = System.currentTimeMillis();
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            File file = new File(str);
            if (file.exists() && file.isDirectory()) {
                File[] fileArrListFiles = file.listFiles();
                for (int i = 0; i < fileArrListFiles.length; i++) {
                    if (fileArrListFiles[i].isFile()) {
                        arrayList.add(fileArrListFiles[i].getAbsolutePath());
                    }
                }
                long jCurrentTimeMillis = System.currentTimeMillis() - j;
                if (jCurrentTimeMillis > 1743591535650L) {
                    System.out.println(jCurrentTimeMillis + "ms)");
                }
                return arrayList;
            }
            long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis2 > 1743591535650L) {
                System.out.println(jCurrentTimeMillis2 + "ms)");
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            long jCurrentTimeMillis3 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis3 > 1743591535650L) {
                System.out.println(jCurrentTimeMillis3 + "ms)");
            }
            return arrayList;
        }
    }

    public static String formatDateTime(Context context, long j) {
        long j2 = System.currentTimeMillis();
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        Date date = new Date(j);
        String str = dateFormat.format(date) + " " + timeFormat.format(date);
        long jCurrentTimeMillis = System.currentTimeMillis() - j2;
        if (jCurrentTimeMillis > 1743591535650L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return str;
    }

    public static String formatFileSize(long j) {
        long j2 = System.currentTimeMillis();
        if (j >= 1073741824L) {
            String str = String.format(StringDecoder.decode(""), Float.valueOf((float) j / 1073741824L));
            long jCurrentTimeMillis = System.currentTimeMillis() - j2;
            if (jCurrentTimeMillis > 1743591535650L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
            return str;
        }
        if (j >= 1048576L) {
            float f = (float) j / 1048576L;
            String str2 = String.format(StringDecoder.decode(f > 100.0f ? "" : ""), Float.valueOf(f));
            long jCurrentTimeMillis2 = System.currentTimeMillis() - j2;
            if (jCurrentTimeMillis2 > 1743591535650L) {
                System.out.println(jCurrentTimeMillis2 + "ms)");
            }
            return str2;
        }
        if (j >= 1024L) {
            float f2 = (float) j / 1024L;
            String str3 = String.format(StringDecoder.decode(f2 > 100.0f ? "" : ""), Float.valueOf(f2));
            long jCurrentTimeMillis3 = System.currentTimeMillis() - j2;
            if (jCurrentTimeMillis3 > 1743591535650L) {
                System.out.println(jCurrentTimeMillis3 + "ms)");
            }
            return str3;
        }
        String str4 = String.format(StringDecoder.decode(""), Long.valueOf(j));
        long jCurrentTimeMillis4 = System.currentTimeMillis() - j2;
        if (jCurrentTimeMillis4 > 1743591535650L) {
            System.out.println(jCurrentTimeMillis4 + "ms)");
        }
        return str4;
    }

    public static long computeSize(File file, FilenameFilter filenameFilter) {
        long j = System.currentTimeMillis();
        long fileSize = 0;
        if (file != null && file.exists()) {
            if (file.isDirectory()) {
                File[] fileArrListFiles2 = file.listFiles(filenameFilter);
                if (fileArrListFiles2 != null) {
                    for (File file2 : fileArrListFiles2) {
                        fileSize += getFileSize(file2);
                    }
                }
            } else {
                fileSize = file.length();
            }
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535650L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return fileSize;
    }

    public static void copyFileIfExists(String str, String str2) {
        long j = System.currentTimeMillis();
        File file = new File(str);
        if (!file.exists()) {
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535649L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
            return;
        }
        File file2 = new File(str2);
        if (!file2.exists()) {
            file2.getParentFile().mkdirs();
            try {
                file2.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
                if (jCurrentTimeMillis2 > 1743591535649L) {
                    System.out.println(jCurrentTimeMillis2 + "ms)");
                }
                return;
            }
        }
        InputStream fileInputStream = null;
        OutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            fileOutputStream = new FileOutputStream(file2);
            byte[] bArr = new byte[4096];
            while (true) {
                int i = fileInputStream.read(bArr);
                if (i <= 0) {
                    break;
                }
                fileOutputStream.write(bArr, 0, i);
            }
            try {
                fileInputStream.close();
            } catch (Exception ignored) {
            }
        } catch (Exception e2) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            long jCurrentTimeMillis4 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis4 > 1743591535649L) {
                System.out.println(jCurrentTimeMillis4 + "ms)");
            }
            throw th;
        }
        if (fileOutputStream != null) {
            try {
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (Exception ignored) {
            }
        }
        long jCurrentTimeMillis5 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis5 > 1743591535649L) {
            System.out.println(jCurrentTimeMillis5 + "ms)");
        }
    }

    public static void deleteMarkerFile(String str) {
        long j = System.currentTimeMillis();
        File file = new File(str, StringDecoder.decode(""));
        if (file.exists()) {
            try {
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535649L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
    }

    public static void createMarkerFile(String str) {
        long j = System.currentTimeMillis();
        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(str, StringDecoder.decode(""));
        if (!file2.exists()) {
            try {
                file2.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535649L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
    }

    public static String getExtension(String str) {
        long j = System.currentTimeMillis();
        int iLastIndexOf = str.lastIndexOf(46);
        if (iLastIndexOf != -1) {
            String strSubstring = str.substring(iLastIndexOf + 1, str.length());
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535650L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
            return strSubstring;
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis2 > 1743591535650L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return "";
    }

    private static int copyChars(Reader reader, Writer writer) throws IOException {
        long j = System.currentTimeMillis();
        char[] cArr = new char[4096];
        int i = 0;
        while (true) {
            int i2 = reader.read(cArr);
            if (-1 != i2) {
                writer.write(cArr, 0, i2);
                i += i2;
            } else {
                long jCurrentTimeMillis = System.currentTimeMillis() - j;
                if (jCurrentTimeMillis > 1743591535650L) {
                    System.out.println(jCurrentTimeMillis + "ms)");
                }
                return i;
            }
        }
    }

    public static byte[] readFileBytes(String str) {
        long j = System.currentTimeMillis();
        byte[] bArr = null;
        try {
            File file = new File(str);
            FileInputStream fileInputStream = new FileInputStream(file);
            DataInputStream dataInputStream = new DataInputStream(fileInputStream);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(dataInputStream);
            bArr = new byte[(int) file.length()];
            bufferedInputStream.read(bArr);
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535650L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return bArr;
    }

    private static boolean writeTextToFile(Context context, String str, String str2, boolean z, String str3) {
        long j = System.currentTimeMillis();
        String externalStorageDirectory = Environment.getExternalStorageDirectory().getPath();
        String str4 = PATH_SEPARATOR;
        String str5 = externalStorageDirectory + str4 + StringDecoder.decode("") + str4 + str;
        FileWriter fileWriter = null;
        try {
            File file = new File(str5);
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            fileWriter = new FileWriter(file, z);
            if (z) {
                str2 = str2 + str3;
            }
            fileWriter.write(str2);
            fileWriter.flush();
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + str5 + StringDecoder.decode("") + str2);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535651L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
        }
        // Reports false when the write did not succeed.
        return false;
    }

    public static void unzip(String str, String str2) throws Exception {
        long j = System.currentTimeMillis();
        ZipFile zipFile = new ZipFile(str);
        Enumeration<? extends ZipEntry> enumerationEntries = zipFile.entries();
        while (enumerationEntries.hasMoreElements()) {
            ZipEntry zipEntryNextElement = enumerationEntries.nextElement();
            String name = zipEntryNextElement.getName();
            if (!TextUtils.isEmpty(name) && !name.contains(StringDecoder.decode(""))) {
                String str3 = str2 + File.separator + name;
                if (zipEntryNextElement.isDirectory()) {
                    File file = new File(str3);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                } else {
                    String strSubstring = str3.substring(0, str3.lastIndexOf(File.separator));
                    File file2 = new File(strSubstring);
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(str2 + File.separator + name));
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(zipFile.getInputStream(zipEntryNextElement));
                    byte[] bArr = new byte[1024];
                    for (int i = bufferedInputStream.read(bArr); i != -1; i = bufferedInputStream.read(bArr)) {
                        bufferedOutputStream.write(bArr, 0, i);
                    }
                    bufferedOutputStream.close();
                }
            }
        }
        zipFile.close();
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535650L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
    }

    public static boolean writeTextToStorage(Context context, String str, String str2) {
        long j = System.currentTimeMillis();
        boolean zWriteTextDispatch = writeTextDispatch(context, str, str2, false, "");
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535651L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return zWriteTextDispatch;
    }

    private static String queryUriColumn(Context context, Uri uri) {
        long j = System.currentTimeMillis();
        String str = null;
        Cursor cursorQuery = null;
        try {
            String[] strArr = {StringDecoder.decode("")};
            cursorQuery = context.getContentResolver().query(uri, strArr, null, null, null);
            if (cursorQuery != null && cursorQuery.moveToFirst()) {
                str = cursorQuery.getString(cursorQuery.getColumnIndex(StringDecoder.decode("")));
            }
            return str;
        } finally {
            if (cursorQuery != null) {
                cursorQuery.close();
            }
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535651L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
        }
    }

    public static String readStorageText(Context context, String str) {
        long j = System.currentTimeMillis();
        String strReadExternalText = readExternalText(context, str);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535651L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return strReadExternalText;
    }

    public static int copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        long j = System.currentTimeMillis();
        byte[] bArr = new byte[4096];
        int i = 0;
        while (true) {
            int i2 = inputStream.read(bArr);
            if (-1 != i2) {
                outputStream.write(bArr, 0, i2);
                i += i2;
            } else {
                long jCurrentTimeMillis = System.currentTimeMillis() - j;
                if (jCurrentTimeMillis > 1743591535650L) {
                    System.out.println(jCurrentTimeMillis + "ms)");
                }
                return i;
            }
        }
    }

    public static long getFileSize(File file) {
        long j = System.currentTimeMillis();
        long jComputeSize = computeSize(file, null);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535650L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return jComputeSize;
    }

    public static String getExternalStoragePath() {
        long j = System.currentTimeMillis();
        String path = Environment.getExternalStorageDirectory().getPath();
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535650L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return path;
    }

    private static boolean writeTextDispatch(Context context, String str, String str2, boolean z, String str3) {
        long j = System.currentTimeMillis();
        boolean zWriteTextToFile = writeTextToFile(context, str, str2, z, str3);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535651L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return zWriteTextToFile;
    }

    public static String copyAssetToInternal(Context context, String str) {
        long j = System.currentTimeMillis();
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        String strResolveInternalPath = null;
        try {
            inputStream = context.getAssets().open(str);
            strResolveInternalPath = resolveInternalPath(context, str);
            fileOutputStream = new FileOutputStream(new File(strResolveInternalPath));
            byte[] bArr = new byte[1024];
            while (true) {
                int i = inputStream.read(bArr);
                if (i == -1) {
                    fileOutputStream.close();
                    break;
                }
                fileOutputStream.write(bArr, 0, i);
                fileOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535650L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return strResolveInternalPath;
    }

    public static boolean isNotReservedName(String str) {
        long j = System.currentTimeMillis();
        boolean z = !str.equals(RESERVED_NAME);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535650L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return z;
    }

    public static String getParentPath(String str) {
        long j = System.currentTimeMillis();
        int iLastIndexOf = str.lastIndexOf(47);
        if (iLastIndexOf != -1) {
            String strSubstring = str.substring(0, iLastIndexOf);
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535650L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
            return strSubstring;
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis2 > 1743591535650L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return "";
    }

    private static String resolveInternalPath(Context context, String str) {
        long j = System.currentTimeMillis();
        StringDecoder.decode("");
        File dir = context.getDir(StringDecoder.decode(""), 0);
        String absolutePath = dir.getAbsolutePath();
        File file = new File(absolutePath);
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(absolutePath + File.separator + str);
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String absolutePath2 = file.getAbsolutePath();
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + absolutePath2);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535650L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return absolutePath2;
    }

    public static String getFileName(String str) {
        long j = System.currentTimeMillis();
        int iLastIndexOf = str.lastIndexOf(47);
        if (iLastIndexOf != -1) {
            String strSubstring = str.substring(iLastIndexOf + 1);
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535650L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
            return strSubstring;
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis2 > 1743591535650L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return "";
    }

    public static boolean fileExists(String str) {
        long j = System.currentTimeMillis();
        boolean zExists = false;
        try {
            zExists = new File(str).exists();
        } catch (Exception ignored) {
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535649L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return zExists;
    }

    public static boolean assetExists(Context context, String str) {
        long j = System.currentTimeMillis();
        InputStream inputStream = null;
        boolean zExists;
        try {
            AssetManager assets = context.getAssets();
            if (assets != null) {
                inputStream = assets.open(str);
            }
            zExists = true;
        } catch (Exception e) {
            e.printStackTrace();
            zExists = false;
        } catch (Throwable th) {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis2 > 1743591535650L) {
                System.out.println(jCurrentTimeMillis2 + "ms)");
            }
            throw th;
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + str);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535650L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return zExists;
    }

    public static boolean matchesExternalStorageState() {
        long j = System.currentTimeMillis();
        boolean zEquals = StringDecoder.decode("").equals(Environment.getExternalStorageState());
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535649L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return zEquals;
    }

    private static boolean writeTextToMediaStore(Context context, String str, String str2, boolean z, String str3) {
        long j = System.currentTimeMillis();
        Uri mediaStoreFileUri = getMediaStoreFileUri(context, str);
        if (mediaStoreFileUri == null) {
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535651L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
            return false;
        }
        if (AdLogger2.isEnabled()) {
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + queryUriColumn(context, mediaStoreFileUri) + StringDecoder.decode("") + mediaStoreFileUri.toString());
        }
        OutputStream outputStream = null;
        FileChannel channel = null;
        try {
            if (z) {
                outputStream = context.getContentResolver().openOutputStream(mediaStoreFileUri, StringDecoder.decode(""));
                str2 = str2 + str3;
            } else {
                outputStream = context.getContentResolver().openOutputStream(mediaStoreFileUri, StringDecoder.decode(""));
            }
            if (outputStream != null) {
                channel = ((FileOutputStream) outputStream).getChannel();
                if (!z) {
                    channel.truncate(0L);
                }
                channel.write(ByteBuffer.wrap(str2.getBytes()));
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis2 > 1743591535651L) {
                System.out.println(jCurrentTimeMillis2 + "ms)");
            }
        }
        return false;
    }

    public static Uri getMediaStoreFileUri(Context context, String str) {
        long j = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        int i = Build.VERSION.SDK_INT;
        Uri contentUri = i >= 29 ? MediaStore.Files.getContentUri(StringDecoder.decode("")) : MediaStore.Files.getContentUri(StringDecoder.decode(""));
        Cursor cursorQuery = null;
        try {
            cursorQuery = contentResolver.query(contentUri, new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, StringDecoder.decode(""), new String[]{str}, null);
            if (cursorQuery != null && cursorQuery.moveToFirst()) {
                long id = cursorQuery.getLong(cursorQuery.getColumnIndex(StringDecoder.decode("")));
                if (i >= 29) {
                    return MediaStore.Files.getContentUri(StringDecoder.decode(""), id);
                }
                return MediaStore.Files.getContentUri(StringDecoder.decode(""), id);
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode(""), str);
            contentValues.put(StringDecoder.decode(""), StringDecoder.decode(""));
            if (i >= 29) {
                contentValues.put(StringDecoder.decode(""), Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(""));
            } else {
                contentValues.put(StringDecoder.decode(""), Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(""));
            }
            return contentResolver.insert(contentUri, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursorQuery != null) {
                cursorQuery.close();
            }
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535651L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
        }
    }

    public static void writeTextFile(String str, String str2, boolean z) {
        long j = System.currentTimeMillis();
        try {
            File file = new File(str);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter fileWriter = new FileWriter(str, z);
            fileWriter.write(str2);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535651L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
    }

    public static void appendTextFile(String str, String str2) {
        long j = System.currentTimeMillis();
        writeTextFile(str, str2, true);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535651L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
    }

    public static boolean writeStreamToFile(InputStream inputStream, File file) {
        long j = System.currentTimeMillis();
        try {
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[4096];
                while (true) {
                    int i = inputStream.read(bArr);
                    if (i < 0) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, i);
                }
            } catch (Throwable th) {
                fileOutputStream.flush();
                try {
                    fileOutputStream.getFD().sync();
                } catch (IOException ignored) {
                }
                fileOutputStream.close();
                j = System.currentTimeMillis() - j;
                if (j > 1743591535650L) {
                    System.out.println(j + "ms)");
                }
                throw th;
            }
            fileOutputStream.flush();
            try {
                fileOutputStream.getFD().sync();
            } catch (IOException ignored) {
            }
            fileOutputStream.close();
        } catch (IOException e) {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis2 > 1743591535650L) {
                System.out.println(jCurrentTimeMillis2 + "ms)");
            }
            return false;
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535650L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return true;
    }

    public static String readRawResource(Context context, int i) {
        long j = System.currentTimeMillis();
        if (context == null) {
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535650L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
            return null;
        }
        String str = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(i);
            if (inputStream != null) {
                byte[] bArr = new byte[128];
                int i2 = inputStream.read(bArr);
                if (i2 > 0) {
                    str = new String(bArr, 0, i2).trim();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis2 > 1743591535650L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return str;
    }

    public static void writeStringToFile(String str, String str2) {
        long j = System.currentTimeMillis();
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(str);
            fileOutputStream.write(str2.getBytes());
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535650L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
    }

    private static String readMediaStoreText(Context context, String str) {
        long j = System.currentTimeMillis();
        Uri mediaStoreFileUri = getMediaStoreFileUri(context, str);
        if (mediaStoreFileUri == null) {
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535651L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
            return "";
        }
        if (AdLogger2.isEnabled()) {
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + queryUriColumn(context, mediaStoreFileUri) + StringDecoder.decode("") + mediaStoreFileUri.toString());
        }
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(mediaStoreFileUri);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
                sb.append("\n");
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis2 > 1743591535651L) {
                System.out.println(jCurrentTimeMillis2 + "ms)");
            }
        }
    }

    public static String readStreamWithCharset(InputStream inputStream, String str) {
        long j = System.currentTimeMillis();
        InputStreamReader inputStreamReader = null;
        try {
            StringWriter stringWriter = new StringWriter();
            inputStreamReader = new InputStreamReader(inputStream, str);
            copyChars(inputStreamReader, stringWriter);
            return stringWriter.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535650L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
        }
    }

    public static File getFilesDirFor(Context context, String str) {
        long j = System.currentTimeMillis();
        File externalFilesDir = context.getExternalFilesDir(str);
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535651L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return externalFilesDir;
    }

    public static boolean deleteFile(String str) {
        long j = System.currentTimeMillis();
        boolean zDelete = false;
        if (str != null && !"".equals(str.trim())) {
            File file = new File(str);
            if (file.exists()) {
                zDelete = file.delete();
            }
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535650L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return zDelete;
    }

    public static int readUnsignedShort(byte[] bArr) {
        long j = System.currentTimeMillis();
        int i = (bArr[1] & 255) | (bArr[0] << 8);
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535650L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return i;
    }

    public static boolean copyFile(File file, File file2) {
        long j = System.currentTimeMillis();
        boolean zWriteStreamToFile;
        try {
            InputStream fileInputStream = new FileInputStream(file);
            try {
                zWriteStreamToFile = writeStreamToFile(fileInputStream, file2);
            } catch (Throwable th) {
                fileInputStream.close();
                j = System.currentTimeMillis() - j;
                if (j > 1743591535649L) {
                    System.out.println(j + "ms)");
                }
                throw th;
            }
            fileInputStream.close();
        } catch (IOException e) {
            zWriteStreamToFile = false;
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535649L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return zWriteStreamToFile;
    }

    public static String readFileAsString(String str) {
        long j = System.currentTimeMillis();
        FileInputStream fileInputStream = null;
        String strReadTextWithBom;
        try {
            fileInputStream = new FileInputStream(str);
            strReadTextWithBom = readTextWithBom(fileInputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            strReadTextWithBom = "";
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535651L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
        }
        return strReadTextWithBom;
    }

    public static String readExternalText(Context context, String str) {
        long j = System.currentTimeMillis();
        FileInputStream fileInputStream = null;
        try {
            String externalStorageDirectory = Environment.getExternalStorageDirectory().getPath();
            String str2 = PATH_SEPARATOR;
            String str3 = externalStorageDirectory + str2 + StringDecoder.decode("") + str2 + str;
            File file = new File(str3);
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            if (!file.canRead()) {
                return "";
            }
            fileInputStream = new FileInputStream(file);
            byte[] bArr = new byte[(int) file.length()];
            fileInputStream.read(bArr);
            String text = new String(bArr, StandardCharsets.UTF_8);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + str3 + StringDecoder.decode("") + text);
            return text;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535651L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
        }
    }

    public static String copyAssetToFilesDir(Context context, String str) {
        long j = System.currentTimeMillis();
        FileOutputStream fileOutputStream = null;
        InputStream inputStreamOpen = null;
        try {
            inputStreamOpen = context.getAssets().open(str);
            fileOutputStream = context.openFileOutput(str, 0);
            byte[] bArr = new byte[1024];
            while (true) {
                int i = inputStreamOpen.read(bArr);
                if (i == -1) {
                    fileOutputStream.close();
                    break;
                }
                fileOutputStream.write(bArr, 0, i);
                fileOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStreamOpen != null) {
                    inputStreamOpen.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        String path = new File(context.getFilesDir(), str).getPath();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis2 > 1743591535650L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return path;
    }

    public static String getExtensionOrSelf(String str) {
        long j = System.currentTimeMillis();
        if (str == null || str.length() <= 0) {
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535650L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
            return str;
        }
        int iLastIndexOf = str.lastIndexOf(46);
        if (iLastIndexOf > -1 && iLastIndexOf < str.length() - 1) {
            String strSubstring = str.substring(iLastIndexOf + 1);
            long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis2 > 1743591535650L) {
                System.out.println(jCurrentTimeMillis2 + "ms)");
            }
            return strSubstring;
        }
        long jCurrentTimeMillis3 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis3 > 1743591535650L) {
            System.out.println(jCurrentTimeMillis3 + "ms)");
        }
        return str;
    }

    public static boolean deleteRecursively(String str) {
        long j = System.currentTimeMillis();
        String str2 = File.separator;
        if (!str.endsWith(str2)) {
            str = str + str2;
        }
        File file = new File(str);
        if (!file.exists() || !file.isDirectory()) {
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535650L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
            return false;
        }
        File[] fileArrListFiles = file.listFiles();
        boolean zDeleteFile = true;
        for (int i = 0; i < fileArrListFiles.length; i++) {
            if (fileArrListFiles[i].isFile()) {
                zDeleteFile = deleteFile(fileArrListFiles[i].getAbsolutePath());
                if (!zDeleteFile) {
                    break;
                }
            } else {
                zDeleteFile = deleteRecursively(fileArrListFiles[i].getAbsolutePath());
                if (!zDeleteFile) {
                    break;
                }
            }
        }
        if (!zDeleteFile) {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis2 > 1743591535650L) {
                System.out.println(jCurrentTimeMillis2 + "ms)");
            }
            return false;
        }
        boolean zDelete = file.delete();
        long jCurrentTimeMillis3 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis3 > 1743591535650L) {
            System.out.println(jCurrentTimeMillis3 + "ms)");
        }
        return zDelete;
    }

    public static boolean deleteDirectory(String str) {
        long j = System.currentTimeMillis();
        if (str == null || "".equals(str)) {
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535650L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
            return false;
        }
        File file = new File(str);
        if (!file.exists()) {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis2 > 1743591535650L) {
                System.out.println(jCurrentTimeMillis2 + "ms)");
            }
            return false;
        }
        if (file.isDirectory()) {
            for (File file2 : file.listFiles()) {
                deleteFile(file2.getAbsolutePath());
            }
        }
        boolean zDelete = file.delete();
        long jCurrentTimeMillis3 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis3 > 1743591535650L) {
            System.out.println(jCurrentTimeMillis3 + "ms)");
        }
        return zDelete;
    }

    public static StorageStats getStorageStats() {
        long j = System.currentTimeMillis();
        if (Environment.getExternalStorageState().equals(StringDecoder.decode(""))) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            try {
                StatFs statFs = new StatFs(externalStorageDirectory.getPath());
                long blockCount = statFs.getBlockCount();
                long blockSize = statFs.getBlockSize();
                long availableBlocks = statFs.getAvailableBlocks();
                statFs.getFreeBlocks();
                StorageStats storageStats = new StorageStats();
                storageStats.totalBytes = blockCount * blockSize;
                storageStats.availableBytes = availableBlocks * blockSize;
                long jCurrentTimeMillis = System.currentTimeMillis() - j;
                if (jCurrentTimeMillis > 1743591535650L) {
                    System.out.println(jCurrentTimeMillis + "ms)");
                }
                return storageStats;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis2 > 1743591535650L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return null;
    }

    public static String stripExtension(String str) {
        long j = System.currentTimeMillis();
        int iLastIndexOf = str.lastIndexOf(46);
        if (iLastIndexOf != -1) {
            String strSubstring = str.substring(0, iLastIndexOf);
            long jCurrentTimeMillis = System.currentTimeMillis() - j;
            if (jCurrentTimeMillis > 1743591535650L) {
                System.out.println(jCurrentTimeMillis + "ms)");
            }
            return strSubstring;
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis2 > 1743591535650L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return "";
    }

    public static String readTextWithBom(InputStream inputStream) {
        long j = System.currentTimeMillis();
        String str = "";
        BufferedReader bufferedReader = null;
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            bufferedInputStream.mark(4);
            byte[] bArr = new byte[3];
            bufferedInputStream.read(bArr);
            bufferedInputStream.reset();
            // Pick the charset from the byte order mark
            if (bArr[0] == -17 && bArr[1] == -69 && bArr[2] == -65) {
                bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder.decode("")));
            } else if (bArr[0] == -1 && bArr[1] == -2) {
                bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder.decode("")));
            } else if (bArr[0] == -2 && bArr[1] == -1) {
                bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder.decode("")));
            } else if (bArr[0] == -1 && bArr[1] == -1) {
                bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder.decode("")));
            } else {
                bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, StringDecoder.decode("")));
            }
            for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                str = str + line + "\n";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - j;
        if (jCurrentTimeMillis > 1743591535651L) {
            System.out.println(jCurrentTimeMillis + "ms)");
        }
        return str;
    }

    public static class StorageStats {
        public long availableBytes;
        public long totalBytes;
    }
}
