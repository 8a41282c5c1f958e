/*
 * Resolves paths for two download folders under the app's external files directory, with fallbacks
 * to other app storage when that directory is unavailable. It also measures the fallback folder
 * and trims it to about 500 MB. trimOldDownloads depends on getFolderSize, recomputing it after
 * each deletion so that deleting stops once the folder fits.
 */
package app.download;

import android.os.Environment;

import com.milatec.music.songer.player.andline.MusicApplication;

import app.dispatch2.StringDecoder;
import app.compare.FileComparator;
import logging.Logger;

import java.io.File;
import java.util.ArrayList;

public abstract class DownloadStorage {
    
    /**
     * Download folder name.
     */
    public static final String folderName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String fallbackFolderName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Resolves the path for storing music files.
     * Falls back to app storage, creating the folder there if it doesn't exist.
     */
    public static String getMusicFilePath(String settingName) {
        // getExternalFilesDir returns null when external storage is unavailable, which triggers
        // the fallback chain below.
        File downDir = MusicApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + File.separator + fallbackFolderName);
        
        if (downDir == null) {
            File baseDir = MusicApplication.getContext().getExternalFilesDir(null);
            if (baseDir == null) {
                // When there is no external directory at all, the path is built under internal app
                // storage.
                downDir = new File(MusicApplication.getContext().getFilesDir().getAbsolutePath() + File.separator 
                        + Environment.DIRECTORY_DOWNLOADS + File.separator + fallbackFolderName);
            } else {
                downDir = new File(baseDir.getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS 
                        + File.separator + fallbackFolderName);
            }
            
            // The directory is created only on the fallback path; mkdir makes just the last
            // component, and its result is ignored.
            if (!downDir.exists()) {
                downDir.mkdir();
            }
        }
        
        // Only a path string is returned, and no file is created; for "abc" the result is the
        // folder path followed by the separator and "abc".
        return downDir.getPath() + File.separator + settingName;
    }

    /**
     * Gets total size of downloads folder in bytes.
     */
    public static long getFolderSize() {
        long totSize = 0;
        // Only the external fallback folder is measured, so files written to an internal fallback
        // directory are never counted.
        File dir = MusicApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + File.separator + fallbackFolderName);
        
        if (dir != null && dir.isDirectory()) {
            File[] files = dir.listFiles();
            // Only the lengths of direct children are summed.
            for (File f : files) {
                totSize += f.length();
            }
        }
        return totSize;
    }

    /**
     * Resolves the path of a file in the folderName download folder.
     * Falls back to app storage, creating the folder there if it doesn't exist.
     */
    public static String getFilePath(String filename) {
        File downDir = MusicApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + File.separator + folderName);
        
        if (downDir == null) {
            File baseDir = MusicApplication.getContext().getExternalFilesDir(null);
            if (baseDir == null) {
                downDir = new File(MusicApplication.getContext().getFilesDir().getAbsolutePath() + File.separator 
                        + Environment.DIRECTORY_DOWNLOADS + File.separator + folderName);
            } else {
                downDir = new File(baseDir.getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS 
                        + File.separator + folderName);
            }
            
            if (!downDir.exists()) {
                downDir.mkdir();
            }
        }
        
        return downDir.getPath() + File.separator + filename;
    }

    /**
     * Checks and performs trimming if storage is over 500MB.
     */
    public static void trimOldDownloads() {
        try {
            // 500 × 1024 × 1024 = 524,288,000 bytes, which fits in an int before widening.
            long maxLimit = 500 * 1024 * 1024; 
            
            if (getFolderSize() > maxLimit) {
                File dir = MusicApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + File.separator + fallbackFolderName);
                
                if (dir != null) {
                    ArrayList<File> foundFiles = new ArrayList<>();
                    if (dir.isDirectory()) {
                        File[] list = dir.listFiles();
                        for (File f : list) {
                            foundFiles.add(f);
                        }
                    }
                    
                    // Files are deleted in the order FileComparator(4) gives them.
                    foundFiles.sort(new FileComparator(4));
                    
                    for (File f : foundFiles) {
                        // The size is recomputed before each file, so deleting stops once the
                        // total drops to the limit, although the loop still visits the rest; at
                        // 600 MB, files are removed one by one until at most 524,288,000 bytes
                        // remain.
                        if (getFolderSize() > maxLimit) f.delete();
                    }
                }
                
                // The message is logged whenever the folder was over the limit, even if dir was
                // null.
                Logger.info(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
        } catch (Exception e) {
            // Any exception during trimming is logged and not rethrown.
            Logger.error(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 
                    e
            );
        }
    }
}
