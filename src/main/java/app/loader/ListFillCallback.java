/*
 * A permission callback that, on a positive result, queries all local audio and uses it in one of
 * two ways. Modes 0 and 1 append the cards to a caller's list, as set up by HomeListLoader. Mode
 * 2, which only the second constructor sets, adds their count to slot 0 of an int array. Each
 * constructor fixes the mode together with the target type, and the dataList argument of the
 * callback is not read.
 */
package app.loader;

import android.content.Context;

import app.database.MusicDataManager;
import app.media.AudioLibrary;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.CardBean;

import app.support.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

public final class ListFillCallback implements PermissionCallback {

    public final int mode;
    /**
     * Holds an ArrayList of CardBean for modes 0 and 1, or an int[] counter for mode 2. The casts
     * in onPermissionResult depend on this pairing.
     */
    public final Object target;
    /**
     * Holds a Context for modes 0 and 1, or a MusicDataManager for mode 2. The counting branch
     * does not read it and uses the application context instead.
     */
    public final Object source;

    public ListFillCallback(Context context, int mode, ArrayList<CardBean> target){
        this.mode = mode;
        this.target = target;
        this.source = context;
    }

    public ListFillCallback(MusicDataManager dataManager, int[] target){
        this.mode = 2;
        this.source = dataManager;
        this.target = target;
    }

    @Override
    public void onPermissionResult(ArrayList dataList, boolean addFlag) {
        switch (mode){
            case 1: if(addFlag){
                ArrayList<CardBean> localBeanList = AudioLibrary.queryLocalAudio((Context)source, null);
                ((List<CardBean>)target).addAll(localBeanList);
            }
            break;

            case 0: if(addFlag){
                ArrayList<CardBean> localBeanList = AudioLibrary.queryLocalAudio((Context)source, null);
                ((List<CardBean>)target).addAll(localBeanList);
            }
                break;

            default:{
                if (addFlag) {
                    ArrayList<CardBean> AWList = AudioLibrary.queryLocalAudio(MusicApplication.getContext(), null);
                    ((int[])target)[0] += AWList.size();
                }
            }
        }
    }
}
