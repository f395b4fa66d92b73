/*
 * Builds save locations inside an app-named folder under the external documents path, plus a temp
 * folder in the internal app cache. Both name generators call getSaveDocumentDirPath, which
 * creates that folder on each call, then try numbered "(1)", "(2)" suffixes until a name is free.
 */
package com.brarefen.basics.utils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FilePathUtils {

    /**
     * 生成文件名拷贝副本
     */
    public static File createSaveFileName(File oldFile, String fileExtension){
        File documentDir = getSaveDocumentDirPath();
        String fileName = FileUtils.getFileNameNoExtension(oldFile);
        // The extension is appended directly, so it must include its leading dot.
        File file = new File(documentDir, fileName + fileExtension);
        if (FileUtils.isFileExists(file)) {
            // Example: with "report.pdf" taken, this tries "report(1).pdf", then "report(2).pdf",
            // returning the first missing one.
            for (int i = 1; i < Integer.MAX_VALUE; i++) {
                File result = new File(documentDir, fileName + "(" + i + ")" + fileExtension);
                if (!FileUtils.isFileExists(result)) {
                    return result;
                }
            }
        } else {
            return file;
        }
        // Reached only if every numbered suffix is already taken.
        return null;
    }

    /**
     * 获取文件夹路径
     * 生成一个以文件名称命名的文件夹路径
     */
    public static File getSaveDocumentImgDir(String name) throws Exception{
        File file = new File(getSaveDocumentDirPath().getPath() + File.separatorChar + name);
        // Any existing file, not just a folder, counts as taken; the free name is created as a
        // directory before being returned.
        for (int i = 1;i< Integer.MAX_VALUE;i++){
            if (!FileUtils.isFileExists(file)){
                FileUtils.createOrExistsDir(file);
                return file;
            }else {
                file = new File(getSaveDocumentDirPath().getPath() + File.separatorChar + name +"("+i+")");
            }
        }
        // Thrown only when every suffix up to the int limit exists.
        throw new Exception();
    }

    /**
     * 获取Document目录
     */
    public static File getSaveDocumentDirPath() {
        File file = new File(
                PathUtils.getExternalDocumentsPath() + File.separatorChar + AppUtils.getAppName());
        FileUtils.createOrExistsDir(file);
        return file;
    }

    public static File getSaveTempDir() {
        File file = new File(PathUtils.getInternalAppCachePath() + File.separatorChar + "temp");
        FileUtils.createOrExistsDir(file);
        return file;
    }

}
