package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

// 文件复制工具类
public class FileCopier {

    /**
     * 复制文件
     *
     * @param context     上下文
     * @param sourcePath  源文件路径
     * @param targetBasic 目标文件路径前缀
     * @return 目标文件路径
     */
    public static String copyFile(Context context, String sourcePath, String targetBasic) {
        return copyUriToFile(context, sourcePath, targetBasic, "");
    }

    /**
     * 复制文件路径或Uri指定的文件
     *
     * @param context     上下文
     * @param sourcePath  源文件路径
     * @param targetBasic 目标文件路径前缀
     * @param targetSense 目标文件路径后缀
     * @return 目标文件路径
     */
    public static String copyUriToFile(Context context, String sourcePath, String targetBasic, String targetSense) {
        try {
            if (PathUtils.isInvalidPath(sourcePath)) {
                return null;
            }
            String targetPath = FileHelper.buildTargetPath(context, targetBasic, targetSense);
            InputStream inputStream;
            if (PathUtils.isUriPath(sourcePath)) {
                inputStream = UriUtils.openInputStream(context, Uri.parse(sourcePath));
            } else {
                File sourceFile = new File(sourcePath);
                inputStream = new FileInputStream(sourceFile);
            }
            FileOutputStream outputStream = new FileOutputStream(targetPath);
            if (FileHelper.copyStream(inputStream, outputStream)) {
                return targetPath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Copies the file at one path to another; an existing target stays unless overlay is set. */
    public static boolean copyFile(String sourcePath, String targetPath, boolean overlay) {
        try {
            return copyStream(new FileInputStream(sourcePath), targetPath, overlay);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean copyStream(InputStream inputStream, String targetPath, boolean overlay) {
        try {
            File target = new File(targetPath);
            if (target.exists() && !overlay) {
                inputStream.close();
                return false;
            }
            FileHelper.buildTargetPath(null, targetPath, "");
            return FileHelper.copyStream(inputStream, new FileOutputStream(target));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
