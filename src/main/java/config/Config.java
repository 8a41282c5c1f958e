package config;

import downloading.DownloadListFragment;

/**
 * The screen MainActivity.openHistoryFragment opens from the download bar's list button: the list of downloads
 * (see {@link DownloadListFragment}).
 */
public final class Config extends DownloadListFragment {
    public static final int value = 0;
}
